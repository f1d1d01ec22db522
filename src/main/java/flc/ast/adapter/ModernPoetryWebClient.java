package flc.ast.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import flc.ast.databinding.ItemModernPoetryBinding;

import text.TextCleaner;

/**
 * Client of a modern poem row's off-screen page: when the page has loaded, its poem text goes into
 * the row, unless the row has since been bound to another poem, and the page is destroyed.
 */
public class ModernPoetryWebClient extends WebViewClient {
    public final BaseItemProvider provider;
    public final WebView webView;
    public final ItemModernPoetryBinding binding;

    public ModernPoetryWebClient(BaseItemProvider provider, WebView webView, ItemModernPoetryBinding binding) {
        this.provider = provider;
        this.webView = webView;
        this.binding = binding;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.evaluateJavascript(TextCleaner.SCRIPT, value -> {
            if (binding.tvPoetry.getTag() == webView) binding.tvPoetry.setText(TextCleaner.clean(value));
            webView.destroy();
        });
    }
}
