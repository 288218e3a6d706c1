/*
 * Combines party-based suggestions from an owned HPSuggestedPartyUsers with users from suggestion
 * records who have no relationship, into one sorted list. rebuildList reruns on each diff from the
 * party list and on each change to the suggestion results or to a second query of users with
 * pending requests. rebuildList reads only the suggestion results; the second query serves only as
 * a rebuild trigger. Frozen ordering works like the party list's, keyed on relevance scores in
 * scores rather than dates. The frozen flag is forwarded so both lists freeze together.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.Realm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestion;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.CollectionExtensions;
import unnamed.DateField;
import unnamed.QueryField;
import unnamed.RealmFilterCriteria;
import unnamed.RealmRelationshipFields;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import unnamed.RealmRelationship;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;
import unnamed.StringFieldFilter;
import unnamed.SuggestedUserComparator;
import unnamed.SuggestedUsersCallback;

public class HPSuggestedUsers extends ObservableList<SuggestedUserModel> implements ObservableList.DiffResultListener {
    /**
     * Built with this instance as its argument.
     */
    public final Comparator<SuggestedUserModel> comparator = new SuggestedUserComparator(this);
    /**
     * Created and owned here: it receives the frozen flag from setOrderFrozen, its diffs drive
     * rebuildList, and it is released in onStop.
     */
    public final HPSuggestedPartyUsers partyUsers;
    /**
     * Maps user id to relevanceScore for the captured snapshot; newcomers are added while frozen,
     * and dropped users that are no longer friends or pending are removed.
     */
    public Map<String, Double> scores = new HashMap<>();
    /**
     * One listener instance is attached to both result sets, so it can be removed from each in
     * onStop.
     */
    public final RealmChangeListener suggestionsListener = new SuggestedUsersCallback(this);
    public RealmResults<RealmSuggestion> suggestionResults;
    /**
     * Users with a pending request; rebuildList never reads it, so changes to it only trigger a
     * rebuild.
     */
    public RealmResults<RealmPublicUser> userResults;

    public HPSuggestedUsers(FeatureDispatcher featureDispatcher, FeatureHost featureHost) {
        super(featureDispatcher, featureHost);
        this.partyUsers = new HPSuggestedPartyUsers(featureDispatcher, featureHost);
        initialize();
    }

    @Override
    public void setOrderFrozen(boolean frozen) {
        super.setOrderFrozen(frozen);
        this.partyUsers.setOrderFrozen(frozen);
    }

    /**
     * Party users come first, then suggestion users not already among them; snapshot users are
     * restored when frozen, and then everything is sorted.
     */
    public final void rebuildList() {
        ArrayList<SuggestedUserModel> arrayList = new ArrayList<>();
        // When the suggestion results are invalid, nothing is added and an empty list is
        // published.
        if (this.suggestionResults.isValid()) {
            Iterator<SuggestedUserModel> it = this.partyUsers.iterator();
            while (true) {
                ObservableList.PlayerMapIterator playerMapIterator = (ObservableList.PlayerMapIterator) it;
                if (!playerMapIterator.hasNext()) {
                    break;
                }
                arrayList.add((SuggestedUserModel) playerMapIterator.next());
            }
            // Ids from the party list's last refresh; suggestion users already listed there are
            // skipped, so no user appears twice.
            Set<String> set = this.partyUsers.suggestedUserIds;
            RealmResults<RealmSuggestion> results = this.suggestionResults;
            OsResults.a iterator = results.new a();
            while (iterator.hasNext()) {
                RealmPublicUser user = ((RealmSuggestion) iterator.next()).getPublicUser();
                if (user != null && !set.contains(user.getId())) {
                    PublicUserModel publicUserModel = getHost().modelFactory.buildUserModel(user);
                    // Suggestion entries carry no date, unlike party entries.
                    arrayList.add(new SuggestedUserModel(publicUserModel, null));
                }
            }
            if (orderFrozen) {
                // Users from the frozen snapshot that dropped out stay listed while they are friends or pending
                HashMap<String, Double> hashMap = new HashMap<>(this.scores);
                for (SuggestedUserModel suggestedUserModel : arrayList) {
                    // A null from remove marks a user who was not in the snapshot, so their
                    // current score is recorded.
                    if (hashMap.remove(suggestedUserModel.id) == null) {
                        this.scores.put(suggestedUserModel.id, suggestedUserModel.publicUser.relevanceScore);
                    }
                }
                for (String str : hashMap.keySet()) {
                    Realm realm = this.realm;
                    if (realm == null) {
                        throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                    }
                    Realm queryRealm = realm;
                    RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
                    PublicUserFields.idField.equalTo(query, str);
                    RealmPublicUser user = (RealmPublicUser) query.findFirst();
                    if (user == null) {
                        continue;
                    }
                    PublicUserModel publicUserModel = getHost().modelFactory.buildUserModel(user);
                    RelationshipStatus2 relationship = publicUserModel.relationship;
                    if (relationship != RelationshipStatus2.IS_FRIENDS && relationship != RelationshipStatus2.ATTEMPTING) {
                        // A snapshot user who is neither a friend nor pending is dropped from
                        // scores, so later rebuilds stop checking for them.
                        this.scores.remove(str);
                        continue;
                    }
                    arrayList.add(0, new SuggestedUserModel(publicUserModel, null));
                }
            }
            Collections.sort(arrayList, this.comparator);
        }
        setItems(arrayList, true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult result) {
        rebuildList();
    }

    @Override
    public void onStop() {
        clearItems();
        // Listeners are detached before the child list is released, so a final diff from it cannot
        // rebuild this list.
        this.partyUsers.removeListener(this);
        this.suggestionResults.removeChangeListener(this.suggestionsListener);
        this.userResults.removeChangeListener(this.suggestionsListener);
        this.partyUsers.release();
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmSuggestion.class);
        RealmRelationship<RealmSuggestion, RealmPublicUser> suggestedUser = new RealmRelationship<>(RealmSuggestion.class, "realmPublicUser");
        StringFieldFilter<RealmPublicUser> usernameField = PublicUserFields.userNameField;
        // Excludes suggestions whose user has the deleted-user placeholder name.
        new QueryField<>(RealmSuggestion.class, CollectionExtensions.concat(suggestedUser, usernameField)).notEqualTo(query, "[deleted user]");
        RealmRelationship<RealmPublicUser, RealmRelationshipInfo> relationshipInfo = PublicUserFields.relationshipInfoField;
        RealmFilterCriteria<RealmRelationshipInfo> statusField = RealmRelationshipFields.statusValueField;
        // Keeps only suggestions whose user has the NO_RELATIONSHIP status value, matching the
        // party list's filter.
        new QueryField<>(RealmSuggestion.class, CollectionExtensions.concat(suggestedUser, relationshipInfo, statusField)).equalTo(query, RelationshipStatus2.NO_RELATIONSHIP.getValue());
        this.suggestionResults = query.findAll();
        this.suggestionResults.addChangeListener(this.suggestionsListener);
        Realm userRealm = realm;
        RealmQuery userQuery = GeneralUtils.newRealmQuery(userRealm, userRealm, RealmPublicUser.class);
        // Second query: users whose status equals ATTEMPTING and who are not deleted, sorted by
        // relationship update time newest first, with ties broken by id ascending.
        RealmFilterCriteria<RealmPublicUser> userStatusField = relationshipInfo.linkToFloatField(statusField);
        GeneralUtils.applyQueryValue(RelationshipStatus2.ATTEMPTING, userStatusField, userQuery);
        usernameField.notEqualTo(userQuery, "[deleted user]");
        new DateField(RealmPublicUser.class, CollectionExtensions.concat(relationshipInfo, RealmRelationshipFields.updatedAtField)).sortByField(userQuery, SortOrder.DESCENDING, PublicUserFields.ID_COLUMN, SortOrder.ASCENDING);
        this.userResults = userQuery.findAll();
        this.userResults.addChangeListener(this.suggestionsListener);
        // Registered after both queries so a diff from the party list cannot reach rebuildList
        // before suggestionResults is set.
        this.partyUsers.addListener(this, false);
        // Builds the first merged list right away.
        rebuildList();
    }

    @Override
    public void resetStableOrder() {
        // Clearing the scores means a frozen rebuild restores no departed users.
        this.scores.clear();
        rebuildList();
    }

    @Override
    public void captureStableOrder() {
        // Snapshots the id and relevanceScore of every user currently listed, replacing any
        // earlier snapshot.
        this.scores.clear();
        Iterator<SuggestedUserModel> it = iterator();
        while (true) {
            ObservableList.PlayerMapIterator playerMapIterator = (ObservableList.PlayerMapIterator) it;
            if (playerMapIterator.hasNext()) {
                SuggestedUserModel suggestedUserModel = (SuggestedUserModel) playerMapIterator.next();
                this.scores.put(suggestedUserModel.id, suggestedUserModel.publicUser.relevanceScore);
            } else {
                return;
            }
        }
    }
}
