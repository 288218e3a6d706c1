/*
 * Read-only view of a trivia deck: id, titles, category, ordering ints, an active flag and
 * raw-typed lists of localized decks and tags.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmTriviaDeck implements.
 */
public interface RealmTriviaDeckAccess {
    boolean isActive();
    String getCategory();
    String getDeckId();
    RealmList getLocalizedDecks();
    int getPosition();
    int getSortOrder();
    String getSubtitle();
    RealmList getTags();
    String getTitle();
}
