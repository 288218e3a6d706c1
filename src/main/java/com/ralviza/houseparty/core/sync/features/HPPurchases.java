package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPurchase;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyCollectionChangeSet;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.OwnedProduct;
import unnamed.PurchasesListener;
import io.realm.RealmChangeListener;

/**
 * Exposes the stored purchases as a list of owned products, rebuilt whenever the underlying
 * results change.
 */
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

		// Assumes onRealmReady ran first; otherwise purchaseResults is still null here.
		this.purchaseResults.removeChangeListener(this.resultsListener);
	}

	@Override
	public void onRealmReady(Realm realm) {
		if (realm == null) {
			throw new IllegalStateException("Attempting realm query with uninitialized realm.");
		}
		Realm queryRealm = ModelBinder.builderFor(realm).realm;
		DescriptorOrdering ordering = GeneralUtils.newOrdering(queryRealm);
		TableQuery query;
		if (!RealmQuery.x(RealmPurchase.class)) {
			query = null;
		} else {
			Table table = queryRealm.schema.getTableInfo(RealmPurchase.class).table;
			long nativeWhere = table.nativeWhere(table.e);
			query = new TableQuery(table.f, table, nativeWhere);
		}
		queryRealm.checkIfValid();
		queryRealm.checkThread();
		OsResults osResults = OsResults.a(queryRealm.sharedRealm, query, ordering);
		RealmResults<RealmPurchase> results = new RealmResults<>(queryRealm, osResults, RealmPurchase.class);
		results.realm.checkIfValid();

		// Load the results now if they are not loaded yet
		OsResults loadedResults = results.osResults;
		// The flag is checked again after evaluation so listeners are notified and the flag set
		// only once even if evaluation already marked the results loaded.
		if (!loadedResults.i) {
			EmptyCollectionChangeSet changeSet = GeneralUtils.evaluateQuery(loadedResults.e, false);
			if (!loadedResults.i) {
				loadedResults.i = true;
				GeneralUtils.notifyChangeListeners(changeSet, loadedResults.k);
			}
		}

		// The results are stored before the listener is attached and before the rebuild, because
		// rebuildPurchases reads this field.
		this.purchaseResults = results;
		results.addChangeListener(this.resultsListener);

		this.rebuildPurchases();
	}

	public final void rebuildPurchases() {
		List<OwnedProduct> purchases = new ArrayList<>();

		// Unloaded results yield an empty list rather than a partial one.
		if (this.purchaseResults.isLoaded()) {
			RealmResults<RealmPurchase> results = this.purchaseResults;
			OsResults.a iterator = GeneralUtils.iteratorOf(results, results);
			while (iterator.hasNext()) {
				RealmPurchase purchase = (RealmPurchase) iterator.next();
				// Each owned product is built from the purchase title, and
				// HPPurchasableHeadsUpDecks matches these values against deck SKUs.
				purchases.add(new OwnedProduct(purchase.getTitle()));
			}
		}

		setItems(purchases, true);
	}
}
