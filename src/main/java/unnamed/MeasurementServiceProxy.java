/*
 * Client-side Binder proxy for the remote interface named by the IMeasurementService descriptor.
 * Each method writes its arguments into a Parcel from obtainParcel in a fixed order and sends a
 * transaction with a numeric code. Calls with no result use transactNoReply. Calls with a result
 * use transactForReply, read the reply as a string, a byte array or a typed list built through
 * zzkq.CREATOR or zzw.CREATOR, and then recycle the reply. The remote side must read arguments in
 * the same order and under the same code, so reordering writes or changing codes breaks the call.
 * Every method can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends RemoteServiceProxy implements MeasurementService3 {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string tells the base class which remote interface this proxy speaks to.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void resetAnalyticsData(zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, appInfo);
        transactNoReply(6, data);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, bundle);
        ParcelUtil.writeParcelable(data, appInfo);
        transactNoReply(19, data);
    }

    @Override
    public final String getAppInstanceId(zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, appInfo);
        // The reply holds one string. It is read before the reply is recycled, because the parcel
        // must not be used after recycle.
        Parcel reply = transactForReply(11, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void initialize(zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, appInfo);
        transactNoReply(18, data);
    }

    @Override
    public final List<zzkq> getUserProperties(String first, String second, boolean flag, zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The boolean goes over the wire as the int 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        ParcelUtil.writeParcelable(data, appInfo);
        Parcel reply = transactForReply(14, data);
        // Each element is rebuilt through zzkq.CREATOR. The list can be returned after recycle
        // because its elements have already been read out of the parcel.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzkq.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEvent(zzao event, zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        // The event is written first and the app info second, under code 1.
        ParcelUtil.writeParcelable(data, event);
        ParcelUtil.writeParcelable(data, appInfo);
        transactNoReply(1, data);
    }

    @Override
    public final void createConditionalUserProperty(zzw conditionalProperty, zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, conditionalProperty);
        ParcelUtil.writeParcelable(data, appInfo);
        transactNoReply(12, data);
    }

    @Override
    public final byte[] getEventBytes(zzao event, String value) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, event);
        data.writeString(value);
        Parcel reply = transactForReply(9, data);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final List<zzkq> getUserPropertiesByApp(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = ParcelUtil.classLoader;
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(15, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzkq.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setCurrentScreen(long time, String first, String second, String third) throws RemoteException {
        Parcel data = obtainParcel();
        // The long is written before the three strings; this order must match the remote reader.
        data.writeLong(time);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactNoReply(10, data);
    }

    @Override
    public final List<zzw> getConditionalUserProperties(String first, String second, String third) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForReply(17, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzw.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzw> getConditionalUserPropertiesForApp(String first, String second, zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtil.writeParcelable(data, appInfo);
        Parcel reply = transactForReply(16, data);
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzw.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setUserProperty(zzkq property, zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, property);
        ParcelUtil.writeParcelable(data, appInfo);
        transactNoReply(2, data);
    }

    @Override
    public final void flushQueue(zzn appInfo) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, appInfo);
        transactNoReply(4, data);
    }
}
