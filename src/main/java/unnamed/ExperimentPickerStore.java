/*
 * Holds a private copy of the experiment picker map kept by AppPreferences. The constructor reuses
 * the map cached on the preferences object or, on first use, parses it with gson from the
 * EXPERIMENT_PICKER_MAP preference, and then copies it into a new HashMap.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

@VisibleForTesting(otherwise = 3)
public class ExperimentPickerStore {
    public final Map<String, ExperimentVariant> experimentMap;
    public final LegacyMarker storage;

    @VisibleForTesting(otherwise = 3)
    public ExperimentPickerStore(LegacyMarker legacyMarker) {
        this.storage = legacyMarker;
        // legacyMarker must be an AppPreferences, or this cast throws ClassCastException.
        AppPreferences legacyMarkerImpl = (AppPreferences) legacyMarker;
        HashMap map;
        if (legacyMarkerImpl.experimentPickerMap != null) {
            // The copy means puts and removes on experimentMap leave the cached map unchanged.
            map = new HashMap<>(legacyMarkerImpl.experimentPickerMap);
        } else {
            // the cached map is filled from the stored JSON on first use
            String json = legacyMarkerImpl.prefs.getString("EXPERIMENT_PICKER_MAP", "{}");
            // With no stored value the default {} parses to an empty map; the Type from
            // ExperimentPickerMapType gives gson the generic map type to build.
            Type type = new ExperimentPickerMapType(legacyMarkerImpl).getType();
            // The parsed map is stored on the preferences object, so later stores built from the
            // same object skip parsing.
            legacyMarkerImpl.experimentPickerMap = (Map) legacyMarkerImpl.gson.fromJson(json, type);
            map = new HashMap<>(legacyMarkerImpl.experimentPickerMap);
        }
        this.experimentMap = map;
    }
}
