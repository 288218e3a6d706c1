/*
 * Supplies the device id, reading it from secure settings the first time it is needed and reusing
 * the cached value after that.
 */
package unnamed;

import android.content.Context;

public class DeviceInfoProvider{

    public final Context context;

    public final LBVideoManager settings;

    public final NetworkIssueTimer lock;

    /**
     * A null or empty value means the id has not been read yet, so getDeviceId queries settings
     * again and retries an empty result on every call.
     */
    public String cachedId;

    public DeviceInfoProvider(final Context context, final LBVideoManager settings) {
        this.lock = new NetworkIssueTimer();
        this.context = context;
        this.settings = settings;
    }

    public String getDeviceId() {
        if (cachedId == null || cachedId.isEmpty()) {
            // The device's Android id, as the client sends it at sign-in.
            this.cachedId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        }
        return cachedId;
    }
}
