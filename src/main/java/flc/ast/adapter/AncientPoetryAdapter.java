package flc.ast.adapter;

import android.util.SparseArray;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lykjs.sgbp.sfde.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

/**
 * List of poems with one row type; in edit mode each row shows a select marker whose state comes
 * from selectedItems.
 */
public class AncientPoetryAdapter extends StkProviderMultiAdapter<StkResBean> {
    public boolean editMode = false;
    // Selected items keyed by adapter position
    public final SparseArray<StkResBean> selectedItems = new SparseArray<>();

    public AncientPoetryAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_poetry;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                StkResBean resBean = (StkResBean) data;
                // editMode is read only at bind time, so after changing it the bound rows must be
                // rebound to show or hide the marker.
                helper.setVisible(R.id.ivSelect, editMode);
                // Lookup is by position; the collection screen clears the selections whenever it
                // enters or leaves edit mode, so a removed row leaves none behind.
                StkResBean selectedBean = selectedItems.get(helper.getBindingAdapterPosition());
                helper.getView(R.id.ivSelect).setSelected(selectedBean != null);
                helper.setText(R.id.tvTitle, resBean.getName());
                helper.setText(R.id.tvAuthor, resBean.getActor());
                // Off-screen WebView that only loads the item's page for its client. The text view
                // keeps it, so that only the row's current page fills the row.
                WebView webView = new WebView(context);
                helper.getView(R.id.tvPoetry).setTag(webView);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                webView.loadUrl(resBean.getUrl());
                webView.setWebViewClient(new AncientPoetryWebClient(this, webView, helper));
            }
        });
    }
}
