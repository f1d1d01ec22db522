package listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import flc.ast.view.ScaleBarView;

/**
 * Moves the ruler with the finger: takes the down event so that the drag reaches it.
 */
public class ScaleBarGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ScaleBarView view;
    private float downOffset;

    public ScaleBarGestureListener(ScaleBarView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        downOffset = view.scrollOffset;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null) return false;
        // Screen coordinates, which the view's own movement does not shift.
        view.scrollOffset = downOffset + e2.getRawX() - e1.getRawX();
        view.setTranslationX(view.translation + view.scrollOffset);
        return true;
    }
}
