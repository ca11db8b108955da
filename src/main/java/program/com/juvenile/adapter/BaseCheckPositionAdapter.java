/*
 * Base for single-layout adapters that mark one row as checked by comparing that row's position
 * with checkedPosition.
 */
package program.com.juvenile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Defaults to 0, so the first row counts as checked until this is set.
     */
    protected int checkedPosition;

    protected BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

}
