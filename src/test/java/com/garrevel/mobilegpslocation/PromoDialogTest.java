/*
 * Tests the promo dialog of UnitSettingActivity. With a stored list and PromoServer running, it
 * shows one app, fetches that app's logo from the server, opens its store listing on click and
 * resets prev_sync_time to 0. The cancel, rate and exit buttons each close the dialog, and only
 * exit finishes the activity. With nothing stored, showing the dialog throws.
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class PromoDialogTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog showAndClick(UnitSettingActivity activity, int buttonId) {
        activity.showPromoDialog();
        // The activity's promoDialog field gives the test the dialog directly.
        Dialog dialog = activity.promoDialog;
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void showsTheSyncedAppsAndHandlesItsButtons() throws Exception {
        UnitSettingActivity activity = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // Stores the same list the server serves, with a non-zero sync time that the dialog must
        // reset.
        prefs.edit().putString("promo_apps", PromoServer.promoJson()).putLong("prev_sync_time", 123L).apply();
        try (PromoServer server = new PromoServer()) {
            activity.showPromoDialog();
            idle();
            // A reset to 0 makes the next start see the last sync as more than a day old, so
            // SupportApplication's check starts a new sync.
            assertEquals(0L, prefs.getLong("prev_sync_time", -1));
            RecyclerView grid = activity.promoDialog.findViewById(R.id.crossRecycler);
            // The stored JSON lists one app, so the grid has one row.
            assertEquals(1, grid.getChildCount());
            assertEquals("Sample Compass",
                    ((TextView) grid.getChildAt(0).findViewById(R.id.promo_label)).getText().toString());
            // The row's logo is fetched from the item's crossImage.
            for (long end = System.currentTimeMillis() + 10000;
                 !server.paths.contains("/promo_logo.png") && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                idle();
            }
            assertTrue(server.paths.contains("/promo_logo.png"));
            grid.getChildAt(0).performClick();
            assertEquals(Uri.parse("market://details?id=com.example.samplecompass"),
                    shadowOf(activity).getNextStartedActivity().getData());
            // Dismissed inside the try, so the dialog is closed before the server stops.
            activity.promoDialog.dismiss();
        }

        // Cancel closes the dialog without finishing, rate opens this app's own listing, and exit
        // closes the dialog and finishes the activity.
        showAndClick(activity, R.id.cancelBtn);
        assertFalse(activity.isFinishing());
        showAndClick(activity, R.id.rateBtn);
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        showAndClick(activity, R.id.exitBtn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingStoredThrows() {
        UnitSettingActivity activity = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        // With no promo_apps stored, showing the dialog must fail with NullPointerException.
        assertThrows(NullPointerException.class, activity::showPromoDialog);
    }
}
