/*
 * Scans the decks in list order and returns the first one that is both free and has the id
 * "default". It returns null when none matches, including for an empty list.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the first available default deck
 */
public final class ApplesDeckModelKt {
    public static final ApplesDeckModel availableDeck(List<ApplesDeckModel> decks) {
        Intrinsics.checkNotNullParameter(decks, "decks");
        Iterator iterator = ((Iterable) decks).iterator();
        do {
            if (!iterator.hasNext()) {
                return (ApplesDeckModel) null;
            }
            Object element = iterator.next();
            ApplesDeckModel deck = (ApplesDeckModel) element;
            // The free check runs first, so getId() is only read for free decks.
            if (deck.getFree() && deck.getId().equals("default")) {
                return (ApplesDeckModel) element;
            }
        } while (true);
    }
}
