/*
 * Builds the settings screen: it shows a banner ad in the feed frame and sends taps on five rows
 * either to the personalized-ad switch or to other screens. The switch icon is set from
 * AdSdkHelper's stored setting when views are initialized. After that, each tap flips the icon and
 * the stored setting together. Views and the click handler are wired by the matching view binding
 * class.
 */
package program.com.juvenile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.activity.AboutActivity;
import program.com.juvenile.activity.FeedbackActivity;
import program.com.juvenile.activity.PrivacyActivity;
import program.com.juvenile.ad.AdFragment;
import program.com.juvenile.ad.AdSdkHelper;

public class SetFragment extends AdFragment {
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.item_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initViews() {
        // The icon is set from the stored setting so the first render matches it; viewClick only
        // flips it after this.
        if (AdSdkHelper.isPersonalAdsOpen()) {
            qibPersonalizedAd.setImageResource(R.mipmap.ic_switch_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.ic_switch_close);
        }
        showBannerAd(flFeed);
    }


    @OnClick({R.id.item_personalized_ad, R.id.item_feedback, R.id.item_privacy_strategy, R.id.item_user_agreement, R.id.item_about})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.item_about:
                intent = new Intent(activity, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.item_personalized_ad:
                // The stored setting is read again, not the icon, and then the opposite value is
                // written. For example, open becomes closed, with ic_switch_close and the "closed"
                // toast.
                if (AdSdkHelper.isPersonalAdsOpen()) {
                    qibPersonalizedAd.setImageResource(R.mipmap.ic_switch_close);
                    AdSdkHelper.setPersonalAdsOpen(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.ic_switch_open);
                    AdSdkHelper.setPersonalAdsOpen(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.item_feedback:
                intent = new Intent(activity, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.item_privacy_strategy:
                // Both policy rows open the same activity: the privacy row passes 0 and the user
                // agreement row passes 1.
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.item_user_agreement:
                PrivacyActivity.start(activity, 1);
                break;
            default:
        }
    }
}
