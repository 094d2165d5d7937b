/*
 * Holds app-wide page sizes, language settings, storage paths, a public key, address and
 * area-level codes, mode numbers and currency symbols. The path fields are computed when the class
 * is first initialised and call App.getInstance(), so the app instance must exist before then.
 * Fields without final, such as now_Area_level and nowMoneySymbol, act as shared state that other
 * code can change at runtime.
 */
package com.evvodor.zhenyuanqi;

import android.os.Environment;

import java.io.File;

public class Constants {

    public static final String PAGE_PER = "10";
    public static final String PAGE_PER_SMALL = "20";

    public static final String LANGUAGE_FILE_NAME = "language_config";
    public static final String LANGUAGE_CHINESE = "chinese";
    public static final String LANGUAGE_ENGLISH = "english";
    public static final String DEFAULT_LANGUAGE = LANGUAGE_ENGLISH;

    /**
     * PATH_DATA sits under the app's internal cache directory, and PATH_CACHE nests one level
     * deeper inside it.
     */
    public static final String PATH_DATA = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + "/" + "NetCache";
    /**
     * This path is built from the external storage root rather than the internal cache.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "SouthAfrica" + File.separator + "userClient";
    public static final String PATH_LANGUAGE_FILE = App.getInstance().getCacheDir().getPath() + LANGUAGE_FILE_NAME;

    // 公钥
    public static String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCPdmNvDH3vreMb7slAqQ5e0WCE\n" +
            "QJNqHRCHRskJrvI2NUU94xvXKeKVvdMRFkmKgz68D+Lys3VV7Hj4qACR13U4x/fB\n" + "fXvSf9fPFOM8CdAOf8kEyU4QwEYyHb/AGm5NVaPnJznE8A4UV4p5tNNAsxNuFtVW\n" +
            "4D7QgjFwdKcdT6eVjQIDAQAB";

    // 选择地址类型
    public static final int FIRST_CHOOSE_ADDRESS = 1;
    public static final int SECOND_CHOOSE_ADDRESS = 2;
    public static final int THIRD_CHOOSE_ADDRESS = 3;

    // 地区支持等级
    public static final int AREA_LEVEL_ABROAD = 1;
    public static final int AREA_LEVEL = 2;
    // 现在地区支持等级
    public static int now_Area_level = AREA_LEVEL_ABROAD;

    // 模式类型
    public static int MODE_TYPE_1_USER_UP = 1;
    public static int MODE_TYPE_2_USER_UP = 2;
    public static int MODE_TYPE_3_NORMAL = 3;
    public static int MODE_TYPE_4_FJ_PRO = 4;
    public static int MODE_TYPE_5_ENERGY = 5;

    // 货币符号
    public static String MONEY_SYMBOL = "¥";
    public static String MONEY_SYMBOL_ABROAD = "$";
    public static String MONEY_SYMBOL_MALAYSIA = "RM";
    /**
     * Defaults to MONEY_SYMBOL_MALAYSIA, and any of the three symbols above can be assigned in its
     * place.
     */
    public static String nowMoneySymbol = MONEY_SYMBOL_MALAYSIA;
}
