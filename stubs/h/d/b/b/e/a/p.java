// Stand-in for Google Mobile Ads, obfuscated AdLoader.Builder internals: d3 sets the native-ad listener,
// D1 the AdListener, H3 the options, b() builds the loader. The built loader never gets a native ad: each
// load reports "no fill" (code 3) to the AdListener, posted to the main looper.
package h.d.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

public class p {
    private vs2 adListener;

    public void d3(hg nativeAdListener) throws RemoteException {
    }

    public void D1(vs2 listener) throws RemoteException {
        adListener = listener;
    }

    public void H3(i5 options) throws RemoteException {
    }

    public m b() throws RemoteException {
        vs2 listener = adListener;
        return (request, count) -> new Handler(Looper.getMainLooper())
                .post(() -> listener.a.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
