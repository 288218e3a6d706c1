/*
 * Lists the current user's friends as PublicUserModel items, filtered in memory by the text in
 * searchState. onRealmReady runs the Realm friends query, stores it in friendsResults, and
 * attaches resultsListener to the results and searchListener to searchState. It then calls
 * refreshResults, which must not run before friendsResults is set. Each refresh rebuilds every
 * model through the host's modelFactory and publishes the filtered list. onStop detaches both
 * listeners and releases the list.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CaseSensitivity;
import unnamed.ContactSearchViewModel;
import unnamed.FeatureHost;
import unnamed.SearchQuery;
import unnamed.FriendsSyncCallback;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import unnamed.RealmRelationshipFields;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;

public class HPFriends extends ObservableList<PublicUserModel> {
  public final String currentUserId;

  public RealmResults<RealmPublicUser> friendsResults;

  public ContactSearchViewModel searchState;

  /**
   * Ignores the query it receives; refreshResults re-reads searchState.query instead.
   */
  public final Observable.Observer2<SearchQuery> searchListener = query -> refreshResults();

  public final RealmChangeListener resultsListener = new FriendsSyncCallback(this);

  public HPFriends(FeatureDispatcher dispatcher, FeatureHost host, String mCurrentUserId) {
    super(dispatcher, host);
    this.currentUserId = mCurrentUserId;
    this.searchState = new ContactSearchViewModel(dispatcher);

    this.initialize();
  }

  public final void refreshResults() {
    ArrayList<PublicUserModel> newModels = new ArrayList<>();
    // Unloaded results publish an empty list rather than keeping the previous items.
    if (this.friendsResults.isLoaded()) {
      Iterator<RealmPublicUser> iterator = this.friendsResults.iterator();
      while (iterator.hasNext()) {
        RealmPublicUser friend = iterator.next();
        PublicUserModel newModel = this.getHost().modelFactory.buildUserModel(friend);
        // Matches on full name only, case-insensitively, using default-locale toLowerCase.
        // Example: query "ann" keeps "Joanna Smith", because "joanna smith" contains "ann"; an
        // empty query keeps every friend, since any string contains "".
        if (newModel.fullName.toLowerCase().contains(this.searchState.query.toLowerCase())) {
          newModels.add(newModel);
        }
      }
    }

    this.setItems(newModels, true);
  }

  @Override
  public void onStop() {
    this.searchState.removeObserver(this.searchListener);

    this.release();

    // The null check lets onStop run without an exception when onRealmReady never assigned the
    // results.
    if (this.friendsResults != null) {
      this.friendsResults.removeChangeListener(this.resultsListener);
    }
  }

  @Override
  public void onRealmReady(Realm realm) {
    if (realm == null) {
      throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
    Realm boundRealm = ModelBinder.builderFor(realm).realm;
    String userId = this.currentUserId;

    RealmQuery<RealmPublicUser> query =
        GeneralUtils.newRealmQuery(boundRealm, boundRealm, RealmPublicUser.class);
    GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS,
        PublicUserFields.relationshipInfoField.linkToFloatField(RealmRelationshipFields.statusValueField),
        query);

    // Excludes the current user's own record from the friends results.
    PublicUserFields.idField.notEqualTo(query, userId);

    // Disallow searches for users who are "[deleted user]"
    PublicUserFields.userNameField.notEqualTo(query, "[deleted user]");

    // Search criteria.
    String criteria = "";
    // The OR group is wrapped so it ANDs with the earlier conditions. The criteria string is fixed
    // to empty, and name filtering happens in refreshResults instead.
    query.beginGroup();
    PublicUserFields.userNameField.containsValue(query, criteria, CaseSensitivity.INSENSITIVE);
    query.realm.checkIfValid();
    query.or();
    PublicUserFields.fullNameField.containsValue(query, criteria, CaseSensitivity.INSENSITIVE);
    query.endGroup();

    // Realm orders friends by username ascending, and refreshResults keeps that order.
    PublicUserFields.userNameField.applySort(query, SortOrder.ASCENDING);

    RealmResults<RealmPublicUser> results = query.findAll();

    this.friendsResults = results;
    results.addChangeListener(this.resultsListener);

    // Registered only after friendsResults is set, because the listener calls refreshResults,
    // which reads it.
    this.searchState.addObserver(this.searchListener, true);
    this.refreshResults();
  }
}
