/* Stand-in for the ads SDK (not served under these shrunk names): a native ad's video controller; b is null when the ad has
 * no video. */
package d.c.b.b.a;

import d.c.b.b.g.a.vm2;

public class t {
    public final Object a_4 = new Object();
    public vm2 b;

    /** Sets the video lifecycle callbacks; with no video, none is ever called. */
    public void a(a callbacks) {
    }

    /** Video lifecycle callbacks. */
    public abstract static class a {
        /** The video ended. */
        public void a() {
        }
    }
}
