/*
 * Suggests users met in parties who have no friend relationship yet. The party query is sorted by
 * lastTogether, newest first, and each change to it rebuilds the list through refreshSuggestions.
 * Each user appears once, dated by the creation time of the first party they were found in.
 * suggestedUserIds records who was suggested and is read by HPSuggestedUsers to avoid duplicates.
 * When the order is frozen, userDates, filled by captureStableOrder, keeps users from the captured
 * snapshot on the list while they are friends or have a pending request.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmList;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmParty;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.ObservableList;
import unnamed.DateField;
import unnamed.PublicUserFields;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;
import unnamed.SuggestedPartyUserComparator;
import unnamed.SuggestedPartyUsersCallback;

public class HPSuggestedPartyUsers extends ObservableList<SuggestedUserModel> {
    public static final String TAG = HPSuggestedPartyUsers.class.getSimpleName();
    /**
     * Decides the final order after every rebuild, whatever order the users were added in.
     */
    public final Comparator<SuggestedUserModel> comparator = SuggestedPartyUserComparator.DEFAULT;
    public RealmChangeListener<RealmResults<RealmParty>> partiesListener = new SuggestedPartyUsersCallback(this);
    public RealmResults<RealmParty> partyResults;
    /**
     * Rebuilt on every refresh; it deduplicates users who appear in several parties and tells
     * HPSuggestedUsers which ids this list already covers.
     */
    public Set<String> suggestedUserIds = new HashSet<>();
    /**
     * Maps user id to suggestion date for the captured snapshot; while the order is frozen,
     * newcomers are added to it during refresh.
     */
    public Map<String, Date> userDates = new HashMap<>();

    public HPSuggestedPartyUsers(FeatureDispatcher featureDispatcher, FeatureHost featureHost) {
        super(featureDispatcher, featureHost);
        initialize();
    }

    /**
     * The realm parameter is needed only when the order is frozen, for looking up snapshot users
     * who dropped out.
     */
    public final void refreshSuggestions(Realm realm) {
        ArrayList<SuggestedUserModel> arrayList = new ArrayList<>();
        // Cleared first so the set reflects only the parties in this pass.
        this.suggestedUserIds.clear();
        RealmResults<RealmParty> parties = this.partyResults;
        OsResults.a iterator = parties.new a();
        while (iterator.hasNext()) {
            RealmParty realmParty = (RealmParty) iterator.next();
            for (RealmPublicUser realmPublicUser : (RealmList<RealmPublicUser>) realmParty.getPublicUsers()) {
                // Qualifies users with no relationship info or with NO_RELATIONSHIP status.
                // Because parties arrive newest first, a user in parties A (latest) and B is dated
                // by A's createdAt, and B is skipped through the id set.
                if ((realmPublicUser.getRelationshipInfo() == null || realmPublicUser.getRelationshipInfo().getFriendStatus() == RelationshipStatus2.NO_RELATIONSHIP.getValue()) && !this.suggestedUserIds.contains(realmPublicUser.getId())) {
                    arrayList.add(new SuggestedUserModel(getHost().modelFactory, realmPublicUser, realmParty.getCreatedAt()));
                    this.suggestedUserIds.add(realmPublicUser.getId());
                }
            }
        }
        if (orderFrozen) {
            // Users from the frozen snapshot that dropped out stay listed while they are friends or pending
            HashMap<String, Date> hashMap = new HashMap<>(this.userDates);
            for (SuggestedUserModel suggestedUserModel : arrayList) {
                // remove returns null for ids not in the snapshot, which marks newcomers to
                // record. What stays in the copied map afterward are snapshot users missing from
                // this pass.
                if (hashMap.remove(suggestedUserModel.id) == null) {
                    this.userDates.put(suggestedUserModel.id, suggestedUserModel.date);
                }
            }
            for (String userId : hashMap.keySet()) {
                // Throws if the order is frozen, snapshot users dropped out, and no realm was
                // passed.
                if (realm == null) {
                    throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                }
                Realm queryRealm = realm;
                RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmPublicUser.class);
                PublicUserFields.idField.equalTo(query, userId);
                RealmPublicUser realmPublicUser = (RealmPublicUser) query.findFirst();
                // Users no longer stored in the realm are not restored.
                if (realmPublicUser == null) {
                    continue;
                }
                PublicUserModel publicUserModel = getHost().modelFactory.buildUserModel(realmPublicUser);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("user:");
                stringBuilder.append(publicUserModel.username);
                stringBuilder.append(", status:");
                stringBuilder.append(publicUserModel.relationship);
                stringBuilder.toString();
                RelationshipStatus2 relationship = publicUserModel.relationship;
                if (relationship != RelationshipStatus2.IS_FRIENDS && relationship != RelationshipStatus2.ATTEMPTING) {
                    continue;
                }
                // Restored with their snapshot date; the insert position does not matter because
                // the sort below reorders everything.
                arrayList.add(0, new SuggestedUserModel(publicUserModel, hashMap.get(publicUserModel.id)));
            }
        }
        Collections.sort(arrayList, this.comparator);
        setItems(arrayList, true);
    }

    @Override
    public void onStop() {
        clearItems();
        // Removes every change listener on the party results, including partiesListener.
        this.partyResults.removeAllChangeListeners();
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmParty.class);
        new DateField(RealmParty.class, "lastTogether").sort(query, SortOrder.DESCENDING);
        this.partyResults = query.findAll();
        this.partyResults.addChangeListener(this.partiesListener);
        // Builds the first list right away, passing the realm so frozen-order lookups can run.
        refreshSuggestions(realm);
    }

    @Override
    public void resetStableOrder() {
        // Dropping the snapshot means a frozen rebuild restores no departed users; newcomers are
        // recorded again as they are found.
        this.userDates.clear();
        refreshSuggestions(this.realm);
    }

    @Override
    public void captureStableOrder() {
        // Snapshots the id and date of every user currently listed, replacing any earlier
        // snapshot.
        this.userDates.clear();
        Iterator<SuggestedUserModel> it = iterator();
        while (true) {
            ObservableList.PlayerMapIterator playerMapIterator = (ObservableList.PlayerMapIterator) it;
            if (playerMapIterator.hasNext()) {
                SuggestedUserModel suggestedUserModel = (SuggestedUserModel) playerMapIterator.next();
                this.userDates.put(suggestedUserModel.id, suggestedUserModel.date);
            } else {
                return;
            }
        }
    }
}
