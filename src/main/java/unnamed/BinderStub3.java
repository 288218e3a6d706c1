/*
 * Acts as its own binder interface: onTransact lets Binder handle system codes, checks the
 * interface token for user codes, and passes anything not yet handled to onLocalTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub3 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean onLocalTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean hasReturned = false;
        // Codes above the user range go to Binder's own handling.
        if (code > 16777215) {
            hasReturned = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface reads the token the caller wrote and throws a SecurityException if
            // it does not match this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (hasReturned) {
            return true;
        }
        return onLocalTransaction(code, data, reply, flags);
    }
}
