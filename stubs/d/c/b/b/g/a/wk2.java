/* Stand-in for the ads SDK (not served under these shrunk names): the holder of the client factory. */
package d.c.b.b.g.a;

public class wk2 {
    public static final wk2 j = new wk2();
    public final kk2 b = new kk2();
}
