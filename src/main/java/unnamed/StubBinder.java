/*
 * A base Binder that serves one interface. Codes above 0xFFFFFF, the last user transaction code,
 * go first to Binder's own handling, and only if it returns false does handleTransaction get them.
 * User codes have the caller's interface token checked before being handed to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBinder extends Binder implements IInterface {
    public StubBinder(String interfaceDescriptor) {
        // Registering this object under the descriptor lets queryLocalInterface return it to
        // callers in the same process.
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public boolean onTransact(int transactCode, Parcel parcel1, Parcel parcel2, int flag) throws RemoteException {
        boolean success;

        if (transactCode > 16777215) {
            success = super.onTransact(transactCode, parcel1, parcel2, flag);
        } else {
            // enforceInterface throws a SecurityException if the parcel's interface token does not
            // match this descriptor.
            parcel1.enforceInterface(this.getInterfaceDescriptor());
            success = false;
        }

        return success ? true : this.handleTransaction(transactCode, parcel1, parcel2, flag);
    }

    public boolean handleTransaction(int transactCode, Parcel parcel1, Parcel parcel2, int flag) throws RemoteException {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
