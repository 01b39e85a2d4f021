/* Stand-in for the ads SDK (not served under these shrunk names): its logger, handing on to android.util.Log. */
package d.c.b.b.b;

import android.util.Log;

public class a {
    private static final String TAG = "Ads";

    public static void M2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void z2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void F2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
