/* Stand-in for the ads SDK (not served under these shrunk names): the mediation adapter creator. */
package d.c.b.b.g.a;

public class ta {
}
