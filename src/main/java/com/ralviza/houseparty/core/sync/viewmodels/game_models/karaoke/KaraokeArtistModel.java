/*
 * Holds one karaoke artist as a value with four final fields, built either from the protobuf
 * Karaoke.KaraokeArtist through Companion.init or rebuilt from an Android Parcel. Both paths fill
 * the same fields. writeToParcel and Creator.createFromParcel must keep one order: id, name,
 * avatarUrl, then the featured flag as an int.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import party.stella.proto.api.Karaoke;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IdentifiedBase;

public final class KaraokeArtistModel extends IdentifiedBase implements Parcelable {

    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String name;
    public final String avatarUrl;
    public final boolean isFeatured;

    public KaraokeArtistModel(String id, String name, String avatarUrl, boolean isFeatured) {
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.isFeatured = isFeatured;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Copies each proto field across, and checkNotNullExpressionValue throws if any string
         * getter returns null. A model built this way never holds a null id, name or avatar URL.
         */
        public final KaraokeArtistModel init(Karaoke.KaraokeArtist karaokeArtist) {
            Intrinsics.checkNotNullParameter(karaokeArtist, "proto");
            String id = karaokeArtist.getId();
            Intrinsics.checkNotNullExpressionValue(id, "proto.id");
            String name = karaokeArtist.getName();
            Intrinsics.checkNotNullExpressionValue(name, "proto.name");
            String avatarUrl = karaokeArtist.getAvatarUrl();
            Intrinsics.checkNotNullExpressionValue(avatarUrl, "proto.avatarUrl");
            return new KaraokeArtistModel(id, name, avatarUrl, karaokeArtist.getIsFeatured());
        }
    }

    public static final Parcelable.Creator<KaraokeArtistModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<KaraokeArtistModel> {

        @Override
        public KaraokeArtistModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads the three strings in the order writeToParcel wrote them. Any nonzero int
            // counts as featured, so a written 1 comes back as true and a 0 as false.
            return new KaraokeArtistModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public KaraokeArtistModel[] newArray(int size) {
            return new KaraokeArtistModel[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.avatarUrl);
        parcel.writeInt(this.isFeatured ? 1 : 0);
    }
}
