/*
 * Realm change listener that, on every change, rebuilds the deck models from the feature's own
 * decks field, not the delivered results, and passes them to setItems with true.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHeadsUpDecks;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class HeadsUpRefresher implements RealmChangeListener {
    public final HPHeadsUpDecks decks;

    @Override
    public final void onChange(Object obj) {
        HPHeadsUpDecks hPHeadsUpDecks = this.decks;
        RealmResults results = (RealmResults) obj;
        hPHeadsUpDecks.setItems(hPHeadsUpDecks.toModels(hPHeadsUpDecks.decks), true);
    }

    public HeadsUpRefresher(HPHeadsUpDecks hPHeadsUpDecks) {
        this.decks = hPHeadsUpDecks;
    }
}
