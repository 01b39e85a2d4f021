/* Stand-in for the ads SDK (not served under these shrunk names): the request builder; d holds the test device ids. */
package d.c.b.b.g.a;

import java.util.HashSet;
import java.util.Set;

public class hn2 {
    public final Set<String> d = new HashSet<>();
}
