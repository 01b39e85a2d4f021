/*
 * Background thread that downloads promo-app content from the address AppsRetriever gives and
 * stores it in SHARED_PREF_MAIN under promo_apps, then records the current time under
 * prev_sync_time.
 */
package app.promo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrevel.mobilegpslocation.utils.AppsRetriever;

public final class SyncPromoAppsThread extends Thread {
    public final Context context;

    @Override
    public void run() {
        try {
            String promoApps = AppsRetriever.fetchUrlContent(AppsRetriever.stringFromURL());
            SharedPreferences.Editor editor = context.getSharedPreferences(AppUtils.SHARED_PREF_MAIN, Context.MODE_PRIVATE).edit();
            editor.putString("promo_apps", promoApps);
            editor.apply();
            // The timestamp is written only after the content is saved, so a failing fetch skips
            // both writes.
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor syncEditor = context.getSharedPreferences(AppUtils.SHARED_PREF_MAIN, Context.MODE_PRIVATE).edit();
            syncEditor.putLong("prev_sync_time", currentTimeMillis);
            syncEditor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This runs whether or not the sync failed, and it resets the shared
        // AppsRetriever.backgroundThread field.
        AppsRetriever.backgroundThread = null;
    }

    public SyncPromoAppsThread( Context context) {
        super();
        this.context = context;
    }
}
