/*
 * Checks the json package's building blocks without parsing any JSON. A TypeToken made as an
 * anonymous subclass records its type argument; equality and hashing compare that Type, not how
 * the token was made. ReflectionAccessor opens a private constructor. JsonToken's constants are
 * pinned in declaration order, and JsonSyntaxIoException keeps its message and is an IOException.
 */
package app;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import json.internal.JavaRuntime;
import json.internal.reflect.ReflectionAccessor;
import json.reflect.TypeToken;
import json.stream.JsonSyntaxIoException;
import json.stream.JsonToken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The json package (TypeToken, ReflectionAccessor, JsonToken, JsonSyntaxIoException). */
public class JsonTest {
    @Test
    public void typeTokenCapturesGenericType() throws Exception {
        // The empty anonymous body creates a subclass whose generic superclass carries Map<String,
        // List<Integer>>, which the token reads back.
        TypeToken<Map<String, List<Integer>>> token = new TypeToken<Map<String, List<Integer>>>() {
        };
        ParameterizedType type = (ParameterizedType) token.type;
        assertEquals(Map.class, type.getRawType());
        assertEquals(Map.class, token.rawType);
        assertEquals("java.util.Map<java.lang.String, java.util.List<java.lang.Integer>>", token.toString());

        // A token built from the same type by hand equals the captured one; another type does not.
        Field field = Holder.class.getDeclaredField("value");
        // Holder.value is declared with the same Map<String, List<Integer>>, so its generic type
        // goes in through the Type constructor.
        TypeToken<?> same = new TypeToken<Object>(field.getGenericType());
        assertEquals(token, same);
        assertEquals(token.hashCode(), same.hashCode());
        // Differs only in the innermost argument, Long for Integer, which is enough to make the
        // tokens unequal.
        assertNotEquals(token, new TypeToken<Map<String, List<Long>>>() {
        });
        assertEquals(String.class, new TypeToken<String>() {
        }.rawType);

        try {
            // A raw anonymous subclass has no type argument, so the constructor throws a
            // RuntimeException with this message.
            new TypeToken() {
            };
            fail("a raw token has no type to capture");
        } catch (RuntimeException expected) {
            assertEquals("Missing type parameter.", expected.getMessage());
        }
    }

    @Test
    public void reflectionAccessorOpensPrivateMember() throws Exception {
        // JavaRuntime's no-argument constructor is not accessible, so newInstance first throws
        // IllegalAccessException.
        Constructor<JavaRuntime> hidden = JavaRuntime.class.getDeclaredConstructor();
        try {
            hidden.newInstance();
            fail("a private constructor is closed before makeAccessible");
        } catch (IllegalAccessException expected) {
        }
        ReflectionAccessor.INSTANCE.makeAccessible(hidden);
        assertNotNull(hidden.newInstance());
    }

    @Test
    public void tokensAndSyntaxError() {
        // values() returns constants in declaration order, so this also fixes each ordinal.
        assertEquals(Arrays.asList("BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING",
                "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"),
                Arrays.stream(JsonToken.values()).map(Enum::name).collect(java.util.stream.Collectors.toList()));

        IOException error = new JsonSyntaxIoException("Unterminated object at line 1");
        assertEquals("Unterminated object at line 1", error.getMessage());
        assertTrue(error instanceof IOException);
    }

    static final class Holder {
        Map<String, List<Integer>> value;
    }
}
