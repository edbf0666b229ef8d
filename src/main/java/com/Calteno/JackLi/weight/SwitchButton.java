/*
 * Draws a pill track, pink when OPEN and grey when CLOSE, with a white knob at the matching end;
 * it starts CLOSE. The view is its own click listener, and onClick flips the state through
 * setSwitchStatus before calling the listener with the new value.
 */
package com.Calteno.JackLi.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换开/关并回调；setSwitchStatus 只设置状态，不回调
 */
public class SwitchButton extends View implements View.OnClickListener {

    public enum State {
        OPEN, CLOSE
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private static final int COLOR_OPEN = Color.parseColor("#FF4E7B");
    private static final int COLOR_CLOSE = Color.parseColor("#CCCCCC");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private State state = State.CLOSE;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because the view registers itself here, a later setOnClickListener call from outside
        // replaces this one and clicks stop toggling.
        setOnClickListener(this);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setSwitchStatus(State state) {
        this.state = state;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        setSwitchStatus(state == State.OPEN ? State.CLOSE : State.OPEN);
        if (listener != null) {
            listener.onCheckedChanged(this, state == State.OPEN);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, getWidth(), height);
        paint.setColor(state == State.OPEN ? COLOR_OPEN : COLOR_CLOSE);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // Knob radius is two px less than half the height: a 100x40 switch has a knob of radius
        // 18, centred at x 80 when open and x 20 when closed.
        float cx = state == State.OPEN ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2, paint);
    }
}
