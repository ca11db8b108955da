/*
 * Binds each VideoModel from the list given at construction into a row: Glide loads its image, and
 * its title and its title2 are shown, with title2 prefixed by "作者：".
 */
package program.com.juvenile.adapter;

import android.widget.ImageView;

import program.com.juvenile.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import program.com.juvenile.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoAdapter(List<VideoModel> data) {
        super(2131427410, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(2131492903)
                .into((ImageView) helper.findView(2131230927));

        helper.setText(R.id.title, item.title);
        // A title2 of "X" displays as "作者：X".
        helper.setText(2131230795, "作者：" + item.title2);
    }
}
