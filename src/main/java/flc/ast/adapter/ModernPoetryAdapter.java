package flc.ast.adapter;

import android.util.SparseArray;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.databinding.ItemModernPoetryBinding;

import lykjs.sgbp.sfde.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * List of modern poems with one row type; in edit mode each row shows a select marker driven by
 * selectedItems. Text fields come from the bound bean.
 */
public class ModernPoetryAdapter extends StkProviderMultiAdapter<StkResBean> {
    public boolean editMode = false;
    // Selected items keyed by adapter position
    public final SparseArray<StkResBean> selectedItems = new SparseArray<>();

    public ModernPoetryAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_modern_poetry;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                StkResBean resBean = (StkResBean) data;
                ItemModernPoetryBinding binding = DataBindingUtil.bind(helper.itemView);
                // If the item view has no binding, the whole row is skipped: no marker, no bean
                // and no page load.
                if (binding != null) {
                    helper.setVisible(R.id.ivSelect, editMode);
                    // Keyed by position; the collection screen clears the selections whenever it
                    // enters or leaves edit mode, so a removed row leaves none behind.
                    StkResBean selectedBean = selectedItems.get(helper.getBindingAdapterPosition());
                    binding.ivSelect.setSelected(selectedBean != null);
                    // The layout's fields read this bean.
                    binding.setBean(resBean);
                    // Off-screen WebView that only loads the item's page for its client. The text
                    // view keeps it, so that only the row's current page fills the row.
                    WebView webView = new WebView(context);
                    binding.tvPoetry.setTag(webView);
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    webView.loadUrl(resBean.getUrl());
                    webView.setWebViewClient(new ModernPoetryWebClient(this, webView, binding));
                }
            }
        });
    }
}
