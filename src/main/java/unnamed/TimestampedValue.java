/*
 * Timeline event carrying a string value and an optional name, read from a JSON array and written
 * back to JSON.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimestampedValue extends TimelineEvent {
    @Nullable
    public String value;
    @Nullable
    public String name;

    public static Collection<TimelineEvent> parseList(JSONArray array) throws JSONException {
        // Each element needs a numeric t and a string v, or JSONException aborts the whole parse;
        // name is read only when present. The queue keeps the array's order.
        ConcurrentLinkedQueue<TimelineEvent> queue = new ConcurrentLinkedQueue<>();

        for(int i = 0; i < array.length(); ++i) {
            JSONObject jsonObject = array.getJSONObject(i);
            TimestampedValue item = new TimestampedValue();
            item.timestamp = jsonObject.getDouble("t");
            item.value = jsonObject.getString("v");
            if (jsonObject.has("name")) {
                item.name = jsonObject.getString("name");
            }

            queue.add(item);
        }

        return queue;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // The base class builds the JSON around the value; name is added only when it is set.
        JSONObject json = super.createJson(this.value);
        String name = this.name;
        if (name != null) {
            json.put("name", name);
        }

        return json;
    }
}
