/* Stand-in for the ads SDK (not served under these shrunk names): the wrapper of a native ad loaded listener. */
package d.c.b.b.g.a;

import d.c.b.b.a.x.k;

public class i5 {
    public final k.a a;

    public i5(k.a listener) {
        this.a = listener;
    }
}
