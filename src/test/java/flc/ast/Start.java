/*
 * Launches the home activity under Robolectric and prints its title and three tab labels. It then
 * prints the title and author rows of the banner, taps the ancient-poetry entry and prints the
 * rows of the ancient-poem list. print waits until a list has touchable children before reading
 * it.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.HomeActivity;
import lykjs.sgbp.sfde.R;

/** The README's start command: launches the app against the content server stand-in and prints the home screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        HomeActivity activity = Helper.launch(HomeActivity.class);
        View root = activity.getWindow().getDecorView();
        System.out.println("Title: " + Helper.text(root, R.id.tv_title) + "   tabs: " + Helper.text(root, R.id.tabPoetry) + " | "
                + Helper.text(root, R.id.tabDistinction) + " | " + Helper.text(root, R.id.tabTibetanPoetry));
        print("Banner (modern poems)", activity.findViewById(R.id.bannerView));
        // The list at the next line is looked up only after this click, so it is the one the
        // ancient-poetry entry leads to.
        activity.findViewById(R.id.ivAncientPoetry).performClick();
        print("Ancient poems", activity.findViewById(R.id.rvAncientPoetry));
    }

    private static void print(String heading, ViewGroup list) throws InterruptedException {
        // Rows can arrive after the view is shown, so this waits until at least one touchable view
        // exists before collecting.
        Helper.idleUntil(() -> list.getTouchables().size() > 0);
        // A LinkedHashSet prints each identical title/author line once and keeps the order in
        // which the lines were first seen.
        Set<String> rows = new LinkedHashSet<>();
        for (View row : list.getTouchables()) {
            // Touchable views with no tvTitle TextView inside them or on themselves are skipped,
            // because instanceof is false for null and for other view types.
            if (row.findViewById(R.id.tvTitle) instanceof TextView) {
                rows.add("  " + Helper.text(row, R.id.tvTitle) + " / " + Helper.text(row, R.id.tvAuthor));
            }
        }
        System.out.println(heading + ":\n" + String.join("\n", rows));
    }
}
