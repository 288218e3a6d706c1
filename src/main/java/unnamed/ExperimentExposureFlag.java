package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ralviza.houseparty.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Two-arm experiment: the baseline and variation one.
 */
public class ExperimentExposureFlag extends ExperimentState {
    public ExperimentExposureFlag(String featureFlagName, String experimentId, ExperimentState.Predicate2 featureFlagEnabledPredicate) {
        super(featureFlagName, experimentId, featureFlagEnabledPredicate);
    }

    @Override
    public List<ExperimentVariant> getVariations() {
        ArrayList<ExperimentVariant> arrayList = new ArrayList<>();
        arrayList.add(ExperimentVariant.BASELINE);
        arrayList.add(ExperimentVariant.VARIATION_ONE);
        return arrayList;
    }

    /**
     * Returns whether variation one is active, using the variation read on entry. A disabled
     * feature flag returns false without logging.
     */
    public boolean isVariationOneActive(boolean shouldLogExposure) {
        ExperimentVariant taplyticsVariation = getVariation();
        if (taplyticsVariation == ExperimentVariant.FEATURE_FLAG_DISABLED) {
            return false;
        }
        // Exposure is logged only when asked for, when enabled, when in the experiment, and when
        // the variation matches the Taplytics one.
        if (shouldLogExposure && isEnabled() && getVariation() != ExperimentVariant.NOT_IN_EXPERIMENT && getVariation() == getTaplyticsVariation()) {
            getVariation();
            AnalyticsTracker2 analytics = hpAnalytics;
            if (analytics != null) {
                String experimentId = this.experimentId;
                String experimentName = this.experimentName;
                String variationName = getVariation().getTaplyticsVariationName();
                AnalyticsLogger logger = ((HpAnalytics) analytics).logger;
                // Each experiment exposure is logged only once
                if (logger.seenExperimentIds.add(experimentId)) {
                    HashMap properties = GeneralUtils.hashMapOf("experiment_id", experimentId, "experiment_name", experimentName);
                    properties.put("variation_name", variationName);
                    // Sends the id, name and variation name as properties of experiment_seen.
                    logger.trackEvent("experiment_seen", properties, false);
                    String message = GeneralUtils.appendStringAndBuild(new StringBuilder().append("Logging exposure for experiment \""), experimentName, "\"");
                    Map details = new LinkedHashMap<>();
                    if (!details.containsKey("variationName")) {
                        details.put("variationName", variationName);
                    }
                    DebugLog.log(message, details);
                    // The toast shows only with debug settings on; duration 0 is
                    // Toast.LENGTH_SHORT.
                    if (logger.debugSettings.isEnabled()) {
                        Context context = logger.environment.context;
                        Toast.makeText(context,
                                context.getString(R.string.experiment_exposure_logged_message, experimentName, variationName), 0)
                                .show();
                    }
                }
            } else {
                // Analytics must be set before exposure is logged.
                GeneralUtils.throwIllegalState("Attempting to use hpAnalytics before it's set.", tag);
            }
        }
        // Uses the value read on entry, not any value returned later.
        return taplyticsVariation == ExperimentVariant.VARIATION_ONE;
    }
}
