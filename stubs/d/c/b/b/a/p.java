/* Stand-in for the ads SDK (not served under these shrunk names): its precondition check. */
package d.c.b.b.a;

public class p {
    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
