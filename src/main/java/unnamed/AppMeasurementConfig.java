/*
 * Gathers the settings a measurement client starts with: the application context and an init time,
 * plus, when init parameters are given, the app id, name, origin, enabled flag and timestamp
 * copied from them and a data-collection default read from their extras bundle. Without init
 * parameters, enabled stays true and the other copied fields keep their defaults.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzae;

import java.util.Objects;

public final class AppMeasurementConfig {
    public boolean enabled = true;
    public final Context context;
    public String appId;
    public String appName;
    public String origin;
    public long timestamp;
    public zzae initParams;
    public Boolean dataCollectionDefaultEnabled;
    public Long initTime;

    public AppMeasurementConfig(Context context, zzae initParams, Long initTime) {
        super();
        // The application context is stored rather than the passed one, so a short-lived context
        // is not held; a null application context throws NullPointerException with the message
        // "null reference".
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, "null reference");
        this.context = applicationContext;
        this.initTime = initTime;
        if(initParams != null) {
            this.initParams = initParams;
            this.appId = initParams.j;
            this.appName = initParams.i;
            this.origin = initParams.h;
            this.enabled = initParams.g;
            this.timestamp = initParams.f;
            Bundle extras = initParams.k;
            if(extras != null) {
                // The flag is set only when an extras bundle exists; a bundle lacking the key
                // yields true.
                this.dataCollectionDefaultEnabled = Boolean.valueOf(extras.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
