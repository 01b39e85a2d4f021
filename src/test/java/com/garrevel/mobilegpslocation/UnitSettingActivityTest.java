/*
 * Drives UnitSettingActivity under Robolectric through its launcher intent and checks what the
 * screen shows and keeps. It covers the default area and distance labels, whether a native ad view
 * is added to rootViewGroup depending on network state, the two unit-choice dialogs and whether a
 * choice carries over to a freshly launched activity, the share chooser, and finishing through
 * back and home. Every test starts from launch(), which builds the activity to its resumed state
 * and then idles the main looper, so work posted during setup has run before any assertion.
 * Dialogs are read as the latest AlertDialog, so each dialog check must come right after the click
 * that opens it.
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(AppTestRunner.class)
public class UnitSettingActivityTest {
    /**
     * The test application; its package manager supplies the launcher intent, and its connectivity
     * service is shadowed to take the network away.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private UnitSettingActivity launch() {
        // Passing the package's launch intent gives the activity the same intent as a launcher
        // start; getLaunchIntentForPackage returns null when the package has no launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        UnitSettingActivity activity = (UnitSettingActivity) Robolectric
                .buildActivity(UnitSettingActivity.class, launch).setup().get();
        // Runnables posted to the main looper during setup, such as the ad stubs' load answers,
        // have not run until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(UnitSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ShadowAlertDialog returns the most recent dialog shown anywhere, so the result is this
     * click's dialog only if the click opened one.
     */
    private AlertDialog clickForDialog(UnitSettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void launcherOpensWithDefaultLabelsAndNativeAd() {
        UnitSettingActivity activity = launch();
        assertEquals("Square Meters", text(activity, R.id.areaText));
        assertEquals("Meters", text(activity, R.id.distanceText));
        // One child means the native ad view was added, which happens with Robolectric's default
        // connected network.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.rootViewGroup)).getChildCount());
    }

    @Test
    public void noNativeAdWithoutNetwork() {
        // The active network must be cleared before launch, because the connectivity check happens
        // while the activity is set up.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        UnitSettingActivity activity = launch();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.rootViewGroup)).getChildCount());
    }

    @Test
    public void chosenAreaUnitIsStoredAndSurvivesANewScreen() {
        UnitSettingActivity activity = launch();
        AlertDialog dialog = clickForDialog(activity, R.id.layoutArea);
        assertEquals("Area Unit", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals(6, dialog.getListView().getAdapter().getCount());
        // Position 0 is checked, which matches the default Square Meters label.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // The label changes as soon as an item is clicked, before the positive button is pressed.
        shadowOf(dialog).clickOnItem(2);
        assertEquals("Square Miles", text(activity, R.id.areaText));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        UnitSettingActivity again = launch();
        assertEquals("Square Miles", text(again, R.id.areaText));
        // The new dialog opens with position 2 checked, so the index was kept and not only the
        // label text.
        assertEquals(2, clickForDialog(again, R.id.layoutArea).getListView().getCheckedItemPosition());
    }

    @Test
    public void chosenDistanceUnitIsStored() {
        UnitSettingActivity activity = launch();
        AlertDialog dialog = clickForDialog(activity, R.id.layoutDistance);
        assertEquals("Distance Unit", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals(5, dialog.getListView().getAdapter().getCount());
        // Index 4 is the last of the five distance units.
        shadowOf(dialog).clickOnItem(4);
        assertEquals("Miles", text(activity, R.id.distanceText));
        // A second launch in the same test still shows Miles, so the choice outlives the first
        // activity's views.
        assertEquals("Miles", text(launch(), R.id.distanceText));
    }

    @Test
    public void unitIndexOutsideTheTableLeavesTheLabel() {
        UnitSettingActivity activity = launch();
        // 6 is one past the last area index (0 to 5), and -1 is below the first distance index;
        // the setters must neither throw nor change the default labels.
        activity.setAreaUnitText(6);
        activity.setDistanceUnitText(-1);
        assertEquals("Square Meters", text(activity, R.id.areaText));
        assertEquals("Meters", text(activity, R.id.distanceText));
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        UnitSettingActivity activity = launch();
        activity.findViewById(R.id.layoutShare).performClick();
        // getNextStartedActivity returns the first intent the activity has started since launch,
        // which here is the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String appName = activity.getString(R.string.app_name);
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_TITLE));
        // The expected text is "Best ", the app name, a newline and a space, then the store link
        // ending in the package name.
        assertEquals("Best " + appName + "\n https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAndHomeFinish() {
        UnitSettingActivity activity = launch();
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());

        // A fresh activity is needed here, because the first one is already finishing.
        UnitSettingActivity other = launch();
        // An id other than home is not handled: the call returns false and the activity keeps
        // running.
        assertFalse(other.onOptionsItemSelected(new RoboMenuItem(R.id.layoutArea)));
        assertFalse(other.isFinishing());
        assertTrue(other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(other.isFinishing());
    }
}
