/*
 * Holds a Sidekick playing status as an id plus an optional client type, with value equality over
 * both and Parcel support. writeToParcel writes the id, then a 1 or 0 flag telling whether a
 * client type follows as its enum name. ParcelCreator reads these back in the same order and turns
 * a 0 flag into a null type.
 */
package com.ralviza.houseparty.core.sync.viewmodels;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import party.stella.proto.api.Common;

import unnamed.IdentifiedBase;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class SidekickPlayingStatusModel extends IdentifiedBase implements Parcelable
{
    public static final Companion Companion = new Companion();
    public final String id;
    public final Common.SidekickClientType clientType;

    public SidekickPlayingStatusModel(String id, Common.SidekickClientType clientType) {
        this.id = id;
        this.clientType = clientType;
    }

    public String getId() {
        return this.id;
    }

    public String toString() {
        return "SidekickPlayingStatusModel(id=" + this.id + ", clientType=" + this.clientType + ")";
    }

    /**
     * Combines the fields as 31 times the id hash plus the type hash, each 0 when null, so a null
     * id leaves just the type's hash.
     */
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        Common.SidekickClientType type = this.clientType;
        result += type != null ? type.hashCode() : 0;
        return result;
    }

    /**
     * Equal for the same instance, or for another SidekickPlayingStatusModel whose id and client
     * type both match, with null matching null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SidekickPlayingStatusModel) {
                SidekickPlayingStatusModel that = (SidekickPlayingStatusModel)other;
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.clientType, that.clientType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Storing the type by name rather than by ordinal means reordering SidekickClientType
     * constants is harmless. Renaming a constant, however, makes earlier parcels fail in
     * Enum.valueOf.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        Common.SidekickClientType type = this.clientType;
        if (type != null) {
            parcel.writeInt(1);
            parcel.writeString(type.name());
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class ParcelCreator implements Parcelable.Creator {
        public Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the id is read before the flag and the
            // optional name, matching the write order.
            return new SidekickPlayingStatusModel(in.readString(), in.readInt() != 0 ? Enum.valueOf(Common.SidekickClientType.class, in.readString()) : null);
        }

        public Object[] newArray(int size) {
            return new SidekickPlayingStatusModel[size];
        }
    }

    /**
     * Empty holder with a private constructor, whose single instance is exposed as the Companion
     * field.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The Android Parcelable mechanism looks up this static field by the name CREATOR, and the
     * ParcelCreator instance supplies it.
     */
    public static final Parcelable.Creator<SidekickPlayingStatusModel> CREATOR = new ParcelCreator();
}
