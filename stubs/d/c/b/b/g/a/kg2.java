/* Stand-in for the ads SDK (not served under these shrunk names): a loaded app-open ad; showing it logs the activity
 * it is shown over. */
package d.c.b.b.g.a;

import android.os.RemoteException;
import android.util.Log;

import d.c.b.b.e.d_2;

public class kg2 extends d.c.b.b.a.v.a {
    public final Show a;

    public kg2(String adUnitId) {
        this.a = new Show(adUnitId);
    }

    public static class Show {
        private final String adUnitId;

        Show(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void J3(d_2<?> activity, bg2 callback) throws RemoteException {
            Log.i("Ads", "App-open ad " + adUnitId + " shown over " + activity.a);
        }
    }
}
