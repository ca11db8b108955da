/*
 * Sets up the wallpaper tab from fragment_tab3. It binds a RecyclerView and a top bar, but only
 * gives the bar its title; the list gets no adapter here.
 */
package program.com.juvenile.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdFragment;

public class Tab3Fragment extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("壁纸");
    }

    @Override
    protected void onAdFinished() {
    }
}
