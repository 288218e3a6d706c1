/*
 * Realm transaction that writes a trivia localized deck. It finds or creates the stored deck by
 * the deck's id and copies the name, description and language. It then saves the questions through
 * a nested question-list action.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaLocalizedDeck;

import io.realm.Realm;
import io.realm.RealmList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeckSaver extends RealmTransaction {

    public static final String TAG = "iN0";

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final TriviaLocalizedDeck localizedDeck;

    public DeckSaver(TriviaLocalizedDeck localizedDeck) {
        this.localizedDeck = localizedDeck;
    }

    @Override
    public Object execute(Realm realm) {
        // The primary key comes from the incoming deck id, so a second save of the same deck
        // updates that record rather than adding another.
        RealmTriviaLocalizedDeck realmDeck = (RealmTriviaLocalizedDeck) findOrCreate(RealmTriviaLocalizedDeck.PRIMARY_KEY, localizedDeck.id);
        RealmTriviaLocalizedDeck deckToSave = realmDeck;
        TriviaLocalizedDeck deck = localizedDeck;
        deckToSave.setName(deck.name);
        deckToSave.setDescription(deck.description);
        deckToSave.setLocale(deck.language);
        RealmList deckQuestions = (RealmList) runNested(realm, new QuestionListRealmAction(localizedDeck.questions), new SyncTriviaDeckCallback<>(this));
        // The nested action's list replaces the stored questions only when it is non-null.
        // Otherwise the questions already stored stay as they were.
        if (deckQuestions != null) {
            deckToSave.setQuestions(deckQuestions);
        }

        return realmDeck;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker it) {
        }
    }
}
