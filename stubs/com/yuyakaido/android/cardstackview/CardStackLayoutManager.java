/*
 * Stand-in for CardStackView (com.yuyakaido.android.cardstackview), which is not served here.
 * Lays the adapter's items out as a stack: the card at the top position fills the view and up to
 * visibleCount cards lie under it, each one scaled down by scaleInterval (and, stacked from the
 * bottom, shifted down by translationInterval dp). Swiping the top card (by swipe(), or by a drag
 * past swipeThreshold in one of the allowed directions) flies it out, moves the top position on
 * and reports onCardSwiped once the animation ends; rewind() brings the previous card back.
 * Only the members the app calls, plus those CardStackView uses.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private final float density;

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();

    private int topPosition = 0;
    private int appearedPosition = -1;
    private View animatingView;
    private boolean pendingRewind;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        if (animatingView != null) {
            animatingView.animate().cancel();
            animatingView = null;
        }
        pendingRewind = false;
        appearedPosition = -1;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** Kept for the card overlays, which this stand-in does not draw. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int end = Math.min(topPosition + visibleCount, count);
        for (int position = end - 1; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            if (child == animatingView) {
                continue;
            }
            int depth = position - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            child.setTranslationX(0);
            child.setRotation(0);
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (stackFrom == StackFrom.Bottom) {
                child.setPivotY(child.getHeight());
                child.setTranslationY(depth * translationInterval * density);
            } else {
                child.setPivotY(child.getHeight() / 2f);
                child.setTranslationY(0);
            }
        }
        View top = findTopView();
        if (pendingRewind) {
            pendingRewind = false;
            playRewind(top);
        }
        if (top != null && appearedPosition != topPosition && animatingView == null) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    View findTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) {
                return child;
            }
        }
        return null;
    }

    boolean isAnimating() {
        return animatingView != null || pendingRewind;
    }

    boolean canDrag() {
        return swipeableMethod == SwipeableMethod.AutomaticAndManual && !isAnimating()
                && topPosition < getItemCount() && findTopView() != null;
    }

    /** Programmatic swipe of the top card with the current SwipeAnimationSetting. */
    void swipe() {
        if (isAnimating() || topPosition >= getItemCount()) {
            return;
        }
        SwipeAnimationSetting setting = swipeAnimationSetting;
        flyOut(findTopView(), setting.getDirection(), setting.getDuration(), setting.getInterpolator());
    }

    /** Brings back the card swiped last, coming in from the RewindAnimationSetting's side. */
    void rewind() {
        if (isAnimating() || topPosition <= 0) {
            return;
        }
        topPosition--;
        pendingRewind = true;
        requestLayout();
    }

    /** Follows a drag of the top card by dx, dy pixels. */
    void drag(float dx, float dy) {
        View top = findTopView();
        if (top == null) {
            return;
        }
        float x = canScrollHorizontal ? dx : 0;
        float y = canScrollVertical ? dy : 0;
        top.setTranslationX(x);
        top.setTranslationY(y);
        float ratio = Math.min(1f, Math.abs(x) / Math.max(1, getWidth()));
        top.setRotation(maxDegree * x / Math.max(1, getWidth()));
        listener.onCardDragging(x < 0 ? Direction.Left : Direction.Right, ratio);
    }

    /** Ends a drag: swipes the card out past the threshold, else puts it back. */
    void release(float dx, float dy) {
        View top = findTopView();
        if (top == null) {
            return;
        }
        float x = canScrollHorizontal ? dx : 0;
        Direction direction = x < 0 ? Direction.Left : Direction.Right;
        float ratio = Math.abs(x) / Math.max(1, getWidth());
        if (ratio >= swipeThreshold && directions.contains(direction)) {
            flyOut(top, direction, Duration.Normal.duration, new AccelerateInterpolator());
            return;
        }
        animatingView = top;
        top.animate().translationX(0).translationY(0).rotation(0)
                .setDuration(Duration.Normal.duration).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    animatingView = null;
                    listener.onCardCanceled();
                }).start();
    }

    private void flyOut(View top, Direction direction, int duration, Interpolator interpolator) {
        if (top == null) {
            finishSwipe(direction);
            return;
        }
        listener.onCardDisappeared(top, topPosition);
        animatingView = top;
        float sign = direction == Direction.Left ? -1 : 1;
        top.animate().translationX(sign * getWidth() * 1.5f).rotation(sign * maxDegree)
                .setDuration(duration).setInterpolator(interpolator)
                .withEndAction(() -> {
                    animatingView = null;
                    finishSwipe(direction);
                }).start();
    }

    private void finishSwipe(Direction direction) {
        topPosition++;
        requestLayout();
        listener.onCardSwiped(direction);
    }

    private void playRewind(View top) {
        if (top == null) {
            listener.onCardRewound();
            return;
        }
        RewindAnimationSetting setting = rewindAnimationSetting;
        float sign = setting.getDirection() == Direction.Left ? -1 : 1;
        animatingView = top;
        top.setTranslationX(sign * getWidth() * 1.5f);
        top.setRotation(sign * maxDegree);
        top.animate().translationX(0).rotation(0)
                .setDuration(setting.getDuration()).setInterpolator(setting.getInterpolator())
                .withEndAction(() -> {
                    animatingView = null;
                    appearedPosition = topPosition;
                    listener.onCardAppeared(top, topPosition);
                    listener.onCardRewound();
                }).start();
    }
}
