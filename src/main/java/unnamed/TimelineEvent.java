package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a session timeline: a value at a time, written as {"t": timestamp, "v": value}, the
 * form that the entries' parsers read back.
 */
public abstract class TimelineEvent {
    public double timestamp;

    public abstract JSONObject toJson() throws JSONException;

    public JSONObject createJson(Object value) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("v", value);
        return json;
    }
}
