/*
 * Reads and writes strings in the app's default shared preferences; setSetting uses apply, so the
 * value can be read at once while the disk write happens in the background.
 */
package com.Calteno.JackLi.weight.record.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 保存录音时长（以录音文件路径为键）
 */
public class SharedPreferencesUtil {

    public static String getSetting(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void setSetting(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
