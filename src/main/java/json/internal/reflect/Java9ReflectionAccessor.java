package json.internal.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Used from Java 9 on, where setAccessible may meet module checks; Gson's accessor gets past them.
 */
public final class Java9ReflectionAccessor extends ReflectionAccessor {

	@Override
	public void makeAccessible(AccessibleObject ao) {
		// Gson's getInstance picks the accessor suited to the running Java version; this class
		// only passes the call on.
		com.google.gson.internal.reflect.ReflectionAccessor.getInstance().makeAccessible(ao);
	}
}
