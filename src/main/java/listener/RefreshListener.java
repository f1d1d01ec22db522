package listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One listener for a pull down and a pull up; both hand over the refresh layout.
 */
public interface RefreshListener extends OnRefreshListener, OnLoadMoreListener {
    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }
}
