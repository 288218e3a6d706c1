/*
 * Mirrors every RealmApplesDeck row as an ApplesDeckModel in an observable list. onRealmReady runs
 * an unfiltered, unsorted query, keeps its live results, attaches changeListener and calls
 * refresh. Each later change to those results calls refresh again, which converts them with
 * toModels and publishes the models through setItems. onStop releases the list and detaches the
 * listener, while loadFromRealm runs the same query on the given Realm and converts it once,
 * without storing the results or listening to them.
 */
package com.ralviza.houseparty.core.sync.features.games;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import com.ralviza.houseparty.core.sync.realm.RealmApplesDeck;
import com.ralviza.houseparty.core.sync.realm.RealmApplesGuacCard;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import kotlin.UninitializedPropertyAccessException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.realm.RealmChangeListener;
import unnamed.CollectionUtils;
import unnamed.ObservableList;
import unnamed.FeatureHost;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import unnamed.Utils;

public final class HPApplesDecks extends ObservableList<ApplesDeckModel> {
    /**
     * Null until onRealmReady runs; refresh and onStop throw UninitializedPropertyAccessException
     * while it is still null.
     */
    public RealmResults<RealmApplesDeck> results;

    public final RealmChangeListener<RealmResults<RealmApplesDeck>> changeListener = new RealmChangeListener<RealmResults<RealmApplesDeck>>() {
        @Override
        public void onChange(RealmResults<RealmApplesDeck> o) {
            // The emitted collection is the results field itself, so each change reconverts the
            // whole result set.
            refresh();
        }
    };

    public HPApplesDecks(@NonNull final FeatureDispatcher featureDispatcher, final FeatureHost component) {
        super(featureDispatcher, component);
        initialize();
    }

    /**
     * Produces one model per deck, in the order the results iterate; unloaded results yield an
     * empty list, which refresh then publishes as the list's items.
     */
    public final List<ApplesDeckModel> toModels(RealmResults<RealmApplesDeck> realmResults) {
        ArrayList<ApplesDeckModel> models = new ArrayList<>();

        if (!realmResults.isLoaded()) {
            return models;
        }

        OsResults.a it = realmResults.new CollectionIterator();

        while (it.hasNext()) {
            RealmApplesDeck realmApplesDeck = (RealmApplesDeck) it.next();
            String id = realmApplesDeck.getId();
            List skus = CollectionUtils.toList(realmApplesDeck.getSkus());
            String name = realmApplesDeck.getName();
            boolean isFree = realmApplesDeck.isFree();
            // The price is taken as an int count of US cents.
            int price = realmApplesDeck.getPriceUsdCents();
            RealmList guacCards = realmApplesDeck.getGuacCards();
            Iterable cards = (Iterable) guacCards;
            // The list is presized with Utils.collectionSizeOrDefault, with 10 passed as the
            // default.
            Collection cardModels = (Collection) (new ArrayList(Utils.collectionSizeOrDefault(cards, 10)));
            Iterator cardIterator = cards.iterator();

            while (cardIterator.hasNext()) {
                Object item = cardIterator.next();
                RealmApplesGuacCard realmApplesGuacCard = (RealmApplesGuacCard) item;
                // Each guac card keeps its id, key description and description, in the deck's card
                // order.
                ApplesGuacCardModel applesGuacCardModel = new ApplesGuacCardModel(realmApplesGuacCard.getId(), realmApplesGuacCard.getKeyDescription(), realmApplesGuacCard.getDescription());
                cardModels.add(applesGuacCardModel);
            }

            List guacCardModels = (List) cardModels;
            RealmList chipCards = realmApplesDeck.getChipCards();
            // The same variables are reused for the chip cards, so guacCardModels has to be taken
            // from cardModels before cardModels is reassigned here.
            cards = (Iterable) chipCards;
            cardModels = (Collection) (new ArrayList(Utils.collectionSizeOrDefault(cards, 10)));
            cardIterator = cards.iterator();

            while (cardIterator.hasNext()) {
                Object item = cardIterator.next();
                RealmApplesChipCard realmApplesChipCard = (RealmApplesChipCard) item;
                ApplesChipCardModel applesChipCardModel = new ApplesChipCardModel(realmApplesChipCard.getId(), realmApplesChipCard.getKeyDescription(), realmApplesChipCard.getDescription());
                cardModels.add(applesChipCardModel);
            }

            List chipCardModels = (List) cardModels;
            ApplesDeckModel model = new ApplesDeckModel(id, skus, name, isFree, price, guacCardModels, chipCardModels);
            models.add(model);
        }

        return models;
    }

    public final void refresh() {
        if (results == null) {
            throw new UninitializedPropertyAccessException("realmResults");
        }

        setItems(toModels(results), true);
    }

    @Override
    public void onStop() {
        // release runs before the null check, so it still happens when onStop then throws because
        // onRealmReady never ran.
        release();

        if (results == null) {
            throw new UninitializedPropertyAccessException("realmResults");
        }

        results.removeChangeListener(changeListener);
    }

    @Override
    public void onRealmReady(@Nullable Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        Realm featureRealm = realm;
        // Realm's checkIfValid throws IllegalStateException if this Realm is closed or is used on
        // a thread other than the one that opened it.
        featureRealm.checkIfValid();

        RealmResults<RealmApplesDeck> queryResults = new RealmQuery<>(featureRealm, RealmApplesDeck.class)
                .findAll();

        results = queryResults;
        // The listener is attached before the first refresh so that later changes reach refresh;
        // the direct call fills the list immediately.
        results.addChangeListener(changeListener);
        refresh();
    }

    @Override
    public List<ApplesDeckModel> loadFromRealm(@Nullable Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Unlike onRealmReady, the results here stay local and get no listener, so the returned
        // list is a one-off snapshot that does not follow later changes.
        Realm uiThreadRealm = realm;
        uiThreadRealm.checkIfValid();

        RealmResults<RealmApplesDeck> uiResults = new RealmQuery<>(uiThreadRealm, RealmApplesDeck.class)
                .findAll();
        return toModels(uiResults);
    }
}
