/*
 * Binds each SelectItem into one row of a single-layout list, showing its question number as a
 * label and its problem text parsed from HTML.
 */
package program.com.juvenile.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import program.com.juvenile.entity.SelectItem;

public class AskCollectAdapter extends BaseQuickAdapter<SelectItem,BaseViewHolder> {

    public AskCollectAdapter() {
        super(2131427403);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItem item) {
        // An item number of 3 shows as 第3题.
        helper.setText(2131231246,"第"+item.item+"题");
        helper.setText(2131231078,Html.fromHtml(item.problem));

    }

}
