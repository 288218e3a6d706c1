/*
 * Base for fluent payload builders: subclasses pass their own type as T so put returns the
 * concrete builder, and the JSON object is created on the first put.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for a JSON based payload builder.
 */
public abstract class JsonPayloadBuilder<T extends JsonPayloadBuilder> {

    public String title;
    public String type;
    public String message;
    public String id;
    public String source;
    public int version = 0;
    public ArrayList<String> tags;
    public boolean enabled;
    public DeepLinkRouter settings = DeepLinkRouter.getInstance();
    public JSONObject json;

    public JsonPayloadBuilder(Context context) {
        // Only the application context is kept, not the context that was passed in.
        appContext = context.getApplicationContext();
        enabled = true;
    }

    public final Context appContext;

    public T put(String key, Object value) {
        try {
            // A JSONException from put, such as for a null key or a non-finite number, is
            // swallowed and that pair is dropped.
            if (json == null) json = new JSONObject();
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return (T) this;
    }
}
