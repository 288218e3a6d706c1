package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.Iterator;
import java.util.List;

import unnamed.fuc;
import unnamed.fyl;

/**
 * Returns the first available default deck
 */
@fuc(a = {1, 1, 13}, b = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\0\u001a\u0012\u0010\0\u001a\u0004\u0018\u00010\u0001*\b\u0012\u0004\u0012\u00020\u00010\u0002\u00a8\u0006\u0003", c = {"availableDeck", "Lcom/ralviza/houseparty/core/sync/viewmodels/game_models/ApplesDeckModel;", "", "core_redCupRelease"})
public final class ApplesDeckModelKt {
    public static final ApplesDeckModel availableDeck(List<ApplesDeckModel> receiver$0) {
        fyl.b(receiver$0, "receiver$0");
        Iterator iterator = ((Iterable) receiver$0).iterator();
        do {
            if (!iterator.hasNext()) {
                return (ApplesDeckModel) null;
            }
            Object element = iterator.next();
            ApplesDeckModel deck = (ApplesDeckModel) element;
            if (deck.getFree() && deck.getId().equals("default")) {
                return (ApplesDeckModel) element;
            }
        } while (true);
    }
}
