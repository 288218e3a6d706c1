/*
 * Publishes every stored pick-me deck, sorted by id ascending, as protobuf PickMeDeckItem
 * messages. toItems converts each deck, together with its localized entries keyed by language,
 * into a builder-made message. onRealmReady keeps the live results in pickMeDeckResults and
 * attaches a listener that calls refresh on any change, so the whole list is converted again each
 * time. loadFromRealm runs the same query once and returns the converted list without keeping
 * results or a listener.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;
import io.realm.RealmList;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;
import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmPickMeDeck;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import party.stella.proto.content.Content;

import unnamed.CollectionUtils;
import java.util.Collections;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.PickMeDeckFields;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;

public final class HPPickMeDecks extends ObservableList<Content.PickMeDeckItem> {

    /**
     * Ignores the results passed in and converts the pickMeDeckResults field, which is the
     * collection it is attached to.
     */
    public final RealmChangeListener<RealmResults<RealmPickMeDeck>>
            resultsListener = new RealmChangeListener<RealmResults<RealmPickMeDeck>>() {
                @Override
                public void onChange(RealmResults<RealmPickMeDeck> results) {
                    refresh();
                }
            };
    public RealmResults<RealmPickMeDeck> pickMeDeckResults;

    public HPPickMeDecks(final FeatureDispatcher dispatcher,
                         final FeatureHost featureHost) {
        super(dispatcher, featureHost);
        initialize();
    }

    @Override
    public void onStop() {
        release();
        // Assumes onRealmReady has assigned pickMeDeckResults.
        pickMeDeckResults.removeChangeListener(resultsListener);
    }

    public final List<Content.PickMeDeckItem> toItems(RealmResults<RealmPickMeDeck> results) {
        ArrayList<Content.PickMeDeckItem> plumMediaList = new ArrayList<>();
        // Invalid results give an immutable empty list, not the mutable one created above.
        if (!results.isValid()) {
            return Collections.emptyList();
        }

        OsResults.a iter = results.new ResultsIterator();
        while (iter.hasNext()) {
            RealmPickMeDeck realmItem = (RealmPickMeDeck) iter.next();
            Content.PickMeDeckItem.Builder builder = Content.PickMeDeckItem.newBuilder();
            RealmList<RealmLocalizedPickMeDeck> localizedDecks = realmItem.getLocalizedDecks();
            // Initial capacity of the localized map, never below 16
            int capacity = CollectionUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(localizedDecks, 10));
            // Example: a computed capacity of 5 is raised to 16; larger values pass through
            // unchanged.
            if (capacity < 16) {
                capacity = 16;
            }
            // Keeps the Realm list's order; a repeated language replaces the earlier entry's value
            // but keeps its first position.
            Map<String, Content.LocalizedPickMeDeckItem> localizedItems = new LinkedHashMap<>(capacity);
            for (RealmLocalizedPickMeDeck localizedDeck : localizedDecks) {
                String locale = localizedDeck.getLanguage();
                Content.LocalizedPickMeDeckItem.Builder localizedBuilder = Content.LocalizedPickMeDeckItem.newBuilder();
                // Protobuf string setters throw NullPointerException on null, so a localized deck
                // without a name or description fails the whole conversion.
                localizedBuilder.setName(localizedDeck.getName());
                localizedBuilder.setDescription(localizedDeck.getDeckDescription());
                localizedBuilder.addAllBallotQuestions(localizedDeck.getBallotQuestions());
                localizedItems.put(locale, localizedBuilder.build());
            }
            builder.setDeckId(realmItem.getId());
            // The whole language map is added in one call after the loop.
            builder.putAllLocalizedDecks(localizedItems);
            Content.PickMeDeckItem build = builder.build();
            plumMediaList.add(build);
        }

        return plumMediaList;
    }

    public final void refresh() {
        // Replaces the entire list on each call; items are rebuilt, not patched.
        setItems(toItems(pickMeDeckResults), true);
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        final ModelBinder.Builder modelBinder = ModelBinder.builderFor(realm);

        RealmQuery<RealmPickMeDeck> mediaQuery = GeneralUtils.newRealmQuery(modelBinder.realm, modelBinder.realm, RealmPickMeDeck.class);
        // Sorting by id gives the same deck order on every refresh.
        PickMeDeckFields.idField.applySort(mediaQuery, SortOrder.ASCENDING);
        RealmResults<RealmPickMeDeck> realmQueryMediaResults = mediaQuery.findAll();
        pickMeDeckResults = realmQueryMediaResults;
        realmQueryMediaResults.addChangeListener(resultsListener);
        // Converts once now so the list is filled before the first change notification.
        refresh();
    }

    @Override
    public List<Content.PickMeDeckItem> loadFromRealm(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        final ModelBinder.Builder modelBinder = ModelBinder.builderFor(realm);

        // Repeats the query from onRealmReady, so both paths return decks in the same order, but
        // keeps neither the results nor a listener.
        RealmQuery<RealmPickMeDeck> mediaQuery = GeneralUtils.newRealmQuery(modelBinder.realm, modelBinder.realm, RealmPickMeDeck.class);
        PickMeDeckFields.idField.applySort(mediaQuery, SortOrder.ASCENDING);
        RealmResults<RealmPickMeDeck> realmQueryMediaResults = mediaQuery.findAll();
        RealmResults<RealmPickMeDeck> results = realmQueryMediaResults;
        return toItems(results);
    }
}
