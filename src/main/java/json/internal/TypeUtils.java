package json.internal;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/** Type helpers for TypeToken; the work is Gson's own type utilities. */
public final class TypeUtils {
	private TypeUtils() {
	}

	public static Type canonicalize(Type type) {
		// Canonical form lets hand-built types and types captured from a subclass compare and hash
		// alike.
		return $Gson$Types.canonicalize(type);
	}

	public static Class<?> getRawType(Type type) {
		return $Gson$Types.getRawType(type);
	}

	/**
	 * Compares types by structure, so two separately built Map<String, List<Integer>> types are
	 * equal.
	 */
	public static boolean equal(Type a, Type b) {
		return $Gson$Types.equals(a, b);
	}

	public static String typeToString(Type type) {
		return $Gson$Types.typeToString(type);
	}
}
