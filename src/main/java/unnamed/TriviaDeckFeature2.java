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
public final class TriviaDeckFeature2 extends Observable<DeckState> implements ObservableList.DiffResultListener {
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
        realmResultsObserver = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                TriviaDeckFeature2.this.refreshDeck();
            }
        };
        attach();
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        refreshDeck();
    }

    @Override
    public void onStop() {
        RealmResults<RealmTriviaDeck> results = this.realmResults;
        results.removeChangeListener(realmResultsObserver);
        purchases.removeObserver(this);
        playStoreProducts.removeObserver(this);
        detach();
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        } else {
            String deckId = this.triviaDeckId;
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmTriviaDeck.class);
            TriviaDeckFields.idField.equalTo(query, deckId);
            RealmResults results = query.u();
            this.realmResults = results;
            results.addChangeListener(this.realmResultsObserver);
            this.purchases.addObserver(this, false);
            this.playStoreProducts.addObserver(this, false);
            this.refreshDeck();
        }
    }

    public final void refreshDeck() {
        TriviaDeckModel model;
        RealmResults<RealmTriviaDeck> results = this.realmResults;
        RealmTriviaDeck deck;
        if (results.isLoaded() && !results.isEmpty() && (deck = results.get(0)) != null) {
            model = new TriviaDeckModel(deck);
        } else {
            model = null;
        }
        if (model != null) {
            Set<String> set = ViewExtensions.collectLanguages(this.realmResults);
            Locale locale = Locale.getDefault();
            ViewExtensions.localize(model, ViewExtensions.selectLanguage(locale, set, null, 2));
            if (model.free) {
                this.publish(new OwnedDeck(model, false));
                return;
            }
            Iterable iterable = this.purchases;
            List list = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                list.add(((OwnedProduct) object).sku);
            }

            HashSet collection = new HashSet<>(list);
            HashSet collection1 = new HashSet<>(model.skus);
            if (!Collections.disjoint(collection, collection1)) {
                publish(new OwnedDeck(model, true));
                return;
            }
            Iterator<DeckSource> productIterator = playStoreProducts.iterator();
            while (productIterator.hasNext()) {
                DeckSource product = productIterator.next();
                if (collection1.contains(product.sku)) {
                    publish(new PurchasableDeck(model, product));
                }
            }
        }
    }
}
