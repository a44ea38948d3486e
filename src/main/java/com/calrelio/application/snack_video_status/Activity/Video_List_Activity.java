/*
 * Hosts a five-page ViewPager2 of fragments with a bottom row of image buttons. Each button jumps
 * to its page, marks its own icon as pressed, marks the others unpressed and sets the title text.
 * onCreate wires the views and loads an AdMob banner; if that banner fails to load, a Facebook
 * native banner is loaded instead. The order in which fragments are added fixes the page indices:
 * 0 is download, 1 trending, 2 home, 3 favourite and 4 search. Both onClick and back handling rely
 * on that order. Page 2 is the start page, and the back button returns there before the activity
 * can be left.
 */
package com.calrelio.application.snack_video_status.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.calrelio.application.snack_video_status.R;

import app.callbacks.NativeBannerAdListener;
import app.callbacks.TabPageChangeListener;
import app.callbacks.VideoListClickListener;
import app.callbacks.VideoListImageClickListener;
import app.video.ui.TabPagerAdapter;
import app.ui.screen.DownloadFragment;
import app.ui.screen.FavouriteFragment;
import app.ui.screen.HomeFragment;
import app.ui.screen.SearchFragment;
import app.video.status.core.screen.TrendingFragment;

import java.util.ArrayList;

public class Video_List_Activity extends AppCompatActivity implements View.OnClickListener{
    public TabPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public ImageView videoButton, trendingButton, downloadButton, favouriteButton, searchIcon, searchButton;
    public Animation jumpAnimation;
    public NativeAdLayout bannerContainer;
    public AdView adView;
    public TextView titleText;
    @Override
    public void onBackPressed() {
        // Back from any page other than 2 animates to page 2 instead of leaving. Only when page 2
        // is already showing does the dispatcher get the back press.
        if (viewPager.getCurrentItem() != 2) {
            viewPager.setCurrentItem(2, true);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);




        videoButton = this.findViewById(R.id.btn_video);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        bannerContainer = findViewById(R.id.banner_container1);
        adView = (AdView) findViewById(R.id.adView1);
        // The request is built with no extra targeting or options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to a Facebook native banner when the AdMob banner fails
                com.facebook.ads.NativeBannerAd nativeBannerAd = new com.facebook.ads.NativeBannerAd(Video_List_Activity.this, getString(R.string.Fb_Second_Native_Banner));
                NativeAdListener nativeAdListener = new NativeBannerAdListener(Video_List_Activity.this, nativeBannerAd);
                // A new Facebook native banner is created and loaded on every AdMob failure. Its
                // listener gets both the activity and the ad object.
                nativeBannerAd.loadAd(
                        nativeBannerAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());

            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // Loading starts only after the listener is attached, so the failure callback that
        // triggers the fallback is already in place.
        adView.loadAd(adRequest);

        trendingButton = this.findViewById(R.id.btn_tranding);
        downloadButton = this.findViewById(R.id.btn_download);
        favouriteButton = this.findViewById(R.id.btn_favurite);
        searchButton = this.findViewById(R.id.btn_search);
        // The starting icons mark only the video button as pressed, matching page 2, which is
        // selected below.
        trendingButton.setImageResource(R.drawable.popular_unpresed);
        downloadButton.setImageResource(R.drawable.download_unpresed);
        videoButton.setImageResource(R.drawable.video_presed);
        favouriteButton.setImageResource(R.drawable.like_unpresed);
        searchButton.setImageResource(R.drawable.search_unpresed);
        videoButton.setOnClickListener(this);
        trendingButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // The list positions become the page indices used by onClick, onBackPressed and
        // setCurrentItem, so reordering these adds changes which button opens which page.
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        searchIcon = this.findViewById(R.id.search);
        viewPager = this.findViewById(R.id.viewpager);
        fragmentArrayList.add(new DownloadFragment());
        fragmentArrayList.add(new TrendingFragment());
        // HomeFragment and SearchFragment are built with a reference to this activity; the other
        // three take no arguments.
        fragmentArrayList.add(new HomeFragment(this));
        fragmentArrayList.add(new FavouriteFragment());
        fragmentArrayList.add(new SearchFragment(this));
        pagerAdapter = new TabPagerAdapter(this, fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        // Page 2 (home) is the start page, matching the video icon set as pressed above.
        viewPager.setCurrentItem(2, true);
        viewPager.setPageTransformer(new TabPageTransformer());
        // The page-change callback is handed this activity as well.
        viewPager.registerOnPageChangeCallback(new TabPageChangeListener(this));
        titleText = findViewById(R.id.txt1);
        searchIcon.setOnClickListener(new VideoListClickListener(Video_List_Activity.this));

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new VideoListImageClickListener(Video_List_Activity.this, back));

    }


