/*
 * Sends a two-way IPC request carrying a Bundle and finishes it with the response's "data" bundle,
 * or with Bundle.EMPTY when that entry is absent.
 */
package unnamed;

import android.os.Bundle;

public final class BundleIpcRequest extends IpcRequest<Bundle> {
    public BundleIpcRequest(final int serviceId, final Bundle arguments) {
        super(serviceId, 1, arguments);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(final Bundle payload) {
        final Bundle data = payload.getBundle("data");
        finish((data == null) ? Bundle.EMPTY : data);
    }
}
