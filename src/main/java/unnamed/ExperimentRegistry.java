/*
 * Builds the fixed set of experiments, indexes them by key in a read-only map and gives each one
 * the same collaborators. A new experiment needs both a field and a registerExperiment call in the
 * constructor, and all registration has to finish before the map is wrapped.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import androidx.collection.ArraySet;

import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import party.stella.proto.exp.Experiments;

public class ExperimentRegistry {
    public static final String LOG_TAG = "eT0";
    /**
     * Static set holding only the Test variation, filled once by the static block below.
     */
    public static final ArraySet<Experiments.Variation> TEST_VARIATIONS = new ArraySet<>();

    // Put any new experiments here.
    public final ExperimentExposureFlag newSheetExperiment = new ExperimentExposureFlag("NewSheetAndroidv2", "5a42d0593e611e3a95fc01f5", ReadyStateFilter2.INSTANCE);
    public final ExperimentExposureFlag messagesRedesignExperiment = new ExperimentExposureFlag("EnableMessagesRedesignAndroid", "6037dc3e21ff2a000ecf9dfc", EnabledPredicate.INSTANCE);

    public final AnalyticsTracker3 tracker;
    @VisibleForTesting
    public final Map<String, ExperimentState> experimentsByName;

    static {
        TEST_VARIATIONS.add(Experiments.Variation.Test);
    }

    public ExperimentRegistry(DataStore store, AnalyticsTracker2 taplyticsData, HPClientConfigurationRealmSync clientConfig, AttributeStore attributeStore, ExperimentPickerStore experimentPickerWatcher, AnalyticsTracker3 tracker) {
        // The store is only checked for null and is not kept.
        Objects.requireNonNull(store);
        this.tracker = tracker;
        HashMap<String, ExperimentState> then = new HashMap<>();
        // Also register them here.
        registerExperiment(then, this.newSheetExperiment);
        registerExperiment(then, this.messagesRedesignExperiment);
        // Wrapping after both registrations freezes the map, so later callers cannot add or remove
        // experiments through experimentsByName.
        this.experimentsByName = Collections.unmodifiableMap(then);
        for (ExperimentState experimentState : this.experimentsByName.values()) {
            experimentState.taplyticsData = taplyticsData;
            experimentState.configSource = clientConfig;
            experimentState.clientConfig = experimentPickerWatcher;
            experimentState.experimentPickerData = attributeStore;
        }
    }

    public final void registerExperiment(HashMap<String, ExperimentState> hashMap, ExperimentState experiment) {
        // Keys must be unique; a repeated key goes to GeneralUtils.throwIllegalArgument before the
        // put that would replace the earlier entry.
        if (hashMap.containsKey(experiment.key)) {
            GeneralUtils.throwIllegalArgument("Cannot have multiple experiments with the same name.", LOG_TAG);
        }
        hashMap.put(experiment.key, experiment);
    }
}
