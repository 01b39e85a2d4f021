/* Stand-in for the ads SDK (not served under these shrunk names): the ad listener; every callback does nothing unless overridden. */
package d.c.b.b.a;

public abstract class c_2 {
    /** The load failed. */
    public void s(n error) {
    }

    /** The ad was closed. */
    public void q() {
    }

    /** The ad loaded. */
    public void C() {
    }

    /** The ad opened. */
    public void F() {
    }
}
