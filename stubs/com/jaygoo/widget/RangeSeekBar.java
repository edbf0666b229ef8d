/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget, JitPack only), which is not served here: a bar with one thumb
 * (rsb_mode single) or two (range) between rsb_min and rsb_max, dragged by touch, that reports its range to an
 * OnRangeChangedListener and shows each thumb's value above it unless rsb_indicator_show_mode is alwaysHide.
 * Attributes (declared in the app's res/values/media.xml): rsb_min, rsb_max, rsb_mode, rsb_indicator_show_mode.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Each thumb's place is kept as a 0..1 fraction in its SeekBar. Touches and setProgress map to
 * these fractions, and onDraw paints a plain line, a selected span and circle thumbs. Of the
 * library's attributes, only the four in the header are read. Thumb drawables, steps and tick
 * marks from RangeSeekBar's other attributes are not supported.
 */
public class RangeSeekBar extends View {

    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;
    private static final int INDICATOR_ALWAYS_HIDE = 1;
    private static final int INDICATOR_SHOW_WHEN_TOUCH = 0;

    private float minProgress = 0f;
    private float maxProgress = 100f;
    private int seekBarMode = SEEKBAR_MODE_RANGE;
    private int indicatorShowMode = INDICATOR_ALWAYS_HIDE;

    private final SeekBar leftSB = new SeekBar(this, true);
    private final SeekBar rightSB = new SeekBar(this, false);
    private SeekBar currTouchSB;
    private OnRangeChangedListener callback;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float lineHeight;
    private final float textSize;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp(13);
        lineHeight = dp(2);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        if (attrs != null) {
            minProgress = readAttr(context, attrs, "rsb_min", minProgress);
            maxProgress = readAttr(context, attrs, "rsb_max", maxProgress);
            seekBarMode = (int) readAttr(context, attrs, "rsb_mode", seekBarMode);
            indicatorShowMode = (int) readAttr(context, attrs, "rsb_indicator_show_mode", indicatorShowMode);
        }
        rightSB.currPercent = 1f;
    }

    /** Reads one of the rsb_ attributes the app declares (float or enum), or returns def. */
    private static float readAttr(Context context, AttributeSet attrs, String name, float def) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return def;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            TypedValue value = a.peekValue(0);
            if (value == null) {
                return def;
            }
            return value.type == TypedValue.TYPE_FLOAT ? value.getFloat() : value.data;
        } finally {
            a.recycle();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public SeekBar getLeftSeekBar() {
        return leftSB;
    }

    public SeekBar getRightSeekBar() {
        return rightSB;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        callback = listener;
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        leftSB.indicatorTextDecimalFormat = new DecimalFormat(formatPattern);
        rightSB.indicatorTextDecimalFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    public void setIndicatorTextStringFormat(String formatPattern) {
        leftSB.indicatorTextStringFormat = formatPattern;
        rightSB.indicatorTextStringFormat = formatPattern;
        invalidate();
    }

    public void setProgress(float value) {
        setProgress(value, maxProgress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float left = Math.max(minProgress, Math.min(leftValue, rightValue));
        float right = Math.min(maxProgress, Math.max(leftValue, rightValue));
        float range = maxProgress - minProgress;
        leftSB.slide((left - minProgress) / range);
        rightSB.slide((right - minProgress) / range);
        if (callback != null) {
            callback.onRangeChanged(this, leftSB.getProgress(), rightSB.getProgress(), false);
        }
        invalidate();
    }

    private boolean isShowIndicator() {
        if (indicatorShowMode == INDICATOR_ALWAYS_HIDE) {
            return false;
        }
        return indicatorShowMode != INDICATOR_SHOW_WHEN_TOUCH || currTouchSB != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + textSize * 1.5f) + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    private float lineLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius * 2);
    }

    private float thumbX(SeekBar seekBar) {
        return lineLeft() + lineWidth() * seekBar.currPercent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() - getPaddingBottom() - thumbRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(lineLeft(), cy - lineHeight / 2, lineLeft() + lineWidth(), cy + lineHeight / 2, paint);

        float selectedLeft = seekBarMode == SEEKBAR_MODE_SINGLE ? lineLeft() : thumbX(leftSB);
        float selectedRight = seekBarMode == SEEKBAR_MODE_SINGLE ? thumbX(leftSB) : thumbX(rightSB);
        // The line and span colors are fixed here, while RangeSeekBar takes the selected span's
        // color from rsb_progress_color.
        paint.setColor(Color.rgb(0xFF, 0x4F, 0x81));
        canvas.drawRect(selectedLeft, cy - lineHeight / 2, selectedRight, cy + lineHeight / 2, paint);

        drawThumb(canvas, leftSB, cy);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            drawThumb(canvas, rightSB, cy);
        }
    }

    private void drawThumb(Canvas canvas, SeekBar seekBar, float cy) {
        float cx = thumbX(seekBar);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, thumbRadius, paint);

        String text = isShowIndicator() ? seekBar.getIndicatorText() : null;
        if (text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, cx, cy - thumbRadius - textSize * 0.4f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float percent = (event.getX() - lineLeft()) / lineWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (seekBarMode == SEEKBAR_MODE_SINGLE) {
                    currTouchSB = leftSB;
                } else {
                    // the nearer thumb; on a tie, the one that can still move that way
                    float toLeft = Math.abs(percent - leftSB.currPercent);
                    float toRight = Math.abs(percent - rightSB.currPercent);
                    if (toLeft == toRight) {
                        currTouchSB = percent < leftSB.currPercent ? leftSB : rightSB;
                    } else {
                        currTouchSB = toLeft < toRight ? leftSB : rightSB;
                    }
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (callback != null) {
                    callback.onStartTrackingTouch(this, currTouchSB.isLeft);
                }
                moveTouchedThumb(percent);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currTouchSB != null) {
                    moveTouchedThumb(percent);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currTouchSB != null) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveTouchedThumb(percent);
                    }
                    boolean isLeft = currTouchSB.isLeft;
                    currTouchSB = null;
                    if (callback != null) {
                        callback.onStopTrackingTouch(this, isLeft);
                    }
                    invalidate();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTouchedThumb(float percent) {
        // The dragged thumb is held only at the other thumb's place, so the two may meet and stop
        // at any point. RangeSeekBar instead keeps them rsb_min_interval apart and can snap them
        // to rsb_steps marks.
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            if (currTouchSB == leftSB) {
                percent = Math.min(percent, rightSB.currPercent);
            } else {
                percent = Math.max(percent, leftSB.currPercent);
            }
        }
        currTouchSB.slide(percent);
        if (callback != null) {
            callback.onRangeChanged(this, leftSB.getProgress(), rightSB.getProgress(), true);
        }
        invalidate();
    }
}
