/*
 * Holds the results of a username search as an observable list, with username and searchPending as
 * its search state. Each mutating method compares the calling looper with the dispatcher's feature
 * looper. When they differ, the method reposts itself through a FeatureRunnable, so the fields are
 * written only on that thread. setResults stores the list and leaves publishing to a posted
 * FindByUsernameTask, while clearSearch and replaceUser publish directly with setItems.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;

import android.os.Looper;
import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FindByUsernameTask;
import unnamed.FeatureRunnable;
import unnamed.ObservableList;

public class HPFindByUsername extends ObservableList<PublicUserModel> {
  public String username;
  /**
   * Starts as the immutable empty list, which is why replaceUser copies the list before editing
   * it.
   */
  public List<PublicUserModel> results = Collections.emptyList();
  public boolean searchPending;

  public HPFindByUsername(FeatureDispatcher dispatcher) {
    super(dispatcher, null);
  }

  /**
   * Runs on the main thread; calls from other threads are reposted there.
   */
  public void clearSearch() {
    if (Looper.myLooper() != dispatcher.getFeatureLooper()) {
      dispatcher.postToFeatureThread(new FeatureRunnable(this, this::clearSearch));
      return;
    }

    this.username = null;
    this.searchPending = false;
    this.results = Collections.emptyList();

    this.setItems(this.results, true);
  }

  public boolean isQueryValid() {
    String username = this.username;

    // A null or empty name fails the first test, which also keeps length() from running on null.
    // Otherwise at least 3 characters are needed, so "ab" is invalid and "abc" is valid.
    return !TextUtils.isEmpty(username) && username.length() >= 3;
  }

  /**
   * Can be called from ANY thread.
   */
  public void setResults(List<PublicUserModel> users) {
    if (Looper.myLooper() != dispatcher.getFeatureLooper()) {
      dispatcher.postToFeatureThread(new FeatureRunnable(this, () -> {
        this.setResults(users);
      }));
      return;
    }

    // These fields are written on the dispatcher thread; publishing the list is left to the posted
    // task.
    this.results = users;
    this.searchPending = false;

    dispatcher.postToFeatureThread(new FeatureRunnable(this, new FindByUsernameTask(this)));
  }

  /**
   * Takes a model and swaps it into the results list.
   */
  public void replaceUser(PublicUserModel newUser) {
    if (Looper.myLooper() != dispatcher.getFeatureLooper()) {
      dispatcher.postToFeatureThread(new FeatureRunnable(this, () -> {
        this.replaceUser(newUser);
      }));
      return;
    }

    // With no results there is nothing to match, so nothing is published.
    if (this.results.size() == 0) {
      return;
    }

    int index = -1;
    for (int i = 0; i < this.results.size(); i++) {
      // Only the first entry with a matching id is replaced; if no id matches, nothing is
      // published.
      if (newUser.id.equals(this.results.get(i).id)) {
        index = i;
        break;
      }
    }

    if (index > -1) {
      // Copying avoids writing into the list handed to setResults or into the immutable empty
      // list.
      ArrayList<PublicUserModel> newResults = new ArrayList<>(this.results);
      newResults.set(index, newUser);
      this.results = newResults;

      this.setItems(newResults, true);
    }
  }

  @Override
  public void onStop() {
    // Resets the search state without calling setItems, unlike clearSearch, and without the thread
    // check.
    this.username = null;
    this.searchPending = false;
    this.results = Collections.emptyList();
  }

  @Override
  public void onRealmReady(Realm realm) {
  }
}
