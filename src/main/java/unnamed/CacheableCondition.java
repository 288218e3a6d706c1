/*
 * A key/operator/value condition that Instabug's cache can store both as JSON and through Java
 * serialization. The static helpers convert whole lists by passing each element through its own
 * toJson and fromJson strings, so the rules for a single element also hold inside lists.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CacheableCondition implements Cacheable, Serializable {

    @NonNull
    public String key;
    @NonNull
    public String value;
    @NonNull
    public String operator;

    /**
     * Each array element must be a JSON object, or getJSONObject throws JSONException. An empty
     * array yields an empty list.
     */
    public static ArrayList<CacheableCondition> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<CacheableCondition> conditions = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            CacheableCondition condition = new CacheableCondition();
            condition.fromJson(jsonArray.getJSONObject(i).toString());
            conditions.add(condition);
        }

        return conditions;
    }

    public static JSONArray toJsonArray(ArrayList<CacheableCondition> conditions) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // A null list yields an empty JSON array rather than an error.
        if (conditions != null)
            for (int i = 0; i < conditions.size(); i++) {
                jsonArray.put(new JSONObject(conditions.get(i).toJson()));
            }
        return jsonArray;
    }

    @Override
    public void fromJson(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        // Absent keys leave their field untouched, so parsing {"key":"a"} into a new condition
        // leaves value and operator null.
        if (jsonObject.has("key"))
            this.key = jsonObject.getString("key");
        if (jsonObject.has("value"))
            this.value = jsonObject.getString("value");
        if (jsonObject.has("operator"))
            this.operator = jsonObject.getString("operator");
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so null fields are left out of the
        // output.
        jsonObject.put("key", key)
                .put("value", value)
                .put("operator", operator);
        return jsonObject.toString();
    }

    @Override
    @NonNull
    public String toString() {
        // Example: key "age", operator ">" and value "18" give "(key: age) > (value: 18)".
        return "(key: " + this.key +
                ") " + this.operator +
                " (value: " + this.value + ")";
    }
}
