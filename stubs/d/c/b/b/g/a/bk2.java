/* Stand-in for the ads SDK (not served under these shrunk names): the ad size. */
package d.c.b.b.g.a;

public class bk2 {
    public static bk2 y() {
        return new bk2();
    }
}
