/* Stand-in for the ads SDK (not served under these shrunk names): the creator of a native ad loader. */
package d.c.b.b.g.a;

import android.content.Context;

public class rk2 {
    private final String adUnitId;

    public rk2(kk2 clientFactory, Context context, String adUnitId, ta adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public kl2 b(Context context, boolean flag) {
        return new kl2(adUnitId);
    }
}
