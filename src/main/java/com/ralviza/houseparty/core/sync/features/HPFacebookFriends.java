/*
 * Publishes suggested users whose reason is 6 as PublicUserModel items, keeping only those
 * friendFilter accepts and sorting them with friendComparator. onRealmReady runs the Realm query
 * and stores it in suggestedUsers. It then attaches suggestedUsersListener to those results and
 * searchListener to friendFilter, and calls refresh; refresh needs suggestedUsers to be set first.
 * friendScores holds a relevance score per user id: captureStableOrder snapshots it,
 * resetStableOrder clears it, and refresh keeps its keys in step with the filtered list. onStop
 * releases the list and detaches both listeners.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmChangeListener;

import io.realm.RealmResults;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.ContactSearchViewModel;
import unnamed.FriendScoreComparator;
import unnamed.FacebookFriendsCallback;
import unnamed.FriendsRefreshCallback;
import unnamed.GeneralUtils;
import unnamed.ModelBinder;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.QueryField;

public class HPFacebookFriends extends ObservableList<PublicUserModel> {
  public final ContactSearchViewModel friendFilter;

  public final String currentUserId;

  /**
   * Null until onRealmReady assigns the live query results; refresh and onStop both dereference
   * it.
   */
  public RealmResults<RealmSuggestedUser> suggestedUsers;

  /**
   * Keyed by user id. Once an id is stored, refresh never overwrites its score; only ids not yet
   * present get their current relevanceScore.
   */
  public Map<String, Double> friendScores;

  public final RealmChangeListener suggestedUsersListener = new FacebookFriendsCallback(this);

  public final Observable.Observer2 searchListener = new FriendsRefreshCallback(this);

  public final Comparator<PublicUserModel> friendComparator = new FriendScoreComparator(this);

  public HPFacebookFriends(FeatureDispatcher dispatcher, String currentUserId) {
    super(dispatcher, null);
    this.friendScores = new HashMap<>();
    this.currentUserId = currentUserId;
    this.friendFilter = new ContactSearchViewModel(dispatcher);

    initialize();
  }

  public final void refresh() {
    // Items are rebuilt from scratch on each call, and ids collects only the users that pass the
    // filter.
    ArrayList<PublicUserModel> items = new ArrayList<>();
    Set<String> ids = new HashSet<>();

    OsResults.a iterator = this.suggestedUsers.new a();
    while (iterator.hasNext()) {
      RealmSuggestedUser u = (RealmSuggestedUser) iterator.next();
      PublicUserModel.Builder builder = new PublicUserModel.Builder();
      builder.currentUserId = this.currentUserId;
      PublicUserModel.fillFromRealm(u.getPublicUser(), this.currentUserId, builder);
      // relevanceScore is taken from the suggestion row, not from the linked public user.
      builder.relevanceScore = u.getScore();
      PublicUserModel user = builder.build();
      if (this.friendFilter.matchesUser(user)) {
        items.add(user);
        ids.add(user.id);
      }
    }

    // Example: friendScores {a:0.9, b:0.5} with filtered ids {b, c} becomes {b:0.5, c:c's score}.
    // a is dropped, b keeps its stored score and c is added.
    if (this.isLoaded) {
      // Remove users no longer in the list.
      Map<String, Double> past = new HashMap<>(this.friendScores);
      Set<String> pastKeys = past.keySet();
      for (String id : pastKeys) {
        if (!ids.contains(id)) {
          this.friendScores.remove(id);
        }
      }

      // Add users, if needed.
      for (PublicUserModel model : items) {
        if (!this.friendScores.containsKey(model.id)) {
          this.friendScores.put(model.id, model.relevanceScore);
        }
      }
    }

    // Sort the user list.
    Collections.sort(items, this.friendComparator);

    this.setItems(items, true);
  }

  @Override
  public void onStop() {
    this.release();

    this.suggestedUsers.removeChangeListener(this.suggestedUsersListener);
    this.friendFilter.removeObserver(this.searchListener);
  }

  @Override
  public void onRealmReady(Realm realm) {
    if (realm == null) {
      throw new IllegalStateException("Attempting realm query with uninitialized realm.");
    }
    Realm boundRealm = ModelBinder.builderFor(realm).realm;

    RealmQuery<RealmSuggestedUser> queryOne =
        GeneralUtils.newRealmQuery(boundRealm, boundRealm, RealmSuggestedUser.class);
    // Keeps the suggestions of reason 6.
    new QueryField<>(RealmSuggestedUser.class, "reason").equalTo(queryOne, 6);

    RealmResults<RealmSuggestedUser> resultsOne = queryOne.findAll();

    this.suggestedUsers = resultsOne;
    resultsOne.addChangeListener(this.suggestedUsersListener);

    this.friendFilter.addObserver(this.searchListener, true);

    refresh();
  }

  @Override
  public void resetStableOrder() {
    // With the map empty, the following refresh stores every current user's fresh relevanceScore
    // whenever isLoaded is set.
    this.friendScores.clear();
    this.refresh();
  }

  @Override
  public void captureStableOrder() {
    this.friendScores.clear();
    // Iterates this list's own published items, so the snapshot matches what the list currently
    // holds.
    for (PublicUserModel model : this) {
      this.friendScores.put(model.id, model.relevanceScore);
    }
  }
}
