package json.internal.reflect;

import java.lang.reflect.AccessibleObject;

import json.internal.JavaRuntime;

/**
 * Picks the right way to open reflective access for the running Java, so callers don't have to
 * check the version.
 */
public abstract class ReflectionAccessor {

    // Chosen once, by the major version of the running Java.
    public static final ReflectionAccessor INSTANCE = JavaRuntime.majorVersion < 9
      ? new PreJava9ReflectionAccessor()
      : new Java9ReflectionAccessor();

    /**
     * Makes a field, method or constructor reachable by reflection even when it is not public.
     */
    public abstract void makeAccessible(AccessibleObject ao);

}
