package listener;

import androidx.annotation.NonNull;

import app.layout.LayoutProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One listener for a pull down and a pull up; both hand over the refresh layout.
 */
public interface RefreshListener extends OnRefreshListener, OnLoadMoreListener {
    void onRefresh(@NonNull LayoutProvider layout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout::getLayout);
    }

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout::getLayout);
    }
}
