package flc.ast.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import lykjs.sgbp.sfde.R;

import text.TextCleaner;

/**
 * Client of an ancient poem row's off-screen page: when the page has loaded, its poem text goes
 * into the row, unless the row has since been bound to another poem, and the page is destroyed.
 */
public class AncientPoetryWebClient extends WebViewClient {
    public final BaseItemProvider provider;
    public final WebView webView;
    public final BaseViewHolder helper;

    public AncientPoetryWebClient(BaseItemProvider provider, WebView webView, BaseViewHolder helper) {
        this.provider = provider;
        this.webView = webView;
        this.helper = helper;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webView.evaluateJavascript(TextCleaner.SCRIPT, value -> {
            if (helper.getView(R.id.tvPoetry).getTag() == webView) helper.setText(R.id.tvPoetry, TextCleaner.clean(value));
            webView.destroy();
        });
    }
}
