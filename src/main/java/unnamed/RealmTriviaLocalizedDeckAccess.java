package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmTriviaLocalizedDeck implements.
 */
public interface RealmTriviaLocalizedDeckAccess {
    String realmGet$category();
    String realmGet$locale();
    String realmGet$localizedId();
    RealmList realmGet$questions();
    String realmGet$title();
}
