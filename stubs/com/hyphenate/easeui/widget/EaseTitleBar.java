// Stand-in for Hyphenate EaseUI com.hyphenate.easeui.widget.EaseTitleBar (the served ease-im-kit 3.9.2
// has no 3.x EaseUI and its resources fail aapt 1). A plain bar: a "Back" button on the left, the title
// in the middle and a "Profile" button on the right, each side with its own click listener.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Builds its three TextViews in code, and attrs goes only to RelativeLayout, so no title,
 * background or icon set in XML takes effect here, unlike EaseUI's title bar, which reads these
 * from its own attributes.
 */
public class EaseTitleBar extends RelativeLayout {

    private TextView leftLayout;
    private TextView titleView;
    private TextView rightLayout;

    public EaseTitleBar(Context context) {
        super(context);
        init(context);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());

        leftLayout = new TextView(context);
        leftLayout.setText("Back");
        leftLayout.setGravity(Gravity.CENTER);
        leftLayout.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftLayout, leftParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightLayout = new TextView(context);
        rightLayout.setText("Profile");
        rightLayout.setGravity(Gravity.CENTER);
        rightLayout.setPadding(padding, padding, padding, padding);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightLayout, rightParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
