/*
 * Cacheable survey question with an id, title, type, option strings, an answer and its answer time
 * in seconds. Instances move to and from JSON strings via fromJson and toJson. The static helpers
 * apply the same conversion to whole arrays.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.Cacheable;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Survey2 implements Cacheable, Serializable {
    public long id;
    public int type;

    @Nullable
    public ArrayList<String> options;
    @NonNull
    public String title;
    @Nullable
    public String answer;
    public long answeredAt;

    public Survey2() {
        // -1 marks an id and type not yet read from JSON.
        this.id = -1;
        this.type = -1;
    }

    /**
     * A null array gives an empty list; each element is turned back into a string and parsed by
     * fromJson, and a non-object element throws JSONException.
     */
    public static ArrayList<Survey2> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<Survey2> outputList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                Survey2 survey2 = new Survey2();
                survey2.fromJson(jsonArray.getJSONObject(i).toString());

                outputList.add(survey2);
            }
        }
        return outputList;
    }

    /**
     * A null list gives an empty array; each survey is serialised with toJson and re-parsed into a
     * JSONObject.
     */
    public static JSONArray toJsonArray(ArrayList<Survey2> list) throws JSONException {
        JSONArray outputArray = new JSONArray();
        if (list != null) {
            for (int i = 0; i < list.size(); ++i) {
                outputArray.put(new JSONObject(list.get(i).toJson()));
            }
        }
        return outputArray;
    }

    public void setAnswer(@Nullable String answer) {
        this.answer = answer;
        // a non-empty answer records the current time as the answer time
        if (answer != null && !TextUtils.isEmpty(answer)) {
            this.answeredAt = TimeUtils.currentTimeSeconds();
        }
    }

    @Override
    public void fromJson(String json) throws JSONException {
        InstabugSDKLogger.d(this, json);
        JSONObject jsonObject = new JSONObject(json);
        if (jsonObject.has("id")) {
            this.id = jsonObject.getLong("id");
        }
        if (jsonObject.has("title")) {
            this.title = jsonObject.getString("title");
        }
        if (jsonObject.has("type")) {
            this.type = jsonObject.getInt("type");
        }
        if (jsonObject.has("options")) {
            JSONArray optionsJson = jsonObject.getJSONArray("options");
            ArrayList<String> optionsList = new ArrayList<>();

            for (int i = 0; i < optionsJson.length(); i++) {
                // String.valueOf turns every option into text; for example [1, "a"] becomes "1"
                // and "a".
                optionsList.add(String.valueOf(optionsJson.get(i)));
            }
            this.options = optionsList;
        }
        // setAnswer stamps the current time, but a present answered_at is read afterwards and
        // wins; for example {"answer":"yes","answered_at":100} ends with answeredAt 100.
        if (jsonObject.has("answer")) {
            setAnswer(jsonObject.getString("answer"));
        }
        if (jsonObject.has("answered_at")) {
            this.answeredAt = jsonObject.getLong("answered_at");
        }
    }

    /**
     * A null options list is written as an empty array and a null answer as "". Reading that ""
     * back through setAnswer leaves answeredAt unchanged.
     */
    @Override
    public String toJson() throws JSONException {
        return new JSONObject()
                .put("id", this.id)
                .put("title", this.title)
                .put("type", this.type)
                .put("options", options != null ? new JSONArray(options) : new JSONArray())
                .put("answer", this.answer == null ? "" : this.answer)
                .put("answered_at", this.answeredAt)
                .toString();
    }
}
