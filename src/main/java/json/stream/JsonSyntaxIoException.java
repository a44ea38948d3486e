/*
 * An IOException that carries only a message, so parse errors can be thrown through methods that
 * declare IOException.
 */
package json.stream;

import java.io.IOException;

public final class JsonSyntaxIoException extends IOException {
	public JsonSyntaxIoException(String message) {
		super(message);
	}
}
