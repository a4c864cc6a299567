/*
 * Serializes any object to a JSON string, using a new default Gson on each call.
 */
package com.valnovik.device.common.baseutils;

import com.google.gson.Gson;

/**
 * JSON工具
 */
public class JsonUtils {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
