/* Stand-in for the ads SDK (not served under these shrunk names): an ad request and its builder. */
package d.c.b.b.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
