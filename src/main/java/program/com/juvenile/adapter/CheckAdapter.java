/*
 * Shows a list of strings and sets the selected state on the title of the row whose position
 * equals the inherited checkedPosition.
 */
package program.com.juvenile.adapter;

import program.com.juvenile.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckAdapter() {
        super(R.layout.item_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.title, item);


        int position = checkedPosition;
        int currentPosition = getItemPosition(item);

        // Selection is worked out again on every bind, so after checkedPosition changes the
        // adapter must be notified before rows update.
        helper.getView(R.id.title).setSelected(position == currentPosition);

    }

}
