/*
 * Stand-in for PictureSelector v2's SubsamplingScaleImageView (long-image view), which is not served here:
 * shows the whole picture fitted to the view's width, from the top. Tiled decoding, zoom and pan are not rebuilt;
 * their switches are accepted.
 */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SubsamplingScaleImageView extends ImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
        init();
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_START);
        setAdjustViewBounds(true);
    }

    public void setImage(ImageSource imageSource, ImageViewState state) {
        setImageBitmap(imageSource.getBitmap());
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
    }

    public void setZoomEnabled(boolean zoomEnabled) {
    }

    public void setPanEnabled(boolean panEnabled) {
    }

    public void setDoubleTapZoomDuration(int durationMs) {
    }

    public void setMinimumScaleType(int scaleType) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }
}
