// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served): a FrameLayout around a
// RecyclerView that runs the onLoadMore block when the list is scrolled to its end (or when
// autoLoadMore() asks for it), and appends the page that addData then brings.
package com.drake.brv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PageRefreshLayout extends FrameLayout {

    private RecyclerView recyclerView;

    /** There is no pull-down gesture here; the setting is kept as given. */
    private boolean enableRefresh = true;

    private boolean enableAutoLoadMore = true;

    /** With auto load more on, load more starts this many items before the end; -1: at the end. */
    private int preloadIndex = 3;

    private boolean loading = false;

    private boolean hasMore = true;

    private Function1<? super PageRefreshLayout, Unit> onLoadMore;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // (0, 0) also comes after a layout; at the top of the list that is no scroll.
            if (dx != 0 || dy != 0 || firstVisiblePosition(rv.getLayoutManager()) > 0) {
                loadMoreAtEnd();
            }
        }
    };

    public PageRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public PageRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == recyclerView) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public int getPreloadIndex() {
        return preloadIndex;
    }

    public void setPreloadIndex(int preloadIndex) {
        this.preloadIndex = preloadIndex;
    }

    public void onLoadMore(Function1<? super PageRefreshLayout, Unit> block) {
        onLoadMore = block;
    }

    /**
     * Appends a loaded page to the list's BindingAdapter and ends the load; hasMore tells whether
     * another page may follow.
     */
    public void addData(List<?> data, Function0<Boolean> hasMore) {
        if (recyclerView != null && recyclerView.getAdapter() instanceof BindingAdapter && data != null) {
            ((BindingAdapter) recyclerView.getAdapter()).addModels(data);
        }
        this.hasMore = hasMore == null || Boolean.TRUE.equals(hasMore.invoke());
        loading = false;
    }

    /** Ends the load that is running. */
    public void finishLoadMore() {
        loading = false;
    }

    /**
     * Starts loading more now, unless a load is running or no more pages follow; true when the
     * onLoadMore block ran.
     */
    public boolean autoLoadMore() {
        if (loading || !hasMore || onLoadMore == null) {
            return false;
        }
        loading = true;
        onLoadMore.invoke(this);
        return true;
    }

    private void loadMoreAtEnd() {
        RecyclerView rv = recyclerView;
        if (rv == null || rv.getAdapter() == null) {
            return;
        }
        int count = rv.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        int preload = enableAutoLoadMore && preloadIndex > 0 ? preloadIndex : 0;
        if (lastVisiblePosition(rv.getLayoutManager()) >= count - 1 - preload) {
            autoLoadMore();
        }
    }

    private static int firstVisiblePosition(RecyclerView.LayoutManager lm) {
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int first = Integer.MAX_VALUE;
            for (int p : ((StaggeredGridLayoutManager) lm).findFirstVisibleItemPositions(null)) {
                if (p != RecyclerView.NO_POSITION) {
                    first = Math.min(first, p);
                }
            }
            return first == Integer.MAX_VALUE ? RecyclerView.NO_POSITION : first;
        }
        return RecyclerView.NO_POSITION;
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager lm) {
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }
}
