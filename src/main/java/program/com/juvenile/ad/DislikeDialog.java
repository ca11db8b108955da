/*
 * Custom dislike dialog handed to the ad SDK for express ads. The constructor flattens the ad's
 * filter words into one list of leaf options. onCreate binds that list to the layout's list view
 * through FilterWordAdapter, and a tap dismisses the dialog and reports the chosen word to the
 * registered listener. The layout and list view ids reach the SDK's abstract base through the
 * overridden getters.
 */
package program.com.juvenile.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import program.com.juvenile.R;

public class DislikeDialog extends TTDislikeDialogAbstract {
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    public DislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        // dislikeInfo must be non-null; AdManager builds this dialog only after checking it and
        // its filter words.
        this.filterWords = flattenFilterWords(dislikeInfo.getFilterWords());
        this.personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
    }
    /**
     * Works recursively: a word with second-level options is replaced by those options, and only
     * words without options are kept, so [A, B(B1, B2)] becomes [A, B1, B2]. A null list yields an
     * empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> flattenedFilterWords = new ArrayList<>();
        if(filterWords!=null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    flattenedFilterWords.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    flattenedFilterWords.add(filterWord);
                }
            }
        }
        return flattenedFilterWords;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ad_dislike_view;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // This id must match the one looked up in onCreate, which treats that view as a
        // TTDislikeListView.
        return new int[]{R.id.ad_dislike_list};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }
    private OnFilterWordSelectedListener filterWordListener;

    public void setFilterWordListener(OnFilterWordSelectedListener filterWordListener) {
        this.filterWordListener = filterWordListener;
    }
    public void setDislikeCallback(DislikeCallback callback) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = findViewById(R.id.ad_dislike_list);

        listView.setAdapter(new FilterWordAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the listener runs, and even when no listener is
                // set.
                DislikeDialog.this.dismiss();
                if (filterWordListener != null) {
                    FilterWord filterWord = null;
                    try {
                        // If the item cannot be cast, the listener still runs, with null.
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable throwable) {
                    }
                    filterWordListener.onFilterWordSelected(filterWord);
                }

            }
        });
    }
    public interface OnFilterWordSelectedListener {
        void onFilterWordSelected(FilterWord filterWord);
    }
    public interface DislikeCallback {
    }
    /**
     * Each row is a new, centred, black TextView with 40 px padding on every side; convertView is
     * not reused.
     */
    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // filterWords is set once in the constructor, and flattenFilterWords always returns a
            // list, so the count is that list's size.
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FilterWord filterWord = (FilterWord) getItem(position);
            TextView textView = new TextView(getContext());
            textView.setPadding(40,40,40,40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
