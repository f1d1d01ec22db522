/*
 * Lists the collected ancient and modern poems from their two collect managers, with two tab icons
 * choosing which list is visible. A tap on a row opens the matching detail screen, unless edit
 * mode is on. In edit mode a tap toggles that row in the adapter's selectedItems, keyed by
 * position. The title's end button toggles edit mode. The delete icon removes the selected beans
 * from their managers, whose delete listeners then drop the rows. Both listeners are registered in
 * initView and removed in onDestroy.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import collect.AncientCollectHelper;
import collect.CollectHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AncientPoetryAdapter;
import flc.ast.adapter.ModernPoetryAdapter;
import flc.ast.databinding.ActivityCollectionBinding;

import java.util.ArrayList;
import java.util.List;

import lykjs.sgbp.sfde.R;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CollectionActivity extends BaseAc<ActivityCollectionBinding> {
    private ModernPoetryAdapter mModernPoetryAdapter;
    private AncientPoetryAdapter mAncientPoetryAdapter;
    private boolean isEdit = false;
    /**
     * Kept so onDestroy can unregister the very instances that were added.
     */
    private BaseCollectManager.IListener mAncientListener, mModernListener;

    @Override
    public int onCreate() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivModernPoetry.setOnClickListener(this);
        mDataBinding.ivAncientPoetry.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        mAncientPoetryAdapter = new AncientPoetryAdapter();
        mDataBinding.rvAncientPoetry.setAdapter(mAncientPoetryAdapter);
        mDataBinding.rvAncientPoetry.setLayoutManager(new LinearLayoutManager(mContext));
        mModernPoetryAdapter = new ModernPoetryAdapter();
        mDataBinding.rvModernPoetry.setAdapter(mModernPoetryAdapter);
        mDataBinding.rvModernPoetry.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters send clicks to onItemClickCallback, which tells them apart by identity.
        mModernPoetryAdapter.setOnItemClickListener(this);
        mAncientPoetryAdapter.setOnItemClickListener(this);
        // Only deletions are reflected here. Any removal from a collection drops the bean from its
        // list, while additions appear only after initData runs again. Both are removed at destroy.
        AncientCollectHelper.getInstance().addListener(mAncientListener = new BaseCollectManager.IListener() {
            @Override
            public void onAddCollect(Object o) {
            }

            @Override
            public void onDelCollect(Object o) {
                mAncientPoetryAdapter.remove((StkResBean) o);
            }
        });
        CollectHelper.getInstance().addListener(mModernListener = new BaseCollectManager.IListener() {
            @Override
            public void onAddCollect(Object o) {
            }

            @Override
            public void onDelCollect(Object o) {
                mModernPoetryAdapter.remove((StkResBean) o);
            }
        });
    }

    @Override
    public void initData() {
        // The lists are loaded once here, and later changes arrive only through the delete
        // listeners.
        List<StkResBean> ancientCollectList = AncientCollectHelper.getInstance().getCollectList();
        List<StkResBean> modernCollectList = CollectHelper.getInstance().getCollectList();
        mAncientPoetryAdapter.setList(ancientCollectList);
        mModernPoetryAdapter.setList(modernCollectList);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.ivModernPoetry:
                clearSelect();
                mDataBinding.rvModernPoetry.setVisibility(View.VISIBLE);
                mDataBinding.ivModernPoetry.setImageResource(R.drawable.xds);
                break;
            case R.id.ivAncientPoetry:
                clearSelect();
                mDataBinding.rvAncientPoetry.setVisibility(View.VISIBLE);
                mDataBinding.ivAncientPoetry.setImageResource(R.drawable.gs);
                break;
            case R.id.ivDelete:
                delete();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is used only when edit mode is off, to open its detail screen.
        StkResBean stkResBean = (StkResBean) adapter.getItem(position);
        if (isEdit) {
            if (adapter == mAncientPoetryAdapter) {
                // An empty slot stores the item and a filled one is cleared, so tapping position 2
                // twice leaves it unselected; only that row is redrawn.
                if (mAncientPoetryAdapter.selectedItems.get(position) == null) {
                    mAncientPoetryAdapter.selectedItems.put(position, mAncientPoetryAdapter.getItem(position));
                } else {
                    mAncientPoetryAdapter.selectedItems.remove(position);
                }
                mAncientPoetryAdapter.notifyItemChanged(position);
            }
            if (adapter == mModernPoetryAdapter) {
                if (mModernPoetryAdapter.selectedItems.get(position) == null) {
                    mModernPoetryAdapter.selectedItems.put(position, mModernPoetryAdapter.getItem(position));
                } else {
                    mModernPoetryAdapter.selectedItems.remove(position);
                }
                mModernPoetryAdapter.notifyItemChanged(position);
            }
        } else {
            if (adapter == mAncientPoetryAdapter) {
                AncientPoetryActivity.goTo(mContext, stkResBean);
            }
            if (adapter == mModernPoetryAdapter) {
                ModernPoetryActivity.goTo(mContext, stkResBean);
            }
        }
    }

    /**
     * All selected beans from both adapters are copied out before any del call. The loops over
     * selectedItems therefore finish before the delete listeners begin removing rows.
     */
    private void delete() {
        ArrayList<StkResBean> ancientList = new ArrayList<>();
        for (int i = 0; i < mAncientPoetryAdapter.selectedItems.size(); i++) {
            ancientList.add(mAncientPoetryAdapter.selectedItems.valueAt(i));
        }
        ArrayList<StkResBean> modernList = new ArrayList<>();
        for (int i = 0; i < mModernPoetryAdapter.selectedItems.size(); i++) {
            modernList.add(mModernPoetryAdapter.selectedItems.valueAt(i));
        }
        for (StkResBean resBean : ancientList) {
            AncientCollectHelper.getInstance().del(resBean);
        }
        for (StkResBean resBean : modernList) {
            CollectHelper.getInstance().del(resBean);
        }
        // After the deletions this toggles edit mode, clears both selections and redraws both
        // lists.
        onClickEnd();
    }

    @Override
    public void onClickEnd() {
        // A full refresh redraws every row, because edit mode changes how each row shows its
        // selection. Selections are keyed by position, so none outlives a delete or a cancel.
        isEdit = !isEdit;
        mModernPoetryAdapter.selectedItems.clear();
        mAncientPoetryAdapter.selectedItems.clear();
        mTitle.setEndText(isEdit ? R.string.cancel : R.string.edit);
        mDataBinding.ivDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mModernPoetryAdapter.editMode = isEdit;
        mModernPoetryAdapter.notifyDataSetChanged();
        mAncientPoetryAdapter.editMode = isEdit;
        mAncientPoetryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Unregistering keeps the shared managers from calling into this screen's adapters after
        // it is gone.
        super.onDestroy();
        AncientCollectHelper.getInstance().removeListener(mAncientListener);
        CollectHelper.getInstance().removeListener(mModernListener);
    }

    private void clearSelect() {
        // Resets both tab icons and hides both lists before the chosen tab shows its own.
        mDataBinding.ivAncientPoetry.setImageResource(R.drawable.gs1);
        mDataBinding.ivModernPoetry.setImageResource(R.drawable.xds1);
        mDataBinding.rvModernPoetry.setVisibility(View.GONE);
        mDataBinding.rvAncientPoetry.setVisibility(View.GONE);
    }
}
