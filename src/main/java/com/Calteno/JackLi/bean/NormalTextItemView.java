/*
 * Bottom-tab item for the pagerbottomtabstrip library. It inflates a layout holding an icon and a
 * title, and swaps the icon drawable and title colour when setChecked is called. initialize loads
 * the two drawables from resource ids and sets the title but does not paint the icon, so the icon
 * stays as the layout left it until setChecked or a drawable setter runs. mChecked records the
 * last checked state, letting the drawable setters repaint only when the drawable they change is
 * the one on screen. Both message badge methods are empty.
 */
package com.Calteno.JackLi.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.Calteno.JackLi.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class NormalTextItemView extends BaseTabItem {

    private final TextView mTitle;
    private ImageView mIcon;
    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    private boolean mChecked;
    /**
     * Both colours start at the same translucent black ARGB value, so checked and unchecked titles
     * look alike until the colour setters are called.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;


    public NormalTextItemView(Context context) {
        this(context, null);
    }

    public NormalTextItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this item and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.item_normal_text, this, true);

        mIcon = (ImageView) findViewById(R.id.icon);
        mTitle = (TextView) findViewById(R.id.title);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reports the library's NormalItemView class name to accessibility services, so this item
        // is announced like the library's stock tab item.
        return NormalItemView.class.getName();
    }

    /**
     * 初始化
     *
     * @param drawableResDef 图标
     * @param drawableResSel 选中的图标
     * @param title          标题文字
     */
    public void initialize(int drawableResDef, int drawableResSel, String title) {
        // ContextCompat.getDrawable throws Resources.NotFoundException for an id that does not
        // exist, so both ids must be valid drawable resources.
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), drawableResDef);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), drawableResSel);

        mTitle.setText(title);
    }

    @Override
    public void setChecked(boolean checked) {
        // The text colours are read only here, so a change made through setTextDefaultColor or
        // setTextCheckedColor appears at the next setChecked call.
        if (checked) {
            mIcon.setImageDrawable(mCheckedDrawable);
            mTitle.setTextColor(mCheckedTextColor);
        } else {
            mIcon.setImageDrawable(mDefaultDrawable);
            mTitle.setTextColor(mDefaultTextColor);
        }
        mChecked = checked;

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        // The new drawable is always stored but painted only while unchecked; when checked it
        // first appears at the next setChecked(false).
        mDefaultDrawable = defaultDrawable;
        if (!mChecked)
            mIcon.setImageDrawable(defaultDrawable);
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        // Mirror of setDefaultDrawable: painted immediately only while checked, otherwise at the
        // next setChecked(true).
        mCheckedDrawable = selectedDrawable;
        if (mChecked)
            mIcon.setImageDrawable(selectedDrawable);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTextDefaultColor(int defaultColor) {
        mDefaultTextColor = defaultColor;
    }

    public void setTextCheckedColor(int colorChecked) {
        mCheckedTextColor = colorChecked;
    }
}
