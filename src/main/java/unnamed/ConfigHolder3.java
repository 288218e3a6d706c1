/*
 * Holds one Crashlytics settings config, fixed at construction.
 */
package unnamed;

public class ConfigHolder3 {
    public final CrashlyticsSettings.Config config;

    public ConfigHolder3(CrashlyticsSettings.Config config) {
        this.config = config;
    }
}
