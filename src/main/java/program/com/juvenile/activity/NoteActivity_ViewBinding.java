/*
 * Assigns NoteActivity's top bar and list from the root view. The typed, required lookups throw at
 * bind time if either id is missing or has another type; the adapter and listeners are attached
 * later in initViews.
 */
package program.com.juvenile.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoteActivity_ViewBinding implements Unbinder {
    @UiThread
    public NoteActivity_ViewBinding(NoteActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, 2131231183, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, 2131230951, "field 'list1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
