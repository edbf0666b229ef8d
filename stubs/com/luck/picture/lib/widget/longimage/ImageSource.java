/*
 * Stand-in for PictureSelector v2's long-image ImageSource, which is not served here: the picture a
 * SubsamplingScaleImageView shows.
 */
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
