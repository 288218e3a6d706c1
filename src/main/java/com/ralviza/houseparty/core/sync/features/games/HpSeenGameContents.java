package com.ralviza.houseparty.core.sync.features.games;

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
import kotlin.collections.EmptyList;
import unnamed.RealmQueries;
import io.realm.Realm;
import unnamed.Callback2;
import unnamed.FeatureHost;
import unnamed.CollectionUtils2;

/**
 * Lists the content already seen for a single game type, chosen when the list is constructed.
 */
public final class HpSeenGameContents extends ObservableList<SeenGameContentModel> {
    /**
     * Keeps query order. When the results fail the i() check, the shared EmptyList.e is returned.
     */
    public final List<SeenGameContentModel> convertResults(RealmResults<RealmSeenGameContent> realmResults) {
        if (!realmResults.i()) {
            return EmptyList.e;
        }
        ArrayList<SeenGameContentModel> arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(realmResults, 10));
        for (RealmSeenGameContent realmSeenGameContent : realmResults) {
            Intrinsics.e(realmSeenGameContent, "it");
            Intrinsics.f(realmSeenGameContent, "realmSeenGameContent");
            arrayList.add(new SeenGameContentModel(realmSeenGameContent.getId(), realmSeenGameContent.getContentId(), realmSeenGameContent.getGameType(), realmSeenGameContent.getSeenAt()));
        }
        return arrayList;
    }

    /**
     * Fixed at construction. Both fetch and subscribe filter on it with equality.
     */
    public final int gameType;
    public final Callback2<RealmResults<RealmSeenGameContent>> resultsListener;
    public RealmResults<RealmSeenGameContent> realmResults;

    /**
     * gameType must be assigned before initialize() so the queries can use it.
     */
    public HpSeenGameContents(FeatureDispatcher featureDispatcher, FeatureHost modelComponent, int gameType) {
        super(featureDispatcher, modelComponent);
        Intrinsics.f(featureDispatcher, "featureDispatcher");
        this.gameType = gameType;
        this.resultsListener = new Callback2<RealmResults<RealmSeenGameContent>>() {
            @Override
            public void onResult(RealmResults<RealmSeenGameContent> obj) {
                HpSeenGameContents hpSeenGameContents = HpSeenGameContents.this;
                RealmResults<RealmSeenGameContent> realmResults = hpSeenGameContents.realmResults;
                if (realmResults != null) {
                    hpSeenGameContents.setItems(hpSeenGameContents.convertResults(realmResults), true);
                } else {
                    Intrinsics.k("realmResults");
                    throw null;
                }
            }
        };
        initialize();
    }

    /**
     * Detaches the listener and throws if subscribe never set realmResults.
     */
    @Override
    public void onStop() {
        RealmResults<RealmSeenGameContent> realmResults2 = this.realmResults;
        if (realmResults2 != null) {
            realmResults2.o(this.resultsListener);
            release();
            return;
        }
        Intrinsics.k("realmResults");
        throw null;
    }

    /**
     * Live query limited to this game type. The results are stored before the listener is
     * attached.
     */
    @Override
    public void onRealmReady(Realm realm) {
        if (realm != null) {
            int type = this.gameType;
            Realm queryRealm = RealmQueries.with(realm).realm;
            RealmQuery newRealmQuery = LogUtils.newRealmQuery(queryRealm, queryRealm, RealmSeenGameContent.class);
            RealmSeenGameContentFields.gameTypeField.equalTo(newRealmQuery, type);
            RealmResults results = newRealmQuery.u();
            Intrinsics.e(results, "RealmQueries.with(featur\u2026SeenGameContent(gameType)");
            this.realmResults = results;
            results.k(this.resultsListener);
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    /**
     * One-off query with the same gameType filter and no listener.
     */
    @Override
    public List<SeenGameContentModel> loadFromRealm(Realm realm) {
        if (realm != null) {
            int type = this.gameType;
            Realm queryRealm = RealmQueries.with(realm).realm;
            RealmQuery newRealmQuery = LogUtils.newRealmQuery(queryRealm, queryRealm, RealmSeenGameContent.class);
            RealmSeenGameContentFields.gameTypeField.equalTo(newRealmQuery, type);
            RealmResults results = newRealmQuery.u();
            Intrinsics.e(results, "RealmQueries.with(uiThre\u2026SeenGameContent(gameType)");
            return convertResults(results);
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
}
