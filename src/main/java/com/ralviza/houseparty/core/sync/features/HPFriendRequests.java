/*
 * Builds FriendRequest items from users whose relationship status with the current user is
 * THEY_REQUESTED, and keeps departed requests listed once the user has become a friend.
 * onRealmReady runs two live Realm queries, one for incoming requests and one for friends, and
 * registers the same changeListener on both. It then calls rebuild, and later changes to either
 * result set trigger a rebuild while incomingRequests is loaded. rebuild reconciles requestDates
 * with the current requests, looks up departed requests by id, sorts with requestComparator and
 * publishes. requestedIds is rewritten under the object's lock on every loaded rebuild.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmChangeListener;

import io.realm.RealmResults;

import io.realm.Realm;

import androidx.annotation.GuardedBy;
import androidx.collection.ArraySet;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.CaseSensitivity;
import unnamed.FeatureHost;
import unnamed.FriendRequest;
import unnamed.FriendRequestComparator;
import unnamed.CollectionExtensions;
import unnamed.DateField;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import unnamed.RealmRelationshipFields;
import unnamed.RelationshipStatus2;
import unnamed.SortOrder;

public class HPFriendRequests extends ObservableList<FriendRequest> {
  public final String currentUserId;

  public RealmResults<RealmPublicUser> incomingRequests;

  public RealmResults<RealmPublicUser> friendSearchResults;

  /**
   * Maps user id to a date. rebuild dates new requests with the user's updatedAt, while
   * captureStableOrder stores each request's requestDate.
   */
  public Map<String, Date> requestDates;

  /**
   * Read and written only inside synchronized (this). It holds the ids of incoming requests only,
   * not the accepted ones that rebuild keeps.
   */
  @GuardedBy(value = "this")
  public Set<String> requestedIds = new HashSet<>();

  public final RealmChangeListener changeListener = new RealmChangeListener() {
    @Override
    public void onChange(Object o) {
      // Passes the realm field inherited from ObservableList, so a rebuild uses whatever realm
      // that field holds when the change arrives.
      if (incomingRequests.isLoaded()) {
        rebuild(realm);
      }
    }
  };

  public final Comparator<FriendRequest> requestComparator = new FriendRequestComparator(this);

  public HPFriendRequests(FeatureDispatcher dispatcher, FeatureHost host, String currentUserId) {
    super(dispatcher, host);
    this.requestDates = new HashMap<>();
    this.currentUserId = currentUserId;

    initialize();
  }

  public final void rebuild(Realm realm) {
    ArrayList<FriendRequest> items = new ArrayList<>();
    Set<String> ids = new ArraySet<>();

    // When the results are not loaded, items stays empty and that empty list is still published
    // below.
    if (incomingRequests.isLoaded()) {
      OsResults.a iterator = incomingRequests.new a();
      while (iterator.hasNext()) {
        RealmPublicUser ru = (RealmPublicUser) iterator.next();
        FriendRequest request = new FriendRequest(getHost().modelFactory, ru, this.currentUserId);
        items.add(request);
        ids.add(request.user.id);
      }

      if (this.isLoaded) {
        // Working copy: each current request is removed from it, so afterwards it holds only ids
        // that have left the incoming results.
        HashMap<String, Date> pastRequests = new HashMap<>(this.requestDates);

        // Add/remove entries.
        for (FriendRequest request : items) {
          // Example: requestDates {a, b} with current requests {b, c}. b is found and keeps its
          // date, c is new and gets its updatedAt, and a is left in pastRequests for the lookup
          // below.
          Date existing = pastRequests.remove(request.user.id);
          if (existing == null) {
            this.requestDates.put(request.user.id, request.user.updatedAt);
          }
        }

        for (String pastRequestId : pastRequests.keySet()) {
          // The check sits inside the loop, so it can only throw when some past request has left
          // the results.
          if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
          }
          Realm boundRealm = ModelBinder.builderFor(realm).realm;
          RealmQuery query = GeneralUtils.newRealmQuery(boundRealm, boundRealm, RealmPublicUser.class);
          PublicUserFields.idField.equalTo(query, pastRequestId);
          RealmPublicUser user = (RealmPublicUser) query.findFirst();
          // A user no longer found in Realm is skipped, and its requestDates entry is kept.
          if (user == null) {
            continue;
          }

          FriendRequest request = new FriendRequest(getHost().modelFactory, user, this.currentUserId);
          if (request.user.isFriend()) {
            // Friend request was accepted so it should be kept.
            items.add(0, request);
          } else {
            // A departed request whose user is not now a friend loses its date, so it is dated
            // afresh if it comes back.
            requestDates.remove(pastRequestId);
          }
        }

        // Accepted requests were inserted at index 0, but the sort decides their final place. When
        // isLoaded is false, no sort runs and items keep the query order: relationship updatedAt
        // descending, then id.
        Collections.sort(items, this.requestComparator);
      }

      // Requests need to be kept track of.
      synchronized (this) {
        // Cleared and refilled in one locked block, so readers that also lock on this never see a
        // half-built set.
        this.requestedIds.clear();
        this.requestedIds.addAll(ids);
      }
    }

    this.setItems(items, true);
  }

  @Override
  public void onStop() {
    this.release();
    this.incomingRequests.removeChangeListener(this.changeListener);
    this.friendSearchResults.removeChangeListener(this.changeListener);
  }

  @Override
  public void onRealmReady(Realm realm) {
    if (realm == null) {
      throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
    Realm boundRealm = ModelBinder.builderFor(realm).realm;

    RealmQuery<RealmPublicUser> queryOne =
        GeneralUtils.newRealmQuery(boundRealm, boundRealm, RealmPublicUser.class);
    // Matches users whose linked relationship record has a status equal to THEY_REQUESTED.
    GeneralUtils.applyQueryValue(RelationshipStatus2.THEY_REQUESTED,
        PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField),
        queryOne);

    // Rows whose username is the literal "[deleted user]" are excluded.
    PublicUserFields.userNameField.notEqualTo(queryOne, "[deleted user]");

    // Most recent relationship update first, with id ascending as the tie-breaker so equal dates
    // keep a fixed order.
    new DateField(RealmPublicUser.class, CollectionExtensions.concat(PublicUserFields.relationshipInfoField, RealmRelationshipFields.updatedAtField))
        .sortByField(queryOne, SortOrder.DESCENDING, PublicUserFields.ID_COLUMN, SortOrder.ASCENDING);

    RealmResults<RealmPublicUser> resultsOne = queryOne.findAll();

    this.incomingRequests = resultsOne;
    resultsOne.addChangeListener(this.changeListener);

    // Friends.
    String userId = this.currentUserId;
    Realm boundRealmTwo = ModelBinder.builderFor(realm).realm;
    RealmQuery<RealmPublicUser> queryTwo =
        GeneralUtils.newRealmQuery(boundRealmTwo, boundRealmTwo, RealmPublicUser.class);
    // Friends of the current user, excluding the user's own record and deleted users.
    GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS,
        PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField),
        queryTwo);

    PublicUserFields.idField.notEqualTo(queryTwo, userId);

    PublicUserFields.userNameField.notEqualTo(queryTwo, "[deleted user]");

    // Search criteria.
    String criteria = "";
    // The group wraps the OR so it combines with the earlier conditions as (username contains
    // criteria OR full name contains criteria). criteria is fixed to the empty string here.
    queryTwo.beginGroup();
    PublicUserFields.userNameField.containsValue(queryTwo, criteria, CaseSensitivity.INSENSITIVE);
    queryTwo.realm.checkIfValid();
    queryTwo.or();
    PublicUserFields.fullNameField.containsValue(queryTwo, criteria, CaseSensitivity.INSENSITIVE);
    queryTwo.endGroup();

    PublicUserFields.userNameField.applySort(queryTwo, SortOrder.ASCENDING);

    RealmResults<RealmPublicUser> resultsTwo = queryTwo.findAll();

    this.friendSearchResults = resultsTwo;
    // Shares changeListener with incomingRequests, and that listener still checks incomingRequests
    // before rebuilding.
    resultsTwo.addChangeListener(this.changeListener);

    rebuild(realm);
  }

  @Override
  public void resetStableOrder() {
    // With the map empty, the following rebuild dates every current request afresh from updatedAt
    // whenever isLoaded is set.
    this.requestDates.clear();
    this.rebuild(this.realm);
  }

  @Override
  public void captureStableOrder() {
    this.requestDates.clear();

    for (FriendRequest request : this) {
      // Snapshots each published request's own requestDate, replacing any updatedAt values stored
      // by rebuild.
      this.requestDates.put(request.user.id, request.requestDate);
    }
  }

}
