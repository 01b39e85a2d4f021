/*
 * Ad listener tied to an AdActivity whose C override makes the activity's adContainer visible and
 * paints it with the colorLayout colour resource. adContainer must already be assigned, or C
 * throws a NullPointerException.
 */
package app.ads;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.garrevel.live.mobilegpslocation.distancecalc.areacalc.findplaces.gpscoordinates.R;

public class ColoredAdListener extends d.c.b.b.a.c_2 {
    public final AdActivity activity;

    public ColoredAdListener(AdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void C() {
        activity.adContainer.setVisibility(LinearLayout.VISIBLE);
        activity.adContainer.setBackgroundColor(ContextCompat.getColor(activity
                .getApplicationContext(), R.color.colorLayout));
    }
}
