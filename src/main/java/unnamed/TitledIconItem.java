package unnamed;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable, cacheable item with an id, title, description and icon URL, converted to and from
 * JSON with the keys id, title, description and icon_url.
 */
public class TitledIconItem implements Serializable, Cacheable {
    public long id;
    @NonNull
    public String title;
    @NonNull
    public String description;
    @NonNull
    public String iconUrl;

    @Override
    public void fromJson(String str) throws JSONException {
        JSONObject object = new JSONObject(str);
        // A missing id becomes -1. A missing title or description leaves the current field value
        // unchanged, so reusing an instance can carry old values forward.
        if (object.has("id")) {
            this.id = object.getLong("id");
        } else {
            this.id = -1;
        }
        if (object.has("title")) {
            this.title = object.getString("title");
        }
        if (object.has("description")) {
            this.description = object.getString("description");
        }
        // Unlike title and description, a missing icon_url is always overwritten with an empty
        // string.
        this.iconUrl = object.optString("icon_url", "");
    }

    @Override
    public String toJson() throws JSONException {
        // Writes all four fields under the same keys that fromJson reads, so the output can be
        // parsed back.
        return new JSONObject().put("id", this.id).put("title", this.title).put("description", this.description).put("icon_url", this.iconUrl).toString();
    }
}
