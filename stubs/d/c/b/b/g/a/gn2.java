/* Stand-in for the ads SDK (not served under these shrunk names): the banner's ad manager holder. */
package d.c.b.b.g.a;

public class gn2 {
    public nl2 h = new nl2(null, null);
}
