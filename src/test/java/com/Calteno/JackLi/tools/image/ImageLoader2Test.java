/*
 * Checks, under Robolectric with native graphics so bitmaps hold real pixels, what ImageLoader2
 * puts into an ImageView. The first test loads a saved green PNG and expects green. The second
 * points at an absent file and expects an image whose centre pixel is 0xFFCCCCCC. Each test first
 * sizes the shared view and makes it the activity's content. Each then polls with waitForColour,
 * which drives the main looper until the view's centre pixel matches or about five seconds pass.
 */
package com.Calteno.JackLi.tools.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoader2Test {
    /**
     * Side in pixels of both the green test picture and the view's layout params.
     */
    private static final int SIZE = 30;

    /**
     * JUnit builds a new test object for each test, so every test gets its own activity and view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ImageView view = new ImageView(activity);

    @Test
    public void loadedPictureEndsInTheImageView() throws Exception {
        File picture = greenPicture();
        // A one-slot array, because the anonymous listener can only capture effectively final
        // locals yet must hand back the drawable Glide delivers.
        final Drawable[] produced = new Drawable[1];
        view.setLayoutParams(new ViewGroup.LayoutParams(SIZE, SIZE));
        activity.setContentView(view);

        ImageLoader2.loadImageWithListener(activity, picture.getPath(), R.mipmap.yuan, R.mipmap.p_ic_head, view,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        produced[0] = resource;
                        // Returning false lets Glide go on and set the drawable on the view
                        // itself, which the assertSame below depends on.
                        return false;
                    }
                });
        int shown = waitForColour(Color.GREEN);

        assertNotNull(produced[0]);
        // Checks identity: the drawable given to the listener is the very one the view displays.
        assertSame(produced[0], view.getDrawable());
        assertEquals(Color.GREEN, shown);
    }

    @Test
    public void missingFileShowsTheErrorImage() throws Exception {
        view.setLayoutParams(new ViewGroup.LayoutParams(SIZE, SIZE));
        activity.setContentView(view);

        // The path is in the cache dir under a name no test writes, so the load fails and an error
        // image is shown.
        ImageLoader2.loadImage(activity, new File(activity.getCacheDir(), "none.png").getPath(),
                R.mipmap.yuan, R.mipmap.p_ic_head, view);

        // waitForColour returns the last pixel it read even when no match came, so a failing run
        // reports the colour that was actually shown.
        assertEquals(0xFFCCCCCC, waitForColour(0xFFCCCCCC));
    }

    private File greenPicture() throws Exception {
        // ARGB_8888 keeps opaque green exact, and PNG is lossless, so the file decodes back to
        // Color.GREEN.
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(activity.getCacheDir(), "green.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // Glide decodes on its own threads and hands the result to the main looper: run it until the view shows colour
    private int waitForColour(int colour) throws InterruptedException {
        // Starts at 0, which is neither colour the tests wait for, so the loop body runs at least
        // once.
        int shown = 0;
        // At most 100 rounds of 50 ms, about five seconds, before giving up.
        for (int i = 0; i < 100 && shown != colour; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Until the load lands, the view may hold no drawable or one that is not a
            // BitmapDrawable; such rounds leave shown as it was.
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                // Reads the centre pixel, for example (15, 15) in a 30 by 30 bitmap.
                shown = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        return shown;
    }
}
