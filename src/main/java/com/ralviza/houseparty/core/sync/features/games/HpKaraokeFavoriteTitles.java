/*
 * Mirrors the stored favorite karaoke titles from Realm as an observable list of plain title
 * models, each with its linked artist copied alongside. onRealmReady queries every favorite, keeps
 * the live results and registers resultsListener; each time the listener fires it rebuilds the
 * full list through convertResults and passes it to setItems. loadFromRealm returns a one-off
 * converted snapshot that does not follow later changes. onRealmReady has to run before onStop or
 * any change callback, because both read realmResults and throw when it is unset.
 */
package com.ralviza.houseparty.core.sync.features.games;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeArtistModel;
import com.ralviza.houseparty.core.sync.realm.game.karaoke.RealmKaraokeFavoriteTitleModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils;
import unnamed.ObservableList;
import java.util.Collections;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;
import io.realm.Realm;

public final class HpKaraokeFavoriteTitles extends ObservableList<KaraokeTitleModel> {
    /**
     * Converts each stored favorite into a title model. When the results fail the i() check, the
     * shared Collections.emptyList() is returned.
     */
    public final List<KaraokeTitleModel> convertResults(RealmResults<RealmKaraokeFavoriteTitleModel> realmResults) {
        // Unloaded results return the immutable shared empty list instead of this one, so the
        // returned list is not mutable in every case.
        ArrayList arrayList = new ArrayList();
        if (!realmResults.isLoaded()) {
            return Collections.emptyList();
        }
        Iterator<RealmKaraokeFavoriteTitleModel> it = realmResults.iterator();
        while (it.hasNext()) {
            RealmKaraokeFavoriteTitleModel realmKaraokeFavoriteTitleModel = it.next();
            KaraokeTitleModel.Companion companion = KaraokeTitleModel.Companion;
            Intrinsics.checkNotNullExpressionValue(realmKaraokeFavoriteTitleModel, "it");
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(realmKaraokeFavoriteTitleModel, "realmObject");
            // The stored title's getters are named after the artist-info interface it implements;
            // the proxy reads these columns: session id = id, display name = name, artist name =
            // category, artist count = year, image url = mix type, subtitle = genre, artist rank =
            // duration in seconds, artist id = language, tags = vuids, ended at = favorite at.
            RealmKaraokeFavoriteTitleModel title = realmKaraokeFavoriteTitleModel;
            // A favorite may have no linked artist; the title model then gets a null artist rather
            // than a copied one.
            RealmKaraokeArtistModel realmArtist = title.getArtistModel();
            KaraokeArtistModel karaokeArtistModel = null;
            if (realmArtist != null) {
                // Copies the id, name, avatar url and featured flag, so the title model holds no
                // live Realm artist.
                karaokeArtistModel = new KaraokeArtistModel(realmArtist.getId(), realmArtist.getName(), realmArtist.getAvatarUrl(), realmArtist.isFeatured());
            }
            // Every title in this list is a favorite
            arrayList.add(new KaraokeTitleModel(title.getSessionId(), title.getDisplayName(), title.getArtistName(), karaokeArtistModel, title.getArtistCount(), title.getImageUrl(), title.getSubtitle(), title.getArtistRank(), title.getArtistId(), true, false, CollectionUtils.toList(title.getTags()), title.getEndedAt(), title.getCreatedAt(), title.getUpdatedAt(), null));
        }
        // No sort is applied; the order is the one in which the findAll results are iterated.
        return arrayList;
    }

    /**
     * Detaches resultsListener before release(); throws UninitializedPropertyAccessException when
     * onRealmReady never assigned realmResults.
     */
    @Override
    public void onStop() {
        RealmResults<RealmKaraokeFavoriteTitleModel> realmResults = this.realmResults;
        if (realmResults != null) {
            realmResults.removeChangeListener(this.resultsListener);
            release();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("realmResults");
        throw null;
    }

    /**
     * Rebuilds from the stored realmResults, not from the argument, so a change to a single
     * favorite re-copies every title and its artist.
     */
    public final RealmChangeListener<RealmResults<RealmKaraokeFavoriteTitleModel>> resultsListener = new RealmChangeListener<RealmResults<RealmKaraokeFavoriteTitleModel>>() {
        @Override
        public void onChange(RealmResults<RealmKaraokeFavoriteTitleModel> obj) {
            HpKaraokeFavoriteTitles hpKaraokeFavoriteTitles = HpKaraokeFavoriteTitles.this;
            RealmResults<RealmKaraokeFavoriteTitleModel> realmResults = hpKaraokeFavoriteTitles.realmResults;
            if (realmResults != null) {
                hpKaraokeFavoriteTitles.setItems(hpKaraokeFavoriteTitles.convertResults(realmResults), true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("realmResults");
                throw null;
            }
        }
    };

    /**
     * Assigned once in onRealmReady, then read by the listener and by onStop.
     */
    public RealmResults<RealmKaraokeFavoriteTitleModel> realmResults;

    @Override
    public List<KaraokeTitleModel> loadFromRealm(Realm realm) {
        // A null realm fails with IllegalStateException; otherwise every favorite is read without
        // a filter and converted once, with no listener attached.
        if (realm != null) {
            Realm queryRealm = new RealmQueries(realm).realm;
            queryRealm.checkIfValid();
            RealmResults results = new RealmQuery<>(queryRealm, RealmKaraokeFavoriteTitleModel.class).findAll();
            Intrinsics.checkNotNullExpressionValue(results, "RealmQueries.with(uiThre\u2026lm).karaokeFavoriteTitles");
            return convertResults(results);
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm != null) {
            Realm queryRealm = new RealmQueries(realm).realm;
            queryRealm.checkIfValid();
            RealmResults results = new RealmQuery<>(queryRealm, RealmKaraokeFavoriteTitleModel.class).findAll();
            Intrinsics.checkNotNullExpressionValue(results, "RealmQueries.with(featur\u2026lm).karaokeFavoriteTitles");
            // Assigned before addChangeListener, because the listener reads realmResults and would
            // throw if it ran while the field was unset.
            this.realmResults = results;
            results.addChangeListener(this.resultsListener);
            return;
        }
        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }

    /**
     * This list is built without a FeatureHost and passes null to the superclass.
     */
    public HpKaraokeFavoriteTitles(FeatureDispatcher featureDispatcher) {
        super(featureDispatcher, null);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        // Runs after the resultsListener field initializer, so the listener already exists when
        // initialize() is entered.
        initialize();
    }
}
