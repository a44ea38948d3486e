package app.player.source;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import h.d.b.a.g1.l0.h_2;
import h.d.b.a.g1.w;
import h.d.b.a.k1.k_2;
import h.d.b.a.k1.p;
import h.d.b.a.k1.r;
import h.d.b.a.k1.t;
import h.d.b.a.l1.a0;
import h.d.b.a.l1.f_2;

public class MediaSourceFactory {

    public Context context;

    public k_2.a dataSourceFactory;

    public Handler handler;

    public PlayerEventListener listener;

    public h.d.b.a.i1.c trackSelector;

    /**
     * Shared by every factory instance. It goes to the bandwidth meter and to data sources built
     * with createDataSourceFactory(true).
     */
    public final static p DEFAULT_PARAMS = new p(null,
            new SparseArray<Long>(), 2000, f_2.a, false);

    public MediaSourceFactory(Context context) {
        this.context = context;
        // The main data source factory carries DEFAULT_PARAMS.
        this.dataSourceFactory = createDataSourceFactory(true);
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        this.handler = new Handler();
        h.d.b.a.i1.a.d bandwidthMeter = new h.d.b.a.i1.a.d(DEFAULT_PARAMS);
        this.trackSelector = new h.d.b.a.i1.c(bandwidthMeter);
        this.listener = new PlayerEventListener();
    }

    public final k_2.a createDataSourceFactory(boolean bandwidthMeter) {
        // Passing false builds a factory with no params. The SmoothStreaming and DASH branches use
        // this for their first factory argument.
        p params = bandwidthMeter ? DEFAULT_PARAMS : null;
        return new r(context, params, new t("exo_video_view", params));
    }

    public w createMediaSource(Uri uri, String ext) {
        int type;
        // The extension argument is not consulted; the type comes from the URI path
        if (TextUtils.isEmpty(null)) {
            String path = uri.getPath();
            // A URI with no path takes the type 3 branch without calling a0.s.
            type = path == null ? 3 : a0.s(path);
        } else {
            type = a0.s(".null");
        }
        // Only types 3, 1 and 0 produce a source. Any other value throws IllegalStateException.
        switch (type) {
            case 3:
                return new h.d.b.a.g1.t(uri, dataSourceFactory,
                        new h.d.b.a.d1.f_2(), handler, listener);
            case 1:
                return new SsMediaSource(uri, createDataSourceFactory(false),
                        new h.d.b.a.g1.n0.b.a(dataSourceFactory), handler, listener);
            case 0:
                return new DashMediaSource(uri, createDataSourceFactory(false),
                        new h_2.a(dataSourceFactory), handler, listener);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }
}
