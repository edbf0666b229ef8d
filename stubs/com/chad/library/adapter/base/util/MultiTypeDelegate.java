/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which is not served here.
 * Maps each item to its view type and each view type to the row layout registered for it.
 * Only the members the app calls.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    public final int getLayoutId(int viewType) {
        int layoutId = layouts.get(viewType, 0);
        if (layoutId == 0) {
            throw new IllegalArgumentException("no layout registered for view type " + viewType);
        }
        return layoutId;
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
