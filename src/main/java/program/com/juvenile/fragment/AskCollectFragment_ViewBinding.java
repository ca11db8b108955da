/*
 * Binds the RecyclerView with the list id into AskCollectFragment.list when the view is created;
 * findRequiredViewAsType throws if the layout lacks that view.
 */
package program.com.juvenile.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AskCollectFragment_ViewBinding implements Unbinder {
    @UiThread
    public AskCollectFragment_ViewBinding(AskCollectFragment target, View source) {
        target.list = Utils.findRequiredViewAsType(source, 2131230950, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
