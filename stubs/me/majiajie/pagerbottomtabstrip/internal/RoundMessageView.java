/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here.
 * The badge of a tab: a round count (99+ above 99) when there are messages, else a small dot
 * when setHasMessage(true). Only the members the app calls.
 */
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RoundMessageView extends FrameLayout {

    private final View oval;
    private final TextView messages;
    private final GradientDrawable ovalBackground = new GradientDrawable();
    private final GradientDrawable messagesBackground = new GradientDrawable();
    private int messageNumber;
    private boolean hasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ovalBackground.setShape(GradientDrawable.OVAL);
        ovalBackground.setColor(Color.RED);
        messagesBackground.setCornerRadius(9 * density);
        messagesBackground.setColor(Color.RED);

        oval = new View(context);
        oval.setBackground(ovalBackground);
        oval.setVisibility(INVISIBLE);
        int dot = Math.round(8 * density);
        addView(oval, new LayoutParams(dot, dot, Gravity.CENTER));

        messages = new TextView(context);
        messages.setBackground(messagesBackground);
        messages.setTextColor(Color.WHITE);
        messages.setGravity(Gravity.CENTER);
        messages.setMinWidth(Math.round(18 * density));
        messages.setMinHeight(Math.round(18 * density));
        int pad = Math.round(4 * density);
        messages.setPadding(pad, 0, pad, 0);
        messages.setVisibility(INVISIBLE);
        addView(messages, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setMessageNumber(int number) {
        messageNumber = number;
        if (number > 0) {
            oval.setVisibility(INVISIBLE);
            messages.setVisibility(VISIBLE);
            messages.setTextSize(TypedValue.COMPLEX_UNIT_SP, number < 10 ? 12 : 10);
            messages.setText(number <= 99 ? String.valueOf(number) : "99+");
        } else {
            messages.setVisibility(INVISIBLE);
            oval.setVisibility(hasMessage ? VISIBLE : INVISIBLE);
        }
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        oval.setVisibility(hasMessage && messageNumber <= 0 ? VISIBLE : INVISIBLE);
    }

    /** Colour of the dot and of the count's background. */
    public void tintMessageBackground(int color) {
        ovalBackground.setColor(color);
        messagesBackground.setColor(color);
    }

    public void setMessageNumberColor(int color) {
        messages.setTextColor(color);
    }
}
