/*
 * Places each item in a fixed cell from its index and keeps the scroll as a pixel offset, offsetX
 * or offsetY, along the single orientation. onLayoutChildren and each scroll call fill, which
 * scraps all children, re-adds those whose cells meet the page-sized visible window and recycles
 * the rest. PagerGridSnapHelper reads the package-private page helpers to pick and reach a page.
 * setPageCount and setCurrentPage report to the PageListener only when a value differs.
 */
package com.Calteno.JackLi.weight.pagergrid;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns cells, the pages side by side (HORIZONTAL) or one
 * under the other (VERTICAL), and scrolls through them; PagerGridSnapHelper stops a scroll on a
 * page. The PageListener hears the number of pages and the page that comes to rest.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int orientation;
    /**
     * rows and columns must be positive, since onePageSize and both cell sizes are divisors.
     */
    private final int onePageSize;

    private int offsetX;
    private int offsetY;
    /**
     * -1 differs from any real count or index, so the first report always reaches the listener.
     */
    private int pageCount = -1;
    private int currentPage = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getTotalPages() {
        // Ceiling division: 17 items at 8 per page gives 3 pages, 16 gives 2, and none gives 0.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    /** Where the given item's cell starts, measured from the start of the first page. */
    private Rect getCellRect(int position) {
        int page = position / onePageSize;
        int index = position % onePageSize;
        // Integer division can leave up to columns - 1 px unused at the right of each page, and up
        // to rows - 1 px at the bottom.
        int cellWidth = getPageWidth() / columns;
        int cellHeight = getPageHeight() / rows;
        // With 2 rows, 4 columns and a 1000x400 page, item 13 is on page 1 at index 5: column 1
        // and row 1 give 250 and 200, and the page shift makes left 1250.
        int left = (index % columns) * cellWidth;
        int top = (index / columns) * cellHeight;
        if (orientation == HORIZONTAL) {
            left += page * getPageWidth();
        } else {
            top += page * getPageHeight();
        }
        return new Rect(left, top, left + cellWidth, top + cellHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            offsetY = 0;
            setPageCount(0);
            return;
        }
        if (state.isPreLayout() || getPageWidth() <= 0 || getPageHeight() <= 0) {
            return;
        }
        int maxPage = getTotalPages() - 1;
        // Pulls the offset back to the start of the last page when items have been removed; for
        // example, 3000 drops to 1000 once only 2 pages of 1000 px remain, and the cross-axis
        // offset stays 0.
        offsetX = Math.min(offsetX, orientation == HORIZONTAL ? maxPage * getPageWidth() : 0);
        offsetY = Math.min(offsetY, orientation == VERTICAL ? maxPage * getPageHeight() : 0);
        fill(recycler);
        setPageCount(getTotalPages());
        setCurrentPage(getPageIndexByOffset());
    }

    /** Shows the cells that meet the visible area and recycles the others. */
    private void fill(RecyclerView.Recycler recycler) {
        // Scrapping everything first lets views that are still visible come straight back from the
        // scrap through getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(offsetX, offsetY, offsetX + getPageWidth(), offsetY + getPageHeight());
        int cellWidth = getPageWidth() / columns;
        int cellHeight = getPageHeight() / rows;
        for (int i = 0; i < getItemCount(); i++) {
            Rect cell = getCellRect(i);
            // Rect.intersects needs real overlap, so a cell that only touches the window edge,
            // like page 0's cells at offsetX 1000, is not added.
            if (!Rect.intersects(visible, cell)) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Passing page size minus cell size as the used space leaves exactly one cell to
            // measure in.
            measureChildWithMargins(child, getPageWidth() - cellWidth, getPageHeight() - cellHeight);
            int left = cell.left - offsetX + getPaddingLeft();
            int top = cell.top - offsetY + getPaddingTop();
            layoutDecorated(child, left, top, left + cellWidth, top + cellHeight);
        }
        // Whatever is still in scrap was not re-added and goes back to the pool; the array copy
        // keeps recycleView from changing the list being walked.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (getTotalPages() - 1) * getPageWidth());
        // Clamps the new offset to 0 up to the last page's start and returns only what moved: at
        // 1800 with max 2000, dx 500 consumes 200, which tells RecyclerView the edge was hit.
        int consumed = Math.max(0, Math.min(max, offsetX + dx)) - offsetX;
        offsetX += consumed;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (getTotalPages() - 1) * getPageHeight());
        int consumed = Math.max(0, Math.min(max, offsetY + dy)) - offsetY;
        offsetY += consumed;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // The current page is reported only once scrolling stops, as the page nearest the offset.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setCurrentPage(getPageIndexByOffset());
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] distance = getSnapOffset(targetPosition);
        return new PointF(Integer.signum(distance[0]), Integer.signum(distance[1]));
    }

    /** The page nearest to the current scroll position. */
    int getPageIndexByOffset() {
        if (orientation == HORIZONTAL) {
            // Adding half a page rounds to the nearest page: with 1000 px pages, offset 1499 is
            // page 1 and 1500 is page 2.
            return getPageWidth() <= 0 ? 0 : (offsetX + getPageWidth() / 2) / getPageWidth();
        }
        return getPageHeight() <= 0 ? 0 : (offsetY + getPageHeight() / 2) / getPageHeight();
    }

    int getPageOf(int position) {
        return position / onePageSize;
    }

    /** First item of the given page, kept inside the list. */
    int getFirstPositionOfPage(int page) {
        int last = getTotalPages() - 1;
        return Math.max(0, Math.min(page, last)) * onePageSize;
    }

    /** How far to scroll (x, y) so that the page holding the item starts the visible area. */
    int[] getSnapOffset(int position) {
        int page = getPageOf(position);
        if (orientation == HORIZONTAL) {
            // Page start minus offset: at offsetX 1300 with 1000 px pages, an item on page 2 gives
            // 700 and one on page 1 gives -300.
            return new int[]{page * getPageWidth() - offsetX, 0};
        }
        return new int[]{0, page * getPageHeight() - offsetY};
    }

    private void setPageCount(int count) {
        if (count == pageCount) {
            return;
        }
        pageCount = count;
        if (pageListener != null) {
            pageListener.onPageSizeChanged(count);
        }
    }

    private void setCurrentPage(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        if (pageListener != null) {
            pageListener.onPageSelect(page);
        }
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
