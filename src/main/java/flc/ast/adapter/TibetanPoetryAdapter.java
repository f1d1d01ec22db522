/*
 * Shows a list of plain strings, one per row of the item_tibetan_poetry layout, and passes a span
 * count to the base adapter.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lykjs.sgbp.sfde.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TibetanPoetryAdapter extends StkProviderMultiAdapter<String> {
    public TibetanPoetryAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_tibetan_poetry;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                // The row's root view itself is cast to TextView, so that layout's root must be a
                // TextView, or binding a row throws ClassCastException.
                String poetryBean = (String) data;
                ((TextView) helper.itemView).setText(poetryBean);
            }
        });
    }
}
