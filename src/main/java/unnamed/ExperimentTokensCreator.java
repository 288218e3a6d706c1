/*
 * Rebuilds ExperimentTokens from a Parcel. It reads the object header to find where the object
 * ends, then reads tagged fields until it reaches that position. The fields go to the constructor
 * in a fixed order, and any field the parcel does not contain stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokensCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int validateObjectHeader = ParcelUtils.readObjectHeader(parcel);
        byte[] bArr = null;
        byte[][] bArr2 = null;
        byte[][] bArr3 = null;
        byte[][] bArr4 = null;
        byte[][] bArr5 = null;
        int[] iArr = null;
        byte[][] bArr6 = null;
        // Each field starts with an int header whose low 16 bits are the field id. The whole
        // header goes to the reader so it can find the field's size. Unknown ids are skipped, so a
        // parcel with extra fields still reads.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 2:
                    str = ParcelUtils.readString(parcel, readInt);
                    break;
                case 3:
                    bArr = ParcelUtils.readByteArray(parcel, readInt);
                    break;
                case 4:
                    bArr2 = ParcelUtils.readByteArrayArray(parcel, readInt);
                    break;
                case 5:
                    bArr3 = ParcelUtils.readByteArrayArray(parcel, readInt);
                    break;
                case 6:
                    bArr4 = ParcelUtils.readByteArrayArray(parcel, readInt);
                    break;
                case 7:
                    bArr5 = ParcelUtils.readByteArrayArray(parcel, readInt);
                    break;
                case 8:
                    iArr = ParcelUtils.readIntArray(parcel, readInt);
                    break;
                case 9:
                    bArr6 = ParcelUtils.readByteArrayArray(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        ParcelUtils.assertFullyRead(parcel, validateObjectHeader);
        return new ExperimentTokens(str, bArr, bArr2, bArr3, bArr4, bArr5, iArr, bArr6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; the elements start out null.
        return new ExperimentTokens[i];
    }
}
