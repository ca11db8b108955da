// Stand-in for QMUI arch's QMUIFragment (com.qmuiteam:qmui-arch), written from this app's callers.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * An androidx Fragment whose view comes from {@link #onCreateView()} and which hears of it in
 * {@link #onViewCreated(View)}.
 */
public abstract class QMUIFragment extends Fragment {

    /** Builds the fragment's view. */
    protected abstract View onCreateView();

    /** Runs once the view from {@link #onCreateView()} is created. */
    protected void onViewCreated(@NonNull View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }
}
