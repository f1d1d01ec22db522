/*
 * Checks the home screen's three tab labels and that the poem tab fills the container first. It
 * checks that tab taps swap the fragment in that container and that the title action starts the
 * collection screen while the selected tab stays as it was.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.CollectionActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.fragment.PoetryDistinctionFragment;
import flc.ast.fragment.PoetryFragment;
import flc.ast.fragment.TibetanPoetryFragment;
import lykjs.sgbp.sfde.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void showsThreeTabsAndOpensCollection() throws Exception {
        HomeActivity activity = Helper.launch(HomeActivity.class);
        // Each tab is itself the text view, so text() finds it under itself by the same id.
        assertEquals("诗词", Helper.text(activity.findViewById(R.id.tabPoetry), R.id.tabPoetry));
        assertEquals("分类", Helper.text(activity.findViewById(R.id.tabDistinction), R.id.tabDistinction));
        assertEquals("藏头诗", Helper.text(activity.findViewById(R.id.tabTibetanPoetry), R.id.tabTibetanPoetry));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof PoetryFragment);

        activity.findViewById(R.id.tabDistinction).performClick();
        // Fragment swaps commit on a later looper turn, so the check waits until the container
        // holds the new fragment.
        Helper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof PoetryDistinctionFragment);
        activity.findViewById(R.id.tabTibetanPoetry).performClick();
        Helper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof TibetanPoetryFragment);
        assertTrue(activity.findViewById(R.id.tabTibetanPoetry).isSelected());

        activity.findViewById(R.id.tv_title_end1).performClick();
        assertEquals(CollectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Starting the collection screen keeps the last tab selected.
        assertTrue(activity.findViewById(R.id.tabTibetanPoetry).isSelected());
    }
}
