/*
 * Derives the heads-up decks that can be played from two other lists, headsUpDecks and purchases.
 * One purchasesListener is attached to both lists in onRealmReady, which then builds the list
 * once. rebuildPlayableDecks recomputes the whole list from the current contents of both sources.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.EmptyCard;
import unnamed.HeadsUpDeckItem;
import unnamed.ObservableList;
import unnamed.OwnedProduct;
import unnamed.PlayableDecksListener;

public class HPPlayableHeadsUpDecks extends ObservableList<HeadsUpDeckItem> {
    public final HPHeadsUpDecks headsUpDecks;
    public final HPPurchases purchases;

    public final ObservableList.DiffResultListener purchasesListener = new PlayableDecksListener(this);

    public HPPlayableHeadsUpDecks(final FeatureDispatcher dispatcher,
                                  final HPHeadsUpDecks headsUpDecks,
                                  final HPPurchases purchases) {
        // No feature host is passed; this list reads only the two source lists.
        super(dispatcher, null);

        this.headsUpDecks = headsUpDecks;
        this.purchases = purchases;

        initialize();
    }

    @Override
    public void onStop() {
        // Listeners are removed from both sources before release is called.
        headsUpDecks.removeListener(purchasesListener);
        purchases.removeListener(purchasesListener);

        release();
    }

    @Override
    public void onRealmReady(Realm realm) {
        headsUpDecks.addListener(purchasesListener, false);
        purchases.addListener(purchasesListener, false);

        rebuildPlayableDecks();
    }

    public final void rebuildPlayableDecks() {
        final ArrayList<HeadsUpDeckItem> items = new ArrayList<>();

        // Collected into a set so each deck's check is a membership test against the owned skus.
        final Set<String> ownedProductSkus = new HashSet<>();
        for (final OwnedProduct product : purchases) {
            ownedProductSkus.add(product.sku);
        }

        // Free decks, plus paid decks with at least one owned sku
        for (final HeadsUpDeckModel deck : headsUpDecks) {
            if (deck.free) {
                items.add(new EmptyCard(deck, false));
            } else if (!Collections.disjoint(ownedProductSkus, deck.skus)) {
                // Example: with owned skus {a, b} and deck skus [b, c], b is shared, so the deck
                // is added with true; free decks get false. Deck order follows headsUpDecks.
                items.add(new EmptyCard(deck, true));
            }
        }

        setItems(items, true);
    }
}
