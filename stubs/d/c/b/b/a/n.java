/* Stand-in for the ads SDK (not served under these shrunk names): a load error: its message and cause. */
package d.c.b.b.a;

public class n {
    public final String b;
    public final n d_5;

    public n(String message, n cause) {
        this.b = message;
        this.d_5 = cause;
    }

    @Override
    public String toString() {
        return b;
    }
}
