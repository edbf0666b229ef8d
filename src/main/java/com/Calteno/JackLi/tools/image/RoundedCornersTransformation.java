/*
 * Glide transformation that rounds corners. It paints a round rect filled from the source through
 * a BitmapShader onto a pooled bitmap of the source's size, so everything outside the rect stays
 * transparent. The shader is not moved, so the picture keeps its place and the margin strip along
 * each edge is cut away rather than the picture being shrunk. radius, margin and cornerType
 * together form its equality, hash and disk key.
 */
package com.Calteno.JackLi.tools.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The picture with its corners rounded to radius px, drawn margin px inside its edges.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = RoundedCornersTransformation.class.getName();

    /**
     * There is one value, and transform rounds all four corners whatever is passed; the type only
     * enters equality and the cache keys.
     */
    public enum CornerType {
        ALL
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // Example: 200x100 with margin 10 gives a rect from 10 to 190 across and from 10 to 90
        // down. With margin 0 only the corners turn transparent.
        RectF bounds = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // cornerType must not be null, since its ordinal is read here and in updateDiskCacheKey.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Twelve bytes: radius, margin and the type's ordinal as big-endian ints after the class
        // name.
        messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(margin).putInt(cornerType.ordinal()).array());
    }
}
