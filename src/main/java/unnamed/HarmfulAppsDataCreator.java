/*
 * Rebuilds a HarmfulAppsData from a parcel made of a header and tagged fields. It reads fields
 * until the parcel position reaches the end offset taken from the header, keeps the package name,
 * SHA-256 bytes and category by field id, skips any other id, and then builds the object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.safetynet.HarmfulAppsData;

public final class HarmfulAppsDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int fieldHeader;
    int parcelableHeaderPosition;
    String apkPackageName = null;
    byte[] apkSha256 = null;
    int apkCategory = 0;
    parcelableHeaderPosition = ParcelUtils.readHeader(parcel);
    while (parcel.dataPosition() < parcelableHeaderPosition) {
      fieldHeader = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id.
      switch ((char) fieldHeader) {
        case 2:
          apkPackageName = ParcelUtils.readStringField(parcel, fieldHeader);
          break;
        case 3:
          apkSha256 = ParcelUtils.readByteArrayField(parcel, fieldHeader);
          break;
        case 4:
          apkCategory = ParcelUtils.readIntField(parcel, fieldHeader);
          break;
        default:
          ParcelUtils.skipUnknownField(parcel, fieldHeader);
          break;
      }
    }
    ParcelUtils.finishHeader(parcel, parcelableHeaderPosition);
    // Fields that never appeared keep their defaults: null for the name and bytes, 0 for the
    // category.
    return new HarmfulAppsData(apkPackageName, apkSha256, apkCategory);
  }

  @Override
  public final Object[] newArray(int size) {
    return new HarmfulAppsData[size];
  }
}
