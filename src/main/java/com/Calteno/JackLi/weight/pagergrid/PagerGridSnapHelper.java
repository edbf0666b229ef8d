/*
 * Lets SnapHelper's drag and fling handling land on pages of a PagerGridLayoutManager, and snaps
 * nothing for any other layout manager. Settling after a drag takes the first attached child on
 * the nearest page and scrolls by that page's offset. A fling picks a target page and returns that
 * page's first item.
 */
package com.Calteno.JackLi.weight.pagergrid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Makes a RecyclerView laid out by PagerGridLayoutManager come to rest on a whole page: a fling
 * turns one page in its direction, a slow drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return new int[]{0, 0};
        }
        return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.getPageIndexByOffset();
        // Any child on the nearest page will do, since getSnapOffset depends only on the page.
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            if (manager.getPageOf(manager.getPosition(child)) == page) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int[] offset = manager.getSnapOffset(0);
        // Page 0's snap offset is minus the current offset, so negating the sum gives the distance
        // scrolled along the active axis.
        int scrolled = -(offset[0] + offset[1]);
        int pageLength = manager.canScrollHorizontally() ? manager.getPageWidth() : manager.getPageHeight();
        if (pageLength <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int page = scrolled / pageLength;
        // Exactly on a boundary, a backward fling steps to the previous page: at 2000 with 1000 px
        // pages it picks page 1, while at 1500 it picks page 1 backward and page 2 forward.
        if (velocity < 0 && scrolled % pageLength == 0) {
            page--;
        }
        return manager.getFirstPositionOfPage(velocity > 0 ? page + 1 : page);
    }
}
