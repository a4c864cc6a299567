/*
 * Creates a new instance of the i-th type argument of an object's direct superclass by reflection;
 * the base activity and base fragment use it for their presenter and model.
 */
package com.valnovik.device.common.baseutils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 按类的泛型参数创建Presenter和Model
 */
public class TUtil {
    /**
     * @return 第i个泛型参数的新实例；类没有泛型参数时为null
     */
    public static <T> T getT(Object o, int i) {
        Type type = o.getClass().getGenericSuperclass();
        // Only the direct superclass is inspected, so a subclass of a subclass that declares no
        // type arguments of its own gets null.
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            // The type needs an accessible no-argument constructor. A type variable argument fails
            // the cast and gives null, but an index beyond the arguments throws
            // ArrayIndexOutOfBoundsException, which is not caught.
            return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[i]).newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
