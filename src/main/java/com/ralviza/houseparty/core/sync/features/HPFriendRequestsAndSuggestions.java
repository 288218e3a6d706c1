/*
 * Merges four child lists into one sectioned list of SuggestionRow items: house invites, friend
 * requests, suggested users and suggested contacts. The first three are created and owned here,
 * while suggestedContacts is passed in by the caller. onRealmReady registers this object as a diff
 * listener on all four and builds the list once. Any later child diff reaches onDiffResult, which
 * rebuilds the whole list. Sections always appear in that fixed order, and each non-empty section
 * gets a header row before its first row.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FeatureHost;
import unnamed.FriendRequest;
import unnamed.HeaderData;
import unnamed.HouseInviteModel;
import unnamed.ObservableList;
import unnamed.SuggestionRow;

public class HPFriendRequestsAndSuggestions extends ObservableList<SuggestionRow>
    implements ObservableList.DiffResultListener {
  public final HPHouseInvites houseInvites;

  public final HPFriendRequests friendRequests;

  public final HPSuggestedUsers suggestedUsers;

  public final HPSuggestedContacts suggestedContacts;

  public HPFriendRequestsAndSuggestions(FeatureDispatcher dispatcher, FeatureHost featureHost,
      HPSuggestedContacts suggestedContacts, String currentUserId) {
    super(dispatcher, null);

    this.houseInvites = new HPHouseInvites(dispatcher, featureHost, null, currentUserId);
    this.friendRequests = new HPFriendRequests(dispatcher, featureHost, currentUserId);
    this.suggestedUsers = new HPSuggestedUsers(dispatcher, featureHost);
    this.suggestedContacts = suggestedContacts;

    this.initialize();
  }

  @Override
  public void setOrderFrozen(boolean frozen) {
    // Forwards the flag only to friendRequests and suggestedUsers, and does not call the inherited
    // implementation.
    this.friendRequests.setOrderFrozen(frozen);
    this.suggestedUsers.setOrderFrozen(frozen);
  }

  @Override
  public void onDiffResult(DiffUtil.DiffResult result) {
    this.rebuildItems();
  }

  /**
   * Inserts a HEADER row before the first row of each kind and records that kind in cachedTypes;
   * header rows carry only HeaderData and index -1. Example: two invites, no requests and one
   * suggestion give header, invite 0, invite 1, header, suggestion 0. An empty section gets no
   * header.
   */
  public final void addItem(List<SuggestionRow> rows, List<SuggestionRow.RowType> cachedTypes,
      SuggestionRow suggestion) {
    SuggestionRow.RowType targetType = suggestion.kind;
    if (!cachedTypes.contains(targetType)) {
      cachedTypes.add(targetType);

      HeaderData data = new HeaderData(targetType);
      rows.add(new SuggestionRow(null, null, null, null, data, SuggestionRow.RowType.HEADER, -1));
    }
    rows.add(suggestion);
  }

  public final void rebuildItems() {
    ArrayList<SuggestionRow> rows = new ArrayList<>();
    ArrayList<SuggestionRow.RowType> cachedTypes = new ArrayList<>();

    // i is the row's position within its own section and restarts at 0 for each child list.
    int i = 0;
    Iterator<HouseInviteModel> houseInvites = this.houseInvites.iterator();
    while (houseInvites.hasNext()) {
      HouseInviteModel invite = houseInvites.next();
      SuggestionRow row = new SuggestionRow(invite, null, null, null, null,
          SuggestionRow.RowType.HOUSE_INVITE, i);
      this.addItem(rows, cachedTypes, row);
      i++;
    }

    i = 0;
    Iterator<FriendRequest> friendRequests = this.friendRequests.iterator();
    while (friendRequests.hasNext()) {
      FriendRequest request = friendRequests.next();
      SuggestionRow row = SuggestionRow.ofFriendRequest(request, i);
      this.addItem(rows, cachedTypes, row);
      i++;
    }

    i = 0;
    Iterator<SuggestedUserModel> suggestedUsers = this.suggestedUsers.iterator();
    while (suggestedUsers.hasNext()) {
      SuggestedUserModel user = suggestedUsers.next();
      SuggestionRow row = SuggestionRow.ofSuggestion(user, i);
      this.addItem(rows, cachedTypes, row);
      i++;
    }

    i = 0;
    Iterator<ContactModel> suggestedContacts = this.suggestedContacts.iterator();
    while (suggestedContacts.hasNext()) {
      ContactModel c = suggestedContacts.next();
      SuggestionRow row = new SuggestionRow(null, null, null, c, null,
          SuggestionRow.RowType.SUGGESTED_CONTACT, i);
      this.addItem(rows, cachedTypes, row);
      i++;
    }

    // The whole merged list is replaced on every rebuild, whichever child changed.
    this.setItems(rows, true);
  }

  @Override
  public void onStop() {
    this.release();
    // suggestedContacts is owned by the caller and only detached.
    this.suggestedContacts.removeListener(this);
    // The owned children are released after this object detaches from suggestedContacts.
    this.houseInvites.release();
    this.friendRequests.release();
    this.suggestedUsers.release();
  }

  @Override
  public void onRealmReady(Realm realm) {
    // All four registrations pass false. rebuildItems is called directly afterwards to publish the
    // first merged list.
    this.houseInvites.addListener(this, false);
    this.friendRequests.addListener(this, false);
    this.suggestedUsers.addListener(this, false);
    this.suggestedContacts.addListener(this, false);

    this.rebuildItems();
  }
}
