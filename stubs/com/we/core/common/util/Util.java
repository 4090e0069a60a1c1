// Replaces the maker's com.we.core library: emptiness test the services use.
package com.we.core.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class Util
{
    /** True for null, an empty string, collection, map or array, and a number equal to zero. */
    public static boolean isEmpty(Object value)
    {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return value instanceof Number && ((Number) value).doubleValue() == 0;
    }
}
