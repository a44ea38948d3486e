// Stand-in for the ExoPlayer library (2.11, obfuscated name h.d.b.a.k1.r = DefaultDataSourceFactory): its data
// sources read file:// Uris and plain paths from the file system and open anything else with the base factory's.
package h.d.b.a.k1;

import android.content.Context;

import java.io.FileInputStream;

public class r implements k_2.a {

    private final k_2.a baseDataSourceFactory;

    public r(Context context, p listener, k_2.a baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public k_2 createDataSource() {
        k_2 base = baseDataSourceFactory.createDataSource();
        return uri -> uri.getScheme() == null || "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : base.open(uri);
    }
}
