package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DeckCard;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.HeadsUpDecksSyncCallback;
import unnamed.HeadsUpDeckItem;
import unnamed.ObservableList;
import unnamed.OwnedProduct;
import unnamed.DeckSource;

/**
 * Lists the paid decks the user does not own and can buy, rebuilt whenever decks, purchases or the
 * for-sale list change.
 */
public class HPPurchasableHeadsUpDecks extends ObservableList<HeadsUpDeckItem> {
	public final HPHeadsUpDecks headsUpDecks;
	public final HPPurchases purchases;
	public final MutableFeatureList<DeckSource> purchasableDecks;
	public final ObservableList.DiffResultListener changeListener = new HeadsUpDecksSyncCallback(this);


	public HPPurchasableHeadsUpDecks(
			FeatureDispatcher p,
			HPHeadsUpDecks headsUpDecks,
			HPPurchases purchases,
			MutableFeatureList<DeckSource> purchasableDecks
	) {
		super(p, null);
		this.headsUpDecks = headsUpDecks;
		this.purchases = purchases;
		this.purchasableDecks = purchasableDecks;
		initialize();
	}

	@Override
	public void onStop() {
		headsUpDecks.removeListener(changeListener);
		purchases.removeListener(changeListener);
		purchasableDecks.removeListener(changeListener);

		release();
	}

	@Override
	public void onRealmReady(Realm realm) {
		headsUpDecks.addListener(changeListener, false);
		purchases.addListener(changeListener, false);
		purchasableDecks.addListener(changeListener, false);

		rebuildDecks();
	}

	public final void rebuildDecks() {
		List<HeadsUpDeckItem> deckItems = new ArrayList<>();

		// Leave the list empty while the feature is turned off
		if (HPClientConfigurationRealmSync.getConfiguration().enableClientPayments) {
			Set<String> ownedProductSkus = new HashSet<>();
			for (OwnedProduct product : this.purchases) {
				ownedProductSkus.add(product.sku);
			}

			Map<String, DeckSource> skusForSale = new HashMap<>();
			for (DeckSource record : this.purchasableDecks) {
				// A later record with the same SKU replaces an earlier one, so the last listed
				// record wins.
				skusForSale.put(record.sku, record);
			}
			Set<String> skusForSaleSet = skusForSale.keySet();

			for (HeadsUpDeckModel deck : this.headsUpDecks) {
				// If it's free, skip
				if (deck.free) {
					continue;
				}

				// If set of owned product SKUs contains anything from the set of deck SKUs, skip
				if (!Collections.disjoint(ownedProductSkus, deck.skus)) {
					continue;
				}

				// If none of the SKUs for this deck is for sale, skip
				if (Collections.disjoint(skusForSaleSet, deck.skus)) {
					continue;
				}

				// We don't have the deck and one of its SKUs is for sale, add the deck to the collection
				// using the first of its SKUs that is for sale
				DeckSource purchaseRecord = null;
				// Walks the deck's own SKU order, so with SKUs [a, b] both for sale the item uses
				// the record for a.
				for (String foundSku : deck.skus) {
					if (skusForSaleSet.contains(foundSku)) {
						purchaseRecord = skusForSale.get(foundSku);
						break;
					}
				}
				if (purchaseRecord != null) {
					deckItems.add(new DeckCard(deck, purchaseRecord));
				}
			}
		}

		// Runs even when the feature is off, so an empty list replaces any earlier decks.
		setItems(deckItems, true);
	}
}
