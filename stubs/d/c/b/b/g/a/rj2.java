/* Stand-in for the ads SDK (not served under these shrunk names): the wrapper of an ad listener. */
package d.c.b.b.g.a;

import d.c.b.b.a.c_2;

public class rj2 {
    public rj2(c_2 listener) {
    }
}
