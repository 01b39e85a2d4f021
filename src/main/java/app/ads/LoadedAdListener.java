/*
 * Ad listener whose C override only makes the AdActivity's adContainer visible, leaving its
 * background unchanged, unlike ColoredAdListener.
 */
package app.ads;

import android.view.View;

public class LoadedAdListener extends d.c.b.b.a.c_2 {
    public final AdActivity activity;

    public LoadedAdListener(AdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void C() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
