/*
 * Declares two boolean configuration flags in one fixed namespace, one defaulting to true and one
 * to false. The Toggleable methods read them: isEnabled returns the removal flag and isReady
 * returns the reporting flag.
 */
package unnamed;

/**
 * The flags for measurement engagement reporting.
 */
public final class MeasurementFlags implements Toggleable {

	public static final ConfigFlag<Boolean> EFFICIENT_ENGAGEMENT_REPORTING_ENABLED;
	public static final ConfigFlag<Boolean> REDUNDANT_ENGAGEMENT_REMOVAL_ENABLED;

	static {
		// The flags are created once in this static initializer, so every instance reads the same
		// flag objects.
		final FlagFactory factory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
		EFFICIENT_ENGAGEMENT_REPORTING_ENABLED = factory.createBooleanFlag("measurement.collection.efficient_engagement_reporting_enabled_2", true);
		REDUNDANT_ENGAGEMENT_REMOVAL_ENABLED = factory.createBooleanFlag("measurement.collection.redundant_engagement_removal_enabled", false);
		factory.createLongFlag("measurement.id.collection.redundant_engagement_removal_enabled", 0L);
	}

	@Override
	public final boolean isEnabled() {
		return REDUNDANT_ENGAGEMENT_REMOVAL_ENABLED.get().booleanValue();
	}

	@Override
	public final boolean isReady() {
		return EFFICIENT_ENGAGEMENT_REPORTING_ENABLED.get().booleanValue();
	}
}
