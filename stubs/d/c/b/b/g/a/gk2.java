/* Stand-in for the ads SDK (not served under these shrunk names): the app-open orientation. */
package d.c.b.b.g.a;

public class gk2 {
    public gk2(int orientation) {
    }
}
