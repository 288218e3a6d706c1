package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.List;

import unnamed.HeadsUpDeckItem;

/**
 * One entry of the HeadsUp deck list: a section of decks (available or purchasable) or a banner.
 */
public final class HeadsUpPurchasableDeckModel {
    /** The entry kinds; a list view type is the ordinal. */
    public enum Type {
        AVAILABLE,
        PURCHASABLE,
        BANNER;

        /** An ordinal out of range gives AVAILABLE. */
        public static Type from(int ordinal) {
            for (Type type : values()) {
                if (type.ordinal() == ordinal) {
                    return type;
                }
            }
            return AVAILABLE;
        }
    }

    public final List<HeadsUpDeckItem> decks;
    public final String title;
    public final Type type;
    public final String bannerImageUrl;

    public HeadsUpPurchasableDeckModel(List<HeadsUpDeckItem> decks, String title, Type type, String bannerImageUrl) {
        this.decks = decks;
        this.title = title;
        this.type = type;
        this.bannerImageUrl = bannerImageUrl;
    }

    /** Stable id of the entry in the deck list: its kind and title (one section per kind). */
    public String getId() {
        return type.name() + ":" + title;
    }
}
