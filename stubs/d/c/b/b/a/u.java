/* Stand-in for the ads SDK (not served under these shrunk names): video options and their builder. */
package d.c.b.b.a;

public class u {
    public u(a builder, Object unused) {
    }

    public static class a {
        public boolean a;
    }
}
