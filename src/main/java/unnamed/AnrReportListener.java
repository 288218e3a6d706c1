/*
 * Connects Sentry's ANR watchdog to the ANR integration. When the watchdog reports an unresponsive
 * app, the listener passes the error to the integration's report method, together with the stored
 * hub and the logger from the stored Android options.
 */
package unnamed;

import io.sentry.IHub;
import io.sentry.android.core.ANRWatchDog;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.ApplicationNotResponding;
import io.sentry.android.core.SentryAndroidOptions;

public final class AnrReportListener implements ANRWatchDog.ANRListener {

    public final AnrIntegration integration;
    public final IHub hub;
    public final SentryAndroidOptions options;

    public AnrReportListener(AnrIntegration integration, IHub hub, SentryAndroidOptions options) {
        this.integration = integration;
        this.hub = hub;
        this.options = options;
    }

    @Override
    public final void onAppNotResponding(ApplicationNotResponding error) {
        integration.reportANR(hub, options.getLogger(), error);
    }
}
