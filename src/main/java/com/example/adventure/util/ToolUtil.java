/*
 * Null check that also treats a zero-length string as null. A string of spaces counts as not null.
 */
package com.example.adventure.util;

public class ToolUtil {

    public static boolean isNull(String str) {
        return str == null || str.isEmpty();
    }
}
