/*
 * A timeline event that holds a string payload and builds its JSON by passing that payload to
 * createJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayloadTask extends TimelineEvent {

    public String payload;

    public JsonPayloadTask(String payload) {
        this.payload = payload;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return createJson(payload);
    }
}
