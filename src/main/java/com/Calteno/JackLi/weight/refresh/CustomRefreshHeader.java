/*
 * Header for SmartRefreshLayout that shows a frame animation and a status line. The layout calls
 * onStateChanged as the drag moves, onStartAnimator when refreshing begins and onFinish when it
 * ends.
 */
package com.Calteno.JackLi.weight.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉刷新头：帧动画 + 状态文字
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {

    private final ImageView ivLoading;
    private final TextView tvState;

    public CustomRefreshHeader(Context context) {
        super(context, null, 0);
        // Inflating with this as the root attaches the layout's views to the header itself.
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_header, this);
        ivLoading = view.findViewById(R.id.refresh_iv_loading);
        tvState = view.findViewById(R.id.refresh_tv_state);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed keep whatever text they last showed.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                tvState.setText(R.string.refresh_pull);
                break;
            case ReleaseToRefresh:
                tvState.setText(R.string.refresh_release);
                break;
            case Refreshing:
            case RefreshReleased:
                tvState.setText(R.string.refresh_refreshing);
                break;
            default:
                break;
        }
    }

    /**
     * The image's drawable must be an AnimationDrawable, or this cast throws.
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        ((AnimationDrawable) ivLoading.getDrawable()).start();
    }

    /**
     * Stops the animation started in onStartAnimator and shows whether the refresh succeeded.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        ((AnimationDrawable) ivLoading.getDrawable()).stop();
        tvState.setText(success ? R.string.refresh_finish : R.string.refresh_failed);
        // Milliseconds the layout waits before closing, so the finish or failure text stays
        // visible.
        return 500;
    }
}
