/*
 * Tests the tag poem list screen. A tag tapped in the categories tab opens it with the tag as its
 * title. Rows take their text from off-screen pages, and a row starts the modern or ancient poem
 * screen. A tag the server lacks leaves the list empty, and a screen with no tag gets no adapter.
 * After the first page of 15, a load-more appends 15 more, and a later refresh keeps 30 distinct
 * poems.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import flc.ast.activity.AncientPoetryActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.ModernPoetryActivity;
import flc.ast.activity.PoetryListActivity;
import lykjs.sgbp.sfde.R;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Helper.PageWebView.class)
public class PoetryListTest {
    /** Opens the categories tab, shows the grid of the given tab icon and taps the tag named name. */
    private static PoetryListActivity openTag(int tabIcon, int grid, String name) throws Exception {
        HomeActivity home = Helper.launch(HomeActivity.class);
        home.findViewById(R.id.tabDistinction).performClick();
        // The categories fragment is added on a later looper turn, so the icon may not exist right
        // after the tab tap.
        Helper.idleUntil(() -> home.findViewById(tabIcon) != null);
        home.findViewById(tabIcon).performClick();
        RecyclerView rv = home.findViewById(grid);
        assertEquals(View.VISIBLE, rv.getVisibility());
        // Waits for more than one tag cell; each cell is a bare TextView, and every cell whose
        // text equals name gets tapped.
        Helper.idleUntil(() -> rv.getChildCount() > 1);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i)).getText().toString().equals(name)) rv.getChildAt(i).performClick();
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PoetryListActivity.class.getName(), intent.getComponent().getClassName());
        // The list screen is built from the intent the tap started, so it gets its tag as a real
        // launch would.
        PoetryListActivity list = Robolectric.buildActivity(PoetryListActivity.class, intent).setup().get();
        assertEquals(name, Helper.text(list.findViewById(R.id.title_root), R.id.tv_title));
        return list;
    }

    private static BaseQuickAdapter<?, ?> adapter(PoetryListActivity list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rvPoetry)).getAdapter();
    }

    @Test
    public void modernTagOpensItsPoemsAndARowOpensTheModernScreen() throws Exception {
        PoetryListActivity list = openTag(R.id.ivModernPoetry, R.id.rvModernPoetry, "城市");
        RecyclerView rv = list.findViewById(R.id.rvPoetry);
        // Three rows with non-empty titles show that the tag's poems have been bound.
        Helper.idleUntil(() -> rv.getChildCount() == 3 && !Helper.text(rv.getChildAt(0), R.id.tvTitle).isEmpty());
        assertEquals("城市的早晨", Helper.text(rv.getChildAt(0), R.id.tvTitle));
        assertEquals("林晓", Helper.text(rv.getChildAt(0), R.id.tvAuthor));
        // Each page is recorded under its poem's url, so the adapter item leads to the WebView to
        // finish.
        WebView page = Helper.PageWebView.PAGES.get(((StkResBean) adapter(list).getItem(0)).getUrl());
        Helper.PageWebView.finish(page, "\"清晨的街道\"");
        assertEquals("清晨的街道", Helper.text(rv.getChildAt(0), R.id.tvPoetry));
        assertTrue(shadowOf(page).wasDestroyCalled());
        rv.getChildAt(2).performClick();
        assertEquals(ModernPoetryActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedPageOrAMissingTagLeavesTheListEmpty() throws Exception {
        // Sets the static handoff directly, with a tag hash the server does not know, instead of
        // going through the categories tab.
        ReflectionHelpers.setStaticField(PoetryListActivity.class, "sType", PoetryListActivity.PoetryType.ancientPoetry);
        ReflectionHelpers.setStaticField(PoetryListActivity.class, "sStkTagResBean", new Gson().fromJson("{name:'无',hashid:'none'}", StkTagResBean.class));
        PoetryListActivity list = Helper.launch(PoetryListActivity.class);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh);
        // The refresh's timed work runs once the looper clock moves 3 seconds; the spinner must
        // then stop with no rows added.
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Helper.idleUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(0, adapter(list).getItemCount());

        // A restarted process starts the screen again with its static handoff cleared.
        ReflectionHelpers.setStaticField(PoetryListActivity.class, "sStkTagResBean", null);
        // With no tag, the screen sets no adapter on its list.
        assertNull(adapter(Helper.launch(PoetryListActivity.class)));
    }

    @Test
    public void pullsAddTheNextPageOnceAndStopTheSpinner() throws Exception {
        PoetryListActivity list = openTag(R.id.ivAncientPoetry, R.id.rvAncientPoetry, "全部");
        // The first page holds 15 poems.
        Helper.idleUntil(() -> adapter(list).getItemCount() == 15);
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Load-more appends the next 15 and stops the spinner.
        Helper.idleUntil(() -> adapter(list).getItemCount() == 30 && refresh.getState() == RefreshState.None);
        // A refresh afterwards must neither add rows nor bring duplicates.
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Helper.idleUntil(() -> refresh.getState() == RefreshState.None);
        HashSet<String> names = new HashSet<>();
        for (Object bean : adapter(list).getData()) names.add(((StkResBean) bean).getName());
        // 30 rows with 30 distinct names: the second page was added exactly once.
        assertEquals(30, adapter(list).getItemCount());
        assertEquals(30, names.size());

        RecyclerView rv = list.findViewById(R.id.rvPoetry);
        rv.getChildAt(0).performClick();
        assertEquals(AncientPoetryActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
