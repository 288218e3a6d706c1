/*
 * Declares accessors for a trivia deck record: id, title, subtitle, category, tags and localized
 * decks held in Realm lists, plus an active flag, position and sort order.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;

public interface TriviaDeckInfo {
    RealmList<RealmTriviaLocalizedDeck> getLocalizedDecks();

    RealmList<String> getTags();

    String getCategory();

    String getDeckId();

    String getSubtitle();

    String getTitle();

    boolean isActive();

    int getPosition();

    int getSortOrder();
}
