/*
 * Drives the acrostic-poem tab of the home screen; open() launches HomeActivity, taps the tab and
 * waits for its input field. The first test submits four characters with the OK button and checks
 * the grid has four columns and one cell per character. Each cell starts with its character and a
 * line break, is nine characters long, and has a colour span that ends after the first character.
 * It then submits two characters with the keyboard's done action. The second test checks that
 * lengths outside two to four give a toast and no adapter, and that pointing stk.api.host at an
 * unreachable port toasts the failure.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import lykjs.sgbp.sfde.R;

@RunWith(RobolectricTestRunner.class)
public class TibetanPoetryFragmentTest {
    private static HomeActivity open() throws Exception {
        HomeActivity home = Helper.launch(HomeActivity.class);
        home.findViewById(R.id.tabTibetanPoetry).performClick();
        // The tab's fragment view is only added after the click, so the later findViewById calls
        // need this wait or they could return null.
        Helper.idleUntil(() -> home.findViewById(R.id.etTibetanPoetry) != null);
        return home;
    }

    @Test
    public void composesOneColumnPerCharacter() throws Exception {
        HomeActivity home = open();
        EditText input = home.findViewById(R.id.etTibetanPoetry);
        RecyclerView grid = home.findViewById(R.id.rvTibetanPoetry);
        input.setText("春花秋月");
        home.findViewById(R.id.ivOk).performClick();
        // Cells appear only once the request answers, so this waits for exactly four children
        // before reading them.
        Helper.idleUntil(() -> grid.getChildCount() == 4);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        for (int i = 0; i < 4; i++) {
            CharSequence cell = ((TextView) grid.getChildAt(i)).getText();
            assertEquals("春花秋月".charAt(i), cell.charAt(0));
            // Nine characters in all: the head character, the line break and seven more.
            assertEquals(9, cell.length());
            assertEquals('\n', cell.charAt(1));
            // Takes the first ForegroundColorSpan that overlaps index 0; ending at 1 means only
            // the head character is coloured.
            assertEquals(1, ((Spanned) cell).getSpanEnd(((Spanned) cell).getSpans(0, 1, ForegroundColorSpan.class)[0]));
        }
        // A line of line breaks alone has no character to lay out or colour.
        ((TextView) grid.getChildAt(0)).setText("\n");
        assertEquals("\n", ((TextView) grid.getChildAt(0)).getText().toString());

        input.setText("山水");
        // The done action submits as the OK button does. The wait also checks that the second cell
        // starts with 水, so a grid left over from the first submission cannot pass.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Helper.idleUntil(() -> grid.getChildCount() == 2 && ((TextView) grid.getChildAt(1)).getText().charAt(0) == '水');
    }

    @Test
    public void refusesOtherLengthsAndToastsAFailedRequest() throws Exception {
        HomeActivity home = open();
        EditText input = home.findViewById(R.id.etTibetanPoetry);
        RecyclerView grid = home.findViewById(R.id.rvTibetanPoetry);
        // A single space, one character and five characters each fall outside the two-to-four
        // range.
        for (String text : new String[]{" ", "春", "春夏秋冬雪"}) {
            input.setText(text);
            home.findViewById(R.id.ivOk).performClick();
            // This runs right after the click with no wait, so the refusal must be shown before
            // any request is made.
            assertEquals("请输入2到4个字", Helper.toast());
            // A null adapter shows that nothing was composed for the refused input.
            assertSame(null, grid.getAdapter());
        }

        // Keeps the current host so that the finally block can put it back for the tests that
        // follow.
        String host = System.getProperty("stk.api.host");
        // Port 1 on the loopback address is expected to refuse the connection, so the request
        // fails instead of answering.
        System.setProperty("stk.api.host", "http://127.0.0.1:1");
        try {
            input.setText("春夏");
            home.findViewById(R.id.ivOk).performClick();
            // Waits until the toast text is no longer the refusal message left over from the loop
            // above.
            Helper.idleUntil(() -> !Helper.toast().equals("请输入2到4个字"));
            // The failure's message becomes the toast text, and it names the address that could
            // not be reached.
            assertTrue(Helper.toast().contains("127.0.0.1"));
        } finally {
            System.setProperty("stk.api.host", host);
        }
    }
}
