/*
 * Shows the main screen: three fragments in a pager that cannot be swiped, switched by a bottom
 * tab segment, plus a slot for a banner ad. initViews builds the three tabs, then creates the
 * fragments and links the pager to the tab segment, then sets up the banner. Pager position i
 * shows fragments.get(i) and the i-th added tab, so the tab order and the fragment order must
 * match index for index.
 */
package program.com.juvenile;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.ad.AdConfig;
import program.com.juvenile.ad.AdManager;
import program.com.juvenile.base.BaseFragment;
import program.com.juvenile.fragment.HomeFragment;
import program.com.juvenile.fragment.NewsFragment;
import program.com.juvenile.fragment.SetFragment;

public class MainActivity extends AdActivity {


    private Map<Integer, Fragment> mFragmentList = new HashMap<>();

    /**
     * Pager pages in index order 0 to 2 (NewsFragment, HomeFragment, SetFragment), created in
     * initFragments and read by the adapter.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * The three view fields are set by MainActivity_ViewBinding and stay null until then, so
     * initViews must run only after binding.
     */
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    /**
     * The layout must hold viewPager, tabSegment and banner_view, because the binding fails on any
     * of the three being absent.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        //设置界面切换过渡效果
        overridePendingTransition(R.anim.anim_enter_from_right,R.anim.anim_exit_fade_out);



        // The tabs are added before initFragments links the pager to tabSegment, so all three tabs
        // exist when setupWithViewPager is called.
        initTabs();
        initFragments();
        // Runs last and may return at once when ads are suppressed, leaving bannerView untouched.
        initAdBanner();
    }

    /**
     * 初始化fragments
     */
    private void initFragments() {
        // Each call builds a fresh list, so calling initFragments twice would give the pager new
        // fragment instances.
        fragments = new ArrayList<BaseFragment>();
        fragments.add(new NewsFragment());
        fragments.add(new HomeFragment());
        fragments.add(new SetFragment());
        // The adapter pages through the list in place, so the page count is fragments.size(),
        // which is 3 here.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, the page changes only when a tab is selected.
        viewPager.setSwipeable(false);
        // The false flag keeps the tabs built in initTabs instead of taking titles from the
        // adapter.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 初始化tabs
     */
    private void initTabs() {

        // One builder is reused for all three tabs. Typeface, icon scale and text size are set only
        // in this first chain. The later chains change just the icons, text and the two colour flags.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // sp2px turns 12sp into pixels for this screen's density; the same value for normal and
        // selected text, and a selected icon scale of 1, keep the label and icon the same size on
        // selection.
        builder
                .setTypeface(null, Typeface.DEFAULT_BOLD)
                .setSelectedIconScale(1f)
                .setTextSize(QMUIDisplayHelper.sp2px(this, 12),
                        QMUIDisplayHelper.sp2px(this, 12))
                .setDynamicChangeIconColor(false)
                .setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.icon_home))  //设置默认图标
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.icon_homw_light)) //选中时图标
                .setText("首页")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab = builder.build(this);

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.ic_videospace_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.ic_videospace_light))
                .setText("题库")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mine_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mine_light))
                .setText("我的")
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        // Tabs are added in the same order as the fragments, so tab i selects page i.
        tabSegment.addTab(tab);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);

        // Refreshes the segment so that the three added tabs are drawn.
        tabSegment.notifyDataChanged();
    }

    /**
     * With ads suppressed nothing happens. In mode 2 the shared AdManager is first initialised
     * with this activity and auto-show is turned off. In every other unsuppressed case the banner
     * is requested straight into bannerView.
     */
    private void initAdBanner(){
        if (AdConfig.adSuppressed) return;
        if (AdConfig.adMode == 2){
            AdManager adManager = AdManager.getInstance();
            adManager.init(this);
            adManager.setAutoShow(false);
        }
        showBannerAd(bannerView);
    }

    /**
     * Serves pages straight from the list it was given; getItem must return a new or stable
     * fragment for each index from 0 to size-1.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public PagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A position outside the list range throws IndexOutOfBoundsException.
            return fragments.get(position);
        }
    }
}
