/*
 * Parses JSON text into objects with one shared Gson instance. The Class overload only widens its
 * argument to Type and delegates. On both paths, text that is malformed or cannot be bound to the
 * type gives null instead of an exception, so callers check for null rather than catch.
 */
package com.eldero.android.platform.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON 解析
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * The object that the JSON text describes; null for a null text or one that is no such JSON.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }
}
