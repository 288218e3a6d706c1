/*
 * Parcelable creator that rebuilds a zzbf from a parcel. It reads fields with ids 1 to 6 until the
 * object's end position, then passes them to the zzbf constructor in id order. Fields that do not
 * appear in the parcel keep their defaults: 1 for operation and null for all the others.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.internal.location.zzbf;

public final class UpdateRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtils.validateObjectHeader(parcel);
    int operation;
    IBinder serviceCallbackBinder;
    PendingIntent pendingIntent;
    IBinder callbackBinder;
    IBinder listenerBinder;

    zzbd locationRequest = null;
    serviceCallbackBinder = null;
    pendingIntent = null;
    callbackBinder = null;
    listenerBinder = null;
    // Default operation used when the parcel has no field with id 1.
    operation = 1;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits of each header select the field; for example, a header whose low 16
      // bits equal 3 is read as the listener binder.
      switch (0xFFFF & header) {
        default:
          // Unrecognised ids are skipped, so a parcel with extra fields still decodes.
          ParcelUtils.skipUnknownField(parcel, header);
          break;
        case 1:
          operation = ParcelUtils.readInt(parcel, header);
          break;
        case 2:
          locationRequest = ParcelUtils.createParcelable(parcel, header, zzbd.CREATOR);
          break;
        case 3:
          listenerBinder = ParcelUtils.readIBinder(parcel, header);
          break;
        case 4:
          pendingIntent = ParcelUtils.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 5:
          callbackBinder = ParcelUtils.readIBinder(parcel, header);
          break;
        case 6:
          serviceCallbackBinder = ParcelUtils.readIBinder(parcel, header);
      }
    }
    ParcelUtils.ensureAtEnd(parcel, end);
    return new zzbf(operation, locationRequest, listenerBinder, pendingIntent, callbackBinder, serviceCallbackBinder);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzbf[size];
  }
}
