/*
 * Publishes a list of user models taken from one RealmRelationshipInfo record, found by matching
 * its user id field against relationshipType. onRealmReady runs the query, attaches infoListener
 * and fills the list at once, and each later change rebuilds the models from infoResults.
 * Subclasses choose which user list of the record to show through getPublicUsers. loadFromRealm
 * runs the same query once without a listener.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import io.realm.RealmResults;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.ObservableList;
import unnamed.RealmRelationshipFields;
import io.realm.RealmChangeListener;

/**
 * Base class for lists of users as modeled by RealmRelationshipInfo. Derived types specialize
 * which list of users of the RealmRelationshipInfo should be used.
 */
public abstract class HPBaseRelationshipUsersList extends ObservableList<PublicUserModel> {
  /**
   * Compared against the record's user id field in queryResults.
   */
  public final String relationshipType;

  /**
   * Assigned before initialize() so the field is already set by the time init runs.
   */
  public HPBaseRelationshipUsersList(final FeatureDispatcher dispatcher, final FeatureHost host, final String relationshipType) {
    super(dispatcher, host);

    this.relationshipType = relationshipType;

    initialize();
  }

  /**
   * May return null, which buildUserModels turns into an empty list.
   */
  public abstract List<RealmPublicUser> getPublicUsers(RealmRelationshipInfo relationshipInfo);

  public final RealmChangeListener<RealmResults<RealmRelationshipInfo>> infoListener = new RealmChangeListener<RealmResults<RealmRelationshipInfo>>() {
    @Override
    public void onChange(final RealmResults<RealmRelationshipInfo> results) {
      // Reads the infoResults field, not the results argument.
      setItems(buildUserModels(infoResults), true);
    }
  };

  public RealmResults<RealmRelationshipInfo> infoResults;

  public final List<PublicUserModel> buildUserModels(final RealmResults<RealmRelationshipInfo> results) {
    if (results.isLoaded()) {
      // Only the first match is used; first(null) returns null instead of throwing when nothing
      // matches, so an empty query gives an empty list.
      final RealmRelationshipInfo info = results.first(null);
      if (info != null) {
        final List<RealmPublicUser> publicUsers = getPublicUsers(info);
        if (publicUsers != null) {
          final List<PublicUserModel> userModels = new ArrayList<>(publicUsers.size());
          for (final RealmPublicUser user : publicUsers) {
            userModels.add(getHost().modelFactory.buildUserModel(user));
          }
          return userModels;
        }
      }
    }
    // Reached when the results are not loaded, no record matches, or the subclass returns null.
    return Collections.emptyList();
  }

  public final RealmResults<RealmRelationshipInfo> queryResults(final Realm realm) {
    if (realm == null) {
      throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
    final String userId = relationshipType;
    final Realm scopedRealm = realm;
    final RealmQuery<RealmRelationshipInfo> query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmRelationshipInfo.class);
    RealmRelationshipFields.userIdField.equalTo(query, userId);
    return query.findAll();
  }

  @Override
  public void onStop() {
    release();
    infoResults.removeChangeListener(infoListener);
  }

  @Override
  public void onRealmReady(final Realm realm) {
    // Kept in a field so onStop can detach the listener from these same results.
    infoResults = queryResults(realm);
    infoResults.addChangeListener(infoListener);

    // Fill the list right away from the current results
    setItems(buildUserModels(infoResults), true);
  }

  @Override
  public List<PublicUserModel> loadFromRealm(final Realm realm) {
    // Runs a fresh query on each call and observes nothing, so the returned list is a snapshot.
    return buildUserModels(queryResults(realm));
  }
}
