/*
 * Robolectric tests of the AdActivity base class, run through UnitSettingActivity and the counting
 * HookActivity subclass. They cover how native ads are bound and replaced, how interstitials load,
 * show, close and follow lifecycle rules together with the shared AppOpenManager.appOpenDisabled
 * flag, how lifecycle calls pass on to the ads, the banner listeners, permission checks with the
 * consent dialog, and the store-listing and toast helpers. Work posted to the main looper runs
 * only when a test calls idle(), so every check that depends on an asynchronous callback comes
 * after an idle().
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;
import com.garrevel.mobilegpslocation.utils.AppOpenManager;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdActivity;
import app.ads.ColoredAdListener;
import app.ads.LoadedAdListener;
import d.c.b.b.a.h;
import d.c.b.b.g.a.a5;
import d.c.b.b.g.a.nl2;

@RunWith(AppTestRunner.class)
public class AdActivityTest {
    /** Counts the interstitial hooks that AdActivity calls. */
    public static class HookActivity extends AdActivity {
        /**
         * The load and close hooks increment these counters, so tests can assert exactly how many
         * times each hook ran.
         */
        int loaded;
        int closed;

        @Override
        public void onInterstitialLoaded() {
            loaded++;
        }

        @Override
        public void onInterstitialClosed() {
            closed++;
        }
    }

    /**
     * This is the same application object the activities run in, used to reach the shadows of
     * system services and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetStatics() {
        // appOpenDisabled is static and outlives a test, so it is cleared before each one. A test
        // that left it true would change what the next test asserts.
        AppOpenManager.appOpenDisabled = false;
    }

    private static void idle() {
        // Runs every main-looper task that is due now; the ad callbacks in these tests arrive as
        // posted tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ProgressDialog showProgress(AdActivity activity) {
        // The dialog is stored in the activity's own field, so AdActivity code that dismisses
        // progressDialog acts on this dialog. The return value lets the test check isShowing
        // afterwards.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.show();
        return activity.progressDialog;
    }

    @Test
    public void nativeAdFillsItsViewsAndReplacesTheOldAd() throws Exception {
        // setup() runs create, start and resume. The native ad load this triggers completes on
        // idle(), and the ad view is then the container's first child.
        UnitSettingActivity activity = Robolectric.buildActivity(UnitSettingActivity.class).setup().get();
        idle();
        ViewGroup container = activity.findViewById(R.id.rootViewGroup);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) container.getChildAt(0);
        a5 first = (a5) activity.nativeAd;
        assertEquals(first.a_4.d(), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
        assertEquals(first.b(), ((TextView) adView.getBodyView()).getText().toString());
        assertEquals(first.c(), ((TextView) adView.getCallToActionView()).getText().toString());
        // The icon, price, store, rating and advertiser views must be hidden, while the headline,
        // body and call to action carry the ad's text.
        for (View gone : new View[]{adView.getIconView(), adView.getPriceView(), adView.getStoreView(),
                adView.getStarRatingView(), adView.getAdvertiserView()}) {
            assertEquals(View.GONE, gone.getVisibility());
        }

        // Loading again into the same container must destroy the previous ad and swap in a new
        // view, leaving exactly one child.
        activity.loadNativeAd(R.id.rootViewGroup, R.layout.unified_ad_image);
        idle();
        assertTrue(first.a_4.destroyed);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) != adView);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        HookActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        // false asks for a non-reusable ad. The loaded hook fires once the load completes on
        // idle().
        activity.loadInterstitial(false);
        idle();
        assertEquals(1, activity.loaded);
        ProgressDialog progress = showProgress(activity);
        // appOpenDisabled is true while the interstitial is up. It turns false again only when the
        // close callback runs on idle(), which also calls the closed hook and dismisses the
        // progress dialog.
        activity.showInterstitial();
        assertTrue(AppOpenManager.appOpenDisabled);
        idle();
        assertFalse(AppOpenManager.appOpenDisabled);
        assertEquals(1, activity.closed);
        assertFalse(progress.isShowing());
    }

    @Test
    public void interstitialRules() {
        ActivityController<HookActivity> controller = Robolectric.buildActivity(HookActivity.class).setup();
        HookActivity activity = controller.get();
        // A reusable load skips the hook and survives onPause.
        activity.loadInterstitial(true);
        idle();
        assertEquals(0, activity.loaded);
        controller.pause().resume();
        assertNotNull(activity.interstitialAd);
        // A non-reusable one is dropped on pause, so nothing shows.
        activity.loadInterstitial(false);
        idle();
        controller.pause().resume();
        assertNull(activity.interstitialAd);
        // With no interstitial left, showing returns without touching appOpenDisabled, which stays
        // false.
        activity.showInterstitial();
        assertFalse(AppOpenManager.appOpenDisabled);
        // A failed load clears appOpenDisabled and calls no hook.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppOpenManager.appOpenDisabled = true;
        activity.loadInterstitial(false);
        idle();
        assertFalse(AppOpenManager.appOpenDisabled);
        assertEquals(1, activity.loaded);
        assertFalse(activity.interstitialAd.a());
    }

    @Test
    public void lifecyclePassesOnToTheAds() {
        ActivityController<UnitSettingActivity> controller = Robolectric.buildActivity(UnitSettingActivity.class).setup();
        UnitSettingActivity activity = controller.get();
        idle();
        // The field is replaced after setup, so the lifecycle calls below act on this object
        // rather than on one the activity created itself.
        activity.adView = new h();
        nl2 manager = activity.adView.a_4.h;
        a5 nativeAd = (a5) activity.nativeAd;
        // Pausing must also clear SupportApplication.adReady, and resuming must set it again.
        controller.pause();
        assertTrue(manager.paused);
        assertFalse(SupportApplication.adReady);
        controller.resume();
        assertFalse(manager.paused);
        assertTrue(SupportApplication.adReady);
        ProgressDialog progress = showProgress(activity);
        // Destroying the activity must release both the banner and the native ad and close any
        // progress dialog still showing.
        controller.pause().stop().destroy();
        assertTrue(manager.destroyed);
        assertTrue(nativeAd.a_4.destroyed);
        assertFalse(progress.isShowing());
    }

    @Test
    public void bannerListenersShowTheContainer() {
        AdActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        activity.adContainer = new LinearLayout(activity);
        activity.adContainer.setVisibility(View.GONE);
        // Each listener's callback is called directly. Both must make a hidden container visible,
        // and the colored one must also paint it with colorLayout.
        new LoadedAdListener(activity).C();
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        activity.adContainer.setVisibility(View.GONE);
        new ColoredAdListener(activity).C();
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.colorLayout),
                ((ColorDrawable) activity.adContainer.getBackground()).getColor());
    }

    @Test
    public void permissionsAreCheckedAndRequested() {
        AdActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        // With no permissions asked for, the check passes. With CAMERA it fails until the shadow
        // grants it.
        assertTrue(activity.hasPermissions(activity));
        assertFalse(activity.hasPermissions(activity, Manifest.permission.CAMERA));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(activity.hasPermissions(activity, Manifest.permission.CAMERA));

        String[] wanted = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Permissions are requested only from the positive button, which passes the same array
        // instance and request code on to the request.
        activity.showPermissionDialog(wanted, 7);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.consent_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertSame(wanted, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        activity.showPermissionDialog(wanted, 8);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog, so the last request code is still 7 from
        // the first dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void storeListingFallsBackToTheWebAndToastShows() {
        AdActivity activity = Robolectric.buildActivity(HookActivity.class).setup().get();
        // By default the market intent is accepted, so the market link is started directly.
        activity.openStoreListing("com.example.app");
        assertEquals(Uri.parse("market://details?id=com.example.app"), shadowOf(activity).getNextStartedActivity().getData());

        // With no store app installed, only a browser takes the listing.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.browser", "Browser"));
        activity.openStoreListing("com.example.app");
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        activity.showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Called when the test has shown no progress dialog, so it checks only that
        // dismissProgress then completes without error.
        activity.dismissProgress();
    }
}
