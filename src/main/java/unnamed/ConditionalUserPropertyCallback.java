/*
 * A RemoteService2.EventIdStub task that asks the outer service's remote interface for conditional
 * user properties of one origin and property name, passing the ResultCallback along. When
 * deliverEmpty runs instead, the callback gets a null result.
 */
package unnamed;

import android.os.RemoteException;

public final class ConditionalUserPropertyCallback extends RemoteService2.EventIdStub {
    public final RemoteService2 outer;
    public final ResultCallback callback;
    public final String originName;
    public final String propertyName;

    public ConditionalUserPropertyCallback(RemoteService2 service, String originName, String propertyName, ResultCallback callback) {
        // The qualified superclass call binds this inner EventIdStub to the given service
        // instance.
        service.super(true);
        this.outer = service;
        this.originName = originName;
        this.propertyName = propertyName;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        outer.remote.getConditionalUserProperties(this.originName, this.propertyName, this.callback);
    }

    @Override
    public final void deliverEmpty() {
        this.callback.onResult(null);
    }
}
