/*
 * Checks the home screen's poem tab. The modern poem banner and the ancient poem list fill their
 * rows from the local content server, and each row's text comes from an off-screen WebView that is
 * destroyed once its script answers. The banner buttons move one page at a time. Tapping a row
 * starts the matching poem screen, which loads the same poem url.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import flc.ast.activity.AncientPoetryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ModernPoetryActivity;
import lykjs.sgbp.sfde.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Helper.PageWebView.class)
public class PoetryFragmentTest {
    /**
     * Looks through the touchable views under list for the first one holding a title view with the
     * given text; null while no such row is laid out.
     */
    private static View row(View list, String title) {
        for (View row : list.getTouchables()) {
            if (row.findViewById(R.id.tvTitle) != null && Helper.text(row, R.id.tvTitle).equals(title)) return row;
        }
        return null;
    }

    /**
     * Builds the started screen from the captured intent and returns the url its WebView loaded,
     * linking the tapped row to the page it opens.
     */
    private static String startedUrl(HomeActivity home, Class<?> type) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(type.asSubclass(android.app.Activity.class), intent).setup().get().findViewById(R.id.webView);
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void bannerShowsModernPoemsPagesAndOpensOne() throws Exception {
        HomeActivity home = Helper.launch(HomeActivity.class);
        Banner banner = home.findViewById(R.id.bannerView);
        // Rows appear only after the server answers, so the test waits for the row to exist.
        Helper.idleUntil(() -> row(banner, "城市的早晨") != null);
        assertEquals("林晓", Helper.text(row(banner, "城市的早晨"), R.id.tvAuthor));
        // The row's text view keeps the off-screen page that fills it.
        WebView poem = (WebView) row(banner, "城市的早晨").findViewById(R.id.tvPoetry).getTag();
        // Answering the script fills the row's text view and destroys the off-screen page.
        Helper.PageWebView.finish(poem, "\"清晨的街道\"");
        assertEquals("清晨的街道", Helper.text(row(banner, "城市的早晨"), R.id.tvPoetry));
        assertTrue(shadowOf(poem).wasDestroyCalled());
        int page = banner.getCurrentItem();
        // The next and previous buttons each move the banner by exactly one page.
        home.findViewById(R.id.ivNextPage).performClick();
        assertEquals(page + 1, banner.getCurrentItem());
        Helper.idleUntil(() -> row(banner, "给远方") != null);
        home.findViewById(R.id.ivPreviousPage).performClick();
        assertEquals(page, banner.getCurrentItem());

        row(banner, "给远方").findViewById(R.id.itemContainer).performClick();
        // The modern screen loads the tapped poem's page.
        assertTrue(startedUrl(home, ModernPoetryActivity.class).endsWith("/poem/23"));
    }

    @Test
    public void ancientListShowsPoemsWithTheirTextAndOpensOne() throws Exception {
        HomeActivity home = Helper.launch(HomeActivity.class);
        View list = home.findViewById(R.id.rvAncientPoetry);
        // Choosing ancient poems shows their list and hides the modern block.
        home.findViewById(R.id.ivAncientPoetry).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llModernPoetry).getVisibility());
        Helper.idleUntil(() -> row(list, "春晓") != null);
        View row = row(list, "春晓");
        assertEquals("孟浩然", Helper.text(row, R.id.tvAuthor));

        // The row's page is found among the recorded loads by the ending of its url.
        String url = Helper.PageWebView.PAGES.keySet().stream().filter(u -> u.endsWith("/poem/1")).findFirst().get();
        Helper.PageWebView.finish(Helper.PageWebView.PAGES.get(url), "\"春眠不觉晓，处处闻啼鸟。\"");
        assertEquals("春眠不觉晓，处处闻啼鸟。", Helper.text(row, R.id.tvPoetry));
        assertTrue(shadowOf(Helper.PageWebView.PAGES.get(url)).wasDestroyCalled());

        // Switching to famous sentences hides the list. Coming back binds it again, and the row
        // tap must then open the same url that was finished before.
        home.findViewById(R.id.ivFamousSentence).performClick();
        assertEquals(View.GONE, list.getVisibility());
        home.findViewById(R.id.ivAncientPoetry).performClick();
        Helper.idleUntil(() -> row(list, "春晓") != null);
        row(list, "春晓").performClick();
        assertEquals(url, startedUrl(home, AncientPoetryActivity.class));
    }
}
