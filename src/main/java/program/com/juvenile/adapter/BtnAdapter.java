/*
 * Fills each row from a BtnModel in the list given at construction: Glide loads its image, "系列" is
 * appended to its title, and a number from CommonUtils.randomInt(1000, 9999) is shown.
 */
package program.com.juvenile.adapter;

import android.widget.ImageView;

import program.com.juvenile.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import program.com.juvenile.data.CommonUtils;
import program.com.juvenile.entity.BtnModel;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {
    public BtnAdapter(List<BtnModel> data) {
        super(2131427404, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        // The placeholder drawable shows while Glide loads item.img into the image view.
        Glide.with(getContext())
                .load(item.img)
                .placeholder(2131492903)
                .into((ImageView) helper.getView(2131230927));
        helper.setText(R.id.title, item.title + "系列");
        // A new number is drawn every time the row binds, so the same row can show a different
        // value after scrolling or a refresh.
        helper.setText(2131231014, CommonUtils.randomInt(1000, 9999) + "");
    }

}
