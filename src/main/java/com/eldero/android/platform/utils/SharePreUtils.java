/*
 * Keeps whole objects in a separate private preferences file. Saving writes the object with Java
 * serialization, Base64-encodes the bytes and stores the text under the key. Reading reverses
 * these steps, and removing deletes the key. Only a Serializable object whose class can still be
 * loaded when read back makes the round trip; otherwise the read gives null.
 */
package com.eldero.android.platform.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 偏好设置里存取对象：对象（Serializable）序列化后以 Base64 文字保存
 */
public class SharePreUtils {

    public static final String FILE_NAME = "share_object";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveOBJECTToPreference(String key, Object object, Context context) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream at the end of the try flushes its buffered bytes into the array
        // before toByteArray reads it below.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        preferences(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    /**
     * The saved object, or null when nothing is saved under the key (or it can't be read).
     */
    public static Object readOBJECTFromPreference(String key, Context context) {
        String text = preferences(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            // The caller casts the result to the saved class. A class that is missing or changed
            // incompatibly ends in ClassNotFoundException or an IOException, and the method
            // returns null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void removeFromPreference(String key, Context context) {
        preferences(context).edit().remove(key).apply();
    }
}
