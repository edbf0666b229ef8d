/*
 * Stand-in for WheelPicker (com.aigestudio.wheelpicker, cn.aigestudio.wheelpicker:WheelPicker), which is not served
 * here: a vertical wheel of text items; dragging turns it by whole items and the item at the centre is the current
 * one. Curved (3D) drawing, fling and sounds are not rebuilt.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A text wheel: a drag shifts the items by the finger's offset, clamped between the first and last
 * item, and release makes the item nearest the centre the selected one; selectedItemPosition is
 * the resting item and currentItemPosition follows the drag.
 */
public class WheelPicker extends View {

    private static final int VISIBLE_ITEM_COUNT = 7;

    private List<?> data = new ArrayList<>();
    private int selectedItemPosition;
    private int currentItemPosition;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private float downY;
    private float scrollOffsetY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2f;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(selectedItemPosition);
        requestLayout();
    }

    /** Turns the wheel to the item at position, kept within the data. */
    public void setSelectedItemPosition(int position) {
        position = Math.min(position, data.size() - 1);
        position = Math.max(position, 0);
        selectedItemPosition = position;
        currentItemPosition = position;
        scrollOffsetY = 0;
        invalidate();
    }

    /** The item now at the centre of the wheel. */
    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // the wheel as dragged: selected item moved by the drag offset
        float firstOffset = scrollOffsetY % itemHeight;
        int centerIndex = selectedItemPosition - Math.round((scrollOffsetY - firstOffset) / itemHeight);
        float textOffset = (paint.descent() + paint.ascent()) / 2f;
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = centerIndex + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + firstOffset;
            boolean atCenter = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(atCenter ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(index)), centerX, y - textOffset, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // keep the wheel between its first and last item
                float offset = event.getY() - downY;
                offset = Math.min(offset, selectedItemPosition * itemHeight);
                offset = Math.max(offset, -(data.size() - 1 - selectedItemPosition) * itemHeight);
                scrollOffsetY = offset;
                currentItemPosition = selectedItemPosition - Math.round(scrollOffsetY / itemHeight);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel jumps straight to the nearest item, with no snap animation
                // and no selection callback, whereas the library settles it with a scroller and
                // then notifies its listener.
                setSelectedItemPosition(currentItemPosition);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
