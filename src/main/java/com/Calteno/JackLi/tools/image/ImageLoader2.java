/*
 * Static helpers that load images into ImageView targets with Glide, from URLs, local files,
 * resource IDs or drawables. URL loaders first pass the string through getFullUrl, which prepends
 * a prefix when the string lacks a marker substring. Every loader checks
 * ActivityUtils.isActivityAlive first, either directly or through the method it delegates to, so
 * no request starts for a dead context. Each loader builds RequestOptions with a placeholder, an
 * error image, disk caching and an optional transformation such as rounded corners, a bordered
 * circle crop, blur, a color filter or ImageTransform. Most wrap the request in a try block that
 * prints and swallows exceptions. dp2px converts dp sizes for overrides and corner radii.
 */
package com.Calteno.JackLi.tools.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.tools.DisplayMetricsHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

public class ImageLoader2 {
    public static final String EMPTY = "";

    // prefixes relative paths with the base address
    public static String getFullUrl(String url) {
        // A null or empty URL returns EMPTY. Otherwise the string is prefixed only when it lacks
        // the decrypted marker, so a value that already contains the marker is returned unchanged.
        if (!StringUtils.isEmpty(url)) {
            if (!url.contains(StringCipher.decrypt(""))) {
                url = StringCipher.decrypt("") + url;
            }
            return url;
        } else {
            return EMPTY;
        }
    }

    /**
     * Same as loadImageWithListener, but with no request listener.
     */
    public static void loadImage(final Context context,
                                 String url,
                                 int placeholderRequestId,
                                 int errorRequestId,
                                 ImageView target) {
        loadImageWithListener(context, url, placeholderRequestId, errorRequestId,
                target, null);
    }

