/*
 * Publishes the heads-up decks as HeadsUpDeckModel items ordered by SORT_KEY ascending.
 * onRealmReady runs the query, attaches the HeadsUpRefresher listener to the live results and
 * publishes them at once. loadFromRealm runs the same query on a given realm without a listener,
 * and onStop detaches the listener.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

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
import unnamed.ObservableList;
import io.realm.Realm;
import unnamed.HeadsUpDeckFields;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;

/**
 * Keeps track of the current list of decks.
 */
public class HPHeadsUpDecks extends ObservableList<HeadsUpDeckModel> {

    /**
     * Built in the constructor with a reference to this list, before initialize() is called.
     */
    public final RealmChangeListener<RealmResults<RealmHeadsUpDeck>> decksListener;
    public RealmResults<RealmHeadsUpDeck> decks;

    public HPHeadsUpDecks(FeatureDispatcher featureDispatcher, FeatureHost featureHost) {
        super(featureDispatcher, featureHost);
        this.decksListener = new HeadsUpRefresher(this);
        initialize();
    }

    @Override
    public void onStop() {
        release();

        decks.removeChangeListener(decksListener);
    }

    @Override
    public void onRealmReady(Realm newRealm) {
        if (newRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = newRealm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHeadsUpDeck.class);
        HeadsUpDeckFields.SORT_KEY.sort(query, SortOrder.ASCENDING);
        this.decks = query.findAll();
        decks.addChangeListener(decksListener);
        // Published immediately, so the list does not wait for the first change notification.
        setItems(toModels(decks), true);
    }

    @Override
    public List<HeadsUpDeckModel> loadFromRealm(Realm newRealm) {
        if (newRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = newRealm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHeadsUpDeck.class);
        HeadsUpDeckFields.SORT_KEY.sort(query, SortOrder.ASCENDING);
        // A fresh query on each call; its results are converted once and not watched.
        return toModels(query.findAll());
    }

    public final List<HeadsUpDeckModel> toModels(RealmResults<RealmHeadsUpDeck> results) {
        List<HeadsUpDeckModel> result = new ArrayList<>();
        // Results that are not loaded yet give an empty list.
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
