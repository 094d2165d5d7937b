/*
 * Lazily created singleton over a private SharedPreferences file that stores the chosen language
 * type. It reads App.mContext on first use, so that must be set before getInstance is first
 * called.
 */
package com.evvodor.zhenyuanqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvodor.zhenyuanqi.App;
import com.evvodor.zhenyuanqi.Constants;

/**
 * 应用设置(语言), 存在 Constants.LANGUAGE_FILE_NAME 中
 */
public class PreferenceUtils {
    private static final String KEY_LANGUAGE_TYPE = "language_type";
    private static PreferenceUtils instance;
    private final SharedPreferences sp;

    private PreferenceUtils(Context context) {
        sp = context.getSharedPreferences(Constants.LANGUAGE_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized keeps two threads from each creating an instance.
     */
    public static synchronized PreferenceUtils getInstance() {
        if (instance == null) {
            instance = new PreferenceUtils(App.mContext);
        }
        return instance;
    }

    public String getLanguageType() {
        // Returns "" when no language has been saved yet.
        return sp.getString(KEY_LANGUAGE_TYPE, "");
    }

    public void setLanguageType(String languageType) {
        // apply writes to disk in the background, while getLanguageType sees the new value at
        // once.
        sp.edit().putString(KEY_LANGUAGE_TYPE, languageType).apply();
    }
}
