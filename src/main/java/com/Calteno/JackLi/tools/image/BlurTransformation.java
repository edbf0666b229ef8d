/*
 * Glide transformation that box-blurs a bitmap. transform copies the pixels into an int array,
 * runs blurLines over rows and then columns, and repeats that pair three times before writing into
 * a pooled bitmap of the source's size. equals, hashCode and updateDiskCacheKey depend only on
 * radius, so Glide caches one result per radius.
 */
package com.Calteno.JackLi.tools.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Blurs the picture: each pixel becomes the mean of its neighbours up to radius px away,
 * taken along rows and columns three times over (close to a gaussian blur).
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = BlurTransformation.class.getName();
    private static final int PASSES = 3;

    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int[] pixels = new int[width * height];
        // Each row pass writes into buffer and each column pass writes back into pixels, so after
        // every pair of passes the current image is in pixels again.
        int[] buffer = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < PASSES; pass++) {
            // Rows are height lines of width pixels, starting width apart and stepping 1; columns
            // are width lines of height pixels, starting 1 apart and stepping width.
            blurLines(pixels, buffer, height, width, width, 1);
            blurLines(buffer, pixels, width, height, 1, width);
        }

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(toTransform.hasAlpha());
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    // out[i] = mean of in[i - radius .. i + radius] along each line; beyond the ends a line repeats its end pixel
    private void blurLines(int[] in, int[] out, int lines, int length, int lineStep, int step) {
        // Running sums per channel: the first loop fills the window for i = 0, then each step
        // drops the pixel at i - radius and adds the one at i + radius + 1. Example with radius 1
        // (window 3): channel values 30, 60, 90 average to 60 in the middle, while at the line
        // start the clamped window is 30, 30, 60, giving 40.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, length) * step];
                // The unsigned shift keeps alpha in 0..255; a signed shift would make an alpha of
                // 128 or more negative.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                int leaving = in[start + clamp(i - radius, length) * step];
                int entering = in[start + clamp(i + radius + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
