/*
 * Sets column and row spacing for a grid, skipping its first headerCount adapter positions. With
 * includeEdge the outer edges get full spacing and every item a bottom gap; otherwise only the
 * inner gaps are spaced. Header positions get all four offsets set to zero.
 */
package program.com.juvenile.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int headerCount;

    private int spanCount;

    private int spacing;

    private int rowSpacing;

    private boolean includeEdge;

    public GridSpacingItemDecoration(int headerCount, int spanCount, int spacing, int rowSpacing, boolean includeEdge) {
        this.headerCount = headerCount;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.rowSpacing = rowSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions are counted after the headers, so with headerCount 1, adapter position 1 is
        // column 0.
        int position = parent.getChildAdapterPosition(view) - headerCount; // item position

        if (position >= 0) {
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Worked: spanCount 3 and spacing 30 give (30, 10), (20, 20) and (10, 30), so both
                // outer edges get 30 and neighbours 10 + 20 = 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                // Here rowSpacing goes on the first row only, while the else branch puts it on
                // every row except the first.
                if (position < spanCount) { // top edge
                    outRect.top = rowSpacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = rowSpacing; // item top
                }
            }
        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
