/*
 * Calls each image transformation's transform directly on small solid or two-tone bitmaps, with
 * native graphics so the pixels are real. Each test builds its input, runs one transformation, and
 * probes a few pixels whose expected colour follows from the picture's geometry.
 */
package com.Calteno.JackLi.tools.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransformationsTest {
    /**
     * A BitmapPoolAdapter keeps no bitmaps, so any bitmap a transformation asks the pool for is
     * newly allocated.
     */
    private final BitmapPool pool = new BitmapPoolAdapter();

    @Test
    public void blurMixesNeighboursAcrossAnEdge() {
        // The picture is black on the left and white from x=30 on, which gives one vertical edge
        // between columns 29 and 30.
        Bitmap picture = Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLACK);
        for (int x = 30; x < 60; x++) {
            for (int y = 0; y < 20; y++) {
                picture.setPixel(x, y, Color.WHITE);
            }
        }

        Bitmap blurred = new BlurTransformation(5).transform(pool, picture, 60, 20);

        // Column 29 is the last black one, so the blur pulls white into it from the right; its red
        // channel must land strictly between 60 and 195 rather than at 0 or 255.
        int edge = Color.red(blurred.getPixel(29, 10));
        assertTrue("grey at the edge: " + edge, edge > 60 && edge < 195);
        // Columns 2 and 57 lie far from the edge, so they keep their pure colour.
        assertEquals(Color.BLACK, blurred.getPixel(2, 10));
        assertEquals(Color.WHITE, blurred.getPixel(57, 10));
    }

    @Test
    public void circleCropKeepsTheCentreSquareInsideACircle() {
        // From a 40x20 input the crop keeps the centred 20x20 square. The centre (10, 10) stays
        // red, while the corner (0, 0) lies outside the circle and is fully transparent.
        Bitmap circle = new ImageTransform().transform(pool, solid(40, 20, Color.RED), 40, 20);

        assertEquals(20, circle.getWidth());
        assertEquals(20, circle.getHeight());
        assertEquals(Color.RED, circle.getPixel(10, 10));
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
    }

    @Test
    public void circleCropWithBorderDrawsTheRing() {
        // On a 40x40 red picture, (20, 1) lies near the top edge, inside the white ring. (20, 20)
        // is the untouched centre, and (1, 1) is outside the circle.
        Bitmap circle = new CircleCropTransformation(4, Color.WHITE).transform(pool, solid(40, 40, Color.RED), 40, 40);

        assertEquals(Color.RED, circle.getPixel(20, 20));
        assertEquals(Color.WHITE, circle.getPixel(20, 1));
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
    }

    @Test
    public void colourFilterPaintsThePictureButNotItsTransparentPart() {
        // Columns 10 to 19 are made transparent, so the filter is checked on both opaque and
        // transparent pixels.
        Bitmap picture = solid(20, 20, Color.RED);
        for (int x = 10; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                picture.setPixel(x, y, Color.TRANSPARENT);
            }
        }

        Bitmap tinted = new ColorFilterTransformation(Color.BLUE).transform(pool, picture, 20, 20);

        // Opaque red comes out exactly blue, and the transparent half keeps alpha 0.
        assertEquals(Color.BLUE, tinted.getPixel(5, 10));
        assertEquals(0, Color.alpha(tinted.getPixel(15, 10)));
    }

    @Test
    public void roundedCornersCutTheCornersOnly() {
        Bitmap rounded = new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)
                .transform(pool, solid(40, 30, Color.RED), 40, 30);

        // The corners (0, 0) and (39, 29) fall outside the rounded arcs and turn transparent. The
        // mid-top pixel (20, 0) and the centre (20, 15) lie on straight parts and stay red.
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(0, Color.alpha(rounded.getPixel(39, 29)));
        assertEquals(Color.RED, rounded.getPixel(20, 0));
        assertEquals(Color.RED, rounded.getPixel(20, 15));
    }

    private static Bitmap solid(int width, int height, int colour) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }
}
