/*
 * Shows icons one after another rising from the bottom centre of a given area, drifting sideways
 * and fading out. startAnimation resets the state and posts emitRunnable. That runnable emits one
 * ImageView per tick and reposts itself every animationDelay ms until drawableList is used up.
 * Each animation removes its own view when it ends, and close cancels pending ticks and every live
 * animation.
 */
package com.Calteno.JackLi.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 加速状态动画：列表里的图标按顺序从底部中间飘起，边飘边淡出，每个间隔animationDelay
 */
public class AccelerateStateView extends FrameLayout {

    private final List<Drawable> drawableList = new ArrayList<>();
    /**
     * Live sets, kept so close can cancel them.
     */
    private final List<Animator> runningAnimators = new ArrayList<>();
    private final Random random = new Random();
    private int animationDelay = 1000;
    private int drawableIndex;
    private int areaWidth;
    private int areaHeight;
    private boolean running;

    private final Runnable emitRunnable = new Runnable() {
        @Override
        public void run() {
            // With 4 icons the fifth tick finds drawableIndex 4 and ends the run; close ends it
            // the same way by clearing running.
            if (!running || drawableIndex >= drawableList.size()) {
                running = false;
                return;
            }
            emitItem();
            postDelayed(this, animationDelay);
        }
    };

    public AccelerateStateView(Context context) {
        super(context);
    }

    public AccelerateStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccelerateStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableList(List<Drawable> drawables) {
        drawableList.clear();
        drawableList.addAll(drawables);
    }

    public void setAnimationDelay(int delay) {
        this.animationDelay = delay;
    }

    /**
     * 在给定的宽高范围内开始动画
     */
    public void startAnimation(int width, int height) {
        if (drawableList.isEmpty()) {
            return;
        }
        // Clears an earlier run first, so a restart never leaves two tick chains.
        close();
        drawableIndex = 0;
        areaWidth = width;
        areaHeight = height;
        running = true;
        post(emitRunnable);
    }

    private void emitItem() {
        Drawable drawable = drawableList.get(drawableIndex);
        drawableIndex++;
        final ImageView item = new ImageView(getContext());
        item.setImageDrawable(drawable);
        // A 600x900 area gives 100 px icons at left 250 and top 800, which centres them on the
        // bottom edge; TRANSLATION_Y then lifts them 800 px to the top.
        int size = Math.max(1, Math.min(areaWidth, areaHeight) / 6);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = Math.max(0, (areaWidth - size) / 2);
        params.topMargin = Math.max(0, areaHeight - size);
        addView(item, params);

        // Drift lies within a quarter of the width either way, about ±150 px for a 600 px area.
        float drift = (random.nextFloat() - 0.5f) * areaWidth / 2f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(item, View.TRANSLATION_Y, 0f, -(areaHeight - size)),
                ObjectAnimator.ofFloat(item, View.TRANSLATION_X, 0f, drift),
                ObjectAnimator.ofFloat(item, View.ALPHA, 1f, 0f));
        // Each icon lives three delays, so about three are on screen at once.
        set.setDuration(animationDelay * 3L);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimators.remove(animation);
                removeView(item);
            }
        });
        runningAnimators.add(set);
        set.start();
    }

    /**
     * 停止动画并清除飘起的图标
     */
    public void close() {
        running = false;
        removeCallbacks(emitRunnable);
        // Iterates a copy because cancel runs onAnimationEnd, which removes the set from
        // runningAnimators.
        for (Animator animator : new ArrayList<>(runningAnimators)) {
            animator.cancel();
        }
        runningAnimators.clear();
        removeAllViews();
    }
}
