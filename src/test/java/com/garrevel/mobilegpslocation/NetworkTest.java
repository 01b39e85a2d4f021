/*
 * Checks the network helpers. A fetch from a closed port throws IOException. A failed sync leaves
 * the stored promo list and sync time unchanged and sets AppsRetriever.backgroundThread back to
 * null. The two connectivity checks react differently to a missing active network.
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.garrevel.mobilegpslocation.utils.AppsRetriever;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;

import app.ads.AdActivity;
import app.promo.util.SyncPromoAppsThread;

@RunWith(AppTestRunner.class)
public class NetworkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void failedSyncLeavesTheStoredListAndClearsTheThread() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing it leaves nothing listening there, so the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertThrows(IOException.class, () -> AppsRetriever.fetchUrlContent("http://127.0.0.1:" + closedPort + "/"));

        SharedPreferences prefs = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // commit() writes synchronously, so both values are stored before the sync runs.
        prefs.edit().putString("promo_apps", "old").putLong("prev_sync_time", 5L).commit();
        SyncPromoAppsThread sync = new SyncPromoAppsThread(app);
        // Recorded as the running sync so the test can see run() set the field back to null.
        AppsRetriever.backgroundThread = sync;
        // run() is called on the test thread rather than start(), so the checks below happen after
        // it has finished.
        sync.run();
        assertNull(AppsRetriever.backgroundThread);
        assertEquals("old", prefs.getString("promo_apps", null));
        assertEquals(5L, prefs.getLong("prev_sync_time", 0));
    }

    @Test
    public void networkChecks() {
        AdActivity activity = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(AppsRetriever.isNetworkConnected(app));
        assertTrue(activity.isNetworkAvailable(app));
        // Removing the active network info makes isNetworkAvailable false. isNetworkConnected is
        // checked only after all networks are cleared.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(activity.isNetworkAvailable(app));
        shadowOf(cm).clearAllNetworks();
        assertFalse(AppsRetriever.isNetworkConnected(app));
    }
}
