/*
 * A string or list counts as available only when it is non-null and non-empty.
 */
package com.velvotra.ztlib.utils;

import java.util.List;

public class ValidationUtils {

    public static boolean isAvailable(String str) {
        return str != null && !str.isEmpty();
    }

    public static <T> boolean isAvailable(List<T> dataSet) {
        return dataSet != null && dataSet.size() != 0;
    }
}
