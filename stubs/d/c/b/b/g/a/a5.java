/* Stand-in for the ads SDK (not served under these shrunk names): a loaded native ad. Headline, body and call to action
 * come from the ad unit id; the other assets are null, and it has no video. */
package d.c.b.b.g.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.c.b.b.a.t;
import d.c.b.b.a.x.k;

public class a5 extends k {
    public final Engine a_4;
    public final Image c = null;
    private final String adUnitId;
    private final t videoController = new t();

    public a5(String adUnitId) {
        this.adUnitId = adUnitId;
        this.a_4 = new Engine(adUnitId);
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return "Sample ad for " + adUnitId;
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return null;
    }

    @Override
    public Double e() {
        return null;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public t g() {
        return videoController;
    }

    public static class Engine {
        private final String adUnitId;
        public boolean destroyed;

        Engine(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String d() throws RemoteException {
            return "Ad " + adUnitId;
        }

        /**
         * This stub only sets the flag and releases nothing, unlike the SDK's destroy.
         */
        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }

    public static class Image {
        public Drawable b;
    }
}
