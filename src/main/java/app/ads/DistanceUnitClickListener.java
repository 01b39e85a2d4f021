/*
 * Handles a selection in the distance-unit dialog by storing the chosen index under
 * "distance_unit_type" and passing the same index to UnitSettingActivity.setDistanceUnitText so
 * the label matches.
 */
package app.ads;

import android.content.DialogInterface;

import com.garrevel.mobilegpslocation.UnitSettingActivity;
import com.garrevel.mobilegpslocation.utils.PreferenceHelper;

public class DistanceUnitClickListener implements DialogInterface.OnClickListener {
    public final UnitSettingActivity activity;

    public DistanceUnitClickListener(UnitSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceHelper.putInt(activity, "distance_unit_type", which);
        activity.setDistanceUnitText(which);
    }
}
