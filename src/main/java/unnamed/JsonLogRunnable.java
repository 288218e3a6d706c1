/*
 * Defers logging of a JSON object: when run, it formats the held object with an empty second
 * argument and logs the result.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonLogRunnable implements Runnable {
    public final JSONObject json;

    public JsonLogRunnable(final JSONObject json) {
        this.json = json;
    }

    @Override
    public void run() {
        JsonLogger.log(JsonLogger.format(this.json, ""));
    }
}
