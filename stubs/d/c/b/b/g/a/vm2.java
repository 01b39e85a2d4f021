/* Stand-in for the ads SDK (not served under these shrunk names): a video controller implementation. */
package d.c.b.b.g.a;

import android.os.RemoteException;

public interface vm2 {
    float u1() throws RemoteException;
}
