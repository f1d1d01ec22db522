/*
 * Gives each RecyclerView grid cell its share of the column and row gaps, worked out from the
 * cell's adapter position alone; the decoration keeps only the three sizes passed to its
 * constructor.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between grid cells: horizontal between columns, vertical between rows, none at the
 * edges; the columns keep equal widths.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell gives up the same total width. With 3 columns and a 30 px gap, columns 0, 1
        // and 2 get left 0, 10, 20 and right 20, 10, 0, which is 20 px in all for each. This holds
        // only while every item fills one span.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Positions 0 to spanCount - 1 form the first row and get no top gap.
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
