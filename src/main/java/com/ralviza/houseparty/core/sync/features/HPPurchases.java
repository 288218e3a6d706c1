/*
 * Mirrors every RealmPurchase row in the realm as an observable list of owned products.
 * onRealmReady must run first: it queries all purchases, loads them at once, keeps the results in
 * purchaseResults and attaches resultsListener to them, then builds the list. rebuildPurchases
 * reads purchaseResults and publishes the new list with setItems. onStop releases the list and
 * then detaches the listener from the same results.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPurchase;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyCollectionChangeSet;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.OwnedProduct;
import unnamed.PurchasesListener;
import io.realm.RealmChangeListener;

public class HPPurchases extends ObservableList<OwnedProduct> {
	public RealmResults<RealmPurchase> purchaseResults;
	public final RealmChangeListener<RealmResults<RealmPurchase>> resultsListener = new PurchasesListener(this);

	public HPPurchases(
			FeatureDispatcher p
	) {
		super(p, null);
		this.initialize();
	}

	@Override
	public void onStop() {
		this.release();

		this.purchaseResults.removeChangeListener(this.resultsListener);
	}

	@Override
	public void onRealmReady(Realm realm) {
		if (realm == null) {
			throw new IllegalStateException("Attempting realm query with uninitialized realm.");
		}
		Realm queryRealm = ModelBinder.builderFor(realm).realm;
		RealmResults<RealmPurchase> results = new RealmQuery<>(queryRealm, RealmPurchase.class).findAll();
		// load() runs the query at once, so the first rebuild below sees isLoaded() as true.
		results.load();

		// This stays null until onRealmReady runs, and both onStop and rebuildPurchases
		// dereference it.
		this.purchaseResults = results;
		results.addChangeListener(this.resultsListener);

		this.rebuildPurchases();
	}

	public final void rebuildPurchases() {
		List<OwnedProduct> purchases = new ArrayList<>();

		// While the results are not loaded, an empty list is published instead of partial data.
		if (this.purchaseResults.isLoaded()) {
			RealmResults<RealmPurchase> results = this.purchaseResults;
			OsResults.a iterator = results.new a();
			while (iterator.hasNext()) {
				RealmPurchase purchase = (RealmPurchase) iterator.next();
				// Each row becomes one OwnedProduct built from its title, so duplicate titles stay
				// as separate items.
				purchases.add(new OwnedProduct(purchase.getTitle()));
			}
		}

		setItems(purchases, true);
	}
}
