/*
 * Keeps the header of the video list screen in step with the pager. Each time a page is selected,
 * the title text and the five bottom icons are reset so that exactly one shows its highlighted
 * drawable. The mapping is 0 Downloads, 1 Popular, 2 Video, 3 Favourite and 4 Search, so the
 * pager's page order must follow it.
 */
package app.callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.calrelio.application.snack_video_status.Activity.Video_List_Activity;
import com.calrelio.application.snack_video_status.R;

/**
 * Updates the title text and the five nav icons on ViewPager2 page changes,
 * so the selected tab shows the {@code *_presed} drawable variant.
 *
 * <p>Positions above 4 change nothing.
 */
public class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Holds the title view and the five icon buttons that each branch rewrites.
     */
    public final Video_List_Activity activity;

    public TabPageChangeListener(Video_List_Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Every branch sets all five icons, not just the new and old ones, so the result never depends
     * on which page was selected before. A negative position matches no branch and leaves the
     * header as it was.
     */
    @Override
    public void onPageSelected(int position) {
        // Branches are tested in the order 2, 1, 0, 3, 4. Each compares one exact value, so the
        // order has no effect on the result.
        if (position == 2) {
            activity.titleText.setText("Video");
            activity.videoButton.setImageResource(R.drawable.video_presed);
            activity.trendingButton.setImageResource(R.drawable.popular_unpresed);
            activity.downloadButton.setImageResource(R.drawable.download_unpresed);
            activity.favouriteButton.setImageResource(R.drawable.like_unpresed);
            activity.searchButton.setImageResource(R.drawable.search_unpresed);
        } else if (position == 1) {
            activity.titleText.setText("Popular");
            activity.videoButton.setImageResource(R.drawable.video_unpresed);
            activity.trendingButton.setImageResource(R.drawable.popular_presed);
            activity.downloadButton.setImageResource(R.drawable.download_unpresed);
            activity.favouriteButton.setImageResource(R.drawable.like_unpresed);
            activity.searchButton.setImageResource(R.drawable.search_unpresed);
        } else if (position == 0) {
            activity.titleText.setText("Downloads");
            activity.videoButton.setImageResource(R.drawable.video_unpresed);
            activity.trendingButton.setImageResource(R.drawable.popular_unpresed);
            activity.downloadButton.setImageResource(R.drawable.download_presed);
            activity.favouriteButton.setImageResource(R.drawable.like_unpresed);
            activity.searchButton.setImageResource(R.drawable.search_unpresed);
        } else if (position == 3) {
            activity.titleText.setText("Favourite");
            activity.videoButton.setImageResource(R.drawable.video_unpresed);
            activity.trendingButton.setImageResource(R.drawable.popular_unpresed);
            activity.downloadButton.setImageResource(R.drawable.download_unpresed);
            activity.favouriteButton.setImageResource(R.drawable.like_presed);
            activity.searchButton.setImageResource(R.drawable.search_unpresed);
        } else if (position == 4) {
            activity.titleText.setText("Search");
            activity.videoButton.setImageResource(R.drawable.video_unpresed);
            activity.trendingButton.setImageResource(R.drawable.popular_unpresed);
            activity.downloadButton.setImageResource(R.drawable.download_unpresed);
            activity.favouriteButton.setImageResource(R.drawable.like_unpresed);
            activity.searchButton.setImageResource(R.drawable.search_presed);
        }
    }
}
