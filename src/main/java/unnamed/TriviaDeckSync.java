/*
 * Realm transaction that replaces all stored trivia decks, localized decks and questions with the
 * given deck models. Each model is synced through its own nested transaction that is given the
 * model's position in the list, and the transaction returns Unit.
 */
package unnamed;

import kotlin.Unit;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.List;

public final class TriviaDeckSync extends RealmTransaction {
    public static final String EMPTY = "";

    public static final Companion Companion;

    public final List<TriviaDeckModel> decks;

    public TriviaDeckSync(List<TriviaDeckModel> triviaDeckModels) {
        // A null list throws here, so decks is never null.
        Intrinsics.checkNotNullParameter(triviaDeckModels, "triviaDeckModels");

        this.decks = triviaDeckModels;
    }

    @Override
    public Object execute(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");

        // An empty list leaves the existing trivia data in place instead of wiping it.
        if (!this.decks.isEmpty()) {
            realm.delete(RealmTriviaDeck.class);
            realm.delete(RealmTriviaLocalizedDeck.class);
            realm.delete(RealmTriviaQuestion.class);
        }

        int i = 0;
        for (TriviaDeckModel triviaDeckModel : this.decks) {
            // The index is each deck's position, 0, 1 and 2 for three decks, and each nested run
            // gets an error callback bound to that deck.
            runNested(realm, new TriviaDeckSyncTransaction(triviaDeckModel, i), new TriviaDeckErrorCallback<>(triviaDeckModel));
            i++;
        }

        return Unit.INSTANCE;
    }

    /**
     * Companion has no members, and its single instance is made in the static initializer.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        Companion = new Companion(null);
    }
}
