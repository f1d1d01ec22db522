package flc.ast.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import flc.ast.databinding.ItemModernPoetryBannerBinding;

import text.TextCleaner;

/**
 * Client of a banner page's off-screen page: when the page has loaded, its poem text goes into
 * the banner page, unless the page has since been bound to another poem, and the WebView is
 * destroyed.
 */
public class BannerWebClient extends WebViewClient {
    public final ModernBannerAdapter adapter;
    public final WebView webView;
    public final ItemModernPoetryBannerBinding binding;

    public BannerWebClient(ModernBannerAdapter adapter, WebView webView, ItemModernPoetryBannerBinding binding) {
        this.adapter = adapter;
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
