/*
 * Robolectric tests of the app-open ad manager that SupportApplication creates. An ad loaded on
 * the first start shows on a later start, an ad four hours old is reloaded instead of shown,
 * nothing loads while appOpenDisabled is set, and a task based on the privacy screen shows an ad
 * only once key_first_open is stored. Whether an ad showed is read from the Ads log tag, and the
 * static flags and log are reset before each test.
 */
package com.garrevel.mobilegpslocation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.garrevel.mobilegpslocation.utils.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

@RunWith(AppTestRunner.class)
public class AppOpenManagerTest {
    private final SupportApplication app = (SupportApplication) RuntimeEnvironment.getApplication();
    /**
     * Taken from the application, so the tests observe the same manager that the activity
     * lifecycle drives.
     */
    private final AppOpenManager manager = app.appOpenManager;

    @Before
    public void resetStatics() {
        AppOpenManager.appOpenDisabled = false;
        AppOpenManager.isShowingAd = false;
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shown() {
        // A show is detected only through a log line containing "shown over"; the test has no
        // other view of it.
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains("shown over"));
    }

    private ActivityController<UnitSettingActivity> startLoaded() {
        ActivityController<UnitSettingActivity> controller = Robolectric.buildActivity(UnitSettingActivity.class).setup();
        idle();
        assertTrue(manager.isAdAvailable());
        assertFalse(shown());
        return controller;
    }

    @Test
    public void adLoadedOnStartShowsOnTheNextStart() {
        ActivityController<UnitSettingActivity> controller = startLoaded();
        controller.pause().stop();
        // Advances the main-looper clock by one second between stop and restart, running any tasks
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        idle();
        assertTrue(shown());
    }

    @Test
    public void anAdOlderThanFourHoursIsReloaded() {
        startLoaded();
        Object old = manager.appOpenAd;
        // Moves the load time back exactly 4 × 3,600,000 = 14,400,000 ms, which isAdAvailable
        // already treats as expired.
        manager.loadTime -= 4 * 60 * 60 * 1000L;
        assertFalse(manager.isAdAvailable());
        // Showing with an expired ad loads a new one instead: nothing is logged as shown, and
        // appOpenAd becomes a different object.
        manager.showAdIfAvailable();
        idle();
        assertFalse(shown());
        assertTrue(manager.isAdAvailable());
        assertNotSame(old, manager.appOpenAd);
    }

    @Test
    public void startDoesNothingWhileDisabled() {
        AppOpenManager.appOpenDisabled = true;
        Robolectric.buildActivity(UnitSettingActivity.class).setup();
        idle();
        assertNull(manager.appOpenAd);
    }

    @Test
    public void privacyScreenFirstOpenOnlyLoads() {
        startLoaded();
        Robolectric.buildActivity(PrivacyActivity.class).setup();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, PrivacyActivity.class);
        // Makes the privacy screen the base activity of the only running task.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        AppOpenManager.appOpenDisabled = true;
        // With key_first_open not yet stored, this start shows nothing.
        manager.onStart();
        assertFalse(shown());
        // Once key_first_open is true, onStart shows the loaded ad even though appOpenDisabled is
        // still set.
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().putBoolean("key_first_open", true).apply();
        manager.onStart();
        assertTrue(shown());
    }
}
