/*
 * Tests the rate dialog and the path-distance helper in AppUtils using a UnitSettingActivity.
 * Rating opens the store listing and stores IS_RATED, while the other two buttons only set the
 * static rated flag. The distance is the sum of the lengths of each leg between points.
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import app.promo.util.AppUtils;

@RunWith(AppTestRunner.class)
public class AppUtilsTest {
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // rated is static and every dialog button sets it, so it is cleared before each test.
        AppUtils.rated = false;
        activity = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        prefs = activity.getSharedPreferences(AppUtils.SHARED_PREF_MAIN, Context.MODE_PRIVATE);
    }

    private Dialog showAndClick(int buttonId) {
        AppUtils.showRateDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click runs the button's handler, and idle() then runs anything it posted before the
        // dismissal is checked.
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void rateOpensTheListingAndSavesIsRated() {
        showAndClick(R.id.dlgBtnRateUs);
        assertEquals("Thanks for your rating :)", ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()),
                shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(prefs.getBoolean(AppUtils.IS_RATED, false));
    }

    @Test
    public void notNowAndCloseOnlySetRated() {
        showAndClick(R.id.dlgBtnNotNow);
        assertTrue(AppUtils.rated);
        AppUtils.rated = false;
        showAndClick(R.id.dlgBtnClose);
        assertTrue(AppUtils.rated);
        // Neither button writes IS_RATED, so the key is absent from the file.
        assertFalse(prefs.contains(AppUtils.IS_RATED));
    }

    @Test
    public void pathDistance() {
        // A single point has no legs, so the distance is 0.
        assertEquals(0.0, AppUtils.calculateDistance(Collections.singletonList(new LatLng(1, 1))), 0.0);
        // 111,195 m matches one degree of arc on a sphere of radius 6,371 km (6,371,000 × π /
        // 180). Going there and back doubles it, so the tolerance loosens to 2 m.
        assertEquals(111195, AppUtils.calculateDistance(Arrays.asList(new LatLng(0, 0), new LatLng(1, 0))), 1);
        assertEquals(2 * 111195, AppUtils.calculateDistance(
                Arrays.asList(new LatLng(0, 0), new LatLng(1, 0), new LatLng(0, 0))), 2);
    }
}
