/*
 * Builds a CrashlyticsSettings for one settings request from the shared AppConfig. It resolves an
 * API base URL from a string resource, creates settings and reports endpoint calls against that
 * URL, and combines them with the install id, the request's cache state, the settings cache and
 * the data collection arbiter.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class CrashlyticsSettingsFactory implements CrashlyticsSettings.Factory {

    public final AppConfig appConfig;

    public CrashlyticsSettingsFactory(AppConfig appConfig) { this.appConfig = appConfig; }

    @Override
    public CrashlyticsSettings createSettings(@NonNull SettingsRequest settingsRequest) {
        final String organizationId = settingsRequest.organizationId;

        final String reportsId = settingsRequest.reportsId;
        final String appId = settingsRequest.appId;

        final AppConfig appConfig = this.appConfig;
        Context context = appConfig.context;
        // A non-positive resource id leaves the base URL as an empty string rather than failing.
        int m = ResourceUtils.getResourceId(context, "com.crashlytics.ApiEndpoint", "string");
        String baseUrl = m > 0 ? context.getString(m) : "";
        // Both calls share the base URL and request factory; the settings call is keyed by
        // organizationId and the reports call by reportsId.
        SettingsEndpointCall settingsEndpoint =
                new SettingsEndpointCall(baseUrl, organizationId, appConfig.requestFactory, "17.1.0");
        ReportsEndpointCall reportEndpoint =
                new ReportsEndpointCall(baseUrl, reportsId, appConfig.requestFactory, "17.1.0");

        return new CrashlyticsSettings(
                appId, appConfig.idManager.installId, CacheResponse.getState(settingsRequest),
                appConfig.settingsCache,
                new EndpointCalls(settingsEndpoint, reportEndpoint), appConfig.dataCollectionArbiter);
    }
}
