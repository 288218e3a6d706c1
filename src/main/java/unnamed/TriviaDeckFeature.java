/*
 * Publishes the model of one trivia deck, looked up by id, as observable data. loadConfiguration
 * runs the query on the feature-thread Realm, keeps the live results and attaches a listener that
 * calls refresh on each change. refresh pushes a new model only when a deck row exists.
 * queryConfiguration answers once from the UI-thread Realm without keeping any results.
 * stopListening detaches the listener and needs loadConfiguration to have run first.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import io.realm.RealmQuery;

public final class TriviaDeckFeature extends Observable<TriviaDeckModel> {
    public final String deckId;
    public RealmResults<RealmTriviaDeck> realmResults;
    public final RealmChangeListener<RealmResults<RealmTriviaDeck>> resultsListener;

    public TriviaDeckFeature(final FeatureDispatcher featureDispatcher, final String deckId) {
        super(featureDispatcher);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(deckId, "deckId");
        this.deckId = deckId;
        // Created once per instance so stopListening detaches the same listener object that
        // loadConfiguration attached.
        this.resultsListener = new RealmChangeListener<RealmResults<RealmTriviaDeck>>() {
            @Override
            public void onChange(final RealmResults<RealmTriviaDeck> liveResults) {
                TriviaDeckFeature.this.refresh();
            }
        };
        initializeOnUiThread();
    }

    public final TriviaDeckModel toModel(final RealmResults<RealmTriviaDeck> liveResults) {
        // Invalid results, such as those whose Realm is closed, and empty results both yield null;
        // otherwise only the first row matching the id is used.
        if (liveResults.isValid() && !liveResults.isEmpty()) {
            final RealmTriviaDeck realmTriviaDeck = liveResults.get(0);
            if (realmTriviaDeck != null) {
                Intrinsics.checkNotNullExpressionValue(realmTriviaDeck, "");
                return new TriviaDeckModel(realmTriviaDeck);
            }
        }
        return null;
    }

    @Override
    public TriviaDeckModel queryConfiguration(final Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "uiThreadRealm");
        final Realm queryRealm = new RealmQueries(realm).realm;
        final RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmTriviaDeck.class);
        TriviaDeckFields.idField.equalTo(query, this.deckId);
        final RealmResults deckResults = query.findAll();
        Intrinsics.checkNotNullExpressionValue(deckResults, "RealmQueries.with(uiThre\u2026TriviaDeckResults(deckId)");
        return this.toModel(deckResults);
    }

    @Override
    public void stopListening() {
        clearListeners();
        final RealmResults<RealmTriviaDeck> realmResults = this.realmResults;
        if (realmResults == null) {
            // realmResults is set only by loadConfiguration, so stopping before loading throws an
            // uninitialized-property exception after clearListeners has already run.
            Intrinsics.throwUninitializedPropertyAccessException("realmResults");
            throw null;
        }
        realmResults.removeChangeListener(this.resultsListener);
    }

    @Override
    public void loadConfiguration(final Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "featureThreadRealm");
        final Realm queryRealm = new RealmQueries(realm).realm;
        final RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmTriviaDeck.class);
        TriviaDeckFields.idField.equalTo(query, this.deckId);
        final RealmResults realmResults = query.findAll();
        Intrinsics.checkNotNullExpressionValue(realmResults, "RealmQueries.with(featur\u2026TriviaDeckResults(deckId)");
        // Stored before the listener is attached and refresh runs, because refresh reads this
        // field and throws while it is unset.
        this.realmResults = realmResults;
        realmResults.addChangeListener(this.resultsListener);
        this.refresh();
    }

    public final void refresh() {
        final RealmResults<RealmTriviaDeck> realmResults = this.realmResults;
        if (realmResults == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realmResults");
            throw null;
        }
        final TriviaDeckModel triviaDeckModel = this.toModel(realmResults);
        // A null model, when the deck is missing or the results are invalid, leaves the last
        // published data in place instead of clearing it.
        if (triviaDeckModel != null) {
            setData(triviaDeckModel);
        }
    }
}
