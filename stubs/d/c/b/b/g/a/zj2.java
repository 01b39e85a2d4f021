/* Stand-in for the ads SDK (not served under these shrunk names): a request as the remote side takes it. */
package d.c.b.b.g.a;

import android.content.Context;

public class zj2 {
    public static zj2 a(Context context, en2 request) {
        return new zj2();
    }
}
