/*
 * Fills two static sets with event names taken from a JSON string, then, when a model file is
 * stored under the key SUGGEST_EVENT and an activity is current, calls refreshSuggestions for that
 * activity. loadSuggestEvents stops quietly at each missing piece: a null ac.f result, a null l
 * string, both sets empty, or no file. refreshSuggestions can also be called on its own and
 * chooses between Eb.c and Eb.d. Both methods catch every Exception, so a malformed JSON string
 * ends the load with no error reported.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RestrictTo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SuggestEventTracker {
    /**
     * Read only by refreshSuggestions here; while it is false, that method takes the Eb.d path.
     */
    public static final AtomicBoolean predictionEnabled = new AtomicBoolean(false);
    /**
     * Both sets only grow: each load adds names and nothing here clears them, so a name repeated
     * across loads is kept once.
     */
    public static final Set<String> productionEventNames = new HashSet<>();
    public static final Set<String> eligibleForPredictionEvents = new HashSet<>();

    public static void loadSuggestEvents() {
        try {
            HashSet<Y9> sdkEntries = Q9.a;
            mc.e();
            String facebookAppID = Q9.c;

            Zb settings = ac.f(facebookAppID, false);

            if (settings == null) {
                return;
            }

            String rawSuggestedEvents = settings.l;
            if (rawSuggestedEvents == null) {
                return;
            }

            JSONObject jsonObject = new JSONObject(rawSuggestedEvents);
            // Either key may be absent, and a missing key leaves its set as it was.
            if (jsonObject.has("production_events")) {
                JSONArray jsonArray = jsonObject.getJSONArray("production_events");
                for (int i = 0; i < jsonArray.length(); i++) {
                    productionEventNames.add(jsonArray.getString(i));
                }
            }

            if (jsonObject.has("eligible_for_prediction_events")) {
                JSONArray jsonArray = jsonObject.getJSONArray("eligible_for_prediction_events");
                for (int i = 0; i < jsonArray.length(); i++) {
                    eligibleForPredictionEvents.add(jsonArray.getString(i));
                }
            }

            // When both sets are empty there is nothing to suggest, so the model file and activity
            // steps are skipped.
            if (productionEventNames.isEmpty() && eligibleForPredictionEvents.isEmpty()) {
                return;
            }

            // The suggested events need their model file to be available
            ConcurrentMap<String, tb> models = xb.a;
            File file;
            if (!models.containsKey("SUGGEST_EVENT")) {
                file = null;
            } else {
                file = models.get("SUGGEST_EVENT").c;
            }
            if (file == null) {
                return;
            }
            Ab.c(file);

            Activity activity = null;
            WeakReference<Activity> currentActivity = gb.k;
            if (currentActivity != null) {
                activity = currentActivity.get();
            }
            // The activity is held weakly, so once it has been collected only the loading step
            // runs.
            if (activity != null) {
                refreshSuggestions(activity);
            }
        } catch (Exception ignored) {
            // swallow to prevent any exception
        }
    }

    public static void refreshSuggestions(Activity activity) {
        try {
            // Eb.c needs all three: predictionEnabled set, Ab.e true and at least one name loaded;
            // any other case goes to Eb.d.
            if (predictionEnabled.get() && Ab.e &&
                    (!productionEventNames.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                Eb.c(activity);
            } else {
                Eb.d(activity);
            }
        } catch (Exception e) {
            // swallow to prevent any exception
        }
    }
}
