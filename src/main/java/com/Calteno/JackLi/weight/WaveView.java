/*
 * Draws concentric rings that keep expanding and fading while waving is set. startWave posts
 * frame, which advances progress by STEP and reposts itself about every 16 ms, so one full cycle
 * takes 100 frames, about 1.6 s. stopWave and detaching remove the pending frame. The setters only
 * store values, which show on the next frame.
 */
package com.Calteno.JackLi.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音时的水波纹：mWaveNum 个圆环从 mRadiusMin 扩散到 mRadiusMax 并渐隐
 */
public class WaveView extends View {
    private static final long FRAME_DELAY = 16;
    private static final float STEP = 0.01f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWaveColor;
    private int mWaveNum = 1;
    private int mRadiusMin;
    private int mRadiusMax;
    private boolean waving;
    private float progress;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            progress = (progress + STEP) % 1f;
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmWaveColor(int mWaveColor) {
        this.mWaveColor = mWaveColor;
    }

    public void setmWaveNum(int mWaveNum) {
        this.mWaveNum = mWaveNum;
    }

    public void setmRadiusMin(int mRadiusMin) {
        this.mRadiusMin = mRadiusMin;
    }

    public void setmRadiusMax(int mRadiusMax) {
        this.mRadiusMax = mRadiusMax;
    }

    public void startWave() {
        // The guard keeps a second call from starting a second frame chain, which would double the
        // speed.
        if (waving) {
            return;
        }
        waving = true;
        progress = 0f;
        post(frame);
    }

    public void stopWave() {
        waving = false;
        removeCallbacks(frame);
        // Redrawing with waving false clears the rings.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!waving || mWaveNum <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < mWaveNum; i++) {
            // 各圆环错开相位
            float phase = (progress + (float) i / mWaveNum) % 1f;
            // Rings are spread evenly in phase: with 3 rings and progress 0.5 the phases are 0.5,
            // 0.83 and 0.17, and each radius moves linearly from mRadiusMin to mRadiusMax.
            float radius = mRadiusMin + (mRadiusMax - mRadiusMin) * phase;
            paint.setColor(mWaveColor);
            // setColor also sets alpha, so the fade must come after it; alpha falls from 255 at
            // the inner radius to 0 at the outer.
            paint.setAlpha((int) (255 * (1f - phase)));
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
