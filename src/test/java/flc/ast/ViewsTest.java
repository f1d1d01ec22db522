/*
 * Checks two custom views. The first test inflates the ancient-poetry layout, finds its TitleView
 * by tag and checks the texts and compound drawables it took from the layout. It then launches
 * CollectionActivity and checks that the title's back view finishes it. The second test measures
 * and lays out a ScaleBarView, draws it onto a Canvas subclass that counts lines and collects
 * label texts, and drags it to check that translationX follows the finger.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.CollectionActivity;
import flc.ast.view.ScaleBarView;
import flc.ast.view.TitleView;
import lykjs.sgbp.sfde.R;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    @Test
    public void titleViewTakesTheLayoutsAttributesAndActions() throws Exception {
        View layout = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_ancient_poetry, null);
        // The lookup relies on the TitleView in this layout carrying the tag "TitleView"; without
        // it, title would be null.
        TitleView title = layout.findViewWithTag("TitleView");
        assertEquals("返回", title.getBack().getText().toString());
        assertEquals("诗文", title.getTitle().getText().toString());
        // Compound drawable index 0 is the left one and index 2 the right one, so the end view
        // shows a right drawable and no left one.
        assertNull(title.getEnd().getCompoundDrawables()[0]);
        assertNotNull(title.getEnd().getCompoundDrawables()[2]);
        assertNotNull(title.getEnd2().getCompoundDrawables()[2]);

        CollectionActivity screen = Helper.launch(CollectionActivity.class);
        assertFalse(screen.isFinishing());
        // The back view's click must finish the screen; isFinishing turns true without waiting for
        // the activity to be destroyed.
        screen.findViewById(R.id.tv_title_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void scaleBarDrawsTicksAndLabelsAndFollowsADrag() {
        ScaleBarView bar = new ScaleBarView(RuntimeEnvironment.getApplication(), null);
        // Both sizes are EXACTLY, and the layout uses the measured width, so a width the bar sets
        // for itself in onMeasure is kept.
        bar.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, bar.getMeasuredWidth(), 100);
        List<String> labels = new ArrayList<>();
        int[] ticks = {0};
        // The bitmap's size does not matter here: the overridden drawText and drawLine only record
        // their calls and paint nothing.
        bar.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                labels.add(text);
            }

            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                ticks[0]++;
            }
        });
        // Counts every drawLine call made during draw, so any added or missing line changes the
        // total.
        assertEquals(101, ticks[0]);
        // containsAll checks only that these labels are present, not their order or how often they
        // occur. The absent -480 shows that not every tick is labelled.
        assertTrue(labels.containsAll(List.of("-500", "-450", "-400", "-360", "0", "500")));
        assertFalse(labels.contains("-480"));
        // Before any touch, translationX equals the bar's translation field.
        assertEquals(bar.translation, bar.getTranslationX(), 0);

        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the finger
        // goes down at x 100 and keeps y at 50.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 160, 50, 0));
        // Moving to x 160 is 60 pixels from the down point, so translationX is the starting
        // translation plus 60.
        assertEquals(bar.translation + 60, bar.getTranslationX(), 0);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 130, 50, 0));
        // Moving back to x 130 leaves 130 − 100 = 30, so translationX is the starting translation
        // plus 30.
        assertEquals(bar.translation + 30, bar.getTranslationX(), 0);
    }
}
