/*
 * Keeps an observable, sorted list of suggested users built from the RealmSuggestion rows that
 * onRealmReady queries. The query drops rows whose linked user name is "[deleted user]" and sorts
 * them by the linked relevance score, descending. Each change to those results, and each diff
 * result delivered to this list, reruns rebuildList, which maps rows to SuggestedUserModel, sorts
 * them with userComparator and publishes them through setItems. captureStableOrder and
 * resetStableOrder fill and clear the shared scores map, which rebuildList extends while
 * orderFrozen is set.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmChangeListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestion;
import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import unnamed.ObservableList;
import unnamed.CollectionExtensions;
import unnamed.GeneralUtils;
import unnamed.QueryField;
import unnamed.RealmRelationship;
import unnamed.RealmUserRelevanceFields;
import unnamed.FeatureHost;
import unnamed.PublicUserFields;
import io.realm.Realm;
import io.realm.RealmResults;
import unnamed.SortOrder;
import unnamed.SuggestedUserScoreComparator;
import unnamed.Utils;

public class HpOnboardingSuggestions extends ObservableList<SuggestedUserModel> implements ObservableList.DiffResultListener {
    /**
     * Assigned only in onRealmReady; rebuildList and onStop use it without a null check, so
     * onRealmReady must run before either of them.
     */
    public RealmResults<RealmSuggestion> results;

    /**
     * Relevance scores by user id, recorded for users seen while preserveScores is set.
     */
    public Map<String, Double> scores = new HashMap<>();

    /**
     * The listener is attached to the results field, so the emitted collection is that same live
     * query, and the whole list is rebuilt from it on every change.
     */
    public final RealmChangeListener<RealmResults<RealmSuggestion>> changeListener = results -> rebuildList();

    public final Comparator<SuggestedUserModel> userComparator = new SuggestedUserScoreComparator(this);

    public HpOnboardingSuggestions(@NonNull final FeatureDispatcher featureDispatcher, final FeatureHost component) {
        super(featureDispatcher, component);
        initialize();
    }

    public final void rebuildList() {
        final ArrayList<SuggestedUserModel> users = new ArrayList<>();

        // While the results are not loaded, users stays empty and the setItems call below
        // publishes an empty list.
        if (results.isLoaded()) {
            final OsResults.a iterator = results.new a();
            while (iterator.hasNext()) {
                final RealmSuggestion suggestion = (RealmSuggestion) iterator.next();
                final RealmPublicUser realmUser = suggestion.getPublicUser();
                // Rows with no linked public user get no model at all.
                if (realmUser == null) {
                    continue;
                }

                final PublicUserModel publicUser = getHost().modelFactory.buildUserModel(realmUser);
                users.add(new SuggestedUserModel(publicUser, null));
            }

            if (orderFrozen) {
                // Record scores only for users that have none yet
                final Map<String, Double> currentScores = new HashMap<>(scores);

                for (SuggestedUserModel user: users) {
                    if (currentScores.get(user.id) == null) {
                        scores.put(user.id, user.publicUser.relevanceScore);
                    }
                }
            }

            Collections.sort(users, userComparator);

            int i = 0;
            for (final SuggestedUserModel user : users) {
                // hashCodeValue becomes the sorted position: 0 for the first user, 1 for the
                // second, and so on.
                user.hashCodeValue = i++;
            }
        }

        setItems(users, true);
    }

    @Override
    public void onDiffResult(@NotNull DiffUtil.DiffResult result) {
        // The diff result itself is not inspected; any delivery triggers a full rebuild from
        // results.
        rebuildList();
    }

    @Override
    public void onStop() {
        release();
        // The listener is removed after release, and results must already be set.
        results.removeChangeListener(changeListener);
    }

    @Override
    public void onRealmReady(@Nullable Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        final Realm featureRealm = realm;

        final RealmQuery query = GeneralUtils.newRealmQuery(featureRealm, featureRealm, RealmSuggestion.class);

        // Leave out suggestions whose public user was deleted
        final RealmRelationship<RealmSuggestion, RealmPublicUser> publicUserLink = new RealmRelationship<>(RealmSuggestion.class, "realmPublicUser");
        // The field path is the relationship name joined with the user name field, so the
        // comparison runs on the linked user's name and not on the suggestion.
        new QueryField<>(RealmSuggestion.class, CollectionExtensions.concat(publicUserLink, PublicUserFields.userNameField)).notEqualTo(query, "[deleted user]");

        // Sort by the public user's relevance score, highest first
        final String path = CollectionExtensions.concat(PublicUserFields.userRelevanceField, RealmUserRelevanceFields.scoreField);
        new QueryField<>(publicUserLink.getModelClass(), publicUserLink.getName() + "." + path).sort(query, SortOrder.DESCENDING);

        results = query.findAll();

        // The listener is attached before the first rebuild so that later changes are picked up,
        // and the direct call fills the list now instead of waiting for a change.
        results.addChangeListener(changeListener);
        rebuildList();
    }

    @Override
    public void resetStableOrder() {
        // With scores emptied, the next rebuild while orderFrozen is set records a fresh score for
        // every user.
        scores.clear();
        rebuildList();
    }

    @Override
    public void captureStableOrder() {
        scores.clear();

        // Replaces every earlier entry with the score of each item currently in the list; users
        // who appear later get a score only through rebuildList while orderFrozen is set.
        for (SuggestedUserModel user: this) {
            scores.put(user.id, user.publicUser.relevanceScore);
        }
    }
}
