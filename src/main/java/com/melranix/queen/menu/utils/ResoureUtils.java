/*
 * Static helpers for the beauty menu: building paths of LUT files under the "lookups" assets
 * folder, looking up string resource ids by name, and listing asset files by suffix.
 */
package com.melranix.queen.menu.utils;

import android.content.Context;

import com.aliyun.android.libqueen.QueenMaterial;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Beauty resources: LUT files live in the assets folder "lookups".
 */
public class ResoureUtils {
    private static final String LUT_DIR = "lookups";

    public static String fulfillLutPath(String fileName) {
        // Example: "a.png" becomes "lookups/a.png" on Android, where the separator is "/".
        return LUT_DIR + File.separator + fileName;
    }

    public static int getStringId(String name) {
        Context context = BeautyContextUtils.getAppContext();
        // Uses the app context, and returns 0 when no string resource has that name.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /**
     * File names in the assets folder dir that end with suffix ("" takes all).
     */
    public static String[] scanResourceFileList(Context context, String dir, QueenMaterial.MaterialType type, String suffix) throws IOException {
        List<String> names = new ArrayList<>();
        // Names keep the order in which the asset manager lists them, and an IOException from
        // listing goes to the caller.
        for (String name : context.getAssets().list(dir)) {
            // The suffix check is case-sensitive.
            if (name.endsWith(suffix)) {
                names.add(name);
            }
        }
        return names.toArray(new String[0]);
    }
}
