// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.k1.k_2 = DataSource): opens a Uri for reading.
package h.d.b.a.k1;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface k_2 {

    /** Opens the data at the uri; the caller closes the stream. */
    InputStream open(Uri uri) throws IOException;

    /** DataSource.Factory. */
    interface a {
        k_2 createDataSource();
    }
}
