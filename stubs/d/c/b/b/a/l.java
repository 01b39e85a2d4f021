/* Stand-in for the ads SDK (not served under these shrunk names): the full-screen content callback of an app-open ad. */
package d.c.b.b.a;

public abstract class l {
}
