/*
 * Base for Google API results that carries a callback holder bound to this instance, and turns a
 * failed Status into a SafetyNetStatusResult with no payload.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class CallbackResultBase extends GoogleApiResult {
    public DependencyCarrier callbacks = new CallbackHolderImpl(this);

    public CallbackResultBase(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public StatusResult createFailedResult(Status status) {
        return new SafetyNetStatusResult(status, null);
    }
}
