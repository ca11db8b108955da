/*
 * Renders LogModel entries as rows, each with a Glide-loaded image, a title and content text.
 */
package program.com.juvenile.adapter;

import android.widget.ImageView;

import program.com.juvenile.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

import program.com.juvenile.entity.LogModel;

public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    /**
     * These formats follow the device's default locale; sdfWeek with pattern E gives a short
     * weekday name in that locale.
     */
    SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdfDetail = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
    SimpleDateFormat sdfWeek = new SimpleDateFormat("E");

    public NoteAdapter() {
        super(2131427408);
    }
    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        // The placeholder stays visible while the image loads; with no separate error drawable
        // set, Glide keeps showing it if the load fails.
        Glide.with(getContext()).load(item.getImg()).placeholder(2131492903).into((ImageView) helper.getView(2131230927));
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());
    }

}
