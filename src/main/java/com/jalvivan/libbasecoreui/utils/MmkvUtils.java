/*
 * Wraps the default MMKV instance behind static string and boolean getters and setters. init must
 * run before any get or save, because each of them uses the mmkv field that init assigns.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * The app's key/value store (MMKV).
 */
public class MmkvUtils {

    public static MMKV mmkv;

    public static void init(Context context) {
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }

    public static String get(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }
}
