/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout) RefreshLayout: what the app calls on the layout. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);

    /** Starts a refresh as a pull would: shows the spinner and calls the refresh listener. */
    boolean autoRefresh();

    /** Starts loading more as a push at the end of the list would: calls the load-more listener. */
    boolean autoLoadMore();
}
