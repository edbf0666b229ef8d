/*
 * A vertical LinearLayout that enlarges its first child while the user drags down and springs it
 * back on release. onInterceptTouchEvent takes over a downward move only when no later child can
 * still scroll up. onTouchEvent then scales the first child from the drag distance, and ACTION_UP
 * or ACTION_CANCEL starts a 200 ms animation back to scale 1. startY and pulling are shared by
 * both handlers.
 */
package com.Calteno.JackLi.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 下拉放大：在顶部向下拉时放大第一个子View（头图），松手后弹回
 */
public class PullScaleView extends LinearLayout {

    private static final float MAX_SCALE = 1.5f;
    private float startY;
    private boolean pulling;
    private ValueAnimator restoreAnimator;

    public PullScaleView(Context context) {
        this(context, null);
    }

    public PullScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private View getZoomView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Any downward movement from the press counts, with no touch slop; a child not yet
                // at its top keeps the gesture for its own scrolling.
                if (ev.getY() - startY > 0 && getZoomView() != null && !canChildScrollUp()) {
                    pulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View zoomView = getZoomView();
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                // Claiming ACTION_DOWN keeps move and up events coming when no child took the
                // press.
                return true;
            case MotionEvent.ACTION_MOVE:
                float distance = ev.getY() - startY;
                if (distance > 0) {
                    pulling = true;
                    float height = Math.max(1, zoomView.getHeight());
                    // Scale grows by half the drag per view height, capped at MAX_SCALE: for a 400
                    // px header a 200 px drag gives 1.25 and any drag from 400 px gives 1.5;
                    // upward drags leave the scale unchanged.
                    setZoom(zoomView, Math.min(MAX_SCALE, 1f + distance / height / 2f));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    restore(zoomView);
                }
                pulling = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * 除头图外的子View是否还能向上滚动（能则交给它滚动）
     */
    private boolean canChildScrollUp() {
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private void setZoom(View zoomView, float scale) {
        // A pivot at the top centre keeps the top edge fixed, so the header grows downward and
        // equally to both sides.
        zoomView.setPivotY(0);
        zoomView.setPivotX(zoomView.getWidth() / 2f);
        zoomView.setScaleX(scale);
        zoomView.setScaleY(scale);
    }

    private void restore(final View zoomView) {
        // Cancelling the previous animator stops two restores from fighting over the same view.
        if (restoreAnimator != null) {
            restoreAnimator.cancel();
        }
        restoreAnimator = ValueAnimator.ofFloat(zoomView.getScaleY(), 1f);
        restoreAnimator.setDuration(200);
        restoreAnimator.addUpdateListener(animation -> setZoom(zoomView, (float) animation.getAnimatedValue()));
        restoreAnimator.start();
    }
}
