package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawDeck;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawDeckModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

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
            // Query all stored decks, localized prompts and prompts
            Realm deckRealm = this.transactionRealm;
            DescriptorOrdering deckOrdering = GeneralUtils.newOrdering(deckRealm);
            boolean notModelClass = !RealmQuery.x(RealmQuickDrawDeck.class);
            TableQuery promptQuery = null;
            TableQuery deckQuery;
            // When the class is not a model class the query stays null, and OsResults is still
            // built from a null query.
            if (notModelClass) {
                deckQuery = null;
            } else {
                Table table = deckRealm.n.f(RealmQuickDrawDeck.class).c;
                long nativeWhere = table.nativeWhere(table.e);
                deckQuery = new TableQuery(table.f, table, nativeWhere);
            }
            deckRealm.b();
            deckRealm.a();
            OsResults deckResults = OsResults.a(deckRealm.i, deckQuery, deckOrdering);
            OrderedRealmCollectionImpl decks = new RealmResults<>(deckRealm, deckResults, RealmQuickDrawDeck.class);
            decks.e.b();
            OsResults deckOsResults = decks.h;
            // Each result set is evaluated and flagged loaded only once; the repeated flag check
            // stops a second loaded notice.
            if (!deckOsResults.i) {
                EmptyChangeSet deckChangeSet = GeneralUtils.evaluateQuery(deckOsResults.e, false);
                if (!deckOsResults.i) {
                    deckOsResults.i = true;
                    GeneralUtils.notifyLoaded(deckChangeSet, deckOsResults.k);
                }
            }
            // The collection results are not kept, so these blocks only run the queries and their
            // side effects.
            decks.a();
            Realm localizedPromptRealm = this.transactionRealm;
            DescriptorOrdering localizedPromptOrdering = GeneralUtils.newOrdering(localizedPromptRealm);
            TableQuery localizedPromptQuery;
            if (!RealmQuery.x(RealmQuickDrawLocalizedPrompt.class)) {
                localizedPromptQuery = null;
            } else {
                Table table = localizedPromptRealm.n.f(RealmQuickDrawLocalizedPrompt.class).c;
                long nativeWhere = table.nativeWhere(table.e);
                localizedPromptQuery = new TableQuery(table.f, table, nativeWhere);
            }
            localizedPromptRealm.b();
            localizedPromptRealm.a();
            OsResults localizedPromptResults = OsResults.a(localizedPromptRealm.i, localizedPromptQuery, localizedPromptOrdering);
            OrderedRealmCollectionImpl localizedPrompts = new RealmResults<>(localizedPromptRealm, localizedPromptResults, RealmQuickDrawLocalizedPrompt.class);
            localizedPrompts.e.b();
            OsResults localizedPromptOsResults = localizedPrompts.h;
            if (!localizedPromptOsResults.i) {
                EmptyChangeSet localizedPromptChangeSet = GeneralUtils.evaluateQuery(localizedPromptOsResults.e, false);
                if (!localizedPromptOsResults.i) {
                    localizedPromptOsResults.i = true;
                    GeneralUtils.notifyLoaded(localizedPromptChangeSet, localizedPromptOsResults.k);
                }
            }
            localizedPrompts.a();
            Realm promptRealm = this.transactionRealm;
            DescriptorOrdering promptOrdering = GeneralUtils.newOrdering(promptRealm);
            if (RealmQuery.x(RealmQuickDrawPrompt.class)) {
                Table table = promptRealm.n.f(RealmQuickDrawPrompt.class).c;
                long nativeWhere = table.nativeWhere(table.e);
                promptQuery = new TableQuery(table.f, table, nativeWhere);
            }
            promptRealm.b();
            promptRealm.a();
            OsResults promptResults = OsResults.a(promptRealm.i, promptQuery, promptOrdering);
            OrderedRealmCollectionImpl prompts = new RealmResults<>(promptRealm, promptResults, RealmQuickDrawPrompt.class);
            prompts.e.b();
            OsResults promptOsResults = prompts.h;
            if (!promptOsResults.i) {
                EmptyChangeSet promptChangeSet = GeneralUtils.evaluateQuery(promptOsResults.e, false);
                if (!promptOsResults.i) {
                    promptOsResults.i = true;
                    GeneralUtils.notifyLoaded(promptChangeSet, promptOsResults.k);
                }
            }
            prompts.a();
        }
        // Positions follow list order starting at 0, e.g. a third deck gets 2.
        for (QuickDrawDeckModel quickDrawDeckModel : this.quickDrawDecks) {
            createOrUpdate(realm, new RealmDeckTask(quickDrawDeckModel, i), new DeckUpdater<>(quickDrawDeckModel));
            i++;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
