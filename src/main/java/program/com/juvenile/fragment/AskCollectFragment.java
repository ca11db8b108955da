/*
 * Shows a one-column list of rows from DbHelper, choosing at setup between two adapters by the
 * "typename" argument. initViews builds the list, picks the branch and then calls loadData, which
 * fills whichever adapter that branch created. Tapping an item in the question branch opens
 * AskActivity with mode 3; taps in the other branch do nothing.
 */
package program.com.juvenile.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import program.com.juvenile.activity.AskActivity;
import program.com.juvenile.adapter.AskCollectAdapter;
import program.com.juvenile.adapter.OpratorShoucangAdapter;
import program.com.juvenile.base.BaseFragment;
import program.com.juvenile.data.DbHelper;
import program.com.juvenile.decoration.GridSpaceItemDecoration;

public class AskCollectFragment extends BaseFragment {

    /**
     * Set once in initViews before loadData runs, and both methods branch on it, so loadData only
     * touches the adapter that initViews created.
     */
    private boolean isQuestionType = true;
    @BindView(2131230950)
    RecyclerView list;
    private String typeName = "选择题";
    private OpratorShoucangAdapter shoucangAdapter;
    private AskCollectAdapter askAdapter;

    @Override
    protected void initViews() {
        // Expects a "typename" argument: a missing bundle or key throws here or on the equals
        // call. Any value other than the literal "选择题" selects the second branch.
        typeName = getArguments().getString("typename");
        isQuestionType = typeName.equals("选择题");
        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new GridSpaceItemDecoration(1, 1, 10));
        if (isQuestionType) {
            askAdapter = new AskCollectAdapter();
            askAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
            list.setAdapter(askAdapter);
            // Only the question branch sets an empty view; the other list stays blank when its
            // query returns nothing.
            askAdapter.setEmptyView(2131427393);
        } else {
            shoucangAdapter = new OpratorShoucangAdapter();
            shoucangAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
            list.setAdapter(shoucangAdapter);
        }
        // Must run after an adapter is set up, since loadData calls setList on the adapter chosen
        // above.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return 2131427395;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AskActivity.start(getActivity(), 3);
    }

    private void loadData() {
        List data;
        if (isQuestionType) {
            data = DbHelper.queryFavoriteItems();
            askAdapter.setList(data);
        } else {
            data = DbHelper.queryFavoriteOprators();
            shoucangAdapter.setList(data);
        }
    }
}
