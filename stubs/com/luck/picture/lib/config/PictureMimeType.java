/*
 * Stand-in for PictureSelector v2's PictureMimeType, which is not served here: the media types one can pick.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
