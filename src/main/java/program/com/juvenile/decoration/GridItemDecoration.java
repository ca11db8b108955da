/*
 * Draws one drawable as grid dividers in a RecyclerView. getItemOffsets reserves room for a
 * divider before every item after the first: above it for vertical orientation, or to its left for
 * horizontal, sized by the drawable's intrinsic height or width. onDrawOver then paints two strips
 * over each attached child, one on its left and one above it. A null drawable makes both methods
 * return at once.
 */
package program.com.juvenile.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One instance serves both strips, so setBounds is called before each draw to move it into
     * place.
     */
    private Drawable divider;
    private int orientation;

    public GridItemDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        //子视图的位置
        int position = parent.getChildLayoutPosition(view);
        //第一个子视图不留分隔线的位置
        if (position < 1) {
            return;
        }
        // Any orientation value other than VERTICAL or HORIZONTAL reserves no space.
        if (orientation == OrientationHelper.VERTICAL) {
            //竖直方向的分隔线
            outRect.top = divider.getIntrinsicHeight();

        } else if (orientation == OrientationHelper.HORIZONTAL) {
            //水平方向的分隔线
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Strips are drawn for every attached child, whatever the orientation, and after the
        // children, so they paint on top of them.
        int childCount = parent.getChildCount();
        int width = parent.getWidth();
        for (int childViewIndex = 0; childViewIndex < childCount; childViewIndex++) {
            View view = parent.getChildAt(childViewIndex);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            //上方水平分隔线位置
            int dividerLeft = parent.getPaddingLeft() + view.getPaddingLeft();
            // The horizontal strip's bottom sits at the child's top minus its top margin and rises
            // by the intrinsic height; it runs from the paddings to the parent's full width.
            int dividerBottom = view.getTop() - params.topMargin;
            int dividerTop = dividerBottom - divider.getIntrinsicHeight();

            //左侧竖直分隔线位置
            int verDividerTop = view.getTop() + params.topMargin;
            int verDividerBottom = view.getBottom() + params.bottomMargin;
            int verDividerRight = view.getLeft() - params.leftMargin;
            int verDividerLeft = verDividerRight - divider.getIntrinsicWidth();

            //左侧竖直分隔线
            divider.setBounds(verDividerLeft, verDividerTop, verDividerRight, verDividerBottom);
            divider.draw(c);

            //上方水平分隔线
            divider.setBounds(dividerLeft, dividerTop, width, dividerBottom);
            divider.draw(c);
        }
    }
}
