/*
 * Shows favorited questions on two view-pager pages, each an AskCollectFragment told its question
 * type through the "typename" argument. Two text tabs switch pages on tap. Every page change,
 * whether from a tap or a swipe, recolors the tabs so the selected one is blue. A banner ad is
 * placed in bannerView inside its container.
 */
package program.com.juvenile.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.base.BaseFragment;
import program.com.juvenile.fragment.AskCollectFragment;

public class AskCollectActivity extends AdActivity {

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.viewPager)
    QMUIViewPager viewPager;
    @BindView(R.id.tvXuanze)
    TextView tvXuanze;
    @BindView(R.id.tvJianda)
    TextView tvJianda;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_collect;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("题目收藏");
        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);
        // The order of this list sets the page indexes: the choice-question page is 0 and the
        // operation-question page is 1. The tab handlers and updateTabColor assume those indexes.
        List<BaseFragment> fragments = new ArrayList<>();
        AskCollectFragment xuanze = new AskCollectFragment();
        Bundle xuanzeBundle = new Bundle();
        xuanzeBundle.putString("typename", "选择题");
        xuanze.setArguments(xuanzeBundle);
        fragments.add(xuanze);
        AskCollectFragment jianda = new AskCollectFragment();
        Bundle jiandaBundle = new Bundle();
        jiandaBundle.putString("typename", "操作题");
        jianda.setArguments(jiandaBundle);
        fragments.add(jianda);
        // FragmentPagerAdapter reuses a fragment it already added to the manager, so getItem runs
        // only when a page's fragment is not found there.
        viewPager.setAdapter(new CollectPagerAdapter(getSupportFragmentManager(), fragments));
        // The pager already starts on page 0 and the listener is added afterwards, so no
        // onPageSelected fires here. The starting tab colors come from the layout, not from
        // updateTabColor.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab taps call setCurrentItem and so also end up here, which keeps the colors in
                // one place.
                updateTabColor();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        showBannerAds(bannerView, findViewById(R.id.bannerViewContainer));
    }

    private void updateTabColor() {
        // Page 0 highlights the first tab; any other page highlights the second.
        if (viewPager.getCurrentItem() == 0) {
            tvXuanze.setTextColor(Color.parseColor("#01A9F3"));
            tvJianda.setTextColor(Color.parseColor("#B2B2B2"));
        } else {
            tvXuanze.setTextColor(Color.parseColor("#B2B2B2"));
            tvJianda.setTextColor(Color.parseColor("#01A9F3"));
        }
    }

    private class CollectPagerAdapter extends FragmentPagerAdapter {
        /**
         * The adapter holds the activity's list directly, so getCount and getItem track its size
         * and order.
         */
        private List<BaseFragment> fragments;

        public CollectPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Bound through AskCollectActivity_ViewBinding. Only the two tab ids reach this switch.
     */
    @OnClick({R.id.tvXuanze, R.id.tvJianda})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvXuanze:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvJianda:
                viewPager.setCurrentItem(1);
                break;
        }
    }


}
