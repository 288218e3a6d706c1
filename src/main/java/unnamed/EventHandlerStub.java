/*
 * Decodes incoming binder transactions for an event handler and dispatches them to the subclass,
 * which must be a RemoteService2.Listener. Code 1 reads two strings, a Bundle and a long, in that
 * order, and passes them to notifyEvent. Code 2 writes the listener's version into the reply. Any
 * other code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class EventHandlerStub extends StubBinder implements IEventCallback {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            ((RemoteService2.Listener) this).notifyEvent(data.readString(), data.readString(), ParcelUtil.readParcelable(data, Bundle.CREATOR), data.readLong());
            reply.writeNoException();
            return true;
        }
        if (code != 2) {
            return false;
        }
        int version = ((RemoteService2.Listener) this).getVersion();
        reply.writeNoException();
        reply.writeInt(version);
        return true;
    }
}
