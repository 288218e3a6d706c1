/*
 * Holds an observable list of seen-content records for one game type, copied from Realm into plain
 * models. onRealmReady filters the stored records by gameType, keeps the live results and
 * registers resultsListener; each change re-converts every matching record through convertResults
 * and hands the list to setItems. loadFromRealm runs the same filtered query once and returns a
 * snapshot. Because the type is fixed at construction, one instance only shows records whose game
 * type equals it.
 */
package com.ralviza.houseparty.core.sync.features.games;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmSeenGameContent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RealmSeenGameContentFields;
import unnamed.LogUtils;
import unnamed.ObservableList;
import java.util.Collections;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import io.realm.Realm;
import unnamed.FeatureHost;
import unnamed.CollectionUtils2;

public final class HpSeenGameContents extends ObservableList<SeenGameContentModel> {
    /**
     * Keeps query order. When the results fail the i() check, the shared Collections.emptyList() is returned.
     */
    public final List<SeenGameContentModel> convertResults(RealmResults<RealmSeenGameContent> realmResults) {
        if (!realmResults.isLoaded()) {
            return Collections.emptyList();
        }
        // Pre-sized from the results' size, or 10 when no size is known, since exactly one model
        // is made per record.
        ArrayList<SeenGameContentModel> arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(realmResults, 10));
        for (RealmSeenGameContent realmSeenGameContent : realmResults) {
            Intrinsics.checkNotNullExpressionValue(realmSeenGameContent, "it");
            Intrinsics.checkNotNullParameter(realmSeenGameContent, "realmSeenGameContent");
            // Copies the name, description, limit and timestamp, so no Realm object leaves this
            // method.
            arrayList.add(new SeenGameContentModel(realmSeenGameContent.getName(), realmSeenGameContent.getDescription(), realmSeenGameContent.getLimit(), realmSeenGameContent.getTimestamp()));
        }
        return arrayList;
    }

    /**
     * Matched exactly against the stored game type field by both queries.
     */
    public final int gameType;
    /**
     * Reconverts all of realmResults on each change, ignoring the callback argument.
     */
    public final RealmChangeListener<RealmResults<RealmSeenGameContent>> resultsListener;
    /**
     * Null until onRealmReady; the listener and onStop throw while it is unset.
     */
    public RealmResults<RealmSeenGameContent> realmResults;

    public HpSeenGameContents(FeatureDispatcher featureDispatcher, FeatureHost modelComponent, int gameType) {
        super(featureDispatcher, modelComponent);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        this.gameType = gameType;
        this.resultsListener = new RealmChangeListener<RealmResults<RealmSeenGameContent>>() {
            @Override
            public void onChange(RealmResults<RealmSeenGameContent> obj) {
                HpSeenGameContents hpSeenGameContents = HpSeenGameContents.this;
                RealmResults<RealmSeenGameContent> realmResults = hpSeenGameContents.realmResults;
                if (realmResults != null) {
                    hpSeenGameContents.setItems(hpSeenGameContents.convertResults(realmResults), true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("realmResults");
                    throw null;
                }
            }
        };
        // Called last, after gameType and resultsListener are assigned.
        initialize();
    }

    /**
     * Unregisters resultsListener first, then releases; throws if onRealmReady never ran.
     */
    @Override
    public void onStop() {
        RealmResults<RealmSeenGameContent> realmResults2 = this.realmResults;
        if (realmResults2 != null) {
            realmResults2.removeChangeListener(this.resultsListener);
            release();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm != null) {
            int type = this.gameType;
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery newRealmQuery = LogUtils.newRealmQuery(queryRealm, queryRealm, RealmSeenGameContent.class);
            // Adds an exact-match filter, so only records whose game type equals this instance's
            // value are returned.
            RealmSeenGameContentFields.gameTypeField.equalTo(newRealmQuery, type);
            RealmResults results = newRealmQuery.findAll();
            Intrinsics.checkNotNullExpressionValue(results, "RealmQueries.with(featur\u2026SeenGameContent(gameType)");
            // Stored before the listener is added, because the listener reads this field.
            this.realmResults = results;
            results.addChangeListener(this.resultsListener);
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    @Override
    public List<SeenGameContentModel> loadFromRealm(Realm realm) {
        // A null realm throws IllegalStateException; otherwise the same gameType filter runs once
        // and the converted list is returned without being observed.
        if (realm != null) {
            int type = this.gameType;
            Realm queryRealm = new RealmQueries(realm).realm;
            RealmQuery newRealmQuery = LogUtils.newRealmQuery(queryRealm, queryRealm, RealmSeenGameContent.class);
            RealmSeenGameContentFields.gameTypeField.equalTo(newRealmQuery, type);
            RealmResults results = newRealmQuery.findAll();
            Intrinsics.checkNotNullExpressionValue(results, "RealmQueries.with(uiThre\u2026SeenGameContent(gameType)");
            return convertResults(results);
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
}
