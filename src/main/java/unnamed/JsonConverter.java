/*
 * Converts a list of Sentry breadcrumbs into a JSON array, possibly throwing JSONException.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import io.sentry.Breadcrumb;

public interface JsonConverter {
    JSONArray toJsonArray(List<Breadcrumb> breadcrumbs)
            throws JSONException;
}
