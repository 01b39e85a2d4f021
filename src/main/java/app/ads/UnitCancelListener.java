/*
 * Dialog click listener with no effect: the constructor ignores its UnitSettingActivity and
 * onClick has an empty body.
 */
package app.ads;

import android.content.DialogInterface;

import com.garrevel.mobilegpslocation.UnitSettingActivity;

public class UnitCancelListener implements DialogInterface.OnClickListener {
    public UnitCancelListener(UnitSettingActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
