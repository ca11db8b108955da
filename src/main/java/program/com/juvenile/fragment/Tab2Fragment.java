/*
 * Shows the course list. It places a banner ad in the feed frame and reads a JSON array of courses
 * from the bundled imgtext.json asset. Each course gets one of six image ids in turn, and the
 * courses are shown in a vertical RecyclerView. Tapping a row opens WebActivity with that course's
 * url and title. Loading runs on the calling thread during initViews.
 */
package program.com.juvenile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import program.com.juvenile.R;
import program.com.juvenile.activity.WebActivity;
import program.com.juvenile.ad.AdFragment;
import program.com.juvenile.adapter.CourseItemAdapter;
import program.com.juvenile.entity.CourseItemVO;

/**
 * 课程fragment
 */
public class Tab2Fragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private CourseItemAdapter courseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {

        showBannerAd(flFeed);

        courseAdapter = new CourseItemAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> openCourseItem(adapter, view, position));
        loadCourseItems();
    }

    private void openCourseItem(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the adapter's click callback, so it indexes the same list that
        // setList filled.
        CourseItemVO item = courseAdapter.getItem(position);
        WebActivity.start(getActivity(), item.getUrl(), item.getTitle());
    }

    private void loadCourseItems() {
        try {
            InputStream is = getActivity().getAssets().open("imgtext.json");
            // The whole asset is read into one buffer sized by available() and decoded as UTF-8.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            //把文件读成字符串
            Type type = new TypeToken<ArrayList<CourseItemVO>>() {
            }.getType();
            // Six drawable resource ids, handed out in order, one per course.
            int[] imgIds = {
                    2131492954,
                    2131492955,
                    2131492956,
                    2131492957,
                    2131492958,
                    2131492959
            };
            List<CourseItemVO> courses = new Gson().fromJson(json, type);
            int index = 0;
            // index wraps after 5, so courses get the ids at positions 0,1,2,3,4,5,0,1 and so on;
            // for example, the seventh course (index 6) gets imgIds[0].
            for (CourseItemVO course : courses) {
                if (index > 5) {
                    index = index % 6;
                }
                course.setImgId(imgIds[index]);
                index++;
            }
            courseAdapter.setList(courses);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAdFinished() {
    }
}
