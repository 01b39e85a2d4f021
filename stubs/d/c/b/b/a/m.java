/* Stand-in for the ads SDK (not served under these shrunk names): the interstitial ad. A load is answered later on the main
 * looper: it fills when a network is up and fails with a network error otherwise. f() opens the
 * ad at once and closes it on the main looper. */
package d.c.b.b.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class m {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public m(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        main.post(() -> {
            loaded = online;
            if (listener == null) {
                return;
            }
            if (online) {
                listener.C();
            } else {
                listener.s(new n("Network error: no ad for " + adUnitId));
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    /**
     * This stub opens even if no load has succeeded, since a() is never checked; the SDK's
     * interstitial shows nothing until it has loaded.
     */
    public void f() {
        loaded = false;
        if (listener != null) {
            listener.F();
        }
        main.post(() -> {
            if (listener != null) {
                listener.q();
            }
        });
    }
}
