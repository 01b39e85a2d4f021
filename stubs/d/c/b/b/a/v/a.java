/* Stand-in for the ads SDK (not served under these shrunk names): the app-open ad and its load callback. */
package d.c.b.b.a.v;

import d.c.b.b.a.n;

public abstract class a {

    public abstract static class a_2 {
        /** The ad loaded. */
        public void b(a ad) {
        }

        /** The load failed. */
        public void a(n error) {
        }
    }
}
