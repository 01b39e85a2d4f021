/*
 * Handles a selection in the area-unit dialog by storing the chosen index under "area_unit_type"
 * and passing the same index to UnitSettingActivity.setAreaUnitText so the shown label updates.
 */
package app.ads;

import android.content.DialogInterface;

import com.garrevel.mobilegpslocation.UnitSettingActivity;
import com.garrevel.mobilegpslocation.utils.PreferenceHelper;

public class AreaUnitClickListener implements DialogInterface.OnClickListener {
    public final UnitSettingActivity activity;

    public AreaUnitClickListener(UnitSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PreferenceHelper.putInt(activity, "area_unit_type", which);
        activity.setAreaUnitText(which);
    }
}
