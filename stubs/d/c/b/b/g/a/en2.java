/* Stand-in for the ads SDK (not served under these shrunk names): a built request. */
package d.c.b.b.g.a;

public class en2 {
    public en2(hn2 builder) {
    }
}
