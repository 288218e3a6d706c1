/*
 * Answers whether experiment reporting is enabled by reading a boolean config flag in the
 * measurement namespace; the flag is built once in the static initializer, and isEnabled only
 * reads its current value.
 */
package unnamed;

public final class ExperimentReportingFlag implements ReportingFlagSource {
    public static final ConfigFlag<Boolean> EXPERIMENT_REPORTING_FLAG;

    @Override
    public final boolean isEnabled() {
        return ExperimentReportingFlag.EXPERIMENT_REPORTING_FLAG.get();
    }

    static {
        FlagFactory factory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
        EXPERIMENT_REPORTING_FLAG = factory.createBooleanFlag("measurement.experiment.enable_experiment_reporting", true);
    }
}
