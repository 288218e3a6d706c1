/*
 * Runs only when no active SessionInfo matches the holder's session key. In that case it marks
 * startup as initialized, loads the feature config and parses the config's url string as JSON into
 * ExperimentConfig, then applies it. A missing config or url ends the run early. A JSON error is
 * swallowed after the configs list has already been cleared.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigLoadTask implements Runnable {
  @Override
  public void run() {
    HashSet<SdkFeature> features = BillingClientHolder.features;
    SdkChecks.ensureInitialized();
    SessionInfo sessionInfo =
      SessionInfo.find(BillingClientHolder.sessionKey);
    boolean active = sessionInfo != null && sessionInfo.active;
    if(
      !active
    ) {
      StartupFlags.initialized.set(true);
      SdkChecks.ensureInitialized();
      FeatureConfig config = FeatureManager.load(
        BillingClientHolder.context,
        false
      );
      if(config == null)
        return;
      String configUrl = config.url;
      if(configUrl == null)
        return;
      List<ExperimentConfig> configs =
        ExperimentConfig.configs;
      try {
        ExperimentConfig.configs.clear();
        JSONObject jsonObject;
        jsonObject = new JSONObject(configUrl);
        ExperimentConfig.parse(jsonObject);
        ExperimentConfig.apply();

      } catch(JSONException ignored){

      }
    }
  }
}
