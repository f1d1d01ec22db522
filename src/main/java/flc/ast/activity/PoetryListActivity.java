/*
 * Lists the poems under one tag page by page, with an adapter chosen by the poem type handed over
 * through goTo, and opens the matching detail screen on a tap. initView builds the list and
 * attaches one PoetryRefreshListener for both refresh and load-more, initData fetches the first
 * page, and getData appends each later page while advancing mPage.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.AncientPoetryAdapter;
import flc.ast.adapter.ModernPoetryAdapter;
import flc.ast.databinding.ActivityPoetryListBinding;

import java.util.List;

import lykjs.sgbp.sfde.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class PoetryListActivity extends BaseAc<ActivityPoetryListBinding> {
    public enum PoetryType {
        /**
         * The chosen value picks both the list adapter in initView and the detail screen opened in
         * onItemClickCallback.
         */
        modernPoetry, ancientPoetry
    }

    /**
     * Static handoff fields set by goTo and overwritten by each call; initView and initData return
     * early when either is null.
     */
    private static PoetryType sType;
    private static StkTagResBean sStkTagResBean;

    /**
     * Page number for the next request: starts at 1, rises by one after each successful load and
     * is never reset in this class.
     */
    private int mPage = 1;

    private StkProviderMultiAdapter mAdapter;

    public static void goTo(Context context, StkTagResBean stkTagResBean, PoetryType type) {
        sStkTagResBean = stkTagResBean;
        sType = type;
        context.startActivity(new Intent(context, PoetryListActivity.class));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_poetry_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        // Without both handoff values no adapter is created, which also makes initData skip
        // loading.
        if (sType == null || sStkTagResBean == null) return;
        mTitle.setTitleText(sStkTagResBean.getName());
        mDataBinding.rvPoetry.setLayoutManager(new LinearLayoutManager(mContext));
        switch (sType) {
            case modernPoetry:
                mAdapter = new ModernPoetryAdapter();
                break;
            case ancientPoetry:
                mAdapter = new AncientPoetryAdapter();
                break;
        }
        if (mAdapter == null) return;
        mDataBinding.rvPoetry.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        PoetryRefreshListener refreshListener = new PoetryRefreshListener(this);
        SmartRefreshLayout refreshLayout = mDataBinding.refresh;
        // 刷新与加载更多共用同一监听，并按需开启加载更多
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(refreshListener);
    }

    @Override
    public void initData() {
        if (mAdapter == null) return;
        getData();
    }

    /**
     * Fetches page mPage of the resources for the tag's hash id. The first call asks for page 1;
     * once it succeeds mPage becomes 2, so the next call asks for the following 15 items.
     */
    public void getData() {
        String url = "http://api.resource.example/api/tag/getTagResourceList/" + sStkTagResBean.getHashid();
        // Each call asks for the next page of 15.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(mPage, 15), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // Results are appended to the items already shown, and the next call asks for the
                // page after. The refresh or load is then ended whether or not the request succeeded.
                if (success) {
                    // On failure nothing is added and mPage stays the same, so the next call asks
                    // for that page again.
                    mAdapter.addData(list);
                    mPage++;
                }
                mDataBinding.refresh.closeHeaderOrFooter();
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items are the StkResBean objects added in getData, and sType is non-null here because
        // the list only fills after initView passed its null checks.
        StkResBean stkResBean = (StkResBean) mAdapter.getItem(position);
        switch (sType) {
            case modernPoetry:
                ModernPoetryActivity.goTo(mContext, stkResBean);
                break;
            case ancientPoetry:
                AncientPoetryActivity.goTo(mContext, stkResBean);
                break;
        }
    }
}
