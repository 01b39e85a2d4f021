/* Stand-in for the ads SDK (not served under these shrunk names): a load error and its message. */
package d.c.b.b.a;

public class n {
    public final String b;

    public n(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
