/*
 * Draws a filled circle whose colour follows the view's pressed state.
 */
package com.Calteno.JackLi.weight.record.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.Calteno.JackLi.R;

/**
 * 长按录音按钮：圆形，按下（录音中）时变色
 */
public class LongPressRecordView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LongPressRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 可点击才能收到完整的按下、抬起事件
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A press changes only the drawable state, so the view must redraw to pick up the new
        // colour.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(getResources().getColor(isPressed() ? R.color.record_pressed : R.color.record_normal));
        // The circle fits the shorter side, e.g. 200 by 120 gives radius 60 centred at (100, 60).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
