package com.Calteno.JackLi.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.bumptech.glide.e_2;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.ImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

//基于PictureSelector
public class GlideImageEngine implements ImageEngine {

    private static GlideImageEngine mInstance;

    private  GlideImageEngine() {

    }

    public static GlideImageEngine getInstance() {
        if (mInstance == null) {
            synchronized (GlideImageEngine.class) {
                if (mInstance == null) {
                    mInstance =new GlideImageEngine();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {

        if (!com.blankj.utilcode.util.a_2.b(context)) {
            return;
        }
        e_2.b(context).b(url).a(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
            SubsamplingScaleImageView longImageView, ImageCompleteCallback callback) {

        if (!com.blankj.utilcode.util.a_2.b(context)) {
            return;
        }

        e_2.b(context)
                .f().b(url)
                .a(new com.bumptech.glide.e.a.d_2<Bitmap>(imageView) {

                    @Override
                    public void a(Drawable placeholder) {
                        super.a(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void b( Drawable errorDrawable) {
                        super.b(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void a( Bitmap resource) {
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {

                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });

    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {

        if (!com.blankj.utilcode.util.a_2.b(context)) {
            return;
        }

        e_2.b(context)
                .f().b(url)
                .a(new com.bumptech.glide.e.a.d_2<Bitmap>(imageView) {
                    @Override
                    protected void a( Bitmap resource) {
                        if (resource != null) {
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });

    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {

        if (!com.blankj.utilcode.util.a_2.b(context)) {
            return;
        }

        e_2.b(context)
                .f()
                .b(url)
                .b(180, 180)
                .p()
                .b(0.5f)
                .c(new com.bumptech.glide.e.f().d(R.drawable.picture_image_placeholder))
                .a(new com.bumptech.glide.e.a.b_2(imageView) {

                    @Override
                    protected void a( Bitmap resource) {
                        androidx.core.graphics.drawable.b_2 circularBitmapDrawable =
                                androidx.core.graphics.drawable.d_2.a(context.getResources(), resource);
                        circularBitmapDrawable.a(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }

                });
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {

        if (!com.blankj.utilcode.util.a_2.b(context)) {
            return;
        }

        e_2.b(context)
                .e()
                .b(url)
                .a(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {

        if (!com.blankj.utilcode.util.a_2.b(context)) {
            return;
        }

        e_2.b(context)
                .b(url)
                .b(200, 200)
                .p()
                .c(new com.bumptech.glide.e.f().d(R.drawable.picture_image_placeholder ))
                .a(imageView);
    }
}
