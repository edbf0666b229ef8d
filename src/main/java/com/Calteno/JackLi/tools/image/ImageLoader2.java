package com.Calteno.JackLi.tools.image;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.tools.DisplayMetricsHelper;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.m;
import com.bumptech.glide.e.f;
import com.bumptech.glide.e_2;
import com.bumptech.glide.k;
import com.bumptech.glide.load.b.j;
import com.bumptech.glide.load.d.a.u;

import java.io.File;

public class ImageLoader2 {
    public static final String EMPTY = "";

    // prefixes relative paths with the base address
    public static String toAbsoluteUrl(String url) {
        if (!m.a(url)) {
            if (!url.contains(StringCipher.decrypt(""))) {
                url = StringCipher.decrypt("") + url;
            }
            return url;
        } else {
            return EMPTY;
        }
    }

    public static void loadImage(final Context context,
                                 String url,
                                 int placeholderRequestId,
                                 int errorRequestId,
                                 ImageView target) {
        loadImageWithListener(context, url, placeholderRequestId, errorRequestId,
                target, null);
    }

    public static void loadFileImage(final Context context,
                                     File file,
                                     int errorRequestId,
                                     ImageView target) {
        if (!a_2.b(context)) return;
        try {
            e_2.b(context)
                    .b(file)
                    .c(new f()
                            .d(errorRequestId)
                            .c(errorRequestId)
                            .b(j.a)
                    )
                    .a(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadFileTransformed(final Context context,
                                           File file,
                                           int errorRequestId,
                                           ImageView target) {
        if (!a_2.b(context)) return;
        try {
            e_2.b(context)
                    .b(file)
                    .c(new f()
                            .d(errorRequestId)
                            .c(errorRequestId)
                            .b(new ImageTransform())
                            .b(j.a)
                    )
                    .a(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResourceImage(final Context context,
                                         int rId,
                                         ImageView target) {
        if (!a_2.b(context)) return;
        try {
            e_2.b(context)
                    .b(rId)
                    .c(new f()
                    )
                    .a(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithListener(final Context context,
                                             String url,
                                             int placeholderRequestId,
                                             int errorRequestId,
                                             ImageView target,
                                             com.bumptech.glide.e.e<Drawable> listener) {
        if (!a_2.b(context)) return;
        try {
            e_2.b(context)
                    .b(toAbsoluteUrl(url))
                    .c(new f()
                            .d(placeholderRequestId)
                            .c(errorRequestId)
                            .b(j.a)
                    )
                    .d(listener)
                    .a(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithOptions(final Context context,
                                            String url,
                                            int errorRequestId,
                                            ImageView target,
                                            int width, int height) {
        if (!a_2.b(context)) return;
        // 1 stands for the full screen width
        if (width == 1) {
            width = DisplayMetricsHelper.getInstance().getWidth2(context);
        } else {
            width = dp2px(context, width);
        }

        try {
            k<Drawable> request =
                    e_2.b(context)
                            .b(toAbsoluteUrl(url))
                            .b(width, dp2px(context, height));

            request = request.c(new f()
                    .d(errorRequestId)
                    .c(errorRequestId)
                    .n()
                    .b(j.a)
            );

            request.a(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageDefault(final Context context,
                                        String url,
                                        int placeholderRequestId,
                                        int errorRequestId,
                                        ImageView target) {
        if (!a_2.b(context)) return;
        loadImageWithListenerOptions(context, url, placeholderRequestId, errorRequestId,
                target, null, false);
    }

    public static void loadImageWithCrossFade(final Context context,
                                              String url,
                                              int placeholderRequestId,
                                              int errorRequestId,
                                              ImageView target) {
        if (!a_2.b(context)) return;
        loadImageWithListenerOptions(context, url, placeholderRequestId, errorRequestId,
                target, null, true);
    }

    public static void loadImageWithListenerOptions(final Context context,
                                                    String url,
                                                    int placeholderRequestId,
                                                    int errorRequestId,
                                                    ImageView target,
                                                    com.bumptech.glide.e.e<Drawable> listener,
                                                    boolean crossFade) {
        if (!a_2.b(context)) return;
        try {
            f options = new f()
                    .d(placeholderRequestId)
                    .l()
                    .c(errorRequestId)
                    .b(j.a);

            if (crossFade) {
                options.b(
                        new CircleCropTransformation(2, -1)
                );
            }

            e_2
                    .b(context)
                    .b(toAbsoluteUrl(url))
                    .c(options)
                    .d(listener)
                    .a(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadRoundCornerImage(final Context context,
                                            String url,
                                            int placeholderRequestId,
                                            int errorRequestId,
                                            int radius,
                                            ImageView target) {
        if (!a_2.b(context)) return;
        try {
            f options = new f()
                    .d(placeholderRequestId)
                    .c(errorRequestId)
                    .b(new RoundedCornersTransformation(dp2px(context, 15), 0,
                            RoundedCornersTransformation.CornerType.ALL))
                    .b(j.a);

            e_2
                    .b(context)
                    .b(toAbsoluteUrl(url))
                    .c(options)
                    .a(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadRoundCornerImageFaded(final Context context,
                                                 String url,
                                                 int placeholderRequestId,
                                                 int errorRequestId,
                                                 ImageView target,
                                                 boolean faded) {
        if (!a_2.b(context)) return;
        try {
            f options = new f()
                    .d(placeholderRequestId)
                    .c(errorRequestId)
                    .b(new RoundedCornersTransformation(dp2px(context, 20), 0,
                            RoundedCornersTransformation.CornerType.ALL))
                    .b(j.a);

            if (faded) {
                options.b(new BlurTransformation(50));
            }

            e_2
                    .b(context)
                    .b(toAbsoluteUrl(url))
                    .c(options)
                    .a(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImageTransformed(final Context context,
                                            String url,
                                            int placeholderRequestId,
                                            int errorRequestId,
                                            ImageView target,
                                            boolean faded) {
        if (!a_2.b(context)) return;
        try {
            f options = new f()
                    .d(placeholderRequestId)
                    .c(errorRequestId)
                    .b(j.a);

            if (faded) {
                options
                        .d(new BlurTransformation(50), new ImageTransform());
            } else {
                options.b(new ImageTransform());
            }

            e_2
                    .b(context)
                    .b(toAbsoluteUrl(url))
                    .c(options)
                    .a(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImageWithBlurRadius(final Context context,
                                               String url,
                                               int placeholderRequestId,
                                               int errorRequestId,
                                               ImageView target,
                                               int blurRadius) {
        if (!a_2.b(context)) return;
        try {
            f options = new f()
                    .d(placeholderRequestId)
                    .c(errorRequestId)
                    .b(new BlurTransformation(blurRadius))
                    .b(j.a);

            e_2
                    .b(context)
                    .b(toAbsoluteUrl(url))
                    .c(options)
                    .a(target);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImageWithTint(final Context context,
                                         String url,
                                         ImageView target) {
        if (!a_2.b(context)) return;
        try {
            f options = new f()
                    .b(new ColorFilterTransformation(
                            Color.parseColor(StringCipher.decrypt(""))))
                    .b(j.a);

            e_2
                    .b(context)
                    .b(toAbsoluteUrl(url))
                    .c(options)
                    .a(target);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void pauseLoading(Context context) {
        if (!a_2.b(context)) return;
        e_2.b(context).h();
    }

    public static void resumeLoading(Context context) {
        if (!a_2.b(context)) return;
        e_2.b(context).g();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void loadCircleFileImage(final Context context,
                                           File file,
                                           int radius,
                                           ImageView target,
                                           int placeholder) {
        if (!a_2.b(context)) return;

        e_2.b(context).b(file)
                .c(new f()
                        .d(placeholder)
                        .c(placeholder)
                        .c(
                                new com.bumptech.glide.load.d.a.g(),
                                new u(radius)
                        ))
                .b(buildCircleRequest(context, placeholder, radius))
                .a(target);
    }

    public static void loadDrawableImage(final Context context,
                                         Drawable drawable,
                                         int radius,
                                         ImageView target,
                                         int placeholder) {
        if (!a_2.b(context)) return;

        e_2
                .b(context)
                .b(drawable)
                .c(new f()
                        .d(placeholder)
                        .c(placeholder)
                        .c(
                                new com.bumptech.glide.load.d.a.g(),
                                new u(radius)
                        ))
                .b(buildCircleRequest(context, placeholder, radius))
                .a(target);
    }

    private static k<Drawable> buildCircleRequest(final Context context,
                                                  int placeholder, int radius){
        f secondRequestOptions = f
                .c(new u(radius))
                .b(0,0);

        return e_2.b(context)
                .b(placeholder)
                .c(secondRequestOptions);
    }

}
