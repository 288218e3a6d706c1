/*
 * A client-side Binder proxy for one interface descriptor. newTokenParcel starts each request
 * parcel with the interface token, and transactParcel sends it and returns the reply. The two
 * calls are used in that order, with the request arguments written in between.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface
{
    public final IBinder remote;
    public final String descriptor;

    public RemoteBinderProxy(IBinder remote, String descriptor)
    {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder()
    {
        return remote;
    }

    /**
     * Writing the descriptor first lets the receiving side check that the call is meant for its
     * interface.
     */
    public final Parcel newTokenParcel()
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Always recycles data; on success the caller owns reply and must recycle it, while a runtime
     * or remote failure recycles reply before rethrowing.
     */
    public final Parcel transactParcel(int transactionCode, Parcel data) throws RemoteException
    {
        Parcel reply = Parcel.obtain();
        try
        {
            // Flags 0 makes this a blocking call that waits for the reply.
            this.remote.transact(transactionCode, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so a failure on the far
            // side surfaces here as an exception.
            reply.readException();
        }
        catch (RuntimeException | RemoteException e)
        {
            reply.recycle();
            throw e;
        }
        finally
        {
            data.recycle();
        }
        return reply;
    }
}
