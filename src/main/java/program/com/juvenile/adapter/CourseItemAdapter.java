/*
 * Binds each CourseItemVO to a row that shows its title, its type text and a drawable chosen by
 * the item's resource id.
 */
package program.com.juvenile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import program.com.juvenile.entity.CourseItemVO;

/**
 * 课程项目
 */

public class CourseItemAdapter extends BaseQuickAdapter<CourseItemVO, BaseViewHolder> {

    public CourseItemAdapter() {
        super(2131427407);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItemVO item) {

        helper.setText(2131231224,item.getTitle());
        helper.setText(2131231225,item.getType());
        // getImgId must return a valid drawable resource id, because it is set directly on the
        // view rather than loaded through Glide.
        helper.setImageResource(2131230935,item.getImgId());

    }

}
