/*
 * Binds a list of StkTagResBean items to one row type that shows each bean's name in the row's
 * text view, taking a span count that it hands to the base adapter.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lykjs.sgbp.sfde.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

public class DistinctionAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public DistinctionAdapter(int spanCount) {
        // The span count goes straight to the base adapter; this class never reads it again.
        super(spanCount);
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_distinction;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                StkTagResBean distinctionBean = (StkTagResBean) data;
                helper.setText(R.id.tvDistinction, distinctionBean.getName());
            }
        });
    }
}
