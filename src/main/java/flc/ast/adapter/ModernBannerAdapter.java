/*
 * Feeds StkResBean items to a banner. Each page inflates item_modern_poetry_banner and shows the
 * bean's name and actor. It attaches a click listener that knows the page's position and starts an
 * off-screen WebView on the bean's URL, whose client gets the page binding. The holder keeps its
 * data-binding object, so binding a page needs no view lookups.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import flc.ast.databinding.ItemModernPoetryBannerBinding;

import lykjs.sgbp.sfde.R;

import stark.common.bean.StkResBean;

public class ModernBannerAdapter extends BannerAdapter<StkResBean, ModernBannerAdapter.ModernBannerViewHolder> {
    public ModernBannerAdapter() {
        super(null);
    }

    @Override
    public ModernBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself, and a view
        // can have only one parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_modern_poetry_banner,
                parent,
                false
        );
        return new ModernBannerViewHolder(view);
    }

    @Override
    public void onBindView(ModernBannerViewHolder holder, StkResBean data, int position, int size) {
        ItemModernPoetryBannerBinding binding = holder.binding;
        // A new listener is built on every bind, so it carries the position of the current bind,
        // not the one from the holder's first use.
        binding.itemContainer.setOnClickListener(new BannerClickListener(this, holder, position));
        binding.tvTitle.setText(data.getName());
        binding.tvAuthor.setText(data.getActor());
        // Off-screen WebView that only loads the item's page for its client. The text view keeps
        // it, so that only the page's current poem fills the page.
        WebView webView = new WebView(holder.itemView.getContext());
        binding.tvPoetry.setTag(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.loadUrl(data.getUrl());
        // Every bind makes a new WebView and replaces the text view's tag, so a recycled page
        // stops pointing at the WebView it had before.
        webView.setWebViewClient(new BannerWebClient(this, webView, binding));
    }

    public class ModernBannerViewHolder extends RecyclerView.ViewHolder {
        public final ItemModernPoetryBannerBinding binding;

        public ModernBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding for this already-inflated view; onBindView
            // reads views from it instead of finding them on each bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
