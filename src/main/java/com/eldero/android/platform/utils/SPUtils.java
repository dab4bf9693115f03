/*
 * Stores and reads simple values in one private SharedPreferences file. The typed putter or getter
 * is chosen from the runtime class of the value or default given. A key must be read with the same
 * kind of default it was written with, since SharedPreferences throws ClassCastException when a
 * key is read through another type's getter.
 */
package com.eldero.android.platform.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.eldero.android.platform.base.BaseApplication;

/**
 * 偏好设置工具：值的类型由默认值或写入的值决定
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences() {
        // Looked up on every call through the application context; Android caches the instance per
        // file name, so all calls share one object.
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = preferences().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Every other type, Double and null included, is stored as its String.valueOf text. So
            // null is saved as "null", and a Double must later be read back with a String default.
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk asynchronously, but the in-memory map is updated at once, so a get
        // right after sees the new value.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = preferences();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Strings and any other default go through getString. A null default returns null for an
        // absent key; a Double default of 1.5 returns "1.5".
        return sp.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
