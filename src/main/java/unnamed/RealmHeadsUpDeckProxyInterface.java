/*
 * Declares read-only getters for a deck: id, name, description, image URL, rank, free flag, and
 * raw card and sku lists.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmHeadsUpDeck implements.
 */
public interface RealmHeadsUpDeckProxyInterface {
    RealmList getCards();
    String getDeckDescription();
    String getId();
    String getImageUrl();
    String getName();
    int getRank();
    RealmList getSkus();
    boolean isFree();
}
