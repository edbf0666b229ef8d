/*
 * Circle crop with no border, and home of the static circle helper that CircleCropTransformation
 * also calls with its border values. circle paints a circle filled from the source through a
 * BitmapShader, so no cropped copy of the source is made. All instances are equal and share one
 * cache key, since there is nothing to configure.
 */
package com.Calteno.JackLi.tools.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Head pictures: the centre square of the picture, cut to a circle.
 */
public class ImageTransform extends BitmapTransformation {
    private static final String ID = ImageTransform.class.getName();

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circle(pool, toTransform, 0, 0);
    }

    // draws the centre square of source as a circle, leaving borderWidth px at the edge for a ring of borderColor
    static Bitmap circle(BitmapPool pool, Bitmap source, int borderWidth, int borderColor) {
        // The shorter side sets the output size; e.g. a 400x300 source gives a 300x300 result.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the source so its centre meets the square's centre: for 400x300 the shift is (300
        // - 400) / 2 = -50 on x and 0 on y, cutting 50 px off each side.
        matrix.setTranslate((size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Canvas canvas = new Canvas(result);
        float radius = size / 2f;
        // The picture circle shrinks by the whole borderWidth, and the ring is stroked at radius -
        // borderWidth / 2 because a stroke straddles its path. Example: size 100 and border 4 give
        // a picture radius of 46 and a ring from 46 to 50.
        canvas.drawCircle(radius, radius, radius - borderWidth, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
