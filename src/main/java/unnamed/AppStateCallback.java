/*
 * Copies each tracker passed to onStateChanged into the metricsReportingEventTracker field of the
 * helper given at construction, replacing any earlier one.
 */
package unnamed;

import com.ralviza.houseparty.ui.main.HousepartyApplication;

public class AppStateCallback extends SessionCallback
{
	public final CrashReportingHelper store;

	public AppStateCallback(HousepartyApplication application, CrashReportingHelper crashReportingHelper)
	{
		store = crashReportingHelper;
	}

	@Override
	public void onStateChanged(final MetricsTracker metricsReportingEventTracker)
	{
		store.metricsReportingEventTracker = metricsReportingEventTracker;
	}
}
