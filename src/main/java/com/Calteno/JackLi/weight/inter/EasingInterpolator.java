/*
 * Maps animation progress through the Ease given at construction; for ELASTIC_IN it uses
 * elasticIn.
 */
package com.Calteno.JackLi.weight.inter;

import android.view.animation.Interpolator;

/**
 * 按缓动曲线插值
 */
public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case ELASTIC_IN:
                return elasticIn(input);
            default:
                return input;
        }
    }

    /**
     * 弹性进入：振幅逐渐增大的衰减正弦，周期0.3
     */
    private static float elasticIn(float t) {
        // Clamping gives exact end values and handles out-of-range input.
        if (t <= 0f) {
            return 0f;
        }
        if (t >= 1f) {
            return 1f;
        }
        float period = 0.3f;
        float shift = period / 4f;
        float x = t - 1f;
        // Output swings below zero before settling: at t 0.85, x is -0.15, the factor 2^-1.5 is
        // about 0.354 and the sine is 1, giving about -0.354.
        return (float) (-Math.pow(2, 10 * x) * Math.sin((x - shift) * (2 * Math.PI) / period));
    }
}
