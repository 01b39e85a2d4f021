/* Stand-in for the push messaging SDK (not served under these shrunk names): a push message made
 * from its Bundle. "from" is the sender, keys under "notification." the notification, the rest data. */
package d.c.d.w;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class u {
    private static final String NOTIFICATION = "notification.";
    public final Bundle a_4;

    public u(Bundle bundle) {
        this.a_4 = bundle;
    }

    /** The data entries. */
    public Map<String, String> v() {
        Map<String, String> data = new HashMap<>();
        for (String key : a_4.keySet()) {
            if (!key.equals("from") && !key.startsWith(NOTIFICATION)) {
                data.put(key, String.valueOf(a_4.get(key)));
            }
        }
        return data;
    }

    /** The notification, or null when the message has none. */
    public a w() {
        String body = a_4.getString(NOTIFICATION + "body");
        return body == null ? null : new a(body);
    }

    public static class a {
        public final String a;

        public a(String body) {
            this.a = body;
        }
    }
}
