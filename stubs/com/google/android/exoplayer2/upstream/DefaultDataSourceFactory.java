// Stand-in for the ExoPlayer library (2.11, DefaultDataSourceFactory): its data
// sources read file:// Uris and plain paths from the file system and open anything else with the base factory's.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.io.FileInputStream;

public class DefaultDataSourceFactory implements DataSource.Factory {

    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        DataSource base = baseDataSourceFactory.createDataSource();
        // Unlike ExoPlayer, content and asset Uris reach base.
        return uri -> uri.getScheme() == null || "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : base.open(uri);
    }
}
