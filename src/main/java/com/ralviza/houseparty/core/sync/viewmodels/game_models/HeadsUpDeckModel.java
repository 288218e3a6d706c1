package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpDeck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An immutable HeadsUp deck: its cards, the products that unlock it and whether it is free.
 */
public final class HeadsUpDeckModel implements Parcelable {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final List<String> cards;
    public final List<String> skus;
    public final boolean free;

    public HeadsUpDeckModel(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.imageUrl = builder.imageUrl;
        this.cards = builder.cards != null ? builder.cards : Collections.<String>emptyList();
        this.skus = builder.skus != null ? builder.skus : Collections.<String>emptyList();
        this.free = builder.free;
    }

    /** A snapshot of the stored deck. */
    public static HeadsUpDeckModel build(RealmHeadsUpDeck realmDeck) {
        Builder builder = new Builder();
        builder.id = realmDeck.getId();
        builder.name = realmDeck.getName();
        builder.imageUrl = realmDeck.getImageUrl();
        builder.cards = new ArrayList<String>(realmDeck.getCards());
        builder.skus = new ArrayList<String>(realmDeck.getSkus());
        builder.free = realmDeck.isFree();
        return new HeadsUpDeckModel(builder);
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeadsUpDeckModel)) {
            return false;
        }
        HeadsUpDeckModel that = (HeadsUpDeckModel) o;
        return this.free == that.free && Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name)
                && Objects.equals(this.imageUrl, that.imageUrl) && this.cards.equals(that.cards) && this.skus.equals(that.skus);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.imageUrl, this.cards, this.skus, this.free);
    }

    /** Handed to the heads-up summary through its fragment arguments. */
    public static final Creator<HeadsUpDeckModel> CREATOR = new Creator<HeadsUpDeckModel>() {
        @Override
        public HeadsUpDeckModel createFromParcel(Parcel in) {
            Builder builder = new Builder();
            builder.id = in.readString();
            builder.name = in.readString();
            builder.imageUrl = in.readString();
            builder.cards = in.createStringArrayList();
            builder.skus = in.createStringArrayList();
            builder.free = in.readInt() != 0;
            return new HeadsUpDeckModel(builder);
        }

        @Override
        public HeadsUpDeckModel[] newArray(int size) {
            return new HeadsUpDeckModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(imageUrl);
        out.writeStringList(cards);
        out.writeStringList(skus);
        out.writeInt(free ? 1 : 0);
    }

    public static final class Builder {
        public String id;
        public String name;
        public String imageUrl;
        public List<String> cards;
        public List<String> skus;
        public boolean free;
    }
}
