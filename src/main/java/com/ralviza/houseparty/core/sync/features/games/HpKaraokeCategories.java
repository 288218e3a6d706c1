/*
 * Keeps an observable, sorted list of karaoke categories mirrored from Realm. onRealmReady runs an
 * unfiltered findAll over the stored categories, keeps the live results in realmResults and
 * registers resultsListener; each change rebuilds the whole list through convertResults and hands
 * it to setItems. loadFromRealm runs the same query once and returns a converted snapshot without
 * listening for changes. onStop must come after onRealmReady, because it unregisters the listener
 * from realmResults and throws if that field was never set.
 */
package com.ralviza.houseparty.core.sync.features.games;

import kotlin.comparisons.ComparisonsKt;
import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeCategoryModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.KaraokeCategoryModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils;
import unnamed.ObservableList;
import java.util.Collections;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import io.realm.Realm;
import unnamed.CollectionUtils2;
import unnamed.FeatureHost;

public final class HpKaraokeCategories extends ObservableList<KaraokeCategoryModel> {
    /**
     * Builds a fresh list of models from the query results, sorted by ordinal with the name
     * breaking ties. When the results fail the i() check, the shared Collections.emptyList() is returned
     * instead of the new list.
     */
    public final List<KaraokeCategoryModel> convertResults(RealmResults<RealmKaraokeCategoryModel> realmResults) {
        // This list is allocated before the loaded check but is returned only for loaded results;
        // unloaded results give the immutable empty list, so callers must not add to what they get
        // back.
        ArrayList arrayList = new ArrayList();
        if (!realmResults.isLoaded()) {
            return Collections.emptyList();
        }
        // Walks the live results directly; each element stays a Realm object until it is copied
        // below.
        OsResults.a it = realmResults.new a();
        while (it.hasNext()) {
            RealmKaraokeCategoryModel realmKaraokeCategoryModel = (RealmKaraokeCategoryModel) it.next();
            KaraokeCategoryModel.Companion companion = KaraokeCategoryModel.Companion;
            Intrinsics.checkNotNullExpressionValue(realmKaraokeCategoryModel, "it");
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(realmKaraokeCategoryModel, "realmObject");
            // Copies each field into a plain model, so the returned list does not keep references
            // to Realm objects. This version's category keeps no color.
            arrayList.add(new KaraokeCategoryModel(realmKaraokeCategoryModel.getId(), realmKaraokeCategoryModel.getTitle(), realmKaraokeCategoryModel.getLabel(), realmKaraokeCategoryModel.getScore(), null));
        }
        // Sorted by ordinal, then by name
        return CollectionUtils.sortedWith(arrayList, ComparisonsKt.compareBy(KaraokeCategorySelector.BY_ORDINAL, KaraokeCategorySelector.BY_NAME));
    }

    @Override
    public void onStop() {
        RealmResults<RealmKaraokeCategoryModel> realmResults = this.realmResults;
        if (realmResults != null) {
            realmResults.removeChangeListener(this.resultsListener);
            release();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    /**
     * Ignores its argument and reconverts the stored realmResults in full, so a change to one
     * category re-copies and re-sorts all of them.
     */
    public final RealmChangeListener<RealmResults<RealmKaraokeCategoryModel>> resultsListener = new RealmChangeListener<RealmResults<RealmKaraokeCategoryModel>>() {
        @Override
        public void onChange(RealmResults<RealmKaraokeCategoryModel> obj) {
            HpKaraokeCategories hpKaraokeCategories = HpKaraokeCategories.this;
            RealmResults<RealmKaraokeCategoryModel> realmResults = hpKaraokeCategories.realmResults;
            if (realmResults != null) {
                hpKaraokeCategories.setItems(hpKaraokeCategories.convertResults(realmResults), true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("realmResults");
                throw null;
            }
        }
    };

    /**
     * Set only by onRealmReady and null until then; the listener and onStop throw rather than
     * continue while it is null.
     */
    public RealmResults<RealmKaraokeCategoryModel> realmResults;

    @Override
    public List<KaraokeCategoryModel> loadFromRealm(Realm realm) {
        // A null realm is rejected with IllegalStateException before any query; the query has no
        // filter or sort, so ordering comes only from convertResults.
        if (realm != null) {
            Realm queryRealm = new RealmQueries(realm).realm;
            // Realm throws here if the instance is closed or used from the wrong thread, so the
            // query is never built on an invalid Realm.
            queryRealm.checkIfValid();
            RealmResults results = new RealmQuery<>(queryRealm, RealmKaraokeCategoryModel.class).findAll();
            Intrinsics.checkNotNullExpressionValue(results, "new RealmQueries(uiThreadRealm).karaokeCategories");
            return convertResults(results);
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm != null) {
            Realm queryRealm = new RealmQueries(realm).realm;
            queryRealm.checkIfValid();
            RealmResults results = new RealmQuery<>(queryRealm, RealmKaraokeCategoryModel.class).findAll();
            Intrinsics.checkNotNullExpressionValue(results, "RealmQueries.with(featur\u2026dRealm).karaokeCategories");
            // Stored before the listener is added, because the listener reads this field and would
            // throw if it were unset.
            this.realmResults = results;
            results.addChangeListener(this.resultsListener);
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    /**
     * The dispatcher is checked only after super() has received it; initialize() runs last, after
     * the resultsListener field initializer has already assigned the listener.
     */
    public HpKaraokeCategories(FeatureDispatcher featureDispatcher, FeatureHost modelComponent) {
        super(featureDispatcher, modelComponent);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        initialize();
    }
}
