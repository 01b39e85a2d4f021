/* Stand-in for the ads SDK (not served under these shrunk names): the wrapper of a full-screen content callback. */
package d.c.b.b.g.a;

import d.c.b.b.a.l;

public class bg2 {
    public bg2(l callback) {
    }
}