    /**
     * Keeps pages stacked in place while they shrink and fade slightly, instead of sliding off.
     * Position 0 is the centered page, -1 is one page to the left and +1 is one page to the right.
     */
    public static class TabPageTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(@NonNull View view, float position) {
            int pageWidth = view.getWidth();
            // Pages more than one width away are hidden by setting their alpha to 0.
            if (position < -1.0f) {
                view.setAlpha(0.0f);
            } else if (position <= 1.0f) {
                // Scale falls as 1 - |position| but never below 0.85, and alpha never drops below
                // 0.9. For example, at position -0.5 the scale is max(0.85, 0.5) = 0.85 and the
                // alpha is max(0.9, 0.5) = 0.9.
                view.setScaleX(Math.max(0.85f, 1.0f - Math.abs(position)));
                view.setScaleY(Math.max(0.85f, 1.0f - Math.abs(position)));
                view.setAlpha(Math.max(0.9f, 1.0f - Math.abs(position)));
                if (position < 0.0f) {
                    // The expression 1 - (1 - |position|) reduces to |position|. With a width of
                    // 1000 and position -0.5, translationX is +500, which cancels the page's
                    // natural 500-pixel shift to the left and keeps it centered.
                    view.setTranslationX(((float) pageWidth) * (1.0f - (1.0f - Math.abs(position))));
                } else if (position < 0.0f || position > 0.0f) {
                    // This branch runs only for positive positions, because negative ones are
                    // caught above. Those pages are pulled left by width * position, for example
                    // -300 at position 0.3 with a width of 1000.
                    view.setTranslationX((-((float) pageWidth)) * (1.0f - (1.0f - Math.abs(position))));
                } else {
                    view.setTranslationX(0.0f);
                }
            } else {
                view.setAlpha(0.0f);
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Each branch selects a page by its fixed index and sets exactly one pressed icon. The
        // search branch leaves the title text as it was.
        if (view.getId() == R.id.btn_video) {
            viewPager.setCurrentItem(2, true);
            videoButton.setImageResource(R.drawable.video_presed);
            trendingButton.setImageResource(R.drawable.popular_unpresed);
            downloadButton.setImageResource(R.drawable.download_unpresed);
            favouriteButton.setImageResource(R.drawable.like_unpresed);
            searchButton.setImageResource(R.drawable.search_unpresed);
            titleText.setText("Video");
        } else if (view.getId() == R.id.btn_tranding) {
            viewPager.setCurrentItem(1, true);
            titleText.setText("Popular");
            videoButton.setImageResource(R.drawable.video_unpresed);
            trendingButton.setImageResource(R.drawable.popular_presed);
            downloadButton.setImageResource(R.drawable.download_unpresed);
            favouriteButton.setImageResource(R.drawable.like_unpresed);
            searchButton.setImageResource(R.drawable.search_unpresed);
        } else if (view.getId() == R.id.btn_download) {
            viewPager.setCurrentItem(0, true);
            titleText.setText("Downloads");
            videoButton.setImageResource(R.drawable.video_unpresed);
            trendingButton.setImageResource(R.drawable.popular_unpresed);
            downloadButton.setImageResource(R.drawable.download_presed);
            favouriteButton.setImageResource(R.drawable.like_unpresed);
            searchButton.setImageResource(R.drawable.search_unpresed);
        } else if (view.getId() == R.id.btn_favurite) {
            viewPager.setCurrentItem(3, true);
            titleText.setText("Favourite");
            videoButton.setImageResource(R.drawable.video_unpresed);
            trendingButton.setImageResource(R.drawable.popular_unpresed);
            downloadButton.setImageResource(R.drawable.download_unpresed);
            favouriteButton.setImageResource(R.drawable.like_presed);
            searchButton.setImageResource(R.drawable.search_unpresed);
        } else if (view.getId() == R.id.btn_search) {
            viewPager.setCurrentItem(4, true);
            videoButton.setImageResource(R.drawable.video_unpresed);
            trendingButton.setImageResource(R.drawable.popular_unpresed);
            downloadButton.setImageResource(R.drawable.download_unpresed);
            favouriteButton.setImageResource(R.drawable.like_unpresed);
            searchButton.setImageResource(R.drawable.search_presed);
        }

    }

    @Override
    public void onResume() {
        // Only delegates to the superclass; no ad or pager state is refreshed on resume.
        super.onResume();
    }
}
