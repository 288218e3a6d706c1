/*
 * Holds whether content is localized, the current locale and the available locales, and copies
 * them to and from JSON under the keys "localized", "current_locale" and "locales".
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocaleSettings implements Serializable {
    public boolean localized = false;
    @Nullable
    public String currentLocale;
    @Nullable
    public List<String> locales;

    public void parseLocales(JSONArray locales) throws JSONException {
        // Replaces any earlier list; an empty array yields an empty, non-null list.
        List<String> localesList = new ArrayList<>();
        for (int i = 0; i < locales.length(); i++) {
            localesList.add(locales.getString(i));
        }
        this.locales = localesList;
    }

    public void fromJson(JSONObject jsonObject) throws JSONException {
        this.localized = jsonObject.optBoolean("localized", false);
        // optString returns "" when the key is missing, so after fromJson currentLocale is not
        // null and toJson then writes an empty "current_locale".
        this.currentLocale = jsonObject.optString("current_locale");
        // Without a "locales" key the existing list stays as it was.
        if (jsonObject.has("locales")) {
            parseLocales(jsonObject.getJSONArray("locales"));
        }
    }

    @NonNull
    public List<String> getLocales() {
        // Never returns null, so callers can iterate without a check; the stored list itself is
        // returned when present.
        return this.locales == null ? Collections.emptyList() : this.locales;
    }

    public void toJson(JSONObject outObject) throws JSONException {
        outObject.put("localized", this.localized);
        if (this.locales != null) {
            outObject.put("locales", new JSONArray(this.locales));
        }
        if (this.currentLocale != null) {
            outObject.put("current_locale", this.currentLocale);
        }
    }
}
