// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.k1.t = DefaultHttpDataSourceFactory): its data
// sources open a Uri with a plain HttpURLConnection GET carrying the user agent.
package h.d.b.a.k1;

import java.net.HttpURLConnection;
import java.net.URL;

public class t implements k_2.a {

    private final String userAgent;

    public t(String userAgent, p listener) {
        this.userAgent = userAgent;
    }

    @Override
    public k_2 createDataSource() {
        return uri -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        };
    }
}
