/*
 * Describes a deck source by its name and count, and exposes its localized decks as a Realm list.
 */
package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;

public interface PickMeDeckSource {
   int getDeckCount();

   String getName();

   RealmList<RealmLocalizedPickMeDeck> observeDecks();
}
