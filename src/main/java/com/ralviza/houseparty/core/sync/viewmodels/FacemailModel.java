/*
 * Immutable view model of a stored video note, copied field by field from a RealmFacemail or read
 * back from a parcel. Its id is the media id. Equality and the cached hash use only that id and
 * the isActive flag, so models that differ only in URL or thumbnail are equal. The parcel
 * constructor reads the four fields in the order writeToParcel writes them.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;

import java.util.Arrays;

import unnamed.IdentifiedBase;

public class FacemailModel extends IdentifiedBase implements Parcelable {

    @Nullable
    public final String facemailId;
    @Nullable
    public final String facemailUrl;
    public final boolean isActive;
    /** Base64 preview image of the video note, may be null. */
    @Nullable
    public final String thumbnail;

    public FacemailModel(@NonNull final RealmFacemail facemail) {
        facemailId = facemail.getMediaId();
        facemailUrl = facemail.getMediaUrl();
        // isActive holds the stored watched flag.
        isActive = facemail.isWatched();
        thumbnail = facemail.getThumbnail();
    }

    @Override
    public String getId() {
        return facemailId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FacemailModel)) {
            return false;
        }

        final FacemailModel facemailModel = (FacemailModel) o;

        // Differing cached hashes reject a pair early; both hashes cover the same two fields
        // compared below.
        if (hashCode() != o.hashCode()) {
            return false;
        }

        if (isActive != facemailModel.isActive) {
            return false;
        }
        return facemailId != null ? facemailId.equals(facemailModel.facemailId)
                : facemailModel.facemailId == null;
    }

    @Override
    public int hashCode() {
        // Computed once, while the inherited cache still holds -1, from the media id and isActive
        // only.
        if (hashCodeValue == -1) {
            hashCodeValue =
                    Arrays.hashCode(new Object[]{
                            facemailId, isActive,
                    });
        }
        return hashCodeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(facemailId);
        dest.writeString(facemailUrl);
        // The flag travels as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(isActive ? (byte) 1 : (byte) 0);
        dest.writeString(thumbnail);
    }

    public FacemailModel(final Parcel parcel) {
        facemailId = parcel.readString();
        facemailUrl = parcel.readString();
        isActive = parcel.readByte() != 0;
        thumbnail = parcel.readString();
    }

    public static final Creator<FacemailModel> CREATOR = new Creator<FacemailModel>() {
        @Override
        public FacemailModel createFromParcel(final Parcel parcel) {
            return new FacemailModel(parcel);
        }

        @Override
        public FacemailModel[] newArray(final int size) {
            return new FacemailModel[size];
        }
    };
}
