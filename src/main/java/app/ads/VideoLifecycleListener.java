/*
 * AdActivity attaches this to video native ads, but it ignores the activity and a() does nothing.
 */
package app.ads;

import d.c.b.b.a.t;

public class VideoLifecycleListener extends t.a {
    public VideoLifecycleListener(AdActivity activity) {
    }

    @Override
    public void a() {
    }

}
