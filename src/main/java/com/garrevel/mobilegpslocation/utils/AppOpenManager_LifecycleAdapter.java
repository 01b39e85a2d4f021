/*
 * Forwards process lifecycle events to AppOpenManager: ON_START calls its onStart, and every other
 * event is ignored.
 */
package com.garrevel.mobilegpslocation.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        // When onAny is true, nothing is called.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always runs; with one, approveCall refuses an "onStart" call
            // it has already approved, so onStart does not run twice for one event.
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                this.appOpenManager.onStart();
            }
        }
    }
}
