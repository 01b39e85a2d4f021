package app.ads;

import android.content.DialogInterface;

import com.garrevel.mobilegpslocation.UnitSettingActivity;

public class DistanceUnitClickListener implements DialogInterface.OnClickListener {
    public final UnitSettingActivity activity;

    public DistanceUnitClickListener(UnitSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * which is the chosen item index. It is saved under "distance_unit_type" before the label is
     * updated.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        d.c.d.w.h.l(activity, "distance_unit_type", which);
        activity.setDistanceUnitText(which);
    }
}
