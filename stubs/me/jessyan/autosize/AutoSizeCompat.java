/*
 * Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan:autosize), which is not served here: scales the
 * density of the given Resources so that the screen's width (or height) measures the design size in dp.
 * The global design width comes, as in AutoSize, from the app manifest's meta-data "design_width_in_dp";
 * without it the density stays as it is.
 */
package me.jessyan.autosize;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

public final class AutoSizeCompat {

    private static final String DESIGN_WIDTH = "design_width_in_dp";
    /** Read once from the manifest; -1 until then. */
    private static int designWidth = -1;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (designWidth < 0) {
            designWidth = 0;
            try {
                ApplicationInfo info = Utils.getApp().getPackageManager()
                        .getApplicationInfo(Utils.getApp().getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    designWidth = info.metaData.getInt(DESIGN_WIDTH);
                }
            } catch (PackageManager.NameNotFoundException e) {
                designWidth = 0;
            }
        }
        if (designWidth > 0) {
            autoConvertDensity(resources, designWidth, true);
        }
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float fontScale = metrics.scaledDensity / metrics.density;
        float density = screenSize / sizeInDp;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
