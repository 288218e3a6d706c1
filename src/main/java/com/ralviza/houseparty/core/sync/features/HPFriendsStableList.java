/*
 * Mirrors the items of an HPFriends list, sorted with userComparator, and records in stableUsers
 * the model first seen for each friend id. onRealmReady subscribes friendsListener to friends and
 * rebuilds; onStop releases the list and unsubscribes. createRefreshRunnable and getRefreshDelay
 * supply a refresh task and a delay value of 60 to the inherited list logic.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import unnamed.FeatureHost;
import unnamed.FriendsListRefresher;
import unnamed.ObservableList;
import unnamed.RecencyComparator;
import unnamed.StableUsersListener;

public class HPFriendsStableList extends ObservableList<PublicUserModel> {
  /**
   * Maps id to model. Once an id is present, rebuild never replaces its model, and ids of friends
   * who left stay until the map is cleared.
   */
  public HashMap<String, PublicUserModel> stableUsers = new HashMap<>();

  public final HPFriends friends;

  public final ObservableList.DiffResultListener friendsListener = new StableUsersListener(this);

  public final Comparator<PublicUserModel> userComparator = new RecencyComparator(this);

  public HPFriendsStableList(FeatureDispatcher dispatcher, FeatureHost host, HPFriends friends) {
    super(dispatcher, host);
    this.friends = friends;

    this.initialize();
  }

  public final void rebuild(Realm realm) {
    ArrayList<PublicUserModel> newData = new ArrayList<>();
    for (PublicUserModel u : this.friends) {
      newData.add(u);
    }

    if (this.isLoaded) {
      // Removals only mark ids in the copy, never in stableUsers, and only ids missing from the
      // copy are added. Example: stableUsers {a, b} with friends {b, c} becomes {a, b, c}, with b
      // keeping its original model.
      HashMap old = new HashMap<>(this.stableUsers);
      for (PublicUserModel model : this.friends) {
        PublicUserModel oldM = (PublicUserModel) old.remove(model.id);
        if (oldM == null) {
          this.stableUsers.put(model.id, model);
        }
      }
    }

    // newData holds the current models and is sorted whether or not isLoaded is set.
    Collections.sort(newData, this.userComparator);
    this.setItems(newData, true);
  }

  @Override
  public void onStop() {
    this.release();

    this.friends.removeListener(this.friendsListener);
  }

  @Override
  public Runnable createRefreshRunnable() {
    return new FriendsListRefresher(this);
  }

  @Override
  public void onRealmReady(Realm realm) {
    this.friends.addListener(this.friendsListener, false);
    this.rebuild(realm);
  }

  @Override
  public void resetStableOrder() {
    // With the map empty, the following rebuild stores the current model for every friend whenever
    // isLoaded is set.
    this.stableUsers.clear();
    this.rebuild(this.realm);
  }

  @Override
  public long getRefreshDelay() {
    return 60;
  }

  @Override
  public void captureStableOrder() {
    this.stableUsers.clear();
    for (PublicUserModel model : this) {
      this.stableUsers.put(model.id, model);
    }
  }
}
