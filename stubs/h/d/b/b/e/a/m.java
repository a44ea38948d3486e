// Stand-in for Google Mobile Ads, obfuscated IAdLoader: c1 loads up to `count` ads for a request.
package h.d.b.b.e.a;

import android.os.RemoteException;

public interface m {
    void c1(j1 request, int count) throws RemoteException;
}
