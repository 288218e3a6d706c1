/*
 * Lists experiment variants, each pairing a numeric id with a variation name string, and converts
 * an id or a name to a variant. Unknown input becomes NOT_IN_EXPERIMENT and does not throw; in
 * some cases an error is also reported or logged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public enum ExperimentVariant {
	FEATURE_FLAG_DISABLED(-2, "FEATURE_FLAG_DISABLED"),
	NOT_IN_EXPERIMENT(-1, "NOT_IN_EXPERIMENT"),
	BASELINE(0, "baseline"),
	VARIATION_ONE(1, "Variation 1"),
	VARIATION_TWO(2, "Variation 2"),
	VARIATION_THREE(3, "Variation 3"),
	VARIATION_FOUR(4, "Variation 4"),
	VARIATION_FIVE(5, "Variation 5"),
	VARIATION_SIX(6, "Variation 6"),
	VARIATION_SEVEN(7, "Variation 7"),
	VARIATION_EIGHT(8, "Variation 8"),
	VARIATION_NINE(9, "Variation 9"),
	VARIATION_TEN(10, "Variation 10"),
	VARIATION_ELEVEN(11, "Variation 11"),
	VARIATION_TWELVE(12, "Variation 12"),
	VARIATION_THIRTEEN(13, "Variation 13"),
	VARIATION_FOURTEEN(14, "Variation 14"),
	VARIATION_FIFTEEN(15, "Variation 15"),
	VARIATION_SIXTEEN(16, "Variation 16");

	private static final String TAG = ExperimentVariant.class.getSimpleName();
	private final int id;
	private final String taplyticsVariationName;

	ExperimentVariant(int id, String taplyticsVariationName) {
		this.id = id;
		this.taplyticsVariationName = taplyticsVariationName;
	}

	/**
	 * Keeps every key of the input and converts each value with the name-based from, passing the
	 * registry so it can decide whether an unmatched name is logged.
	 */
	public static Map<String, ExperimentVariant> convertFromTaplyticsStringToEnumMap(ExperimentRegistry experimentStore,
																									 Map<String, String> taplyticsStringMap) {
		Map<String, ExperimentVariant> enumVariantMap = new HashMap<>(taplyticsStringMap.size());
		for (Map.Entry<String, String> entry : taplyticsStringMap.entrySet()) {
			enumVariantMap.put(entry.getKey(), from(experimentStore, entry.getKey(), entry.getValue()));
		}
		return enumVariantMap;
	}

	public int getId() {
		return id;
	}

	public static ExperimentVariant from(int variationId) {
		// The accepted range is -1 to 16. For example, both 17 and -2 are reported through
		// ViewExtensions and yield NOT_IN_EXPERIMENT.
		if (variationId < NOT_IN_EXPERIMENT.getId() || variationId > VARIATION_SIXTEEN.getId()) {
			ViewExtensions.reportError(TAG, new IllegalArgumentException("Unknown variation id: " + variationId));
			return NOT_IN_EXPERIMENT;
		}

		for (ExperimentVariant experimentVariant : ExperimentVariant.values()) {
			if (experimentVariant.getId() == variationId) {
				return experimentVariant;
			}
		}

		// Every id from -1 to 16 has a constant, so any id that passes the range check returns
		// inside the loop before this line.
		return NOT_IN_EXPERIMENT;
	}

	public static ExperimentVariant from(ExperimentRegistry experimentStore, String experimentName, String taplyticsVariationName) {
		// A null or empty name returns at once, without logging.
		if (TextUtils.isEmpty(taplyticsVariationName)) {
			return NOT_IN_EXPERIMENT;
		}
		for (ExperimentVariant experimentVariant : ExperimentVariant.values()) {
			// The match is exact and case-sensitive: "baseline" matches BASELINE, but "Baseline"
			// does not.
			if (experimentVariant.taplyticsVariationName.equals(taplyticsVariationName)) {
				return experimentVariant;
			}
		}
		// An unmatched name is logged only when the registry knows the experiment name; otherwise
		// it falls through silently.
		if (experimentStore.experimentsByName.containsKey(experimentName)) {
			IllegalArgumentException exception = new IllegalArgumentException("Unhandled experiment variant type for currently running experiement.");
			Map extras = new LinkedHashMap<>();
			if (!extras.containsKey("experimentName")) {
				extras.put("experimentName", experimentName);
			}
			if (!extras.containsKey("taplyticsVariationName")) {
				extras.put("taplyticsVariationName", taplyticsVariationName);
			}
			Logger3.error(TAG, "", extras, exception);
		}
		return NOT_IN_EXPERIMENT;
	}

	public String getTaplyticsVariationName() {
		return taplyticsVariationName;
	}
}
