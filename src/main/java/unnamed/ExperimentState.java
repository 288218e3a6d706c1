/*
 * Base class for one client experiment, identified by key. getVariation works out which
 * ExperimentVariant applies and caches it. It draws on the picker map in clientConfig, the enabled
 * check that runs the checker on configSource's data, and the Taplytics values in
 * experimentPickerData. These public fields must be set before getVariation is called; otherwise
 * the getters report an illegal state. setVariation writes to the picker map and saves it.
 */
package unnamed;

import java.util.List;

public abstract class ExperimentState {
    public AnalyticsTracker2 taplyticsData;
    public final String tag = getClass().getSimpleName();
    public final String key;
    public final String name;
    public AttributeStore experimentPickerData;
    public ExperimentPickerStore clientConfig;
    public HPClientConfigurationRealmSync configSource;

    // Caches the resolved variation
    public ExperimentVariant cachedVariation = null;
    public final Predicate2 checker;

    public ExperimentState(String key, String name, Predicate2 checker) {
        this.name = name;
        this.key = key;
        this.checker = checker;
    }

    public ExperimentVariant getPickerVariation() {
        if (this.clientConfig == null) {
            // If throwIllegalState returns instead of throwing, the caller gets NOT_IN_EXPERIMENT.
            GeneralUtils.throwIllegalState("Attempting to fetch experiment picker variation without " +
                    "setting up experiment picker data.", this.tag);
            return ExperimentVariant.NOT_IN_EXPERIMENT;
        }
        return this.clientConfig.experimentMap.get(this.key);
    }

    public ExperimentVariant getTaplyticsVariation() {
        if (this.experimentPickerData == null) {
            GeneralUtils.throwIllegalState("Attempting to fetch taplytics variation without " +
                    "setting up taplytics experiment data.", this.tag);
            return ExperimentVariant.NOT_IN_EXPERIMENT;
        }
        return this.experimentPickerData.values.get(this.key);
    }

    public abstract List<ExperimentVariant> getVariations();

    /**
     * synchronized so that concurrent callers compute and cache a single result.
     */
    public synchronized ExperimentVariant getVariation() {
        if (this.cachedVariation != null) return this.cachedVariation;
        // The picker variation wins when the feature is enabled; otherwise Taplytics decides
        ExperimentVariant pickerVariation = getPickerVariation();
        boolean isExperimentEnabledOnClient = this.isEnabled();
        // Example: when the picker has a variant and isEnabled is true, that variant is used. When
        // isEnabled is false, FEATURE_FLAG_DISABLED is used whatever Taplytics holds. When the
        // experiment is enabled but the picker has no entry, the Taplytics value is used if
        // present, else NOT_IN_EXPERIMENT.
        if (pickerVariation != null && isExperimentEnabledOnClient) {
            this.cachedVariation = pickerVariation;
            return pickerVariation;
        } else if (!this.isEnabled()) {
            this.cachedVariation = ExperimentVariant.FEATURE_FLAG_DISABLED;
            return this.cachedVariation;
        }
        ExperimentVariant taplyticsVariation = getTaplyticsVariation();
        if (taplyticsVariation != null) {
            this.cachedVariation = taplyticsVariation;
            return taplyticsVariation;
        }
        this.cachedVariation = ExperimentVariant.NOT_IN_EXPERIMENT;
        return this.cachedVariation;
    }

    public boolean isEnabled() {
        // A missing config source or missing data counts as disabled rather than as an error.
        if (this.configSource == null || this.configSource.getData() == null) {
            Logger3.warn(this.tag, "Client configuration object is null, unable to determine configuration value of experiment. " +
                    "Defaulting to disabled.");
            return false;
        }
        return this.checker.matches((ClientConfigurationModel) this.configSource.getData());
    }

    public void setVariation(ExperimentVariant variation) {
        // null removes the key from the picker map. In both branches the whole map is saved, which
        // casts clientConfig.storage to AppPreferences, so storage must be of that type.
        if (variation == null) {
            this.clientConfig.experimentMap.remove(this.key);
            ((AppPreferences) this.clientConfig.storage).saveExperimentPickerMap(this.clientConfig.experimentMap);
        } else {
            this.clientConfig.experimentMap.put(this.key, variation);
            ((AppPreferences) this.clientConfig.storage).saveExperimentPickerMap(this.clientConfig.experimentMap);
        }
    }

    /**
     * Decides from the client configuration whether the experiment is enabled.
     */
    public interface Predicate2 {
        boolean matches(ClientConfigurationModel clientConfigurationModel);
    }
}
