/* Stand-in for the ads SDK (not served under these shrunk names): the wrapper of an app-open load callback. */
package d.c.b.b.g.a;

import d.c.b.b.a.v.a;

public class zf2 {
    public final a.a_2 a;

    public zf2(a.a_2 callback) {
        this.a = callback;
    }
}
