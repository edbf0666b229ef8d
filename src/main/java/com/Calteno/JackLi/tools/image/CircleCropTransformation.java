/*
 * Glide transformation for a circle with a coloured ring. It hands the work to
 * ImageTransform.circle, so the output is a square as wide as the source's shorter side, and
 * outWidth and outHeight are not used.
 */
package com.Calteno.JackLi.tools.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The centre square of the picture cut to a circle, with a ring of borderWidth px in borderColor.
 */
public class CircleCropTransformation extends BitmapTransformation {
    private static final String ID = CircleCropTransformation.class.getName();

    private final int borderWidth;
    private final int borderColor;

    public CircleCropTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return ImageTransform.circle(pool, toTransform, borderWidth, borderColor);
    }

    @Override
    public boolean equals(Object o) {
        // Instances are equal only with the same width and colour, which lets Glide reuse cached
        // results; hashCode and the disk key use the same two values.
        return o instanceof CircleCropTransformation
                && ((CircleCropTransformation) o).borderWidth == borderWidth
                && ((CircleCropTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + borderWidth * 100 + borderColor * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes, width then colour as big-endian ints after the class name, so each width
        // and colour pair gets its own disk cache entry.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array());
    }
}
