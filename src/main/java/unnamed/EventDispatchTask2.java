/*
 * Delivers one analytics event for a given app id on the measurement service. It makes sure the
 * service is initialized and loads the stored app record. It drops the event when there is no
 * record or the record's app version is empty, and drops it again on a version mismatch. Otherwise
 * it passes the event to dispatchEvent with a zzn app-info object built from the record's fields.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzn;

public final class EventDispatchTask2 implements Runnable {
    public final MeasurementHolder service;

    public final zzao event;
    public final String appId;

    public EventDispatchTask2(MeasurementHolder holder, zzao event, String appId) {
        this.service = holder;
        this.event = event;
        this.appId = appId;
    }

    @Override
    public final void run() {
        // Runs before the database lookup below so that the service is set up when getDatabase is
        // queried.
        this.service.measurementService.ensureInitialized();
        MeasurementService2 service = this.service.measurementService;
        zzao event = this.event;
        String appId = this.appId;
        AppRecord appRecord = service.getDatabase().getAppRecord(appId);
        if (appRecord == null || TextUtils.isEmpty(appRecord.getAppVersion())) {
            service.context.getLogger().info.log("No app data available; dropping event", appId);
            return;
        }
        // checkAppVersion has three outcomes. null means the package was not found: a warning is
        // logged, except for events named "_ui", and the event is still dispatched. false drops
        // the event. true dispatches it.
        Boolean checkAppVersion = service.checkAppVersion(appRecord);
        if (checkAppVersion == null) {
            if (!"_ui".equals(event.e)) {
                service.context.getLogger().warning.log("Could not find package. appId", AppIdLogger.sanitize(appId));
            }
        } else if (!checkAppVersion.booleanValue()) {
            service.context.getLogger().error.log("App version does not match; dropping event. appId", AppIdLogger.sanitize(appId));
            return;
        }
        // The last argument is the record's instance-id override only when SingletonHolder is
        // ready and the config flag is enabled for the record's config source; otherwise it is
        // null.
        service.dispatchEvent(event, new zzn(appId, appRecord.getGmpAppId(), appRecord.getAppVersion(), appRecord.getInstallTime(), appRecord.getAppInstanceId(), appRecord.getFirstOpenTime(), appRecord.getLastOpenTime(), null, appRecord.isDataCollectionEnabled(), false, appRecord.getFirebaseInstanceId(), appRecord.getAppTimestamp(), 0, 0, appRecord.isCdpEnabled(), appRecord.isMeasurementEnabled(), false, appRecord.getAppInstanceIdFallback(), appRecord.getConsent(), appRecord.getDeferredAnalyticsTimestamp(), appRecord.getExperimentIds(), (!SingletonHolder.isReady() || !service.context.settings.isFlagEnabled(appRecord.getConfigSource(), ConfigHolder.CONFIG_FLAG)) ? null : appRecord.getAppInstanceIdOverride()));
    }
}
