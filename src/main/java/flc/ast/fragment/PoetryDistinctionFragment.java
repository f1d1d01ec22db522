/*
 * Shows two three-column grids of poetry category tags, one for modern and one for ancient poetry,
 * and switches between them with two image tabs. initData starts one child-tag request per grid,
 * and each callback writes into an adapter built in initView, so initView has to run first.
 * Tapping a tag opens PoetryListActivity with that tag and a type chosen by which adapter reported
 * the tap. The tab handler always resets both tabs through clearSelect before it marks one as
 * selected and shows its grid.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PoetryListActivity;
import flc.ast.adapter.DistinctionAdapter;
import flc.ast.databinding.FragmentPoetryDistinctionBinding;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.List;

import lykjs.sgbp.sfde.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class PoetryDistinctionFragment extends BaseNoModelFragment<FragmentPoetryDistinctionBinding> {

    /**
     * Created in initView and filled only by the getModernPoetry callback; onItemClickCallback
     * compares adapters against this reference to pick the modern type.
     */
    private DistinctionAdapter mModernPoetryAdapter;
    /**
     * Same role for the ancient grid, filled by getAncientPoetry and matched by reference in
     * onItemClickCallback.
     */
    private DistinctionAdapter mAncientPoetryAdapter;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_poetry_distinction;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlTop);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.rlContent);
        // The fragment is the listener for both tabs, and onClickCallback switches on these two
        // view ids.
        mDataBinding.ivModernPoetry.setOnClickListener(this);
        mDataBinding.ivAncientPoetry.setOnClickListener(this);
        // One decoration instance is shared by both grids, and its first argument of 3 equals the
        // span count of both GridLayoutManagers below, so a change to the column count should
        // touch all three.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 19, 15);
        mModernPoetryAdapter = new DistinctionAdapter(3);
        mDataBinding.rvModernPoetry.setAdapter(mModernPoetryAdapter);
        mDataBinding.rvModernPoetry.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvModernPoetry.addItemDecoration(decoration);

        mAncientPoetryAdapter = new DistinctionAdapter(3);
        mDataBinding.rvAncientPoetry.setAdapter(mAncientPoetryAdapter);
        mDataBinding.rvAncientPoetry.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAncientPoetry.addItemDecoration(decoration);

        // Both grids share one item handler, which tells them apart by object identity rather than
        // by position or item type.
        mModernPoetryAdapter.setOnItemClickListener(this);
        mAncientPoetryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each request's callback fills only its own adapter, so the two grids load independently
        // of each other.
        getAncientPoetry();
        getModernPoetry();
    }

    private void getModernPoetry() {
        StkResApi.getChildTagList(this, "http://content.example/api/tag/getChildTagList/B94qFs0HjpV", StkResApi.createParamMap(1, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // success and msg are not read; data is cast to a raw List and handed to the
                // adapter as it arrives.
                List list = (List) data;
                mModernPoetryAdapter.setList(list);
            }
        });
    }

    private void getAncientPoetry() {
        StkResApi.getChildTagList(this, "http://content.example/api/tag/getChildTagList/KROCMASTNcf", StkResApi.createParamMap(1, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                mAncientPoetryAdapter.setList(list);
            }
        });

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from whichever adapter sent the tap, so the same position means
        // different tags in the two grids.
        StkTagResBean stkTagResBean = (StkTagResBean) adapter.getItem(position);
        PoetryListActivity.PoetryType poetryType = null;
        // Identity checks pick the type; an adapter that matched neither check would pass a null
        // poetryType on to goTo.
        if (adapter == mAncientPoetryAdapter) {
            poetryType = PoetryListActivity.PoetryType.ancientPoetry;
        }
        if (adapter == mModernPoetryAdapter) {
            poetryType = PoetryListActivity.PoetryType.modernPoetry;
        }

        PoetryListActivity.goTo(mContext, stkTagResBean, poetryType);
    }

    @Override
    public void onClickCallback(View view) {
        // Each tab clears both tabs first and then shows only its own selected image and grid, so
        // after any tab tap exactly one grid is visible.
        switch (view.getId()) {
            case R.id.ivModernPoetry:
                clearSelect();
                mDataBinding.ivModernPoetry.setImageResource(R.drawable.xds);
                mDataBinding.rvModernPoetry.setVisibility(View.VISIBLE);
                break;
            case R.id.ivAncientPoetry:
                clearSelect();
                mDataBinding.ivAncientPoetry.setImageResource(R.drawable.gs);
                mDataBinding.rvAncientPoetry.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts both tab images back to their unselected drawables and hides both grids; the caller
     * then turns one tab and grid back on.
     */
    private void clearSelect() {
        mDataBinding.ivModernPoetry.setImageResource(R.drawable.xds1);
        mDataBinding.ivAncientPoetry.setImageResource(R.drawable.gs1);
        mDataBinding.rvAncientPoetry.setVisibility(View.GONE);
        mDataBinding.rvModernPoetry.setVisibility(View.GONE);
    }
}
