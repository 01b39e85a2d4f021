/*
 * Finds the launcher activity through the package manager's launch intent rather than naming it,
 * then starts it with that intent. It prints the area and distance labels and the native ad
 * headline. It then waits for the promo sync thread recorded at start and prints the stored list.
 */
package com.garrevel.mobilegpslocation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;
import com.garrevel.mobilegpslocation.utils.AppsRetriever;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on its host here, Robolectric: it creates SupportApplication from the manifest,
 * launches the manifest's launcher activity and prints what the screen shows. Run it with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Captured before the launch because a sync can set the field back to null. Joining the
        // captured reference still works after that.
        Thread sync = AppsRetriever.backgroundThread;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Area unit: " + ((TextView) activity.findViewById(R.id.areaText)).getText());
        System.out.println("Distance unit: " + ((TextView) activity.findViewById(R.id.distanceText)).getText());
        // The headline is searched for only inside the ad container. A null result means no native
        // ad view was inflated there.
        TextView headline = ((ViewGroup) activity.findViewById(R.id.rootViewGroup)).findViewById(R.id.ad_headline);
        System.out.println("Native ad: " + (headline == null ? "none" : headline.getText()));
        if (sync != null) {
            // The wait is bounded. If the sync is still running after 20 s, printing goes on with
            // whatever is stored.
            sync.join(20000);
        }
        String promoApps = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("promo_apps", null);
        // trim() drops the leading and trailing whitespace of the stored JSON so it prints on one
        // line.
        System.out.println("Promo list: " + (promoApps == null ? "not synced" : promoApps.trim()));
    }
}
