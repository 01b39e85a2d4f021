/* Stand-in for the ads SDK (not served under these shrunk names): the creator of an app-open ad manager. */
package d.c.b.b.g.a;

import android.content.Context;

public class qk2 {
    private final String adUnitId;

    public qk2(kk2 clientFactory, Context context, bk2 size, String adUnitId, ta adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public nl2 b(Context context, boolean flag) {
        return new nl2(context, adUnitId);
    }
}
