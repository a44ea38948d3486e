/*
 * Builds ExoPlayer media sources for a URI, choosing extractor, SmoothStreaming or DASH from the
 * type that Util.inferContentType derives from the URI path. The constructor sets up the metered
 * data source factory, a Handler, an adaptive track selector and a PlayerEventListener. Every
 * source built here reuses that handler and listener. SmoothStreaming and DASH manifests load
 * through an unmetered factory, while their chunks and extractor media use the metered one.
 */
package app.player.source;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

public class MediaSourceFactory {

    public Context context;

    public DataSource.Factory dataSourceFactory;

    public Handler handler;

    public PlayerEventListener listener;

    public DefaultTrackSelector trackSelector;

    /**
     * Static, so one bandwidth meter feeds the adaptive track selection and the metered data
     * sources of every instance.
     */
    public final static DefaultBandwidthMeter DEFAULT_PARAMS = new DefaultBandwidthMeter(null,
            new SparseArray<Long>(), 2000, Clock.DEFAULT, false);

    public MediaSourceFactory(Context context) {
        this.context = context;
        this.dataSourceFactory = createDataSourceFactory(true);
        // new Handler() binds to the Looper of the constructing thread, so the factory must be
        // built on a thread that has one, such as the main thread; source events are delivered
        // there.
        this.handler = new Handler();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(DEFAULT_PARAMS);
        this.trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        this.listener = new PlayerEventListener();
    }

    /**
     * true attaches DEFAULT_PARAMS to both the default and the HTTP factory; false passes null, so
     * reads through the result are not measured.
     */
    public final DataSource.Factory createDataSourceFactory(boolean bandwidthMeter) {
        DefaultBandwidthMeter params = bandwidthMeter ? DEFAULT_PARAMS : null;
        return new DefaultDataSourceFactory(context, params, new DefaultHttpDataSourceFactory("exo_video_view", params));
    }

    public MediaSource createMediaSource(Uri uri, String ext) {
        int type;
        // The extension argument is not consulted; the type comes from the URI path
        if (TextUtils.isEmpty(null)) {
            String path = uri.getPath();
            // A URI with no path takes the type 3 branch without calling Util.inferContentType.
            type = path == null ? 3 : Util.inferContentType(path);
        } else {
            type = Util.inferContentType(".null");
        }
        // Util.inferContentType gives 0 for DASH (.mpd), 1 for SmoothStreaming (.ism), 2 for HLS
        // (.m3u8) and 3 otherwise, so an HLS path reaches the default branch and throws. Example:
        // /v/clip.mp4 gives 3 and an ExtractorMediaSource.
        switch (type) {
            case 3:
                return new ExtractorMediaSource(uri, dataSourceFactory,
                        new DefaultExtractorsFactory(), handler, listener);
            case 1:
                // The manifest is fetched with an unmetered factory, while chunks go through the
                // metered dataSourceFactory.
                return new SsMediaSource(uri, createDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(dataSourceFactory), handler, listener);
            case 0:
                return new DashMediaSource(uri, createDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(dataSourceFactory), handler, listener);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }
}
