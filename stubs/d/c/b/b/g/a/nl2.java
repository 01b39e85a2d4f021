/* Stand-in for the ads SDK (not served under these shrunk names): an ad manager. Pause, resume and destroy only mark
 * it; an app-open load is answered later on the main looper with an ad. */
package d.c.b.b.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class nl2 {
    public boolean paused;
    public boolean destroyed;
    private final String adUnitId;
    private zf2 callback;

    public nl2(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void destroy() throws RemoteException {
        destroyed = true;
    }

    public void j() throws RemoteException {
        paused = true;
    }

    public void G() throws RemoteException {
        paused = false;
    }

    public void P3(gk2 orientation) throws RemoteException {
    }

    public void C1(zf2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void O0(zj2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> callback.a.b(new kg2(adUnitId)));
    }
}
