/*
 * Linear search by equals; a null array element throws, while a null value never matches.
 */
package com.belnotec.yegameSdk.yegame.utils;

public class Arrays {
    public static boolean contain(String[] values, String value) {
        for (String v : values) {
            if (v.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
