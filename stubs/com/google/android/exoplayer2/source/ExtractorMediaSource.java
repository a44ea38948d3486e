// Stand-in for the ExoPlayer library (2.11, ExtractorMediaSource): a progressive
// media source. It decodes nothing; it only reads the MP4 header for the duration (moov/mvhd).
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import java.io.DataInputStream;
import java.io.InputStream;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    /**
     * Extractors factory, handler and listener are ignored: onLoadError never runs, unlike
     * ExoPlayer, which reports load errors there.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory, Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Reads the media from its start through the data source, box by box, into moov and up to its mvhd, and returns
     * the duration in ms; C.TIME_UNSET if it cannot be read or parsed. Blocks: call it off the main thread.
     */
    public long readDurationMs() {
        try (InputStream stream = dataSourceFactory.createDataSource().open(uri)) {
            DataInputStream in = new DataInputStream(stream);
            while (true) {
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                if (type == 0x6d6f6f76 /* moov: its children follow */) {
                    continue;
                }
                if (type == 0x6d766864 /* mvhd */) {
                    int version = in.readInt() >>> 24;
                    in.skipBytes(version == 1 ? 16 : 8);
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return duration * 1000 / timescale;
                }
                in.skipBytes((int) (size - 8));
            }
        } catch (Exception e) {
            return -9223372036854775807L;
        }
    }

    public interface EventListener {
        void onLoadError(java.io.IOException error);
    }
}
