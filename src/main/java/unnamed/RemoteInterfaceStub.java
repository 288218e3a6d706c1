package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that checks the interface token and then hands calls to dispatchTransaction.
 */
public class RemoteInterfaceStub extends Binder implements IInterface {

    public RemoteInterfaceStub(final String mInterfaceName) {
        attachInterface(this, mInterfaceName);
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        boolean retval = false;

        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder. User codes
        // must carry this interface's descriptor, or enforceInterface throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            retval = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        if (retval) {
            return true;
        }

        // Also reached when Binder declined a system code.
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Dispatches RPC calls. Subclasses override this method to act on the specific type of RPC.
     *
     * @param code   The operation code to use for this call.
     * @param input  The input parameters of the RPC encoded in a {@link Parcel} instance.
     * @param output The output parcel for the RPC.
     * @param flags  Any flags associated with the call.
     * @return true if the call was handled, otherwise false.
     */
    public boolean dispatchTransaction(final int code, final Parcel input, final Parcel output, final int flags) throws RemoteException {
        // Subclasses must override this; the base version throws a NullPointerException.
        throw null;
    }
}
