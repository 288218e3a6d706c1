/*
 * Process-wide slot for the experiment registry; the field must be assigned before
 * getExperimentList() is called, or that call throws IllegalStateException.
 */
package unnamed;

public class ExperimentListHolder {
    public static ExperimentRegistry experimentList;

    public static ExperimentRegistry getExperimentList() {
        ExperimentRegistry experimentRegistry = experimentList;
        if (experimentRegistry != null) {
            return experimentRegistry;
        }
        throw new IllegalStateException("Must initialize experimentList before using.");
    }
}
