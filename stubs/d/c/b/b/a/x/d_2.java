/* Stand-in for the ads SDK (not served under these shrunk names): native ad options and their builder. */
package d.c.b.b.a.x;

import d.c.b.b.a.u;

public class d_2 {
    private d_2(a builder) {
    }

    public static class a {
        public u d;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
