/*
 * Makes a reflected member accessible by calling setAccessible(true) directly; ReflectionAccessor
 * picks it when the Java major version is below 9.
 */
package json.internal.reflect;

import java.lang.reflect.AccessibleObject;

public final class PreJava9ReflectionAccessor extends ReflectionAccessor {

	@Override
	public void makeAccessible(AccessibleObject ao) {
		ao.setAccessible(true);
	}
}
