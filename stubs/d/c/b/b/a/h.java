/* Stand-in for the ads SDK (not served under these shrunk names): the banner AdView; it holds the banner's ad manager. */
package d.c.b.b.a;

import d.c.b.b.g.a.gn2;

public class h {
    public final gn2 a_4 = new gn2();
}
