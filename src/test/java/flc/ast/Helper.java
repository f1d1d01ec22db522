package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.ContentServer;

/** Starts the content server stand-in once, launches screens and idles the main looper. */
public final class Helper {
    public static void start() throws Exception {
        if (System.getProperty("stk.api.host") == null) {
            System.setProperty("stk.api.host", "http://127.0.0.1:" + new ContentServer(0).getPort());
        }
        Utils.init(RuntimeEnvironment.getApplication());
    }

    public static <T extends Activity> T launch(Class<T> type) throws Exception {
        start();
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Idles the main looper, its clock 20 ms on each turn, until the condition holds, at most ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        Assert.fail("timed out");
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Keeps each WebView by the url it loaded, so that a test can finish the off-screen pages of rows. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        public static final Map<String, WebView> PAGES = new HashMap<>();
        @RealObject
        WebView webView;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            PAGES.put(url, webView);
        }

        /** Finishes the page and answers its last script with the JSON value. */
        public static void finish(WebView view, String json) {
            PageWebView shadow = (PageWebView) shadowOf(view);
            shadow.getWebViewClient().onPageFinished(view, shadow.getLastLoadedUrl());
            shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(json);
        }
    }
}
