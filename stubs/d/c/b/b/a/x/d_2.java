/* Stand-in for the ads SDK (not served under these shrunk names): native ad options and their builder. */
package d.c.b.b.a.x;

import d.c.b.b.a.u;

public class d_2 {
    public final u videoOptions;

    private d_2(a builder) {
        this.videoOptions = builder.d;
    }

    public static class a {
        public u d;

        public d_2 a() {
            return new d_2(this);
        }
    }
}
