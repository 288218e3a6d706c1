/*
 * Immutable view model that groups a list of public users under an id, a creation time and a
 * count, built directly or from a parcel. countActiveUsers tallies the users whose isFriend()
 * returns true, separately from the stored count. Equality and the cached hash use all four
 * fields. The parcel layout is id, typed user list, creation time in epoch milliseconds, then
 * count, and the creator reads it back in that order.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unnamed.IdentifiedBase;

public class InteractionProposalModel extends IdentifiedBase implements Parcelable {

    public final int count;
    @NonNull
    public final ArrayList<PublicUserModel> users;
    @NonNull
    public final String id;
    @NonNull
    public final Date createdAt;

    public InteractionProposalModel(@NonNull final String id,
            @NonNull final ArrayList<PublicUserModel> users,
            @NonNull final Date createdAt,
            final int count
    ) {
        this.id = id;
        this.users = users;
        this.createdAt = createdAt;
        this.count = count;
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * Walks the whole list on each call, so the result reflects what each user's isFriend()
     * returns at that moment; an empty list gives 0.
     */
    public int countActiveUsers() {
        int count = 0;
        for (final PublicUserModel publicUserModel : users) {
            if (publicUserModel.isFriend()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InteractionProposalModel)) {
            return false;
        }

        final InteractionProposalModel that = (InteractionProposalModel)o;

        // A differing cached hash rules out equality before the field checks; users are compared
        // with List.equals, element by element in order.
        if (hashCode() != o.hashCode()) {
            return false;
        }

        if (count != that.count) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (users != null ? !users.equals(that.users) : that.users != null) {
            return false;
        }
        return createdAt != null ? createdAt.equals(that.createdAt) : that.createdAt == null;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field on first use, while that field still holds -1.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{
                    id,
                    users,
                    createdAt,
                    count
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
        dest.writeString(id);
        // writeTypedList writes each user through its own writeToParcel, and the creator reads
        // them back into a new list with PublicUserModel.CREATOR.
        dest.writeTypedList(users);
        // createdAt must be non-null here because getTime is called on it; it is stored as epoch
        // milliseconds and rebuilt with new Date.
        dest.writeLong(createdAt.getTime());
        dest.writeInt(count);
    }

    public static final Creator<InteractionProposalModel> CREATOR =
            new Creator<InteractionProposalModel>() {
                public InteractionProposalModel createFromParcel(final Parcel source) {
                    final String id = source.readString();
                    final ArrayList<PublicUserModel> users = new ArrayList<PublicUserModel>();
                    source.readTypedList(users, PublicUserModel.CREATOR);
                    final Date createdAt = new Date(source.readLong());
                    final int count = source.readInt();
                    return new InteractionProposalModel(id, users, createdAt, count);
                }

                public InteractionProposalModel[] newArray(final int size) {
                    return new InteractionProposalModel[size];
                }
            };
}
