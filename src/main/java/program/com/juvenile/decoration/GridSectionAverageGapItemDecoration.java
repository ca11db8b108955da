/*
 * Gives the items of a sectioned grid equal horizontal spacing, plus extra spacing at the edges of
 * each section. On first use, getItemOffsets binds to the RecyclerView's section adapter: it
 * registers a data observer and builds the list of item ranges between header items, and later
 * adapter changes rebuild that list. For each non-header item it finds its section and its 1-based
 * place there, picks left and right offsets by column so every item gives up the same width, and
 * uses section spacing as the top and bottom offsets on a section's first and last rows. Header
 * items get zero offsets, and other layouts or adapters get the default ones.
 */
package program.com.juvenile.decoration;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {
    private BaseSectionQuickAdapter adapter;
    /**
     * Kept as one instance so setAdapter can unregister exactly the observer it registered.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new SectionDataObserver();
    /**
     * Ranges of non-header positions in adapter order; findSection scans them in turn and returns
     * null for a position that no range contains.
     */
    private List<Section> sections = new ArrayList<>();
    private int verticalSpacingPx;
    private int horizontalSpacingPx;
    /**
     * Width each item gives up to spacing: a row's spanCount - 1 inner gaps plus two edge gaps,
     * divided by spanCount.
     */
    private int averageGapPx;
    private int edgeSpacingPx;
    private int sectionSpacingPx;
    /**
     * Values in dp; updateSpacing converts them into the px fields above.
     */
    private float verticalSpacingDp;
    private float horizontalSpacingDp;
    private float edgeSpacingDp;
    private float sectionSpacingDp;


    /**
     * Rebuilds the sections whenever the adapter's items change, so every position keeps a section.
     */
    private class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            rebuildSections();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildSections();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildSections();
        }
    }

    /**
     * Inclusive range: startPos and endPos both belong to it, so a range 4..4 has size 1.
     */
    private class Section {
        public int endPos = 0;
        public int startPos = 0;

        public int getSize() {
            return (this.endPos - this.startPos) + 1;
        }

        public boolean contains(int i) {
            return i >= this.startPos && i <= this.endPos;
        }

        @Override
        public String toString() {
            return "Section{startPos=" + this.startPos + ", endPos=" + this.endPos + '}';
        }
    }

    private Section findSection(int i) {
        for (Section section : this.sections) {
            if (section.contains(i)) {
                return section;
            }
        }
        return null;
    }

    /**
     * position is 1-based within the section. With sectionSize 7 and spanCount 3, lastRowCount is
     * 1, so only position 7 is in the last row; with sectionSize 6, lastRowCount is 3, so
     * positions 4, 5 and 6 are.
     */
    private boolean isLastRow(int position, int spanCount, int sectionSize) {
        int lastRowCount = sectionSize % spanCount;
        if (lastRowCount == 0) {
            lastRowCount = spanCount;
        }
        return position > sectionSize - lastRowCount;
    }

    /**
     * A header (item.isHeader() true) closes the running section at i - 1 and opens a new one at i + 1,
     * so header positions belong to no section. Nothing changes while no adapter is set.
     */
    private void rebuildSections() {
        // Example: the items header, a, b, header, c give the sections 1..2 and 4..4.
        if (this.adapter != null) {
            this.sections.clear();
            Section section = new Section();
            int itemCount = this.adapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                SectionEntity item = (SectionEntity) this.adapter.getItem(i);
                if (item != null && item.isHeader()) {
                    if (i != 0) {
                        section.endPos = i - 1;
                        this.sections.add(section);
                    }
                    section = new Section();
                    section.startPos = i + 1;
                } else {
                    section.endPos = i;
                }
            }
            // Adds the section still open after the loop, which holds the items after the last
            // header.
            if (!this.sections.contains(section)) {
                this.sections.add(section);
            }
        }
    }

    /**
     * Unregistering first keeps the observer attached to one adapter at a time; rebuilding right
     * after registering gives the new adapter its sections before any offset is computed.
     */
    private void setAdapter(BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> baseSectionQuickAdapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(this.dataObserver);
        }
        this.adapter = baseSectionQuickAdapter;
        baseSectionQuickAdapter.registerAdapterDataObserver(this.dataObserver);
        rebuildSections();
    }

    private void updateSpacing(RecyclerView recyclerView, int spanCount) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // On older platform versions the metrics are left as newly constructed rather than read
        // from the display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            recyclerView.getDisplay().getMetrics(displayMetrics);
        }
        // All four spacings are dp converted to pixels and truncated to int.
        this.horizontalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.horizontalSpacingDp, displayMetrics);
        this.verticalSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.verticalSpacingDp, displayMetrics);
        this.edgeSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.edgeSpacingDp, displayMetrics);
        this.sectionSpacingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.sectionSpacingDp, displayMetrics);
        // Worked: spanCount 3, horizontal 12 px and edge 18 px give (24 + 36) / 3 = 20 px per
        // item.
        this.averageGapPx = ((this.horizontalSpacingPx * (spanCount - 1)) + (this.edgeSpacingPx * 2)) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager) || !(recyclerView.getAdapter() instanceof BaseSectionQuickAdapter)) {
            super.getItemOffsets(rect, view, recyclerView, state);
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        BaseSectionQuickAdapter baseSectionQuickAdapter = (BaseSectionQuickAdapter) recyclerView.getAdapter();
        // Identity check, so a swapped adapter moves the observer over and rebuilds the sections.
        if (this.adapter != baseSectionQuickAdapter) {
            setAdapter(baseSectionQuickAdapter);
        }
        int spanCount = gridLayoutManager.getSpanCount();
        // The adapter position is shifted by this.adapter.getHeaderLayoutCount() before it is used to look up items
        // and sections.
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view) - this.adapter.getHeaderLayoutCount();
        SectionEntity item = (SectionEntity) baseSectionQuickAdapter.getItem(childAdapterPosition);
        if (item == null || item.isHeader()) {
            rect.set(0, 0, 0, 0);
            return;
        }
        Section section = findSection(childAdapterPosition);
        // Spacing is recomputed only while a px spacing is negative; otherwise the stored px
        // values are used as they are.
        if (this.horizontalSpacingPx < 0 || this.verticalSpacingPx < 0) {
            updateSpacing(recyclerView, spanCount);
        }
        rect.top = this.verticalSpacingPx;
        rect.bottom = 0;
        // With a section starting at 4, position 4 gives 1 and position 6 gives 3.
        int positionInSection = (childAdapterPosition + 1) - section.startPos;
        // A value of 1 means the first column and 0 the last; with spanCount 1 every item takes
        // the 0 branch.
        int column = positionInSection % spanCount;
        // 按所在列分配左右间距，使每个条目占用的间距相同
        if (column == 1) {
            rect.left = this.edgeSpacingPx;
            rect.right = this.averageGapPx - this.edgeSpacingPx;
        } else if (column == 0) {
            rect.left = this.averageGapPx - this.edgeSpacingPx;
            rect.right = this.edgeSpacingPx;
        } else {
            // With the numbers above, left is 12 - (20 - 18) = 10 and right is 20 - 10 = 10. The
            // first column (18, 2) and the last (2, 18) then leave 2 + 10 = 12 px between
            // neighbours.
            int left = this.horizontalSpacingPx - (this.averageGapPx - this.edgeSpacingPx);
            rect.left = left;
            rect.right = this.averageGapPx - left;
        }
        // Positions 1 to spanCount form the section's first row and take section spacing on top in
        // place of vertical spacing.
        if (positionInSection - spanCount <= 0) {
            rect.top = this.sectionSpacingPx;
        }
        // bottom stays 0 except on the last row, so rows inside a section are separated by the top
        // offset alone.
        if (isLastRow(positionInSection, spanCount, section.getSize())) {
            rect.bottom = this.sectionSpacingPx;
        }
    }
}
