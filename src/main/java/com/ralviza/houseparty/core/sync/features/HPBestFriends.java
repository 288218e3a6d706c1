/*
 * Shows the best friends list of the matched relationship record, reusing the query, listening and
 * model building of HPBaseRelationshipUsersList.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import java.util.List;

import unnamed.FeatureHost;

public class HPBestFriends extends HPBaseRelationshipUsersList {
  public HPBestFriends(final FeatureDispatcher dispatcher, final FeatureHost host, final String relationshipType) {
    super(dispatcher, host, relationshipType);
  }

  @Override
  public List<RealmPublicUser> getPublicUsers(final RealmRelationshipInfo relationshipInfo) {
    // If this returns null, the base class publishes an empty list.
    return relationshipInfo.getBestFriends();
  }
}
