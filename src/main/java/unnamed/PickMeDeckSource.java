package unnamed;

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;

public interface PickMeDeckSource {
   int getDeckCount();

   String getName();

   RealmItemList<RealmLocalizedPickMeDeck> observeDecks();
}
