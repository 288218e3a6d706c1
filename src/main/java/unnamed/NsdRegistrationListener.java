package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Unregisters the given callback when the service registration fails or the
 * registered service name differs from the requested one.
 */
public final class NsdRegistrationListener implements NsdManager.RegistrationListener {

    /**
     * The requested name, compared with the name the system actually registered.
     */
    public final String serviceName;
    public final String callback;

    public NsdRegistrationListener(String serviceName, String callback) {
        this.serviceName = serviceName;
        this.callback = callback;
    }

    @Override public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        NsdRegistry.unregister(callback);
    }

    @Override public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    /**
     * The system can rename a service to avoid a clash, for example by adding a suffix; a renamed
     * service is treated as a failed registration.
     */
    @Override public void onServiceRegistered(NsdServiceInfo serviceInfo) {
        // The registered service name may differ from the requested one,
        // so confirm the name was applied as requested.
        if (!serviceName.equals(serviceInfo.getServiceName())) {
            NsdRegistry.unregister(callback);
        }
    }

    @Override public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }
}
