/*
 * Survey question model that converts to and from JSON strings through Cacheable's fromJson and
 * toJson. Static helpers map whole JSON arrays to and from lists of questions. fromJson reads only
 * the keys that are present, so absent keys leave fields unchanged. Nested features are delegated
 * to TitledIconItem's own JSON methods, and from config only the android entry of download_links
 * is kept. toJson writes every key and substitutes empty strings, arrays or objects for nulls, so
 * a round trip turns null text into an empty string.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Question implements Serializable, Cacheable {

    public long id;

    @Nullable
    public ArrayList<String> options;

    @Nullable
    public String title;

    @Nullable
    public String description;

    @Nullable
    public ArrayList<TitledIconItem> features;

    public int type;

    public boolean required;

    @Nullable
    public String answer;

    @Nullable
    public QuestionConfig config;

    /**
     * Each element is turned back into a string and parsed by fromJson on a fresh Question. A null
     * array yields an empty list, and an element that is not an object throws JSONException.
     */
    public static ArrayList<Question> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<Question> questions = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Question question = new Question();
                question.fromJson(jsonObject.toString());

                questions.add(question);
            }
        }

        return questions;
    }

    /**
     * A null list yields an empty array. Otherwise each question's toJson string is reparsed into
     * a JSONObject before it is added.
     */
    public static JSONArray toJsonArray(ArrayList<Question> questions) throws JSONException {
        JSONArray result = new JSONArray();

        if (questions != null) {
            for (Question question : questions) {
                result.put(new JSONObject(question.toJson()));
            }
        }

        return result;
    }

    @Override
    public void fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);

        // Each key is read only when present. A value the getter cannot convert throws
        // JSONException and stops the rest of the parse, leaving earlier fields already set.
        if (jsonObject.has("id")) {
            id = jsonObject.getLong("id");
        }

        if (jsonObject.has("title")) {
            title = jsonObject.getString("title");
        }

        if (jsonObject.has("description")) {
            description = jsonObject.getString("description");
        }

        // A present options array replaces the whole list rather than merging with any existing
        // options.
        if (jsonObject.has("options")) {
            JSONArray jsonArray = jsonObject.getJSONArray("options");
            ArrayList<String> arrayList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }

            options = arrayList;
        }

        // Each feature object is serialized to a string and handed to TitledIconItem.fromJson,
        // mirroring how whole questions are parsed.
        if (jsonObject.has("features")) {
            JSONArray jsonArray = jsonObject.getJSONArray("features");
            ArrayList<TitledIconItem> arrayList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject linkedJsonObject = jsonArray.getJSONObject(i);
                TitledIconItem item = new TitledIconItem();
                item.fromJson(linkedJsonObject.toString());

                arrayList.add(item);
            }

            features = arrayList;
        }

        if (jsonObject.has("type")) {
            type = jsonObject.getInt("type");
        }

        if (jsonObject.has("answer")) {
            answer = jsonObject.getString("answer");
        }

        if (jsonObject.has("required")) {
            required = jsonObject.getBoolean("required");
        }

        // Whenever the config key exists, config is replaced. A missing or malformed
        // download_links makes getJSONObject throw, which is swallowed, so the result is a
        // QuestionConfig whose downloadLinks is null.
        if (jsonObject.has("config")) {
            JSONObject configJsonObject = jsonObject.getJSONObject("config");
            QuestionConfig jsonObjectConfig = null;

            if (configJsonObject != null) {
                jsonObjectConfig = new QuestionConfig();
                try {
                    JSONObject downloadLinksObject = configJsonObject.getJSONObject("download_links");

                    NullableText nullableText = null;

                    if (downloadLinksObject != null) {
                        nullableText = new NullableText();
                        // optString gives an empty string when the android key is absent, so value
                        // is set even then.
                        nullableText.value = downloadLinksObject.optString("android");
                    }

                    jsonObjectConfig.downloadLinks = nullableText;
                } catch (JSONException ignored) {
                }
            }

            config = jsonObjectConfig;
        }
    }

    @Override
    public String toJson() throws JSONException {
        // A null title becomes an empty string and null options become an empty array, so these
        // keys are never written as null.
        JSONObject jsonObject = new JSONObject()
                .put("id", id)
                .put("title", title != null ? title : "")
                .put("options", options != null ? new JSONArray(options) : new JSONArray());

        JSONArray featuresArray = new JSONArray();

        if (features != null) {
            for (TitledIconItem item : features) {
                featuresArray.put(new JSONObject(item.toJson()));
            }
        }

        // Null answer and description are likewise written as empty strings, and type and required
        // are written as they stand.
        jsonObject
                .put("features", featuresArray)
                .put("type", type)
                .put("answer", answer != null ? answer : "")
                .put("description", description != null ? description : "")
                .put("required", required)
                .put("type", type);

        // config is always written, as an empty object when config or downloadLinks is null.
        // Reading that empty object back through fromJson gives a non-null QuestionConfig with
        // null downloadLinks, not a null config.
        JSONObject configObject = new JSONObject();

        if (config != null) {
            NullableText downloadLinks = config.downloadLinks;

            if (downloadLinks != null) {
                JSONObject downloadLinksObject = new JSONObject();

                String android = downloadLinks.value;
                // A null android value leaves download_links as an empty object rather than
                // storing a null.
                if (android != null) {
                    downloadLinksObject.put("android", android);
                }

                configObject.put("download_links", downloadLinksObject);
            }
        }

        jsonObject.put("config", configObject);

        return jsonObject.toString();
    }
}
