/*
 * Observable that works out a trivia deck's state from three sources: the Realm results for the
 * deck id, the owned purchases and the store product list. loadConfiguration runs the query and
 * attaches listeners. After that, a Realm change or a diff result from either list reruns
 * refreshDeck, and stopListening detaches all three. refreshDeck picks a localized deck for the
 * default locale, then publishes OwnedDeck or PurchasableDeck through setData.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.Realm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPPurchases;
import com.ralviza.houseparty.core.sync.features.MutableFeatureList;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaLocalizedDeck;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Publishes whether a trivia deck is free, already purchased or purchasable from the store.
 */
public final class TriviaDeckFeature2 extends Observable<TriviaPurchasable> implements ObservableList.DiffResultListener {
    public final String triviaDeckId;
    public final HPPurchases purchases;
    public final MutableFeatureList<DeckSource> playStoreProducts;
    public final RealmChangeListener<RealmResults<RealmTriviaDeck>> realmResultsObserver;
    public RealmResults<RealmTriviaDeck> realmResults;

    public TriviaDeckFeature2(
            FeatureDispatcher featureDispatcher,
            String triviaDeckId,
            HPPurchases purchases,
            MutableFeatureList<DeckSource> playStoreProducts
    ) {
        super(featureDispatcher);
        this.triviaDeckId = triviaDeckId;
        this.purchases = purchases;
        this.playStoreProducts = playStoreProducts;
        // Realm change notifications feed the same refreshDeck path as the list diff callbacks.
        realmResultsObserver = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                TriviaDeckFeature2.this.refreshDeck();
            }
        };
        initializeOnUiThread();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        refreshDeck();
    }

    @Override
    public void stopListening() {
        RealmResults<RealmTriviaDeck> results = this.realmResults;
        results.removeChangeListener(realmResultsObserver);
        purchases.removeListener(this);
        playStoreProducts.removeListener(this);
        clearListeners();
    }

    @Override
    public void loadConfiguration(Realm realm) {
        // A null realm throws before any state is touched, so no listeners are attached.
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        } else {
            String deckId = this.triviaDeckId;
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmTriviaDeck.class);
            TriviaDeckFields.idField.equalTo(query, deckId);
            // Matches RealmTriviaDeck rows whose id field equals triviaDeckId; refreshDeck reads
            // only the first match, and the closing refresh publishes state right away.
            RealmResults results = query.findAll();
            this.realmResults = results;
            results.addChangeListener(this.realmResultsObserver);
            this.purchases.addListener(this, false);
            this.playStoreProducts.addListener(this, false);
            this.refreshDeck();
        }
    }

    public final void refreshDeck() {
        TriviaDeckModel model;
        RealmResults<RealmTriviaDeck> results = this.realmResults;
        RealmTriviaDeck deck;
        // Nothing is published unless the results are loaded and non-empty and the first row is
        // non-null.
        if (results.isLoaded() && !results.isEmpty() && (deck = results.get(0)) != null) {
            model = new TriviaDeckModel(deck);
        } else {
            model = null;
        }
        if (model != null) {
            Set<String> set = new HashSet<>();
            for (TriviaLocalizedDeck localized : model.getLocalizedDecks()) {
                set.add(localized.language);
            }
            Locale locale = Locale.getDefault();
            // Chooses among the languages the deck actually offers, starting from the default
            // locale.
            String language = ViewExtensions.selectLanguage(locale, set, null, 2);
            // If several localized decks share the chosen language, the last one wins; if none
            // matches, localizedDeck keeps whatever the model already had.
            for (TriviaLocalizedDeck localized : model.getLocalizedDecks()) {
                if (localized.language.equals(language)) {
                    model.localizedDeck = localized;
                }
            }
            // Free decks are published as owned with false and skip the purchase checks.
            if (model.free) {
                this.setData(new OwnedDeck(model, false));
                return;
            }
            Iterable iterable = this.purchases;
            // Collects the sku of every owned product, sizing the list from the purchase count
            // when it is known and 10 otherwise.
            List list = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                list.add(((OwnedProduct) object).sku);
            }

            HashSet collection = new HashSet<>(list);
            HashSet collection1 = new HashSet<>(model.skus);
            // Any shared sku publishes the deck as owned with true; e.g. owned skus {a, b} against
            // deck skus {b, c} overlap on b.
            if (!Collections.disjoint(collection, collection1)) {
                setData(new OwnedDeck(model, true));
                return;
            }
            // Only unowned paid decks get here. setData runs for every store product whose sku
            // belongs to the deck, and if none matches, nothing is set in this pass.
            Iterator<DeckSource> productIterator = playStoreProducts.iterator();
            while (productIterator.hasNext()) {
                DeckSource product = productIterator.next();
                if (collection1.contains(product.sku)) {
                    setData(new PurchasableDeck(model, product));
                }
            }
        }
    }
}
