/*
 * Rebuilds a DataHolder from a Parcel by reading its tagged fields (columns, cursor windows,
 * status code, metadata, version) and constructing the holder. It then fills the holder's g bundle
 * from f and its k array from the windows in h.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String[] columnNames;
        int windowIndex = 0;
        int end = ParcelUtils.validateObjectHeader(parcel);
        Bundle metadata = null;
        CursorWindow[] windows = null;
        String[] columns = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                columns = ParcelUtils.createStringArray(parcel, header);
            } else if (fieldId == 2) {
                windows = ParcelUtils.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                statusCode = ParcelUtils.readInt(parcel, header);
            } else if (fieldId == 4) {
                metadata = ParcelUtils.createBundle(parcel, header);
            } else if (fieldId != 1000) {
                ParcelUtils.skipUnknownField(parcel, header);
            } else {
                versionCode = ParcelUtils.readInt(parcel, header);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, metadata);
        dataHolder.g = new Bundle();
        int columnIndex = 0;
        while (true) {
            columnNames = dataHolder.f;
            if (columnIndex >= columnNames.length) {
                break;
            }
            // Each string in f maps to its index, e.g. f = {"a","b"} gives a→0, b→1.
            dataHolder.g.putInt(columnNames[columnIndex], columnIndex);
            columnIndex++;
        }
        dataHolder.k = new int[dataHolder.h.length];
        int rowCount = 0;
        while (true) {
            CursorWindow[] holderWindows = dataHolder.h;
            if (windowIndex >= holderWindows.length) {
                return dataHolder;
            }
            dataHolder.k[windowIndex] = rowCount;
            // This adds the window's rows minus its overlap with rows already counted, which
            // simplifies to startPosition + numRows: windows starting at 0 with 10 rows and at 10
            // with 5 rows give k = {0, 10}; a second window starting at 8 instead ends the count
            // at 13.
            rowCount += holderWindows[windowIndex].getNumRows() - (rowCount - holderWindows[windowIndex].getStartPosition());
            windowIndex++;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
