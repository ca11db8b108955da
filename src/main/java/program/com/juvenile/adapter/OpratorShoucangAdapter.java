/*
 * Lists OpratorItem entries, mapping the numeric typeid to a question-type label and rendering the
 * title from HTML, using the same layout id as AskCollectAdapter.
 */
package program.com.juvenile.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import program.com.juvenile.entity.OpratorItem;

public class OpratorShoucangAdapter extends BaseQuickAdapter<OpratorItem, BaseViewHolder> {

    public OpratorShoucangAdapter() {
        super(2131427403);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpratorItem item) {

        int typeid = item.typeid;

        String queTypeStr;

        // Only 1 and 2 are matched explicitly, so any other value falls through to 演示文稿题; typeid
        // 0, 3 and 7 all show that label.
        if (1 == typeid){
            queTypeStr = "字处理题";
        }else if (2 == typeid){
            queTypeStr = "电子表格题";
        }else {
            queTypeStr = "演示文稿题";
        }

        helper.setText(2131231246,queTypeStr);
        // Html.fromHtml turns markup in the title into styled text instead of showing the raw
        // tags.
        helper.setText(2131231078,Html.fromHtml(item.title));
    }

}
