package program.com.juvenile.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Overrides nothing, so every notification gets the base observer's behavior.
 */
class GridSectionAverageGapItemDecoration$SectionDataObserver extends RecyclerView.AdapterDataObserver {
}
