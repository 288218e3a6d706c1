/*
 * Receives measurement service calls from Binder transactions and forwards them to the concrete
 * MeasurementHolder. handleTransaction switches on the transaction code and reads that call's
 * arguments from the request parcel in the order the sender wrote them. It then runs or enqueues
 * the work and writes a no-exception header and any result into the reply. Codes without a case,
 * such as 3 and 8, return false to report them as not handled. Every branch casts this to
 * MeasurementHolder, so a subclass of any other type fails with ClassCastException on the first
 * handled call.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends StubBinder implements MeasurementService3 {
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // unnamed.StubBinder
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        ArrayList arrayList;
        switch (i) {
            case 1:
                zzao zzao = (zzao) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzao.CREATOR);
                zzn zzn = (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR);
                ((MeasurementHolder) this).logEvent(zzao, zzn);
                // The reply starts with the no-exception header so the caller's exception check
                // passes before it reads any result; every handled case below does the same.
                parcel2.writeNoException();
                return true;
            case 2:
                zzkq zzkq = (zzkq) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzkq.CREATOR);
                zzn zzn2 = (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR);
                MeasurementHolder measurementHolder = (MeasurementHolder) this;
                // The property must be non-null and the app info must pass checkAppInfo; the write
                // itself runs later on the holder's queue rather than within this call.
                Objects.requireNonNull(zzkq, "null reference");
                measurementHolder.checkAppInfo(zzn2);
                measurementHolder.enqueueTask(new MeasurementRunnable(measurementHolder, zzkq, zzn2));
                parcel2.writeNoException();
                return true;
            case 4:
                zzn zzn3 = (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR);
                MeasurementHolder measurementHolder2 = (MeasurementHolder) this;
                measurementHolder2.checkAppInfo(zzn3);
                // Same pattern as cases 2 and 6: check the app info first, then enqueue work that
                // runs later.
                measurementHolder2.enqueueTask(new DisconnectRunnable(measurementHolder2, zzn3));
                parcel2.writeNoException();
                return true;
            case 5:
                zzao zzao2 = (zzao) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzao.CREATOR);
                String readString = parcel.readString();
                // The second string is read and discarded so the parcel position stays aligned
                // with how the caller wrote the arguments.
                parcel.readString();
                MeasurementHolder measurementHolder3 = (MeasurementHolder) this;
                Objects.requireNonNull(zzao2, "null reference");
                ParcelUtils.checkNotEmpty(readString);
                // Validates the app id with the flag true, where case 18 passes false; the event
                // is then dispatched asynchronously.
                measurementHolder3.validateAppId(readString, true);
                measurementHolder3.enqueueTask(new EventDispatchTask2(measurementHolder3, zzao2, readString));
                parcel2.writeNoException();
                return true;
            case 6:
                zzn zzn4 = (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR);
                MeasurementHolder measurementHolder4 = (MeasurementHolder) this;
                measurementHolder4.checkAppInfo(zzn4);
                measurementHolder4.enqueueTask(new ServiceTaskRunnable(measurementHolder4, zzn4));
                parcel2.writeNoException();
                return true;
            case 7:
                zzn zzn5 = (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR);
                // A non-zero int means properties with reserved names are included as well.
                boolean z = parcel.readInt() != 0;
                MeasurementHolder measurementHolder5 = (MeasurementHolder) this;
                measurementHolder5.checkAppInfo(zzn5);
                // The lookup runs on the host executor, and this Binder thread blocks on get()
                // until it finishes.
                FutureTask futureTask = (FutureTask) measurementHolder5.host.getExecutor().submit(new UserPropertiesCallable(measurementHolder5, zzn5));
                try {
                    List<UserPropertyRecord> list = (List) futureTask.get();
                    // Sized to the full list even though filtering may keep fewer records.
                    arrayList = new ArrayList(list.size());
                    for (UserPropertyRecord userPropertyRecord : list) {
                        // Keeps a record when z is set or its name is not reserved; with z false,
                        // a record whose name ValueConverter treats as reserved is dropped.
                        if (z || !ValueConverter.isReservedName(userPropertyRecord.name)) {
                            arrayList.add(new zzkq(userPropertyRecord));
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    measurementHolder5.host.getLogger().errors.error("Failed to get user properties. appId", LogValues.sanitize(zzn5.e), e);
                    // On interruption or task failure the reply carries a null list, which
                    // writeTypedList encodes as a length of -1.
                    arrayList = null;
                }
                parcel2.writeNoException();
                parcel2.writeTypedList(arrayList);
                return true;
            case 9:
                // The event parcelable is read before the string because Java evaluates arguments
                // left to right, which matches the write order.
                byte[] eventBytes = ((MeasurementHolder) this).getEventBytes((zzao) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzao.CREATOR), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeByteArray(eventBytes);
                return true;
            case 10:
                ((MeasurementHolder) this).setCurrentScreen(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 11:
                String appInstanceId = ((MeasurementHolder) this).getAppInstanceId((zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR));
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            case 12:
                ((MeasurementHolder) this).createConditionalUserProperty((zzw) ParcelUtil.readParcelable(parcel, zzw.CREATOR), (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR));
                parcel2.writeNoException();
                return true;
            case 13:
                ((MeasurementHolder) this).deleteConditionalUserProperty((zzw) ParcelUtil.readParcelable(parcel, zzw.CREATOR));
                parcel2.writeNoException();
                return true;
            case 14:
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // Reading the field makes sure the parcel helper class is initialized.
                ClassLoader classLoader = ParcelUtil.classLoader;
                // The boolean comes after both strings and before the app info.
                boolean z2 = parcel.readInt() != 0;
                MeasurementHolder measurementHolder6 = (MeasurementHolder) this;
                List userProperties = measurementHolder6.getUserProperties(readString2, readString3, z2, (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR));
                parcel2.writeNoException();
                parcel2.writeTypedList(userProperties);
                return true;
            case 15:
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                // Reading the field makes sure the parcel helper class is initialized.
                ClassLoader classLoader2 = ParcelUtil.classLoader;
                boolean z3 = parcel.readInt() != 0;
                MeasurementHolder measurementHolder7 = (MeasurementHolder) this;
                // This variant takes no app info: three strings and a boolean only.
                List userPropertiesByApp = measurementHolder7.getUserPropertiesByApp(readString4, readString5, readString6, z3);
                parcel2.writeNoException();
                parcel2.writeTypedList(userPropertiesByApp);
                return true;
            case 16:
                MeasurementHolder measurementHolder8 = (MeasurementHolder) this;
                // Two strings followed by the app info, read left to right.
                List conditionalUserPropertiesForApp = measurementHolder8.getConditionalUserPropertiesForApp(parcel.readString(), parcel.readString(), (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR));
                parcel2.writeNoException();
                parcel2.writeTypedList(conditionalUserPropertiesForApp);
                return true;
            case 17:
                MeasurementHolder measurementHolder9 = (MeasurementHolder) this;
                // Takes three strings and no app info.
                List conditionalUserProperties = measurementHolder9.getConditionalUserProperties(parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeTypedList(conditionalUserProperties);
                return true;
            case 18:
                zzn zzn6 = (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR);
                MeasurementHolder measurementHolder10 = (MeasurementHolder) this;
                // Validates the app id taken from the app info itself, with false, and enqueues
                // the work instead of running it inline.
                measurementHolder10.validateAppId(zzn6.e, false);
                measurementHolder10.enqueueTask(new AppInstanceRunnable(measurementHolder10, zzn6));
                parcel2.writeNoException();
                return true;
            case 19:
                ((MeasurementHolder) this).setDefaultEventParameters((Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR), (zzn) ParcelUtil.readParcelable(parcel, com.google.android.gms.measurement.internal.zzn.CREATOR));
                parcel2.writeNoException();
                return true;
            default:
                // Unhandled code: nothing is written to the reply.
                return false;
        }
    }
}
