/*
 * Checks that starting the application under Robolectric creates the app-open manager and syncs
 * the promo list from a local PromoServer. It polls for prev_sync_time, then compares the stored
 * list with the served file.
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrevel.mobilegpslocation.utils.AppsRetriever;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The app's start with the promo server up: Robolectric creates SupportApplication, whose start syncs. */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    private static PromoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // A sync left running by an earlier test would keep this start from syncing.
        Thread leftover = AppsRetriever.backgroundThread;
        if (leftover != null) {
            leftover.join(20000);
        }
        // The server starts before any test method runs. Robolectric creates the application for
        // each test, so the sync started in onCreate finds the server listening.
        server = new PromoServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void startSetsUpAdsAndSyncsThePromoList() throws Exception {
        SupportApplication app = (SupportApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.appOpenManager);
        SharedPreferences prefs = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // Polls every 50 ms for at most 10 s until prev_sync_time exists, because the sync runs on
        // its own thread.
        for (long end = System.currentTimeMillis() + 10000;
             !prefs.contains("prev_sync_time") && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        assertEquals(PromoServer.promoJson(), prefs.getString("promo_apps", null));
        // A time within the last minute shows that this start wrote the value, not an earlier run.
        assertTrue(System.currentTimeMillis() - prefs.getLong("prev_sync_time", 0) < 60000);
    }
}
