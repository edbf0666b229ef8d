/*
 * Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here.
 * The library's plain tab (icon over title, with a message badge); the app only names its class.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;

public class NormalItemView extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private final RoundMessageView messages;
    private Drawable defaultDrawable;
    private Drawable selectedDrawable;
    private boolean checked;

    public NormalItemView(Context context) {
        this(context, null);
    }

    public NormalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        column.addView(icon);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        messages = new RoundMessageView(context);
        addView(messages, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Checking a tab only swaps the icon in this stub; the library's NormalItemView also
        // switches the title between its default and checked text colours.
        icon.setImageDrawable(checked ? selectedDrawable : defaultDrawable);
    }

    @Override
    public void setMessageNumber(int number) {
        messages.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messages.setHasMessage(hasMessage);
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        defaultDrawable = drawable;
        if (!checked) {
            icon.setImageDrawable(drawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        selectedDrawable = drawable;
        if (checked) {
            icon.setImageDrawable(drawable);
        }
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }
}
