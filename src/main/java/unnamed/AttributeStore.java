package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The variations that Taplytics reports for the running experiments, by experiment key; cleared
 * when the signed-in account changes.
 */
public class AttributeStore {
    public volatile Map<String, ExperimentVariant> values = new HashMap<>();

    public void update(Map<String, ExperimentVariant> values) {
        this.values = values;
    }
}
