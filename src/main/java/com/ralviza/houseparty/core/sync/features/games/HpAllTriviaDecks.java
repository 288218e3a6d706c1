/*
 * Merges the trivia deck catalogue with the user's purchases and the store products into one
 * sorted list of owned and purchasable decks. A free deck, or a deck with any SKU among the
 * purchased SKUs, becomes an OwnedDeck. Otherwise each of the deck's SKUs that the store list
 * offers yields a PurchasableDeck, and a deck with no offered SKU is left out. The class listens
 * to all three sources and rebuilds the whole list on any diff; onRealmReady attaches and builds
 * once, and onStop detaches and clears.
 */
package com.ralviza.houseparty.core.sync.features.games;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.features.HPPurchases;
import com.ralviza.houseparty.core.sync.features.HPTriviaDecks;
import com.ralviza.houseparty.core.sync.features.MutableFeatureList;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DeckSource;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import unnamed.OwnedProduct;
import unnamed.ListUtils2;
import unnamed.ObservableList;
import unnamed.OwnedDeck;
import unnamed.PurchasableDeck;
import io.realm.Realm;
import unnamed.TriviaPurchasable;
import unnamed.ViewExtensions;

public final class HpAllTriviaDecks extends ObservableList<TriviaPurchasable> implements ObservableList.DiffResultListener {
    /** Sort keys: owned decks before decks for sale, then the cheaper deck first. */
    public static final Function1<TriviaPurchasable, Comparable<?>> OWNED_FIRST = deck -> deck instanceof OwnedDeck ? 0 : 1;
    /**
     * Price is read from the wrapped deck model, so owned decks are also ordered among themselves
     * by price.
     */
    public static final Function1<TriviaPurchasable, Comparable<?>> BY_PRICE = deck -> deck.deck.getPriceUsdCents();

    public final HPTriviaDecks triviaDecks;
    public final HPPurchases purchases;
    public final MutableFeatureList<DeckSource> playStoreProducts;

    public HpAllTriviaDecks(FeatureDispatcher featureDispatcher, HPTriviaDecks hPTriviaDecks, HPPurchases hPPurchases, MutableFeatureList<DeckSource> playStoreProducts) {
        super(featureDispatcher, null);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(hPTriviaDecks, "triviaDecks");
        Intrinsics.checkNotNullParameter(hPPurchases, "purchases");
        Intrinsics.checkNotNullParameter(playStoreProducts, "playStoreProducts");
        this.triviaDecks = hPTriviaDecks;
        this.purchases = hPPurchases;
        this.playStoreProducts = playStoreProducts;
        initialize();
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.triviaDecks.addListener(this, false);
        this.purchases.addListener(this, false);
        this.playStoreProducts.addListener(this, false);
        refreshDecks();
    }

    public final void refreshDecks() {
        ArrayList arrayList = new ArrayList();
        // Holds the SKUs of every owned product; it is gathered once per rebuild and then checked
        // against each deck's SKUs.
        HashSet hashSet = new HashSet();
        Iterator it = this.purchases.iterator();
        while (true) {
            ObservableList.PlayerMapIterator playerMapIterator = (ObservableList.PlayerMapIterator) it;
            if (!playerMapIterator.hasNext()) {
                break;
            }
            hashSet.add(((OwnedProduct) playerMapIterator.next()).sku);
        }
        for (TriviaDeckModel triviaDeckModel : this.triviaDecks) {
            // Free decks count as owned without any purchase check and carry false, while bought
            // decks carry true.
            if (triviaDeckModel.free) {
                Intrinsics.checkNotNullExpressionValue(triviaDeckModel, "triviaDeck");
                arrayList.add(new OwnedDeck(triviaDeckModel, false));
            } else {
                // Disjoint means none of this deck's SKUs is owned; a deck with an empty SKU list
                // also takes this branch.
                if (Collections.disjoint(hashSet, triviaDeckModel.skus)) {
                    // The SKU-to-product map is rebuilt for each unowned deck; if two store
                    // products share a SKU, the later one replaces the earlier.
                    HashMap hashMap = new HashMap();
                    Iterator it2 = this.playStoreProducts.iterator();
                    while (true) {
                        if (!((ObservableList.PlayerMapIterator) it2).hasNext()) {
                            break;
                        }
                        DeckSource deckSource = (DeckSource) ((ObservableList.PlayerMapIterator) it2).next();
                        String str = deckSource.sku;
                        Intrinsics.checkNotNullExpressionValue(deckSource, "it");
                        hashMap.put(str, deckSource);
                    }
                    // When the store offers none of the deck's SKUs, the deck is left out of the
                    // list entirely.
                    if (!Collections.disjoint(hashMap.keySet(), triviaDeckModel.skus)) {
                        // Every offered SKU adds its own entry, so a deck listed under two offered
                        // SKUs appears twice, once for each store product.
                        Iterator<String> it3 = triviaDeckModel.skus.iterator();
                        while (it3.hasNext()) {
                            String next = it3.next();
                            if (hashMap.keySet().contains(next)) {
                                DeckSource deckSource2 = (DeckSource) hashMap.get(next);
                                if (deckSource2 != null) {
                                    Intrinsics.checkNotNullExpressionValue(triviaDeckModel, "triviaDeck");
                                    Intrinsics.checkNotNullExpressionValue(deckSource2, "playStoreProduct");
                                    arrayList.add(new PurchasableDeck(triviaDeckModel, deckSource2));
                                }
                            }
                        }
                    }
                } else {
                    Intrinsics.checkNotNullExpressionValue(triviaDeckModel, "triviaDeck");
                    // Owning any one of the deck's SKUs is enough for the whole deck to count as
                    // owned.
                    arrayList.add(new OwnedDeck(triviaDeckModel, true));
                }
            }
        }
        // Example: an owned deck at 299 cents sorts ahead of a purchasable deck at 99 cents
        // because its ownership key is 0 against 1; price only orders decks within the same group.
        setItems(ListUtils2.sorted(arrayList, ComparisonsKt.compareBy(OWNED_FIRST, BY_PRICE)), true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        refreshDecks();
    }

    @Override
    public void onStop() {
        // Detaches from all three sources that onRealmReady attached, then empties the list.
        this.triviaDecks.removeListener(this);
        this.purchases.removeListener(this);
        this.playStoreProducts.removeListener(this);
        clearItems();
    }
}
