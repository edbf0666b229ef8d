/*
 * Bottom-tab item whose icon is a Lottie animation view, alongside a title and a round message
 * badge. initialize stores two drawables, the tab index and an optional Lottie asset path, then
 * loads the animation and parks it on frame 0. In setChecked, tab index 2 swaps between the
 * checked and default drawables, while every other index plays the animation once when checked and
 * rewinds it to frame 0 when unchecked. Title colour follows the checked state for every index.
 * mChecked is set in both branches, letting the drawable setters repaint only when their drawable
 * is the one showing.
 */
package com.Calteno.JackLi.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.Calteno.JackLi.R;
import com.airbnb.lottie.LottieAnimationView;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class OnlyIconItemView extends BaseTabItem {

    private final TextView mTitle;
    private LottieAnimationView mIcon;
    private final RoundMessageView mMessages;
    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    private boolean mChecked;
    /**
     * setChecked consults this path to skip all animation calls when none was given.
     */
    private String mlottiePath;
    /**
     * Tab position from initialize; the value 2 selects the drawable branch in setChecked and an
     * extra number colour in setMessageNumber.
     */
    private int mIndex;


    public OnlyIconItemView(Context context) {
        this(context, null);
    }

    public OnlyIconItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlyIconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_only_icon, this, true);

        mIcon = (LottieAnimationView) findViewById(R.id.icon);
        mTitle = (TextView) findViewById(R.id.title);
        mMessages = (RoundMessageView) findViewById(R.id.messages);
    }

    /**
     * 初始化
     *
     * @param title          标题文字
     * @param lottiePath     lottie的路径
     * @param drawableResDef 图标
     * @param drawableResSel 选中的图标
     */
    public void initialize(String title, String lottiePath, int drawableResDef, int drawableResSel, int tabIndex) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), drawableResDef);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), drawableResSel);
        mIndex = tabIndex;

        mTitle.setText(title);

        // Stored even if loading below fails, so setChecked still treats the tab as animated
        // whenever the path is non-empty.
        mlottiePath = lottiePath;
        setLottieAnim(lottiePath);
    }

    /**
     * 设置lottie动画
     *
     * @param lottiePath lottie的路径
     */
    private void setLottieAnim(String lottiePath) {
        try {
            // A null or empty path skips loading and leaves the view without an animation; any
            // exception thrown while loading is printed and swallowed, so initialize still
            // completes.
            if (!TextUtils.isEmpty(lottiePath)) {
                mIcon.setAnimation(lottiePath);
                // Frame 0 is the resting look that an unchecked tab returns to in setChecked.
                mIcon.setFrame(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // For index 2 the icon is a plain drawable swap, and the Lottie path is not consulted at
        // all.
        if (mIndex == 2) {
            mIcon.setImageDrawable(checked ? mCheckedDrawable : mDefaultDrawable);
            if (checked) {
                mTitle.setTextColor(getResources().getColor(R.color.selected_color));
            } else {
                mTitle.setTextColor(getResources().getColor(R.color.default_color));
            }
            mChecked = checked;
        } else {
            if (!TextUtils.isEmpty(mlottiePath)) {
                if (checked) {
                    // loop(false) makes the checked animation play a single time instead of
                    // repeating.
                    mIcon.loop(false);
                    mIcon.playAnimation();
                } else {
                    // A still-running animation is cancelled before the rewind so it does not keep
                    // advancing past frame 0.
                    if (mIcon.isAnimating()) {
                        mIcon.cancelAnimation();
                    }
                    mIcon.setFrame(0);
                }
            }
            if (checked) {
                mTitle.setTextColor(getResources().getColor(R.color.selected_color));
            } else {
                mTitle.setTextColor(getResources().getColor(R.color.default_color));
            }
            mChecked = checked;
        }
    }

    @Override
    public void setMessageNumber(int number) {

        // Sets the count, then tints the badge background with message_dot; for tab index 2 the
        // number colour is also set to that same message_dot colour.
        mMessages.setMessageNumber(number);
        mMessages.tintMessageBackground(getResources().getColor(R.color.message_dot));
        if (mIndex == 2) {
            mMessages.setMessageNumberColor(getResources().getColor(R.color.message_dot));
        }

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

        // Delegates the dot state to the library's RoundMessageView without changing the count.
        mMessages.setHasMessage(hasMessage);

    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        // Stored for any tab index; painted onto the icon view only while unchecked, otherwise at
        // the next setChecked(false) on index 2.
        mDefaultDrawable = defaultDrawable;
        if (!mChecked)
            mIcon.setImageDrawable(defaultDrawable);
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        // Painted only while checked; on index 2 it otherwise appears at the next
        // setChecked(true).
        mCheckedDrawable = selectedDrawable;
        if (mChecked)
            mIcon.setImageDrawable(selectedDrawable);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }
}
