/*
 * Builds the sectioned list for inviting people to a game: in-room players first, then users from
 * the invite roster, then entries from contactsNotOnHP, each narrowed by the search query held in
 * filter. A section header is inserted just before the section's first matching row, so a section
 * with no matches gets no header at all. Diffs from any of the three source lists arrive through
 * onDiffResult and rebuild the list. Query changes reach dataObserver, which posts refreshItems to
 * the feature thread. onRealmReady attaches all four listeners and builds once; onStop detaches
 * them and clears the items.
 */
package com.ralviza.houseparty.core.sync.features;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import unnamed.ContactSearchViewModel;
import unnamed.RosterEntry;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RoomListItem;
import unnamed.GameKind;
import unnamed.Observable;
import unnamed.ObservableList;
import unnamed.SearchQuery;
import unnamed.FeatureRunnable;
import io.realm.Realm;
import unnamed.InRoomGamePlayer;

public final class HPGameInviteFriends extends ObservableList<RoomListItem> implements ObservableList.DiffResultListener {
    public final HPInRoomGamePlayers inRoomGamePlayers;
    public final HPInviteFriends inviteFriends;
    public final HPContactsNotOnHP contactsNotOnHP;
    public final ContactSearchViewModel filter;
    /**
     * The observed query value is unused; the queued refreshItems reads filter.query directly when
     * it runs on the feature thread.
     */
    public final Observable.Observer2<SearchQuery> dataObserver = query ->
            dispatcher.postToFeatureThread(new FeatureRunnable(HPGameInviteFriends.this, HPGameInviteFriends.this::refreshItems));

    public HPGameInviteFriends(FeatureDispatcher featureDispatcher, HPInRoomGamePlayers hPInRoomGamePlayers, HPInviteFriends hPInviteFriends, HPContactsNotOnHP hPContactsNotOnHP) {
        super(featureDispatcher, null);
        Intrinsics.checkNotNullParameter(featureDispatcher, "featureDispatcher");
        Intrinsics.checkNotNullParameter(hPInRoomGamePlayers, "hpInRoomGamePlayers");
        Intrinsics.checkNotNullParameter(hPInviteFriends, "hpInviteFriends");
        Intrinsics.checkNotNullParameter(hPContactsNotOnHP, "hpContactsNotOnHP");
        this.inRoomGamePlayers = hPInRoomGamePlayers;
        this.inviteFriends = hPInviteFriends;
        this.contactsNotOnHP = hPContactsNotOnHP;
        // The filter belongs to this feature and uses the same dispatcher; setQuery writes into it
        // and dataObserver listens to it.
        this.filter = new ContactSearchViewModel(featureDispatcher);
        initialize();
    }

    /**
     * True once the room's ready count reaches the game kind's minimum; for example 3 ready
     * players against a minimum of 4 gives false, while 4 gives true.
     */
    public final boolean hasEnoughPlayers(GameKind gameKind) {
        Intrinsics.checkNotNullParameter(gameKind, "gameType");
        HPInRoomGamePlayers hPInRoomGamePlayers = this.inRoomGamePlayers;
        Objects.requireNonNull(hPInRoomGamePlayers);
        Intrinsics.checkNotNullParameter(gameKind, "gameType");
        if (hPInRoomGamePlayers.readyCount >= gameKind.getMinPlayersCount()) {
            return true;
        }
        return false;
    }

    /**
     * Header rows live in the same values list, so this count includes them as well as the person
     * rows.
     */
    public final int getItemCount() {
        return getValues().size();
    }

