/*
 * Checks the collection screen against two modern and two ancient poems put into the collection
 * singletons beforehand. It switches tabs and opens a poem from a row. It then uses edit mode to
 * select and delete one ancient poem, and checks that leaving or re-entering edit mode clears
 * selections on both tabs. Last, it checks that a destroyed screen's list stops following changes
 * to the collection.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import collect.AncientCollectHelper;
import collect.CollectHelper;
import flc.ast.activity.AncientPoetryActivity;
import flc.ast.activity.CollectionActivity;
import flc.ast.adapter.AncientPoetryAdapter;
import lykjs.sgbp.sfde.R;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    /**
     * Gson's lenient parsing accepts the unquoted keys and single quotes. Name and url both come
     * from the argument, so each name gives a distinct poem.
     */
    private static StkResBean bean(String name) {
        return new Gson().fromJson("{name:'" + name + "',actor:'佚名',url:'http://127.0.0.1:1/poem/" + name + "'}", StkResBean.class);
    }

    /**
     * Reads the select mark of the row-th child on screen, which matches the row-th item only
     * while the list is not scrolled.
     */
    private static boolean selected(RecyclerView rv, int row) {
        return rv.getChildAt(row).findViewById(R.id.ivSelect).isSelected();
    }

    @Test
    public void editDeletesTheSelectedPoemsAndLeavesNoSelection() throws Exception {
        Helper.start();
        for (String name : new String[]{"甲", "乙"}) CollectHelper.getInstance().add(bean("现代" + name));
        for (String name : new String[]{"甲", "乙"}) AncientCollectHelper.getInstance().add(bean("古代" + name));
        CollectionActivity activity = Helper.launch(CollectionActivity.class);
        RecyclerView modern = activity.findViewById(R.id.rvModernPoetry);
        RecyclerView ancient = activity.findViewById(R.id.rvAncientPoetry);
        // The tab switch hides the modern list, but rows are bound on later looper turns, hence
        // the idle wait before reading them.
        activity.findViewById(R.id.ivAncientPoetry).performClick();
        assertEquals(View.GONE, modern.getVisibility());
        Helper.idleUntil(() -> ancient.getChildCount() == 2);
        assertEquals("古代甲", Helper.text(ancient.getChildAt(0), R.id.tvTitle));
        // Outside edit mode a row tap starts the poem screen instead of selecting the row.
        ancient.getChildAt(1).performClick();
        assertEquals(AncientPoetryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first tap on the title action enters edit mode and renames the action to cancel.
        activity.findViewById(R.id.tv_title_end1).performClick();
        assertEquals("取消", Helper.text(activity.findViewById(R.id.title_root), R.id.tv_title_end1));
        Helper.idleUntil(() -> ancient.getChildAt(0).findViewById(R.id.ivSelect).getVisibility() == View.VISIBLE);
        ancient.getChildAt(0).performClick();
        Helper.idleUntil(() -> selected(ancient, 0));
        assertFalse(selected(ancient, 1));
        // Deleting removes only the selected poem from the ancient collection and ends edit mode,
        // which hides the delete button.
        activity.findViewById(R.id.ivDelete).performClick();
        Helper.idleUntil(() -> ancient.getChildCount() == 1);
        assertEquals("古代乙", Helper.text(ancient.getChildAt(0), R.id.tvTitle));
        assertFalse(AncientCollectHelper.getInstance().isCollect(bean("古代甲")));
        assertTrue(AncientCollectHelper.getInstance().isCollect(bean("古代乙")));
        // The modern collection keeps both poems; a delete on one tab leaves the other collection
        // alone.
        assertEquals(2, CollectHelper.getInstance().getCollectList().size());
        assertEquals(View.GONE, activity.findViewById(R.id.ivDelete).getVisibility());

        // Re-entering edit mode shows the marks with none set, so the selection did not outlive
        // the deletion.
        activity.findViewById(R.id.tv_title_end1).performClick();
        Helper.idleUntil(() -> ancient.getChildAt(0).findViewById(R.id.ivSelect).getVisibility() == View.VISIBLE);
        assertFalse(selected(ancient, 0));
        activity.findViewById(R.id.ivModernPoetry).performClick();
        Helper.idleUntil(() -> modern.getChildCount() == 2 && !Helper.text(modern.getChildAt(1), R.id.tvTitle).isEmpty());
        modern.getChildAt(1).performClick();
        Helper.idleUntil(() -> selected(modern, 1));
        // Two taps leave and re-enter edit mode; the modern row tapped before comes back
        // unselected, so cancelling clears selections too.
        activity.findViewById(R.id.tv_title_end1).performClick();
        activity.findViewById(R.id.tv_title_end1).performClick();
        Helper.idleUntil(() -> modern.getChildAt(1).findViewById(R.id.ivSelect).getVisibility() == View.VISIBLE);
        assertFalse(selected(modern, 1));

        // A screen that was left no longer follows the collections.
        ActivityController<CollectionActivity> left = Robolectric.buildActivity(CollectionActivity.class).setup();
        // The adapter is taken before the screen is destroyed. After that, a delete in the
        // collection must not reach it, so it still counts its one poem.
        AncientPoetryAdapter leftList = (AncientPoetryAdapter) ((RecyclerView) left.get().findViewById(R.id.rvAncientPoetry)).getAdapter();
        left.destroy();
        AncientCollectHelper.getInstance().del(leftList.getItem(0));
        assertEquals(1, leftList.getItemCount());
    }
}
