/*
 * Static helpers used by the promo code. calculateDistance adds up great-circle legs along a list
 * of map points and returns metres. createAdRequest builds an e_2 from a fresh e_2.a.
 * showRateDialog shows a dialog that records the user's choice in one of two places: not-now and
 * close set only the static rated flag, while rating opens the store listing and saves IS_RATED
 * under SHARED_PREF_MAIN.
 */
package app.promo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;

import d.c.b.b.a.e_2;

import java.util.List;

/**
 * The type App utils.
 */
public class AppUtils {

    // shared preferences name
    /**
     * The constant SHARED_PREF_MAIN.
     */
    public static final String SHARED_PREF_MAIN = "app_preferences";

    /**
     * The constant IS_RATED.
     */
    public static final String IS_RATED = "is_rated";

    /**
     * The constant trueValue.
     */
    public static final Boolean trueValue = true;
    /**
     * The constant rated.
     */
    public static Boolean rated = false;

    /**
     * The Path.
     */
    public static Path path = new Path();


    /**
     * Calculate distance double.
     *
     * @param pathPoints the path points
     * @return the double
     */
    public static double calculateDistance(List<LatLng> pathPoints) {

        int pointCount = pathPoints.size();
        // With fewer than two points there is no leg to measure, and returning here also keeps
        // get(0) from failing on an empty list.
        if (pointCount < 2) return 0.0d;
        double trail = 0.0d;
        // Earth's mean radius in metres
        double earthRadius = 6371009;

        // The first point seeds the previous point, and the loop visits it again, so the first
        // pass measures a zero-length leg and adds nothing.
        LatLng p1 = pathPoints.get(0);
        double lat1 = Math.toRadians(p1.latitude);
        double lon1 = Math.toRadians(p1.longitude);

        for (LatLng currentP : pathPoints) {

            double lat2 = Math.toRadians(currentP.latitude);
            double lon2 = Math.toRadians(currentP.longitude);
            double dLat = lat1 - lat2;
            double dLon = lon1 - lon2;
            double sinLat = Math.sin(dLat * 0.5);
            double sinLon = Math.sin(dLon * 0.5);

            // Haversine central angle of the leg, in radians. Two equator points one degree of
            // longitude apart give an angle of about 0.01745 rad, which becomes about 111195 m
            // after scaling.
            trail += 2 * Math.asin(Math.sqrt(Math.cos(lat2) * (Math.cos(lat1) * (sinLon * sinLon)) + sinLat * sinLat));

            // The current point becomes the previous one, so the next pass measures the following
            // leg.
            lat1 = lat2;
            lon1 = lon2;
        }

        // The angles are summed first and scaled by the radius once, which gives metres.
        return trail * earthRadius;

    }


    /**
     * Creates an ad request.
     *
     * @return the ad request
     */
    public static e_2 createAdRequest() {
        return new e_2(new e_2.a());
    }


    /**
     * Show rate dialog.
     *
     * @param activity the activity
     */
    public static void showRateDialog(final Activity activity) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        View rateUsView = activity.getLayoutInflater().inflate(R.layout.dialog_rate_us, null);
        alert.setView(rateUsView);
        // The dialog can't be cancelled, so only the three handlers below dismiss it.
        alert.setCancelable(false);

        TextView txtTitle = rateUsView.findViewById(R.id.title_text);
        TextView txtDesc = rateUsView.findViewById(R.id.desc_text);
        RatingBar ratingBar = rateUsView.findViewById(R.id.ratingBar);
        Button btnRate = rateUsView.findViewById(R.id.dlgBtnRateUs);
        final Button btnNotNow = rateUsView.findViewById(R.id.dlgBtnNotNow);
        LinearLayout layoutRating = rateUsView.findViewById(R.id.layoutRating);
        ImageView imgClose = rateUsView.findViewById(R.id.dlgBtnClose);

        // The dialog is created before the listeners so each listener can capture it and dismiss
        // it.
        final AlertDialog dialog = alert.create();

        btnNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the in-memory flag is set, and nothing is persisted, so this resets when
                // the process restarts.
                rated = true;
                dialog.dismiss();
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(activity, "Thanks for your rating :)", Toast.LENGTH_SHORT).show();
                String packageName = activity.getPackageName();
                // The market: URI is tried first. If starting it throws, for example because no
                // app handles it, the web listing URL is opened instead.
                try {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName));
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(marketIntent);
                } catch (Exception e) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(webIntent);
                }
                dialog.dismiss();
                // Only this path persists IS_RATED, and it doesn't set the static rated flag.
                SharedPreferences.Editor edit = activity.getSharedPreferences(SHARED_PREF_MAIN, Context.MODE_PRIVATE).edit();
                edit.putBoolean(IS_RATED, true);
                edit.apply();

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close behaves like Not now and sets only the in-memory flag.
                rated = true;
                dialog.dismiss();
            }
        });
        dialog.show();

    }

}
