/*
 * Spreads equal column gaps over a grid with no outer margin: each item gets left spacing * column
 * / spanCount and right spacing - (column + 1) * spacing / spanCount, and items past the first row
 * get rowSpacing on top.
 */
package program.com.juvenile.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;

    private int rowSpacing;

    private int spacing;


    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int spacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view); // 当前 item 位置
        // Worked: spanCount 3 and spacing 30 give (0, 20), (10, 10) and (20, 0), so neighbours sit
        // 20 + 10 = 30 apart and each item gives up 20.
        int column = itemPosition % spanCount; // 第几列
        outRect.left = spacing * column / spanCount; // 模拟每列的 x 轴坐标，后面列同理
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (itemPosition >= spanCount) { // 第一行特殊处理，不需要设置top
            outRect.top = rowSpacing;
        }
    }
}
