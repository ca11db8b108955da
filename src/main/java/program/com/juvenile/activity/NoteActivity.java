/*
 * Lists saved notes from the LitePal database, newest first, and opens the note editor for a new
 * note or a tapped one. Adding or tapping only records what to open and calls proceedAfterAd. The
 * editor opens from onAdFinished, posted to the list, which reads and then clears that pending
 * state. A long press deletes a note from both the database and the adapter after confirmation.
 * onResume reloads the list, so edits made in the editor show on return.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

import org.litepal.LitePal;

import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.adapter.NoteAdapter;
import program.com.juvenile.entity.LogModel;

public class NoteActivity extends AdActivity {
    @BindView(2131230951)
    RecyclerView list1;
    @BindView(2131231183)
    QMUITopBarLayout topBar;
    private NoteAdapter adapter;
    /**
     * -1 means nothing pending and 1 means create a new note. The add button sets it, and each
     * open clears it.
     */
    private int pendingMode = -1;
    /**
     * The note chosen by a tap. It is used only when pendingMode is not 1, so an add takes
     * priority if both are set.
     */
    private LogModel pendingLog = null;
    private List<LogModel> notes;

    /**
     * Clears both fields after every call, so a later onAdFinished with no new click opens
     * nothing.
     */
    private void openPendingEditor() {
        if (pendingMode == 1) {
            NoteEditActivity.start(context, null);
        } else if (pendingLog != null) {
            NoteEditActivity.start(context, pendingLog);
        }
        pendingLog = null;
        pendingMode = -1;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        pendingMode = 1;
        proceedAfterAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the outer adapter field, because the parameter of the same name shadows it.
        pendingLog = NoteActivity.this.adapter.getItem(position);
        proceedAfterAd();
    }

    private void deleteNote(int position, QMUIDialog dialog, int which) {
        // Deletes the row by id, then removes the same position from the adapter so the list
        // updates without a reload. position is the one captured when the dialog opened.
        LitePal.delete(LogModel.class, adapter.getItem(position).getId());
        adapter.removeAt(position);
        Toast.makeText(hostActivity, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(hostActivity);
        builder.setMessage("是否删除该笔记？");
        builder.addAction("否", (dialog, callback) -> dialog.dismiss());
        builder.addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, bid) -> deleteNote(position, dialog, bid));
        builder.show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    private void loadNotes() {
        // Ordering by id descending puts the most recently inserted note first.
        notes = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(notes);
    }

    @Override
    protected int getLayoutId() {
        return 2131427365;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("笔记记录");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topBar.addRightTextButton("添加", 2131231189).setOnClickListener(view -> onAddClick(view));
        list1.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new NoteAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        adapter.setOnItemLongClickListener((adapter1, view, position) -> onItemLongClick(adapter1, view, position));
        adapter.setEmptyView(2131427392);
        loadNotes();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting to the list defers the open until the current message finishes, after the
        // superclass has handled the end of the ad.
        list1.post(() -> openPendingEditor());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNotes();
    }
}
