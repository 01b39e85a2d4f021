/* Stand-in for the ads SDK (not served under these shrunk names): the native AdLoader. */
package d.c.b.b.a;

import android.content.Context;

import d.c.b.b.g.a.kl2;

public class d_2 {
    private final kl2 loader;

    public d_2(Context context, kl2 loader) {
        this.loader = loader;
    }

    /**
     * The request is ignored here, whereas the SDK's AdLoader sends it.
     */
    public void a(e_2 request) {
        loader.load();
    }
}
