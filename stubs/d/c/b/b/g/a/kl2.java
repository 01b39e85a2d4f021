/* Stand-in for the ads SDK (not served under these shrunk names): the native ad loader. A load is answered later on
 * the main looper with an ad made from the ad unit id. */
package d.c.b.b.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class kl2 {
    private final String adUnitId;
    private i5 listener;

    public kl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void R5(i5 listener) throws RemoteException {
        this.listener = listener;
    }

    public void b3(o2 options) throws RemoteException {
    }

    public void l5(rj2 adListener) throws RemoteException {
    }

    public kl2 d6() throws RemoteException {
        return this;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.a.d(new a5(adUnitId)));
    }
}
