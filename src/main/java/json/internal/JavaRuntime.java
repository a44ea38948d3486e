package json.internal;

import com.google.gson.internal.JavaVersion;

/** The major version of the running Java, read once. */
public final class JavaRuntime {
	/**
	 * Read once at class load; later uses cost only a field read.
	 */
	public static final int majorVersion = JavaVersion.getMajorJavaVersion();

	/**
	 * No instances; JsonTest uses this closed constructor to check reflective access.
	 */
	private JavaRuntime() {
	}
}
