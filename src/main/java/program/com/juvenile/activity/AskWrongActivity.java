/*
 * Lists the items DbHelper reports as flagged, one per row with spacing between rows. Tapping a
 * row opens AskActivity in mode 2 at that row's index; mode 2 reloads the same flagged list and
 * starts there. A long press offers a one-entry dialog that clears the flag and reloads the list,
 * and the empty layout shows once no flagged items remain.
 */
package program.com.juvenile.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.adapter.AskCollectAdapter;
import program.com.juvenile.data.DbHelper;
import program.com.juvenile.decoration.GridSpaceItemDecoration;
import program.com.juvenile.entity.SelectItem;

public class AskWrongActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    private AskCollectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_wrong;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("错题重做");
        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);
        adapter = new AskCollectAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        // A one-column grid behaves as a plain vertical list here.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        list.addItemDecoration(new GridSpaceItemDecoration(1, 1, 10));
        adapter.setList(DbHelper.queryFlaggedItems());
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_nodata);
        showBannerAds(bannerView, findViewById(R.id.bannerViewContainer));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is passed as an index only, so it relies on queryFlaggedItems returning the
        // same order in both screens.
        AskActivity.startWithPosition(this, 2, position);
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        SelectItem item = (SelectItem) adapter.getItem(position);
        showDeleteDialog(item);
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }


    private void showDeleteDialog(SelectItem item) {
        final String[] items = {"删除"};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(context);
        listDialog.setItems(items, (dialog, which) -> {
            // The dialog has a single entry, so which is always 0 and is not checked.
            deleteItem(item, dialog, which);
        });
        listDialog.show();
    }

    private void deleteItem(SelectItem item, DialogInterface dialog, int which) {
        item.flag = 0;
        DbHelper.updateFlag(item);
        // The list is queried again rather than dropping one row, so row indexes keep matching the
        // order AskActivity loads.
        adapter.setList(DbHelper.queryFlaggedItems());
    }

    private void onBackClick(View view) {
        finish();
    }
}
