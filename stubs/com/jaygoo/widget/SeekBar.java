/*
 * Stand-in for RangeSeekBar's SeekBar (com.jaygoo.widget, JitPack only), which is not served here: one thumb of a
 * RangeSeekBar, its place on the bar and the text shown above it.
 */
package com.jaygoo.widget;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class SeekBar {

    private final RangeSeekBar rangeSeekBar;
    final boolean isLeft;
    /** Place on the bar, 0..1. */
    float currPercent;
    DecimalFormat indicatorTextDecimalFormat;
    String indicatorTextStringFormat;

    SeekBar(RangeSeekBar rangeSeekBar, boolean isLeft) {
        this.rangeSeekBar = rangeSeekBar;
        this.isLeft = isLeft;
    }

    public float getProgress() {
        float range = rangeSeekBar.getMaxProgress() - rangeSeekBar.getMinProgress();
        return rangeSeekBar.getMinProgress() + range * currPercent;
    }

    void slide(float percent) {
        currPercent = Math.max(0f, Math.min(1f, percent));
    }

    String getIndicatorText() {
        float value = getProgress();
        String text = indicatorTextDecimalFormat != null
                ? indicatorTextDecimalFormat.format(value) : String.valueOf(value);
        if (indicatorTextStringFormat != null) {
            text = String.format(indicatorTextStringFormat, text);
        }
        return TextUtils.isEmpty(text) ? null : text;
    }
}
