/*
 * Immutable record of a user id with an optional expiration time, taken from a RealmUserPresence's
 * just-left expiration or given directly. Its id is the user id. Equality and the cached hash use
 * both fields, and toString prints both. Parceling writes the id, then a presence byte and, only
 * when the expiration is set, its epoch milliseconds; CREATOR reads the same layout and rebuilds
 * the model through the two-argument constructor.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import java.util.Arrays;
import java.util.Date;

import unnamed.IdentifiedBase;

public class JustLeftModel extends IdentifiedBase implements Parcelable {

    @Nullable
    public final String userId;
    @Nullable
    public final Date expiration;

    public JustLeftModel(@NonNull final RealmUserPresence userPresence) {
        userId = userPresence.getId();
        expiration = userPresence.getJustLeftExpiration();
    }

    /**
     * Used by CREATOR; either argument may be null.
     */
    public JustLeftModel(@Nullable final String userId, @Nullable final Date expiration) {
        this.userId = userId;
        this.expiration = expiration;
    }

    @Override
    public String getId() {
        return userId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JustLeftModel)) {
            return false;
        }

        final JustLeftModel justLeftModel = (JustLeftModel) o;

        // Differing cached hashes reject a pair early; equal models then need matching ids and
        // expirations, with null equal only to null.
        if (hashCode() != o.hashCode()) {
            return false;
        }

        if (userId != null ? !userId.equals(justLeftModel.userId) : justLeftModel.userId != null) {
            return false;
        }
        return expiration != null ? expiration.equals(justLeftModel.expiration)
                : justLeftModel.expiration == null;
    }

    @Override
    public int hashCode() {
        // Computed once from both fields, while the inherited cache still holds -1.
        if (hashCodeValue == -1) {
            hashCodeValue =
                Arrays.hashCode(new Object[] {
                        userId,
                        expiration
                });
        }
        return hashCodeValue;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("JustLeftModel{");
        sb.append("userId='").append(userId).append('\'').append(", expiration=")
                .append(expiration);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(userId);
        // Written as a presence flag followed by epoch milliseconds when the expiration is set.
        dest.writeByte((byte) (expiration != null ? 1 : 0));
        if (expiration != null) {
            dest.writeLong(expiration.getTime());
        }
    }

    public static final Creator<JustLeftModel> CREATOR = new Creator<JustLeftModel>() {
        public JustLeftModel createFromParcel(final Parcel source) {
            final String userId = source.readString();
            // The long is read only after a nonzero flag, because reading it every time would
            // consume bytes that belong to the next value; a flag of 0 restores null.
            final Date expiration = source.readByte() != 0 ? new Date(source.readLong()) : null;
            return new JustLeftModel(userId, expiration);
        }

        public JustLeftModel[] newArray(final int size) {
            return new JustLeftModel[size];
        }
    };
}
