package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmTriviaDeck implements.
 */
public interface RealmTriviaDeckAccess {
    boolean realmGet$active();
    String realmGet$category();
    String realmGet$deckId();
    RealmList realmGet$localizedDecks();
    int realmGet$position();
    int realmGet$sortOrder();
    String realmGet$subtitle();
    RealmList realmGet$tags();
    String realmGet$title();
}
