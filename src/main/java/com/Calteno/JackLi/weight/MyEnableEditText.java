package com.Calteno.JackLi.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEnableEditText extends AppCompatEditText {
    public MyEnableEditText(Context context) {
        super(context);
    }

    public MyEnableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEnableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }
}