    /**
     * A null or empty query matches every user. Otherwise it is a case-insensitive substring test
     * on the full name, then on the username; for example query "AL" matches full name "Sally"
     * because "sally" contains "al". A null full name throws, as does a null username when the
     * name did not match.
     */
    public final boolean matchesFilter(PublicUserModel publicUserModel) {
        if (!TextUtils.isEmpty(this.filter.query)) {
            String fullName = publicUserModel.fullName;
            Intrinsics.checkNotNullExpressionValue(fullName, "publicUser.fullName");
            String lowerFullName = fullName.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerFullName, "(this as java.lang.String).toLowerCase()");
            String query = this.filter.query;
            Intrinsics.checkNotNullExpressionValue(query, "hpFilter.query");
            String lowerQuery = query.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerQuery, "(this as java.lang.String).toLowerCase()");
            if (!lowerFullName.contains(lowerQuery)) {
                String username = publicUserModel.username;
                Intrinsics.checkNotNullExpressionValue(username, "publicUser.userName");
                String lowerUsername = username.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerUsername, "(this as java.lang.String).toLowerCase()");
                String usernameQuery = this.filter.query;
                Intrinsics.checkNotNullExpressionValue(usernameQuery, "hpFilter.query");
                String lowerUsernameQuery = usernameQuery.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerUsernameQuery, "(this as java.lang.String).toLowerCase()");
                if (!lowerUsername.contains(lowerUsernameQuery)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only stores the query in the filter; the visible list changes when the next refreshItems run
     * reads it.
     */
    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.filter.setQuery(query);
    }

    public final void refreshItems() {
        ArrayList items = new ArrayList();
        // Records which section headers were already added during this rebuild, so each section
        // gets at most one header.
        HashSet shownHeaders = new HashSet();
        // Each source list's iterator is cast to PlayerMapIterator, so these lists must return
        // that iterator type or the cast throws.
        Iterator it = this.inRoomGamePlayers.iterator();
        while (true) {
            if (!((ObservableList.PlayerMapIterator) it).hasNext()) {
                break;
            }
            InRoomGamePlayer inRoomGamePlayer = (InRoomGamePlayer) ((ObservableList.PlayerMapIterator) it).next();
            if (matchesFilter(inRoomGamePlayer.publicUser)) {
                RoomListItem.HeaderItem.HeaderType participantHeader = RoomListItem.HeaderItem.HeaderType.PARTICIPANT;
                if (!shownHeaders.contains(participantHeader)) {
                    items.add(new RoomListItem.HeaderItem(participantHeader, null, 2));
                    shownHeaders.add(participantHeader);
                }
                Intrinsics.checkNotNullExpressionValue(inRoomGamePlayer, "inRoomGamePlayer");
                items.add(new RoomListItem.ParticipantItem(inRoomGamePlayer, null, 2));
            }
        }
        // Roster entries are first reduced to their users; a null entry, or one without a user, is
        // skipped and never reaches matchesFilter.
        ArrayList friends = new ArrayList();
        Iterator rosterIterator = this.inviteFriends.iterator();
        while (true) {
            if (!((ObservableList.PlayerMapIterator) rosterIterator).hasNext()) {
                break;
            }
            RosterEntry rosterEntry = (RosterEntry) ((ObservableList.PlayerMapIterator) rosterIterator).next();
            PublicUserModel publicUserModel = null;
            if (rosterEntry != null) {
                publicUserModel = rosterEntry.user;
            }
            if (publicUserModel != null) {
                friends.add(publicUserModel);
            }
        }
        Iterator friendIterator = friends.iterator();
        while (true) {
            if (!friendIterator.hasNext()) {
                break;
            }
            PublicUserModel friend = (PublicUserModel) friendIterator.next();
            // Friends are matched by the same full-name-or-username rule as participants.
            if (matchesFilter(friend)) {
                RoomListItem.HeaderItem.HeaderType friendHeader = RoomListItem.HeaderItem.HeaderType.FRIEND;
                if (!shownHeaders.contains(friendHeader)) {
                    items.add(new RoomListItem.HeaderItem(friendHeader, null, 2));
                    shownHeaders.add(friendHeader);
                }
                items.add(new RoomListItem.FriendItem(friend, null, 2));
            }
        }
        // Contacts are matched on nameInPhone alone, case-insensitively, and an empty query keeps
        // every contact.
        Iterator contactIterator = this.contactsNotOnHP.iterator();
        while (true) {
            if (!((ObservableList.PlayerMapIterator) contactIterator).hasNext()) {
                break;
            }
            ContactModel contactModel = (ContactModel) ((ObservableList.PlayerMapIterator) contactIterator).next();
            Intrinsics.checkNotNullExpressionValue(contactModel, "contact");
            boolean matches = true;
            if (!TextUtils.isEmpty(this.filter.query)) {
                String nameInPhone = contactModel.nameInPhone;
                Intrinsics.checkNotNullExpressionValue(nameInPhone, "contact.nameInPhone");
                String lowerNameInPhone = nameInPhone.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerNameInPhone, "(this as java.lang.String).toLowerCase()");
                String query = this.filter.query;
                Intrinsics.checkNotNullExpressionValue(query, "hpFilter.query");
                String lowerQuery = query.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerQuery, "(this as java.lang.String).toLowerCase()");
                if (!lowerNameInPhone.contains(lowerQuery)) {
                    matches = false;
                }
            }
            if (matches) {
                RoomListItem.HeaderItem.HeaderType contactHeader = RoomListItem.HeaderItem.HeaderType.CONTACT;
                if (!shownHeaders.contains(contactHeader)) {
                    items.add(new RoomListItem.HeaderItem(contactHeader, null, 2));
                    shownHeaders.add(contactHeader);
                }
                items.add(new RoomListItem.ContactItem(contactModel, null, 2));
            }
        }
        // Rows are published in the order participants, friends, contacts; with three matching
        // participants and nothing else, the list is one PARTICIPANT header followed by three
        // participant rows.
        setItems(items, true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        refreshItems();
    }

    @Override
    public void onStop() {
        // Each listener added in onRealmReady is removed here before the items are cleared.
        this.inRoomGamePlayers.removeListener(this);
        this.inviteFriends.removeListener(this);
        this.contactsNotOnHP.removeListener(this);
        this.filter.removeObserver(this.dataObserver);
        clearItems();
    }

    @Override
    public void onRealmReady(Realm realm) {
        this.inRoomGamePlayers.addListener(this, true);
        this.inviteFriends.addListener(this, true);
        this.contactsNotOnHP.addListener(this, true);
        this.filter.addObserver(this.dataObserver, true);
        // One explicit build, so the list is filled even before any source reports a change.
        refreshItems();
    }
}
