/*
 * Blank check: null, empty, or only whitespace after trim counts as blank.
 */
package com.bramelio.plugin.utils;

public final class StringUtils {
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
