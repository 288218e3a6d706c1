/*
 * Declares the remote calls of a measurement service reached through Android Binder, as the
 * IInterface base and the RemoteException on every method show. Most calls take a zzn argument
 * alongside their payload, while encodeEvent, getPropertiesForPackage, reportValues and
 * getRecordsForPackage take strings instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.List;

public interface MeasurementService3 extends IInterface {
    void onAppStarted(zzn app) throws RemoteException;

    void setParameters(Bundle parameters, zzn app) throws RemoteException;

    String getInstanceId(zzn app) throws RemoteException;

    void resetData(zzn app) throws RemoteException;

    List<zzkq> getPropertiesForApp(String first, String second, boolean flag, zzn app) throws RemoteException;

    void logEvent(zzao event, zzn app) throws RemoteException;

    void putRecord(zzw record, zzn app) throws RemoteException;

    /**
     * Unlike logEvent, this returns bytes for the event and names the app by an appId string
     * rather than a zzn.
     */
    byte[] encodeEvent(zzao event, String appId) throws RemoteException;

    List<zzkq> getPropertiesForPackage(String first, String second, String third, boolean flag) throws RemoteException;

    void reportValues(long value, String first, String second, String third) throws RemoteException;

    List<zzw> getRecordsForPackage(String first, String second, String third) throws RemoteException;

    List<zzw> getRecordsForApp(String first, String second, zzn app) throws RemoteException;

    void setProperty(zzkq property, zzn app) throws RemoteException;

    void onAppUpdated(zzn app) throws RemoteException;
}
