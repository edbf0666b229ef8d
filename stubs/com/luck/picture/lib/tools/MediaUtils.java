/*
 * Stand-in for PictureSelector v2's tools.MediaUtils, which is not served here.
 */
package com.luck.picture.lib.tools;

public final class MediaUtils {

    private MediaUtils() {
    }

    /** A picture more than three times as tall as wide is shown as a long image. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
