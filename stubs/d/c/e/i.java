/* Stand-in for Gson under its shrunk name: hands on to com.google.gson.Gson. */
package d.c.e;

import com.google.gson.Gson;

public class i {
    private final Gson gson = new Gson();

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
