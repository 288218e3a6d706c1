package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawDeck;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;


import java.util.List;

/**
 * Creates or updates a stored deck for each given quick draw deck model, passing each its position.
 */
public final class QuickDrawDecksTask extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final List<QuickDrawDeckModel> quickDrawDecks;

    public QuickDrawDecksTask(List<QuickDrawDeckModel> quickDrawDecksModel) {
        Intrinsics.checkNotNullParameter(quickDrawDecksModel, "quickDrawDecksModel");
        this.quickDrawDecks = quickDrawDecksModel;
    }

    @Override
    public Object execute(Realm realm) {
        // An empty list skips the queries and the loop, returning Unit at once.
        boolean hasDecks = !this.quickDrawDecks.isEmpty();
        int i = 0;
        if (hasDecks) {
            // Query all stored decks, localized prompts and prompts; the results are not kept, so
            // this only runs the queries.
            Realm deckRealm = this.realm;
            deckRealm.where(RealmQuickDrawDeck.class).findAll().load();
            deckRealm.where(RealmQuickDrawLocalizedPrompt.class).findAll().load();
            deckRealm.where(RealmQuickDrawPrompt.class).findAll().load();
        }
        // Positions follow list order starting at 0, e.g. a third deck gets 2.
        for (QuickDrawDeckModel quickDrawDeckModel : this.quickDrawDecks) {
            runNested(realm, new RealmDeckTask(quickDrawDeckModel, i), new DeckUpdater<>(quickDrawDeckModel));
            i++;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
