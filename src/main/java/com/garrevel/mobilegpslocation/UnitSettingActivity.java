/*
 * Shows the user's chosen area and distance units, lets them change either through a single-choice
 * dialog, and offers an app share through a chooser. Both choices are stored as integer indexes
 * under "area_unit_type" and "distance_unit_type" in PreferenceHelper, defaulting to 0. The same
 * index picks the label in the dialog arrays and the text written by setAreaUnitText or
 * setDistanceUnitText. onCreate must find the two text views before those setters run, because the
 * setters write straight into them.
 */
package com.garrevel.mobilegpslocation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;
import com.garrevel.mobilegpslocation.utils.PreferenceHelper;

import app.ads.AdActivity;
import app.ads.AreaUnitClickListener;
import app.ads.DistanceUnitClickListener;
import app.ads.UnitCancelListener;
import app.ads.UnitNoopListener;
import app.promo.util.AppUtils;

public class UnitSettingActivity extends AdActivity {

    public TextView areaTextView, distanceTextView;
    /**
     * Array positions are the stored area unit indexes: position 2 is miles² in the dialog and
     * "Square Miles" in setAreaUnitText, so reordering one needs the same change in the other.
     */
    public CharSequence[] areaUnitLabels = new CharSequence[]{"meter (m²)", "Kilo meters (km²)", "miles²", "Hectares", "Acres", "Feet²"};
    /**
     * The same index rule holds for distances: five entries, 0 to 4, matching the cases in
     * setDistanceUnitText.
     */
    public CharSequence[] distanceUnitLabels = new CharSequence[]{"Meters", "Kilo Meters", "Feet", "Yard", "Mile"};
    public int distanceUnitType, areaUnitType;

    /**
     * Dispatches on the clicked view's id; ids not listed here fall through and do nothing.
     */
    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.layoutArea:
                // Reads the stored index on every click rather than the areaUnitType field, so the
                // dialog's checked item follows the preference as it is now, not as it was in
                // onCreate.
                int selectedArea = PreferenceHelper.getInt(this, "area_unit_type", 0);
                View areaTitleView = getLayoutInflater().inflate(R.layout.layout_custom_title, null);
                TextView areaTitle = areaTitleView.findViewById(R.id.title_text);
                areaTitle.setText("Area Unit");

                // Each listener is built with this activity; the area dialog's Ok button uses
                // UnitCancelListener, while the distance dialog's uses UnitNoopListener.
                new AlertDialog.Builder(this)
                        .setCustomTitle(areaTitleView)
                        .setSingleChoiceItems(areaUnitLabels, selectedArea, new AreaUnitClickListener(this))
                        .setPositiveButton("Ok", new UnitCancelListener(this)).create().show();
                break;
            case R.id.layoutDistance:
                int selectedDistance = PreferenceHelper.getInt(this, "distance_unit_type", 0);
                View distanceTitleView = getLayoutInflater().inflate(R.layout.layout_custom_title, null);
                TextView distanceTitle = distanceTitleView.findViewById(R.id.title_text);
                distanceTitle.setText("Distance Unit");

                new AlertDialog.Builder(this)
                        .setCustomTitle(distanceTitleView)
                        .setSingleChoiceItems(distanceUnitLabels, selectedDistance, new DistanceUnitClickListener(this))
                        .setPositiveButton("Ok", new UnitNoopListener(this)).create().show();
                break;
            case R.id.layoutShare:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, buildShareText());
                // The share title comes from the app_name string in the com.wang.avi resource
                // class.
                share.putExtra(Intent.EXTRA_TITLE, getResources().getString(com.wang.avi.R.string.app_name));
                startActivity(Intent.createChooser(share, "Share App"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_setting);

        // The native ad is requested only when AppUtils.trueValue is set and isNetworkAvailable
        // reports a connection; otherwise the screen gets no ad.
        if (AppUtils.trueValue && isNetworkAvailable(this)) {
            loadNativeAd(R.id.rootViewGroup, R.layout.unified_ad_image);
        }

        areaTextView = findViewById(R.id.areaText);
        distanceTextView = findViewById(R.id.distanceText);
        areaUnitType = PreferenceHelper.getInt(this, "area_unit_type", 0);
        distanceUnitType = PreferenceHelper.getInt(this, "distance_unit_type", 0);

        setAreaUnitText(areaUnitType);
        setDistanceUnitText(distanceUnitType);
    }


    /**
     * Maps an area index to its display text; any index outside 0 to 5 returns without touching
     * the view, so a stored 7 leaves whatever text the layout had.
     */
    public final void setAreaUnitText(int selectedUnit) {
        switch (selectedUnit) {
            case 0:
                areaTextView.setText("Square Meters");
                return;
            case 1:
                areaTextView.setText("Kilo Meters²");
                return;
            case 2:
                areaTextView.setText("Square Miles");
                return;
            case 3:
                areaTextView.setText("Hectares");
                return;
            case 4:
                areaTextView.setText("Acres");
                return;
            case 5:
                areaTextView.setText("Square Feet");
                return;
            default:
                return;
        }
    }

    /**
     * Works like setAreaUnitText for distances: indexes 0 to 4 are handled, and any other index
     * returns without touching distanceTextView.
     */
    public final void setDistanceUnitText(int selectedUnit) {
        switch (selectedUnit) {
            case 0:
                distanceTextView.setText("Meters");
                return;
            case 1:
                distanceTextView.setText("Kilo Meters");
                return;
            case 2:
                distanceTextView.setText("Feet");
                return;
            case 3:
                distanceTextView.setText("Yard");
                return;
            case 4:
                distanceTextView.setText("Miles");
                return;
            default:
                return;
        }
    }
}
