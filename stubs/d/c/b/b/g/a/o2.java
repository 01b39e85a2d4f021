/* Stand-in for the ads SDK (not served under these shrunk names): the wrapper of native ad options. */
package d.c.b.b.g.a;

import d.c.b.b.a.x.d_2;

public class o2 {
    public o2(d_2 options) {
    }
}
