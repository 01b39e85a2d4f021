/* Stand-in for the ads SDK (not served under these shrunk names): the unified native ad and its loaded listener. */
package d.c.b.b.a.x;

import d.c.b.b.a.t;

public abstract class k {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Price. */
    public abstract String d();

    /** Star rating. */
    public abstract Double e();

    /** Store. */
    public abstract String f();

    /** Video controller. */
    public abstract t g();

    public interface a {
        void d(k ad);
    }
}
