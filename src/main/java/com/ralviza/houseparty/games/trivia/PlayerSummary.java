/*
 * Holds one player's entry in a trivia game summary: id, name, avatar id, score and winner flag,
 * as an immutable parcelable value with field-wise equality and hashing. It goes into a Parcel as
 * three strings and two ints, and GameSummary embeds these records inline in its own parcel.
 */
package com.ralviza.houseparty.games.trivia;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PlayerSummary implements Parcelable {

    // ////////////
    // + Fields +
    // ////////////

    public final String id;

    public final String name;

    /**
     * avatarId is the only string the constructor does not null-check, so it may be null; equals,
     * hashCode and toString all tolerate that, and toString prints it as null.
     */
    public final String avatarId;

    public final int score;

    public final boolean isWinner;

    // ///////////////////
    // + Object Methods +
    // ///////////////////

    public PlayerSummary(final String id, final String name, final String avatarId, final int score, final boolean isWinner) {
        // id and name must be non-null, so a parcel that yields null for either makes
        // createFromParcel fail here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatarId = avatarId;
        this.score = score;
        this.isWinner = isWinner;
    }

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PlayerSummary(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", avatarId=");
        sb.append(avatarId);
        sb.append(", score=");
        sb.append(score);
        sb.append(", isWinner=");
        sb.append(isWinner);
        sb.append(")");
        return sb.toString();
    }

    @Override public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof PlayerSummary)) {
            result = false;
        } else {
            final PlayerSummary otherSummary = (PlayerSummary)other;
            result = Intrinsics.areEqual(id, otherSummary.id) && Intrinsics.areEqual(name, otherSummary.name)
                     && Intrinsics.areEqual(avatarId, otherSummary.avatarId)
                     && score == otherSummary.score && isWinner == otherSummary.isWinner;
        }
        return result;
    }

    @Override public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (avatarId != null ? avatarId.hashCode() : 0);
        result = 31 * result + score;
        // The flag adds 1 or 0, so two summaries that differ only in isWinner have hashes one
        // apart.
        result = 31 * result + (isWinner ? 1 : 0);
        return result;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(avatarId);
        parcel.writeInt(score);
        // The flag travels as the int 1 or 0, and the Creator treats any non-zero int as true.
        parcel.writeInt(isWinner ? 1 : 0);
    }

    public static final Parcelable.Creator<PlayerSummary> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PlayerSummary> {

        @Override public PlayerSummary createFromParcel(final Parcel source) {
            Intrinsics.checkNotNullParameter(source, "in");
            // Reads in write order: id, name, avatarId, score, then the winner int.
            return new PlayerSummary(source.readString(), source.readString(),
                                     source.readString(), source.readInt(),
                                     source.readInt() != 0);
        }

        @Override public PlayerSummary[] newArray(final int size) {
            return new PlayerSummary[size];
        }
    }
}
