/*
 * Captures a full generic type at runtime. A caller creates an anonymous subclass such as new
 * TypeToken<List<String>>(){}. The constructor then reads the type argument from the generic
 * superclass, canonicalizes it and derives its raw class. Equality and hashing use only the
 * canonical type.
 */
package json.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import json.internal.TypeUtils;

public class TypeToken<T> {
	public final Type type;
	public final Class<? super T> rawType;
	public final int cachedHashCode;

	@SuppressWarnings("unchecked")
	public TypeToken() {
		// Example: for new TypeToken<List<String>>(){}, the superclass is TypeToken<List<String>>,
		// so the type is List<String> and the raw type is List.
		Type superclass = getClass().getGenericSuperclass();
		// With no anonymous subclass, the superclass is Object, which is a Class, so construction
		// fails here.
		if (superclass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}
		ParameterizedType parameterized  = (ParameterizedType) superclass;
		Type types = parameterized.getActualTypeArguments()[0];
		Type tmpType1 = TypeUtils.canonicalize(types);
		type = tmpType1;
		Class<?> tmpClass = TypeUtils.getRawType(tmpType1);
		rawType = (Class<? super T>) tmpClass;
		// The hash is computed once and reused by hashCode().
		cachedHashCode = tmpType1.hashCode();
	}

	@SuppressWarnings("unchecked")
	public TypeToken(Type type) {
		// A null type is rejected before canonicalize is called.
		if (type == null) {
			throw new NullPointerException();
		}
		this.type = TypeUtils.canonicalize(type);
		this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
		this.cachedHashCode = this.type.hashCode();
	}

	@Override
	public final boolean equals(Object o) {
		// The comparison uses the canonical types, so two tokens built in different ways for the
		// same type are equal.
		return o instanceof TypeToken
				&& TypeUtils.equal(type, ((TypeToken<?>) o).type);
	}

	@Override
	public final int hashCode() {
		return cachedHashCode;
	}

	@Override
	public final String toString() {
		return TypeUtils.typeToString(type);
	}
}
