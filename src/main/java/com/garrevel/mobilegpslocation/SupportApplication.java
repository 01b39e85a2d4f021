/*
 * When the process starts, this creates the app-open ad manager and may start one promo-list sync
 * thread. The sync starts only when the device is online, no sync thread is recorded in
 * AppsRetriever.backgroundThread, and the last sync is more than a day old.
 */
package com.garrevel.mobilegpslocation;

import android.app.Application;
import android.content.Context;

import com.garrevel.mobilegpslocation.utils.AppOpenManager;
import com.garrevel.mobilegpslocation.utils.AppsRetriever;

import app.promo.util.AppUtils;
import app.promo.util.SyncPromoAppsThread;

/**
 * The app's Application: sets up app-open ads and starts the promo list sync when it is due.
 */
public class SupportApplication extends Application {
    /**
     * True between an AdActivity's onResume and its next onPause.
     */
    public static boolean adReady = false;
    /**
     * The promo list is synced again once the last sync is older than one day.
     */
    private static final long syncIntervalMillis = 24 * 60 * 60 * 1000L;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
        // prev_sync_time is written by SyncPromoAppsThread and reset to 0 by showPromoDialog.
        long prevSyncTime = getSharedPreferences(AppUtils.SHARED_PREF_MAIN, Context.MODE_PRIVATE)
                .getLong("prev_sync_time", 0);
        // Example: a prev_sync_time of 0 (never synced, or reset) is always more than a day ago,
        // so the first start while online syncs. The null check keeps two syncs from running at
        // once.
        if (AppsRetriever.isNetworkConnected(this) && AppsRetriever.backgroundThread == null
                && System.currentTimeMillis() - prevSyncTime > syncIntervalMillis) {
            // The field is set before start(), so a check made right after already sees the
            // thread. NetworkTest shows that a failed sync sets the field back to null.
            AppsRetriever.backgroundThread = new SyncPromoAppsThread(this);
            AppsRetriever.backgroundThread.start();
        }
    }
}