    /**
     * The error drawable also serves as the placeholder. DiskCacheStrategy.ALL keeps both the
     * decoded source and the transformed result on disk.
     */
    public static void loadFile(final Context context,
                                     File file,
                                     int errorRequestId,
                                     ImageView target) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            Glide.with(context)
                    .load(file)
                    .apply(new RequestOptions()
                            .placeholder(errorRequestId)
                            .error(errorRequestId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadFile, except the bitmap passes through ImageTransform before display. Because of
     * that, the cached transformed copy differs from loadFile's copy for the same file.
     */
    public static void loadFileTransformed(final Context context,
                                           File file,
                                           int errorRequestId,
                                           ImageView target) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            Glide.with(context)
                    .load(file)
                    .apply(new RequestOptions()
                            .placeholder(errorRequestId)
                            .error(errorRequestId)
                            .transform(new ImageTransform())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses default options: no placeholder, no error image and no transformation.
     */
    public static void loadResourceImage(final Context context,
                                         int rId,
                                         ImageView target) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            Glide.with(context)
                    .load(rId)
                    .apply(new RequestOptions()
                    )
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener may be null. Glide then simply reports no load events.
     */
    public static void loadImageWithListener(final Context context,
                                             String url,
                                             int placeholderRequestId,
                                             int errorRequestId,
                                             ImageView target,
                                             com.bumptech.glide.request.RequestListener<Drawable> listener) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            Glide.with(context)
                    .load(getFullUrl(url))
                    .apply(new RequestOptions()
                            .placeholder(placeholderRequestId)
                            .error(errorRequestId)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .listener(listener)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Width 1 means the full screen width in pixels, so a width of exactly 1dp cannot be
     * requested. Any other width is in dp, and the height is always in dp. Example: width 100 and
     * height 50 at density 2 become an override of 200 by 100 pixels.
     */
    public static void loadResizedImage(final Context context,
                                            String url,
                                            int errorRequestId,
                                            ImageView target,
                                            int width, int height) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        // 1 stands for the full screen width
        if (width == 1) {
            width = DisplayMetricsHelper.getInstance().getWidth(context);
        } else {
            width = dp2px(context, width);
        }

        try {
            RequestBuilder<Drawable> request =
                    Glide.with(context)
                            .load(getFullUrl(url))
                            .override(width, dp2px(context, height));

            // The error ID also serves as the placeholder. The center crop fills the overridden
            // size.
            request = request.apply(new RequestOptions()
                    .placeholder(errorRequestId)
                    .error(errorRequestId)
                    .optionalCenterCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            );

            request.into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fit-center load with no listener and no circle border.
     */
    public static void loadImageDefault(final Context context,
                                        String url,
                                        int placeholderRequestId,
                                        int errorRequestId,
                                        ImageView target) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        loadImageWithListenerOptions(context, url, placeholderRequestId, errorRequestId,
                target, null, false);
    }

    public static void loadCircleImageWithBorder(final Context context,
                                              String url,
                                              int placeholderRequestId,
                                              int errorRequestId,
                                              ImageView target) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        // Same as loadImageDefault, except that circleWithBorder is true, which adds a circle crop
        // with a white border to the options.
        loadImageWithListenerOptions(context, url, placeholderRequestId, errorRequestId,
                target, null, true);
    }

    public static void loadImageWithListenerOptions(final Context context,
                                                    String url,
                                                    int placeholderRequestId,
                                                    int errorRequestId,
                                                    ImageView target,
                                                    com.bumptech.glide.request.RequestListener<Drawable> listener,
                                                    boolean circleWithBorder) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderRequestId)
                    .optionalFitCenter()
                    .error(errorRequestId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            // The circle crop is given a border width argument of 2 and the color white. Without
            // this flag the image is only fit-centered.
            if (circleWithBorder) {
                options.transform(
                        new CircleCropTransformation(2, Color.WHITE)
                );
            }

            Glide
                    .with(context)
                    .load(getFullUrl(url))
                    .apply(options)
                    .listener(listener)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The radius is given in dp and converted to pixels. The corner transformation uses a margin
     * of 0 on all four corners.
     */
    public static void loadRoundedImage(final Context context,
                                            String url,
                                            int placeholderRequestId,
                                            int errorRequestId,
                                            int radius,
                                            ImageView target) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderRequestId)
                    .error(errorRequestId)
                    .transform(new RoundedCornersTransformation(dp2px(context, radius), 0,
                            RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide
                    .with(context)
                    .load(getFullUrl(url))
                    .apply(options)
                    .into(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Corners are always rounded to 20dp. When faded, blur runs first and rounding runs second, so
     * the corners are cut from the blurred bitmap and keep their sharp outline.
     */
    public static void load(final Context context,
                                                 String url,
                                                 int placeholderRequestId,
                                                 int errorRequestId,
                                                 ImageView target,
                                                 boolean faded) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderRequestId)
                    .error(errorRequestId)
                    .transform(new RoundedCornersTransformation(dp2px(context, 20), 0,
                            RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            if (faded) {
                options.transform(new BlurTransformation(50), new RoundedCornersTransformation(dp2px(context, 20), 0,
                        RoundedCornersTransformation.CornerType.ALL));
            }

            Glide
                    .with(context)
                    .load(getFullUrl(url))
                    .apply(options)
                    .into(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * ImageTransform is applied in both branches. When faded, blur with radius 50 runs before it.
     */
    public static void loadAvatar(final Context context,
                                            String url,
                                            int placeholderRequestId,
                                            int errorRequestId,
                                            ImageView target,
                                            boolean faded) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderRequestId)
                    .error(errorRequestId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            if (faded) {
                options
                        .transform(new BlurTransformation(50), new ImageTransform());
            } else {
                options.transform(new ImageTransform());
            }

            Glide
                    .with(context)
                    .load(getFullUrl(url))
                    .apply(options)
                    .into(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * blurRadius is passed to BlurTransformation as given, with no dp conversion.
     */
    public static void loadBlurred(final Context context,
                                               String url,
                                               int placeholderRequestId,
                                               int errorRequestId,
                                               ImageView target,
                                               int blurRadius) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderRequestId)
                    .error(errorRequestId)
                    .transform(new BlurTransformation(blurRadius))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide
                    .with(context)
                    .load(getFullUrl(url))
                    .apply(options)
                    .into(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The tint color is parsed from a decrypted string. If Color.parseColor rejects it, the
     * IllegalArgumentException is caught below and nothing is loaded.
     */
    public static void loadImageWithTint(final Context context,
                                         String url,
                                         ImageView target) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        try {
            RequestOptions options = new RequestOptions()
                    .transform(new ColorFilterTransformation(
                            Color.parseColor(StringCipher.decrypt(""))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide
                    .with(context)
                    .load(getFullUrl(url))
                    .apply(options)
                    .into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pauses the requests of the Glide request manager for this context. Pair it with
     * resumeLoading, or requests for this context stay paused.
     */
    public static void pauseLoading(Context context) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        Glide.with(context).pauseRequests();
    }

    public static void resumeLoading(Context context) {
        if (!ActivityUtils.isActivityAlive(context)) return;
        Glide.with(context).resumeRequests();
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. Example: 10dp
     * at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The radius goes to RoundedCorners in pixels, with no dp conversion. This method has no try
     * block, so Glide exceptions reach the caller. If the load fails, buildCircleRequest shows the
     * placeholder with the same rounded corners.
     */
    public static void loadCircleFileImage(final Context context,
                                           File file,
                                           int radius,
                                           ImageView target,
                                           int placeholder) {
        if (!ActivityUtils.isActivityAlive(context)) return;

        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap and
        // stay visible at the view's edges.
        Glide.with(context).load(file)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transforms(
                                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new RoundedCorners(radius)
                        ))
                .error(buildCircleRequest(context, placeholder, radius))
                .into(target);
    }

    /**
     * Works like loadCircleFileImage, but the source is a Drawable, and it has the same rounded
     * fallback on error and no try block.
     */
    public static void loadDrawableImage(final Context context,
                                         Drawable drawable,
                                         int radius,
                                         ImageView target,
                                         int placeholder) {
        if (!ActivityUtils.isActivityAlive(context)) return;

        Glide
                .with(context)
                .load(drawable)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transforms(
                                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new RoundedCorners(radius)
                        ))
                .error(buildCircleRequest(context, placeholder, radius))
                .into(target);
    }

    /**
     * Builds the fallback request used on error: it loads the placeholder resource with
     * RoundedCorners of the same radius, so a failed load shows the placeholder with matching
     * corners instead of an uncropped image.
     */
    private static RequestBuilder<Drawable> buildCircleRequest(final Context context,
                                                  int placeholder, int radius){
        RequestOptions secondRequestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(radius))
                .override(0,0);

        return Glide.with(context)
                .load(placeholder)
                .apply(secondRequestOptions);
    }

}
