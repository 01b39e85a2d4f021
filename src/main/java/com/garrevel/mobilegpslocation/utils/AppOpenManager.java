/*
 * Decides when to fetch and show a full-screen app-open ad as the app returns to the foreground.
 * It registers with the application for activity callbacks, which keep currentActivity pointing at
 * the latest started or resumed activity, and with the process lifecycle, whose start event
 * reaches onStart. loadAd stores a fetched ad in appOpenAd and its load time in loadTime, and
 * isAdAvailable treats that ad as usable for four hours. showAdIfAvailable shows it over
 * currentActivity, or starts a new load when none is usable. The static flags isShowingAd and
 * appOpenDisabled are read here as conditions that block showing.
 */
package com.garrevel.mobilegpslocation.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garrevel.mobilegpslocation.PrivacyActivity;
import com.garrevel.mobilegpslocation.SupportApplication;

import d.c.b.b.a.l;
import d.c.b.b.a.n;
import d.c.b.b.a.p;
import d.c.b.b.a.v.a;
import d.c.b.b.e.d_2;
import d.c.b.b.g.a.bg2;
import d.c.b.b.g.a.bk2;
import d.c.b.b.g.a.en2;
import d.c.b.b.g.a.gk2;
import d.c.b.b.g.a.hn2;
import d.c.b.b.g.a.kg2;
import d.c.b.b.g.a.kk2;
import d.c.b.b.g.a.nl2;
import d.c.b.b.g.a.qk2;
import d.c.b.b.g.a.ta;
import d.c.b.b.g.a.wk2;
import d.c.b.b.g.a.zf2;
import d.c.b.b.g.a.zj2;

import java.util.Date;
import java.util.List;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Four hours: 4 × 60 × 60 × 1000 = 14,400,000 ms.
     */
    private static final long fourHourInMillis = 14400000;

    public a.a_2 loadCallback;
    public a appOpenAd = null;
    public Activity currentActivity;
    public static boolean isShowingAd = false;
    public static boolean appOpenDisabled = false;
    public long loadTime = 0;
    public final SupportApplication application;

    /**
     * Both registrations happen in the constructor, so creating one instance is enough to start
     * receiving activity callbacks and process start events.
     */
    public AppOpenManager(SupportApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Returns early while a cached ad is still inside its four-hour window, so repeated starts
        // do not replace a fresh ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new a.a_2() {

            // Success stores the ad and stamps its load time. The error callback leaves both
            // fields as they were, so an absent or expired ad keeps isAdAvailable false and the
            // next loadAd call requests again.
            @Override
            public void b(a ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void a(n error) {
            }

        };
        hn2 requestBuilder = new hn2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        en2 request = new en2(requestBuilder);
        p.j(application, "Context cannot be null.");
        p.j("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
        ta adapterCreator = new ta();
        // Requests an app-open ad; the result is delivered to loadCallback
        try {
            bk2 adSize = bk2.y();
            kk2 clientFactory = wk2.j.b;
            nl2 adLoader = new qk2(clientFactory, application, adSize, "ca-app-pub-0000000000000000/0000000000", adapterCreator).b(application, false);
            adLoader.P3(new gk2(1));
            adLoader.C1(new zf2(loadCallback));
            adLoader.O0(zj2.a(application, request));
        } catch (RemoteException e) {
            d.c.b.b.b.a.M2("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        // Example: for an ad loaded at 1,000 ms, the check passes up to 14,400,999 ms; at
        // 14,401,000 ms the difference equals the limit and it fails.
        return appOpenAd != null && (new Date()).getTime() - loadTime < fourHourInMillis;
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            l fullScreenContentCallback =
                    new l() {};
            // Showing relies on the stored ad being a kg2 instance; any other type throws
            // ClassCastException here.
            kg2 ad = (kg2) appOpenAd;
            // Shows the loaded ad over the current activity
            try {
                ad.a.J3(new d_2<>(currentActivity), new bg2(fullScreenContentCallback));
            } catch (RemoteException e) {
                d.c.b.b.b.a.M2("#007 Could not call remote method.", e);
            }

        } else {
            // Reached when an ad is already showing or none is usable, so a request is made for a
            // later start instead.
            loadAd();
        }
    }

    /**
     * Scans every running task, with Integer.MAX_VALUE as the limit, and matches only each task's
     * base activity, case-insensitively by class name, so an activity sitting above the base does
     * not count.
     */
    public Boolean isActivityRunning(Class activityClass) {
        ActivityManager activityManager = (ActivityManager) application.getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one being tracked, and stays null
        // until the next start or resume sets it again.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // When PrivacyActivity is a task's base and PreferenceHelper.getBoolean returns false for
        // "key_first_open", the ad is only loaded. Otherwise appOpenDisabled can stop the ad from
        // showing.
        if (isActivityRunning(PrivacyActivity.class)) {
            boolean isFirstOpen = PreferenceHelper.getBoolean(PrivacyActivity.instance, "key_first_open", false);
            if (!isFirstOpen) {
                loadAd();
                return;
            }
        } else if (appOpenDisabled) {
            return;
        }
        // Reached either when PrivacyActivity is a task base and the first-open flag is true, a
        // path that skips the appOpenDisabled check, or when it is not a base and appOpenDisabled
        // is false.
        showAdIfAvailable();

    }
}
