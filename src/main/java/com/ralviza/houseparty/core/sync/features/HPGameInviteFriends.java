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

/**
 * Builds one sectioned list: in-room players, then friends, then contacts, each under its own
 * header, all narrowed by the search query.
 */
public final class HPGameInviteFriends extends ObservableList<RoomListItem> implements ObservableList.DiffResultListener {
    public final HPInRoomGamePlayers inRoomGamePlayers;
    public final HPInviteFriends inviteFriends;
    public final HPContactsNotOnHP contactsNotOnHP;
    public final ContactSearchViewModel filter;
    /**
     * A query change rebuilds items through the update queue rather than on the caller's thread,
     * keeping list updates ordered.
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
        this.filter = new ContactSearchViewModel(featureDispatcher);
        initialize();
    }

    /**
     * True when the ready player count reaches the game kind's minimum; e.g. a minimum of 2 with 2
     * ready passes, with 1 ready fails.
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

    public final int getItemCount() {
        return getValues().size();
    }

    /**
     * An empty query matches everyone. Otherwise the lowercased query must occur within the
     * lowercased full name or username; e.g. "ann" matches "Joanna".
     */
    public final boolean matchesFilter(PublicUserModel publicUserModel) {
        if (!TextUtils.isEmpty(this.filter.query)) {
            String str = publicUserModel.fullName;
            Intrinsics.checkNotNullExpressionValue(str, "publicUser.fullName");
            String lowerCase = str.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
            String str2 = this.filter.query;
            Intrinsics.checkNotNullExpressionValue(str2, "hpFilter.query");
            String lowerCase2 = str2.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "(this as java.lang.String).toLowerCase()");
            if (!lowerCase.contains(lowerCase2)) {
                String str3 = publicUserModel.username;
                Intrinsics.checkNotNullExpressionValue(str3, "publicUser.userName");
                String lowerCase3 = str3.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "(this as java.lang.String).toLowerCase()");
                String str4 = this.filter.query;
                Intrinsics.checkNotNullExpressionValue(str4, "hpFilter.query");
                String lowerCase4 = str4.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "(this as java.lang.String).toLowerCase()");
                if (!lowerCase3.contains(lowerCase4)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void setQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        this.filter.setQuery(str);
    }

    /**
     * Order here fixes section order in the list; each header is added once, just before the first
     * matching item of its kind, so empty sections get no header.
     */
    public final void refreshItems() {
        ArrayList arrayList = new ArrayList();
        // Tracks which section headers have already been emitted.
        HashSet hashSet = new HashSet();
        Iterator it = this.inRoomGamePlayers.iterator();
        while (true) {
            if (!((ObservableList.PlayerMapIterator) it).hasNext()) {
                break;
            }
            InRoomGamePlayer inRoomGamePlayer = (InRoomGamePlayer) ((ObservableList.PlayerMapIterator) it).next();
            if (matchesFilter(inRoomGamePlayer.publicUser)) {
                RoomListItem.HeaderItem.HeaderType headerType = RoomListItem.HeaderItem.HeaderType.PARTICIPANT;
                if (!hashSet.contains(headerType)) {
                    arrayList.add(new RoomListItem.HeaderItem(headerType, null, 2));
                    hashSet.add(headerType);
                }
                Intrinsics.checkNotNullExpressionValue(inRoomGamePlayer, "inRoomGamePlayer");
                arrayList.add(new RoomListItem.ParticipantItem(inRoomGamePlayer, null, 2));
            }
        }
        // Friends are first collected skipping null entries and entries without a user, then
        // filtered.
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = this.inviteFriends.iterator();
        while (true) {
            if (!((ObservableList.PlayerMapIterator) it2).hasNext()) {
                break;
            }
            RosterEntry rosterEntry = (RosterEntry) ((ObservableList.PlayerMapIterator) it2).next();
            PublicUserModel publicUserModel = null;
            if (rosterEntry != null) {
                publicUserModel = rosterEntry.user;
            }
            if (publicUserModel != null) {
                arrayList2.add(publicUserModel);
            }
        }
        Iterator it3 = arrayList2.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            PublicUserModel publicUserModel2 = (PublicUserModel) it3.next();
            if (matchesFilter(publicUserModel2)) {
                RoomListItem.HeaderItem.HeaderType headerType3 = RoomListItem.HeaderItem.HeaderType.FRIEND;
                if (!hashSet.contains(headerType3)) {
                    arrayList.add(new RoomListItem.HeaderItem(headerType3, null, 2));
                    hashSet.add(headerType3);
                }
                arrayList.add(new RoomListItem.FriendItem(publicUserModel2, null, 2));
            }
        }
        Iterator it4 = this.contactsNotOnHP.iterator();
        while (true) {
            if (!((ObservableList.PlayerMapIterator) it4).hasNext()) {
                break;
            }
            ContactModel contactModel = (ContactModel) ((ObservableList.PlayerMapIterator) it4).next();
            Intrinsics.checkNotNullExpressionValue(contactModel, "contact");
            boolean matches = true;
            // Contacts are matched only on their phone name, not on username.
            if (!TextUtils.isEmpty(this.filter.query)) {
                String str = contactModel.nameInPhone;
                Intrinsics.checkNotNullExpressionValue(str, "contact.nameInPhone");
                String lowerCase = str.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
                String str2 = this.filter.query;
                Intrinsics.checkNotNullExpressionValue(str2, "hpFilter.query");
                String lowerCase2 = str2.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "(this as java.lang.String).toLowerCase()");
                if (!lowerCase.contains(lowerCase2)) {
                    matches = false;
                }
            }
            if (matches) {
                RoomListItem.HeaderItem.HeaderType headerType4 = RoomListItem.HeaderItem.HeaderType.CONTACT;
                if (!hashSet.contains(headerType4)) {
                    arrayList.add(new RoomListItem.HeaderItem(headerType4, null, 2));
                    hashSet.add(headerType4);
                }
                arrayList.add(new RoomListItem.ContactItem(contactModel, null, 2));
            }
        }
        // Replaces every item at once; a refresh with no matches leaves an empty list with no
        // headers.
        setItems(arrayList, true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // Any change in players, friends or contacts rebuilds the full list.
        refreshItems();
    }

    @Override
    public void onStop() {
        this.inRoomGamePlayers.removeListener(this);
        this.inviteFriends.removeListener(this);
        this.contactsNotOnHP.removeListener(this);
        // Removes the query observer registered in subscribe, alongside the three source
        // listeners.
        this.filter.removeObserver(this.dataObserver);
        clearItems();
    }

    @Override
    public void onRealmReady(Realm realm) {
        // All three sources notify this list; the filter observer triggers rebuilds on query
        // edits.
        this.inRoomGamePlayers.addListener(this, true);
        this.inviteFriends.addListener(this, true);
        this.contactsNotOnHP.addListener(this, true);
        this.filter.addObserver(this.dataObserver, true);
        refreshItems();
    }
}
