package app.ui.screen;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.TextView;

import app.core.state.AdCategoryState;
import app.data.network.ApiClient;
import app.data.network.ApiService;

import com.calrelio.application.snack_video_status.R;

/**
 * Starts a video search when the keyboard's search action is pressed.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment owner;

    public SearchEditorActionListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchFragment fragment = owner;
        boolean z = false;
        // Any other action than search returns false, so the system handles it.
        if (i == EditorInfo.IME_ACTION_SEARCH && fragment.searchEditText.getText().toString() != null) {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // The query text, token string and the current AdCategoryState language and category
                // are sent. SearchResponseCallback receives the result asynchronously, and uses it
                // only while this is the fragment's latest search.
                fragment.latestSearch = ApiClient.getRetrofit().create(ApiService.class)
                        .searchVideos(fragment.getResources().getString(R.string.token),
                                fragment.searchEditText.getText().toString(),
                                AdCategoryState.primaryId,
                                AdCategoryState.categoryId);

                fragment.latestSearch.enqueue(new SearchResponseCallback(fragment));
                // The results list is shown right away, before the response arrives.
                fragment.resultsRecycler.setVisibility(View.VISIBLE);
            }
            // Returning true consumes the search action.
            z = true;
        }
        return z;
    }
}
