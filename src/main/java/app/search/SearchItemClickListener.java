/*
 * Runs a search with the text of the tapped row of an AdapterView in SearchActivity.
 */
package app.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text comes from toString on the item at position, so a null item throws
        // NullPointerException. An empty string ends the handler without searching.
        String keywords = parent.getItemAtPosition(position).toString();
        if (TextUtils.isEmpty(keywords) || TextUtils.isEmpty(keywords)) return;
        activity.search(keywords);
    }
}
