/*
 * Shows modern poetry resources in a gallery-style banner and ancient poetry resources in a
 * vertical list, each filled by its own tag-resource request started in initData. The adapters are
 * created in initView, and the request callbacks write into them. Image tabs switch which block is
 * visible, and previous and next buttons move the banner one page at a time. Tapping an entry in
 * the ancient list opens AncientPoetryActivity with that resource; banner pages have no item
 * handler here.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AncientPoetryActivity;
import flc.ast.adapter.AncientPoetryAdapter;
import flc.ast.adapter.ModernBannerAdapter;
import flc.ast.databinding.FragmentPoetryBinding;

import java.util.List;

import lykjs.sgbp.sfde.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class PoetryFragment extends BaseNoModelFragment<FragmentPoetryBinding> {

    private AncientPoetryAdapter mAncientPoetryAdapter;
    /**
     * Backs the banner and is filled through setDatas, unlike the list adapter, which takes
     * setList.
     */
    private ModernBannerAdapter mModernBannerAdapter;

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_poetry;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlTop);
        mDataBinding.ivModernPoetry.setOnClickListener(this);
        mDataBinding.ivAncientPoetry.setOnClickListener(this);
        // All five buttons share onClickCallback: three are tabs, and two page the banner.
        mDataBinding.ivFamousSentence.setOnClickListener(this);
        mDataBinding.ivPreviousPage.setOnClickListener(this);
        mDataBinding.ivNextPage.setOnClickListener(this);
        mModernBannerAdapter = new ModernBannerAdapter();
        // The banner starts at page 0, and its lifecycle observer is bound to the view lifecycle
        // owner, so it follows the fragment's view rather than the fragment instance.
        mDataBinding.bannerView
                .setStartPosition(0)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setAdapter(mModernBannerAdapter)
                .setBannerGalleryMZ(20, 1.0F);

        mAncientPoetryAdapter = new AncientPoetryAdapter();
        // A pool limit of 0 for view type 1 means views of that type are never kept for reuse and
        // are inflated fresh each time they are needed.
        mDataBinding.rvAncientPoetry.getRecycledViewPool().setMaxRecycledViews(1, 0);
        mDataBinding.rvAncientPoetry.setAdapter(mAncientPoetryAdapter);
        mDataBinding.rvAncientPoetry.setLayoutManager(new LinearLayoutManager(mContext));

        // Only the list gets an item handler, which is why onItemClickCallback can ignore its
        // adapter argument.
        mAncientPoetryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getAncientPoetry();
        getModernPoetry();
    }

    private void getModernPoetry() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/73O93f0bz5x", StkResApi.createParamMap(1, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // success is not checked; the raw list goes straight into the banner through
                // setDatas.
                List list = (List) data;
                mModernBannerAdapter.setDatas(list);
            }
        });
    }

    private void getAncientPoetry() {
        StkResApi.getTagResourceList(this, "http://content.example/api/tag/getTagResourceList/2cSOETLxcMu", StkResApi.createParamMap(1, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // As with the banner, the payload is cast to a raw List and set on the list
                // adapter without checking success.
                List list = (List) data;
                mAncientPoetryAdapter.setList(list);
            }
        });

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item comes from mAncientPoetryAdapter whatever the adapter argument is, since it is
        // the one adapter given this listener.
        StkResBean stkResBean = mAncientPoetryAdapter.getItem(position);
        AncientPoetryActivity.goTo(mContext, stkResBean);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivModernPoetry:
                // Clears all three tabs and both blocks, then shows the banner block that wraps
                // the modern carousel.
                clearSelect();
                mDataBinding.ivModernPoetry.setImageResource(R.drawable.xds);
                mDataBinding.llModernPoetry.setVisibility(View.VISIBLE);
                break;
            case R.id.ivAncientPoetry:
                clearSelect();
                mDataBinding.ivAncientPoetry.setImageResource(R.drawable.gs);
                mDataBinding.rvAncientPoetry.setVisibility(View.VISIBLE);
                break;
            // This tab only swaps images: clearSelect has hidden both blocks, and nothing is shown
            // in their place.
            case R.id.ivFamousSentence:
                clearSelect();
                mDataBinding.ivFamousSentence.setImageResource(R.drawable.mj);
                break;
            case R.id.ivPreviousPage:
                // Steps back one page from the current item with no bound check here, so on page 0
                // this requests -1.
                mDataBinding.bannerView.setCurrentItem(mDataBinding.bannerView.getCurrentItem() - 1);
                break;
            case R.id.ivNextPage:
                // Steps forward one page from the current item; bounds are not checked here
                // either.
                mDataBinding.bannerView.setCurrentItem(mDataBinding.bannerView.getCurrentItem() + 1);
                break;
        }
    }

    /**
     * Resets all three tab images to their unselected drawables and hides both content blocks;
     * every tab case calls this before it selects.
     */
    private void clearSelect() {
        mDataBinding.ivModernPoetry.setImageResource(R.drawable.xds1);
        mDataBinding.ivAncientPoetry.setImageResource(R.drawable.gs1);
        mDataBinding.ivFamousSentence.setImageResource(R.drawable.mj1);
        mDataBinding.llModernPoetry.setVisibility(View.GONE);
        mDataBinding.rvAncientPoetry.setVisibility(View.GONE);
    }
}
