/*
 * Two-arm experiment flag whose variations are BASELINE and VARIATION_ONE. isVariationOneActive
 * reads the current variation once and returns whether it is VARIATION_ONE. When asked to log
 * exposure and all its guards pass, it records an experiment_seen event through the analytics
 * tracker, writes an info log and, in debuggable builds, shows a toast. The tracker's knownKeys
 * set records which experiment ids were already logged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.ralviza.houseparty.core.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExperimentExposureFlag extends ExperimentState {
    public ExperimentExposureFlag(String featureFlagName, String experimentId, ExperimentState.Predicate2 featureFlagEnabledPredicate) {
        super(featureFlagName, experimentId, featureFlagEnabledPredicate);
    }

    @Override
    public List<ExperimentVariant> getVariations() {
        // Builds a fresh list on each call with BASELINE first, so callers may change it without
        // affecting later calls.
        ArrayList<ExperimentVariant> arrayList = new ArrayList<>();
        arrayList.add(ExperimentVariant.BASELINE);
        arrayList.add(ExperimentVariant.VARIATION_ONE);
        return arrayList;
    }

    public boolean isVariationOneActive(boolean shouldLogExposure) {
        ExperimentVariant taplyticsVariation = getVariation();
        // A disabled feature flag returns false before any exposure logging.
        if (taplyticsVariation == ExperimentVariant.FEATURE_FLAG_DISABLED) {
            return false;
        }
        // Logging needs all four: logging requested, the experiment enabled, the user in it, and
        // getVariation matching getTaplyticsVariation.
        if (shouldLogExposure && isEnabled() && getVariation() != ExperimentVariant.NOT_IN_EXPERIMENT && getVariation() == getTaplyticsVariation()) {
            getVariation();
            AnalyticsTracker2 analytics = taplyticsData;
            if (analytics != null) {
                // The experiment_id property takes the name field and experiment_name takes the
                // key field.
                String experimentId = this.name;
                String experimentName = this.key;
                String variationName = getVariation().getTaplyticsVariationName();
                // Exposure state lives in the tracker's knownKeys, not in this flag, so it is
                // shared by every flag using that tracker.
                AnalyticsTracker logger = ((HPAnalytics) analytics).tracker;
                // Each experiment exposure is logged only once
                if (logger.knownKeys.add(experimentId)) {
                    HashMap properties = new HashMap<>();
                    properties.put("experiment_id", experimentId);
                    properties.put("experiment_name", experimentName);
                    properties.put("variation_name", variationName);
                    logger.track("experiment_seen", properties, false);
                    String message = "Logging exposure for experiment \"" + experimentName + "\"";
                    Map details = new LinkedHashMap<>();
                    if (!details.containsKey("variationName")) {
                        details.put("variationName", variationName);
                    }
                    // The info log carries the variation name as its only detail.
                    Logger3.infoWithProperties(tag, message, details);
                    // The toast shows only in debuggable builds; duration 0 is Toast.LENGTH_SHORT.
                    Context context = logger.context;
                    if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        Toast.makeText(context,
                                context.getString(R.string.experiment_exposure_logged_message, experimentName, variationName), 0)
                                .show();
                    }
                }
            } else {
                GeneralUtils.throwIllegalState("Attempting to use hpAnalytics before it's set.", tag);
            }
        }
        // The result comes from the variation read at the start, whether or not anything was
        // logged.
        return taplyticsVariation == ExperimentVariant.VARIATION_ONE;
    }
}
