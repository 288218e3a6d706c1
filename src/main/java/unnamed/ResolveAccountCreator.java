/*
 * Rebuilds a zah object from a Parcel by walking tagged fields up to the end position given by the
 * header, keeping an int and a ResolveAccountRequest, and also supplies typed zah arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.zah;

public final class ResolveAccountCreator
  implements Parcelable.Creator
{
  // Field 1 is the int value, field 2 the request; other fields are skipped.
  @Override
  public final Object createFromParcel(Parcel paramParcel) {
    int k = ParcelUtils.validateHeader(paramParcel);
    // Missing fields leave these defaults, 0 and null, in the result.
    int j = 0;
    ResolveAccountRequest localResolveAccountRequest = null;
    while (paramParcel.dataPosition() < k)
    {
      int i = paramParcel.readInt();
      // Only the low 16 bits of each field header select the case; the full header is still passed
      // to each read or skip call.
      switch (0xFFFF & i)
      {
        default:
          ParcelUtils.skipField(paramParcel, i);
          break;
        case 1:
          j = ParcelUtils.readInt(paramParcel, i);
          break;
        case 2:
          localResolveAccountRequest = ParcelUtils.createParcelable(paramParcel, i, ResolveAccountRequest.CREATOR);
          break;
      }
    }
    ParcelUtils.ensureAtEnd(paramParcel, k);
    return new zah(j, localResolveAccountRequest);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new zah[paramInt];
  }
}
