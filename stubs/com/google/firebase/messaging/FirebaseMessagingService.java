/* Stand-in for the push messaging SDK (not served under these shrunk names): the service that the
 * push host hands messages (e) and new tokens (g) to. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import d.c.d.w.u;

public abstract class FirebaseMessagingService extends Service {
    /** A message arrived. */
    public void e(u message) {
    }

    /** A new registration token. */
    public void g(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
