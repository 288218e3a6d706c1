package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An Apples deck: its guac and chip cards, the products that unlock it and its price; Parcelable.
 */
public final class ApplesDeckModel implements Parcelable {
    public static final Parcelable.Creator<ApplesDeckModel> CREATOR = new Creator();

    public final String id;
    public final List<String> skus;
    public final String name;
    public final boolean free;
    public final int priceUsdCents;
    public final List<ApplesGuacCardModel> guacCards;
    public final List<ApplesChipCardModel> chipCards;

    public ApplesDeckModel(String id, List<String> skus, String name, boolean free, int priceUsdCents,
                           List<ApplesGuacCardModel> guacCards, List<ApplesChipCardModel> chipCards) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(skus, "skus");
        Intrinsics.checkNotNullParameter(guacCards, "guacCards");
        Intrinsics.checkNotNullParameter(chipCards, "chipCards");
        this.id = id;
        this.skus = skus;
        this.name = name;
        this.free = free;
        this.priceUsdCents = priceUsdCents;
        this.guacCards = guacCards;
        this.chipCards = chipCards;
    }

    /** An empty free deck. */
    public ApplesDeckModel() {
        this("", new ArrayList<String>(), "", true, 0, new ArrayList<ApplesGuacCardModel>(), new ArrayList<ApplesChipCardModel>());
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getFree() {
        return this.free;
    }

    public final List<ApplesGuacCardModel> getGuacCards() {
        return this.guacCards;
    }

    public final List<ApplesChipCardModel> getChipCards() {
        return this.chipCards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeStringList(this.skus);
        parcel.writeString(this.name);
        parcel.writeInt(this.free ? 1 : 0);
        parcel.writeInt(this.priceUsdCents);
        parcel.writeTypedList(this.guacCards);
        parcel.writeTypedList(this.chipCards);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String id = in.readString();
            List<String> skus = in.createStringArrayList();
            String name = in.readString();
            boolean free = in.readInt() != 0;
            int price = in.readInt();
            List<ApplesGuacCardModel> guacCards = in.createTypedArrayList(ApplesGuacCardModel.CREATOR);
            List<ApplesChipCardModel> chipCards = in.createTypedArrayList(ApplesChipCardModel.CREATOR);
            return new ApplesDeckModel(id, skus, name, free, price, guacCards, chipCards);
        }

        @Override
        public Object[] newArray(int size) {
            return new ApplesDeckModel[size];
        }
    }
}
