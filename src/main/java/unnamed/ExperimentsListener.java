/*
 * Receives the running Taplytics experiments as a map from experiment to variation. It logs their
 * count and contents under the controller's tag, then pushes them into the controller's attribute
 * store.
 */
package unnamed;

import com.taplytics.sdk.TaplyticsRunningExperimentsListener;

import java.util.Map;

public final class ExperimentsListener implements TaplyticsRunningExperimentsListener {

    public final TaplyticsController controller;

    public ExperimentsListener(TaplyticsController taplyticsController) {
        this.controller = taplyticsController;
    }

    @Override
    public final void runningExperimentsAndVariation(Map<String, String> map) {
        TaplyticsController taplyticsController = this.controller;
        String tag = TaplyticsController.TAG;
        Logger3.debug(tag, GeneralUtils.newStringBuilderWithString("Number of experiments ").append(map.size()).toString());
        Logger3.debug(tag, "Running experiments: " + map.toString());
        // The string map is converted, using the controller's experiment store, into the
        // enum-keyed form that the attribute store takes.
        taplyticsController.attributeStore.update(ExperimentVariant.convertFromTaplyticsStringToEnumMap(taplyticsController.experimentStore, map));
    }
}
