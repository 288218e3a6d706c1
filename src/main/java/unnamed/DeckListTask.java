/*
 * Saves a list of trivia localized decks into Realm. Each deck runs through its own nested
 * DeckSaver, and the stored decks are collected into a RealmList returned to the caller.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaLocalizedDeck;

import java.util.List;

public final class DeckListTask extends RealmTransaction {
    public static final String EMPTY_STRING = "";
    public static final Companion Companion = new Companion(null);
    public final List<TriviaLocalizedDeck> localizedDecks;

    public DeckListTask(List<TriviaLocalizedDeck> localizedDecks) {
        Intrinsics.checkNotNullParameter(localizedDecks, "localizedDecks");
        this.localizedDecks = localizedDecks;
    }

    @Override
    public Object execute(Realm realm) {
        RealmList realmList = new RealmList();
        for (TriviaLocalizedDeck triviaLocalizedDeck : this.localizedDecks) {
            // Each deck runs as a separate nested step whose error handler logs the failing deck's
            // id.
            RealmTriviaLocalizedDeck deck = (RealmTriviaLocalizedDeck) runNested(realm, new DeckSaver(triviaLocalizedDeck), e -> Logger3.logError(EMPTY_STRING, "Error syncing TriviaLocalizedDeck " + triviaLocalizedDeck.id, null, e));
            // A null result is left out, so the returned list can be shorter than the input.
            if (deck != null) {
                realmList.add(deck);
            }
        }
        return realmList;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
