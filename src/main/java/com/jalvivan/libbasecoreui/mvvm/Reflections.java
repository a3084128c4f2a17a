/*
 * Resolves a generic base class's type arguments from a concrete class, and calls the static
 * inflate(LayoutInflater) of a binding class.
 */
package com.jalvivan.libbasecoreui.mvvm;

import android.view.LayoutInflater;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type arguments of the MVVM bases, read from the subclass.
 */
public final class Reflections {

    private Reflections() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> typeArgument(Class<?> type, Class<?> base, int index) {
        // Climbs to the direct subclass of base, whose declaration names the concrete types. For
        // example, with Sub extends LoginActivity extends BaseActivity<LoginVM,
        // ActivityLoginBinding>, index 1 yields ActivityLoginBinding. An argument such as Foo<Bar>
        // yields Foo.
        while (type.getSuperclass() != base) {
            type = type.getSuperclass();
        }
        Type argument = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[index];
        return (Class<T>) (argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument);
    }

    @SuppressWarnings("unchecked")
    public static <VB> VB inflate(Class<VB> type, LayoutInflater inflater) {
        try {
            return (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + type, e);
        }
    }
}
