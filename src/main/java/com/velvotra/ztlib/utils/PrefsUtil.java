/*
 * Reads and writes one private preferences file. The typed getter or setter is chosen from the
 * runtime class of the value or the default.
 */
package com.velvotra.ztlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences存取: 按默认值的类型读取, 按值的类型保存
 */
public class PrefsUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据, 支持String、Integer、Boolean、Float、Long, 其他类型按toString保存
     */
    public static void setParam(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type is stored as its toString. A null value goes through putString(key,
            // null), which SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a following
        // getParam already sees the value.
        editor.apply();
    }

    /**
     * 读取数据, 类型由默认值决定
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        // The default's type must match the stored type: reading a String key with an Integer
        // default throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Any other default, such as a Double, reads a string with its toString as the default. A
        // null default returns null for a missing key.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * 删除一项数据
     */
    public static void clearParam(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
