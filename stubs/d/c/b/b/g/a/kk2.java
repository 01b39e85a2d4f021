/* Stand-in for the ads SDK (not served under these shrunk names): the client factory. */
package d.c.b.b.g.a;

public class kk2 {
}
