// Stand-in for the ExoPlayer library (2.11, DefaultHttpDataSourceFactory): its data
// sources open a Uri with a plain HttpURLConnection GET carrying the user agent.
package com.google.android.exoplayer2.upstream;

import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return uri -> {
            // No timeouts here; ExoPlayer defaults to eight seconds.
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        };
    }
}
