package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HeadsUpRefresher;
import unnamed.LiveResults;
import unnamed.ObservableList;
import io.realm.Realm;
import unnamed.RealmHeadsUpDeckFields;
import unnamed.ResultCallback7;
import unnamed.SortOrder;

/**
 * Keeps track of the current list of decks.
 */
public class HPHeadsUpDecks extends ObservableList<HeadsUpDeckModel> {

    public final ResultCallback7<LiveResults<RealmHeadsUpDeck>> decksListener;
    public LiveResults<RealmHeadsUpDeck> decks;

    public HPHeadsUpDecks(FeatureDispatcher featureDispatcher, FeatureHost featureHost) {
        super(featureDispatcher, featureHost);
        // Deck changes are handled by this refresher rather than an inline listener.
        this.decksListener = new HeadsUpRefresher(this);
        subscribe();
    }

    @Override
    public void stopListening() {
        unsubscribe();

        decks.removeChangeListener(decksListener);
    }

    @Override
    public void onRealmChanged(Realm newRealm) {
        if (newRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = newRealm;
        RealmQuery query = GeneralUtils.newQuery(queryRealm, queryRealm, RealmHeadsUpDeck.class);
        // Ascending sort key fixes the deck order shown to observers.
        RealmHeadsUpDeckFields.SORT_KEY.sort(query, SortOrder.ASCENDING);
        this.decks = query.u();
        decks.addChangeListener(decksListener);
        // Publishes once right away, so observers get the current decks without waiting for a
        // change notification.
        publishItems(toModels(decks), true);
    }

    @Override
    public List<HeadsUpDeckModel> queryItems(Realm newRealm) {
        if (newRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = newRealm;
        RealmQuery query = GeneralUtils.newQuery(queryRealm, queryRealm, RealmHeadsUpDeck.class);
        RealmHeadsUpDeckFields.SORT_KEY.sort(query, SortOrder.ASCENDING);
        return toModels(query.u());
    }

    /**
     * Returns an empty list while the results are still loading, so callers never see a partial
     * list.
     */
    public final List<HeadsUpDeckModel> toModels(LiveResults<RealmHeadsUpDeck> results) {
        List<HeadsUpDeckModel> result = new ArrayList<>();
        if (!results.isLoaded()) {
            return result;
        }

        OsResults.a iterator = results.new CollectionIterator();
        while (iterator.hasNext()) {
            result.add(HeadsUpDeckModel.build((RealmHeadsUpDeck) iterator.next()));
        }

        return result;
    }
}
