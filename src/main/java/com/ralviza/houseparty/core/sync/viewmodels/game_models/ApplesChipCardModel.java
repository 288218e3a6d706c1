/*
 * Immutable card model with an id, a name and a description. It is built either directly or from a
 * protobuf chip card, whose name also produces the id. equals and hashCode cover all three
 * strings. The parcel format is three strings, and writeToParcel and createFromParcel must keep
 * them in the same order. The model carries no state beyond these finals.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import party.stella.proto.client.Client;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GeneralUtils;
import unnamed.RuntimeChecks;

@SuppressLint("ParcelCreator")
public final class ApplesChipCardModel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Static Creator that Android looks up by field name when unparcelling.
     */
    public static final Parcelable.Creator<ApplesChipCardModel> CREATOR = new Creator();

    public final String description;
    public final String id;
    public final String name;

    /**
     * All three strings must be non-null. The parcel path reaches this same check.
     */
    public ApplesChipCardModel(final String id, final String name, final String description) {
        RuntimeChecks.checkParameterNotNull(id, "id");
        RuntimeChecks.checkParameterNotNull(name, "name");
        RuntimeChecks.checkParameterNotNull(description, "description");
        this.id = id;
        this.name = name;
        this.description = description;
    }

    // The id is derived from the card name.
    public ApplesChipCardModel(final Client.ApplesGame.ChipCard chipCardProto) {
        // The id is the card name plus a "_id" suffix, so a card named "Tiny" gets the id
        // "Tiny_id". Two proto cards with the same name therefore get the same id. If their
        // descriptions also match, they are equal.
        this(chipCardProto.getName() + "_id", chipCardProto.getName(), chipCardProto.getDescription());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override  // java.lang.Object
    public boolean equals(Object object) {
        // Identity returns true, a different type returns false, and otherwise all three strings
        // are compared.
        if (this != object) {
            if (object instanceof ApplesChipCardModel) {
                ApplesChipCardModel other = (ApplesChipCardModel) object;
                if (RuntimeChecks.areEqual(this.id, other.id) && RuntimeChecks.areEqual(this.name, other.name) && RuntimeChecks.areEqual(this.description, other.description)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        String idValue = this.id;
        // Hash is id*961 + name*31 + description. Each null adds 0.
        int hashCode = (idValue != null ? idValue.hashCode() : 0) * 31;
        String nameValue = this.name;
        hashCode = (hashCode + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        String descriptionValue = this.description;
        return hashCode + (descriptionValue != null ? descriptionValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneralUtils.newBuilder("ApplesChipCardModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        return GeneralUtils.appendToString(builder, this.description, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkParameterNotNull(parcel, "parcel");
        // Writes three strings in a fixed order: id, name, description. Creator reads them back in
        // the same order.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            RuntimeChecks.checkParameterNotNull(in, "in");
            // Arguments are evaluated left to right, so the three reads line up with id, name and
            // description as written.
            return new ApplesChipCardModel(in.readString(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new ApplesChipCardModel[size];
        }
    }

    public static final class Companion {
        /**
         * Ignores its marker argument and keeps no state.
         */
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
