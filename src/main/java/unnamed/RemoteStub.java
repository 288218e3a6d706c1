/*
 * Binder stub that joins BinderStub3 to the RemoteService interface. Its onLocalTransaction is
 * final, so subclasses cannot override it.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends BinderStub3 implements RemoteService {
    public static final int FLAG_NONE = 0;

    @Override
    public final boolean onLocalTransaction(int code, Parcel encoded, Parcel reply, int flags) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
