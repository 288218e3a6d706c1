/*
 * Bridges a `RemoteService2` event-id request to a `ResultCallback`. A success forwards the
 * request to the outer service, and an error delivers a null result.
 */
package unnamed;

import android.os.RemoteException;

public final class EventIdCallbackAdapter extends RemoteService2.EventIdStub {
    public final RemoteService2 outer;
    public final ResultCallback callback;

    public EventIdCallbackAdapter(RemoteService2 remoteService, ResultCallback callback) {
        // A qualified superclass constructor call, needed because `EventIdStub` is an inner class
        // of `RemoteService2`.
        remoteService.super(true);
        this.outer = remoteService;
        this.callback = callback;
    }

    @Override
    public final void generateId() throws RemoteException {
        this.outer.service.generateEventId(this.callback);
    }

    @Override
    public final void onError() {
        // Callers must handle a null result as the failure case.
        this.callback.onResult(null);
    }
}
