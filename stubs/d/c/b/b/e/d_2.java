/* Stand-in for the ads SDK (not served under these shrunk names): a wrapper that hands an object across its remote calls. */
package d.c.b.b.e;

public class d_2<T> {
    public final T a;

    public d_2(T object) {
        this.a = object;
    }
}
