/*
 * Pairs keys with values by index into a new HashMap, stopping at the shorter array and storing
 * null values as empty strings; a null array gives an empty map.
 */
package com.jalleto.tour.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数.
 */
public class ParamsUtils {

    public static Map<String, String> getNormalMap(String[] keys, String[] values) {
        Map<String, String> map = new HashMap<>();
        if (keys != null && values != null) {
            for (int i = 0; i < keys.length && i < values.length; i++) {
                // A repeated key keeps the value of its last occurrence.
                map.put(keys[i], values[i] == null ? "" : values[i]);
            }
        }
        return map;
    }
}
