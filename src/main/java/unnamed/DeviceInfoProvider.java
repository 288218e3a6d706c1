package unnamed;

import android.content.Context;

public class DeviceInfoProvider{

    public final Context context;

    public final VideoManager settings;

    public final NetworkIssueTimer lock;

    public String cachedId;

    public DeviceInfoProvider(final Context context, final VideoManager settings) {
        this.lock = new NetworkIssueTimer();
        this.context = context;
        this.settings = settings;
    }

    public String getDeviceId() {
        if (cachedId == null || cachedId.isEmpty()) {
            this.cachedId = DeviceIdentity.getId(context);
        }
        return cachedId;
    }
}
