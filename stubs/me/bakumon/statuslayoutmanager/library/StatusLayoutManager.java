// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager), which is not served here:
// a small working replacement. It puts the loading, empty or error layout in the place of the
// content view inside the content view's parent (same index, same layout params) and puts the
// content view back on showSuccessLayout(). The click views of the empty and error layouts call
// the OnStatusChildClickListener. Only the members the app calls.
package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class StatusLayoutManager {

    private final View contentLayout;
    private final int loadingLayoutID;
    private final int emptyLayoutID;
    private final int errorLayoutID;
    private final int emptyClickViewID;
    private final int errorClickViewID;
    private final Integer backgroundColor;
    private final OnStatusChildClickListener listener;

    private View loadingLayout;
    private View emptyLayout;
    private View errorLayout;
    /** The view standing where the content view was placed: the content view or a status layout. */
    private View shownLayout;
    private ViewGroup parent;
    private ViewGroup.LayoutParams contentParams;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        loadingLayoutID = builder.loadingLayoutID;
        emptyLayoutID = builder.emptyLayoutID;
        errorLayoutID = builder.errorLayoutID;
        emptyLayout = builder.emptyLayout;
        emptyClickViewID = builder.emptyClickViewID;
        errorClickViewID = builder.errorClickViewID;
        backgroundColor = builder.backgroundColor;
        listener = builder.listener;
        shownLayout = contentLayout;
        if (emptyLayout != null) {
            prepare(emptyLayout, emptyClickViewID, true);
        }
    }

    public View getLoadingLayout() {
        if (loadingLayout == null) {
            loadingLayout = inflate(loadingLayoutID);
            prepare(loadingLayout, 0, false);
        }
        return loadingLayout;
    }

    public View getEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = inflate(emptyLayoutID);
            prepare(emptyLayout, emptyClickViewID, true);
        }
        return emptyLayout;
    }

    private View getErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflate(errorLayoutID);
            prepare(errorLayout, errorClickViewID, false);
        }
        return errorLayout;
    }

    public void showLoadingLayout() {
        show(getLoadingLayout());
    }

    public void showEmptyLayout() {
        show(getEmptyLayout());
    }

    public void showErrorLayout() {
        show(getErrorLayout());
    }

    public void showSuccessLayout() {
        show(contentLayout);
    }

    private View inflate(int layoutID) {
        // A layout ID left at 0 gives a blank FrameLayout in this stub, unlike
        // StatusLayoutManager, which falls back to its own default loading, empty and error
        // layouts. Those default layouts carry text and a click button.
        if (layoutID == 0) {
            return new FrameLayout(contentLayout.getContext());
        }
        return LayoutInflater.from(contentLayout.getContext()).inflate(layoutID, null);
    }

    private void prepare(View layout, int clickViewID, final boolean empty) {
        if (backgroundColor != null) {
            layout.setBackgroundColor(backgroundColor);
        }
        // A click view ID of 0 means no click view here, so a status layout built from a blank
        // FrameLayout never calls the listener. The library wires the buttons of its default
        // layouts instead.
        View clickView = clickViewID == 0 ? null : layout.findViewById(clickViewID);
        if (clickView != null && listener != null) {
            clickView.setOnClickListener(v -> {
                if (empty) {
                    listener.onEmptyChildClick(v);
                } else {
                    listener.onErrorChildClick(v);
                }
            });
        }
    }

    private void show(View layout) {
        if (layout == shownLayout) {
            return;
        }
        if (parent == null) {
            if (!(contentLayout.getParent() instanceof ViewGroup)) {
                return;
            }
            parent = (ViewGroup) contentLayout.getParent();
            contentParams = contentLayout.getLayoutParams();
        }
        int index = parent.indexOfChild(shownLayout);
        if (index < 0) {
            return;
        }
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        parent.removeViewAt(index);
        parent.addView(layout, index, contentParams);
        shownLayout = layout;
    }

    public static final class Builder {

        private final View contentLayout;
        private int loadingLayoutID;
        private int emptyLayoutID;
        private View emptyLayout;
        private int errorLayoutID;
        private int emptyClickViewID;
        private int errorClickViewID;
        private Integer backgroundColor;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setLoadingLayout(int loadingLayoutID) {
            this.loadingLayoutID = loadingLayoutID;
            return this;
        }

        public Builder setEmptyLayout(int emptyLayoutID) {
            this.emptyLayoutID = emptyLayoutID;
            return this;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public Builder setErrorLayout(int errorLayoutID) {
            this.errorLayoutID = errorLayoutID;
            return this;
        }

        public Builder setEmptyClickViewID(int emptyClickViewID) {
            this.emptyClickViewID = emptyClickViewID;
            return this;
        }

        public Builder setErrorClickViewID(int errorClickViewID) {
            this.errorClickViewID = errorClickViewID;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
