/*
 * Builds the rows of a house settings screen from two sources: a live query of that house's
 * memberships and a child invite list for the same house and user. onRealmReady starts the
 * membership query, subscribes to it and to the invite list, then builds once. rebuildItems lays
 * out the fixed entries, then the guests, then the pending invites. Any diff from the invite list
 * triggers another full rebuild. onStop detaches both sources and releases the child list, which
 * this class creates.
 */
package com.ralviza.houseparty.core.sync.features;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmChangeListener;
import unnamed.Logger3;
import unnamed.ObservableList;
import unnamed.GeneralUtils;
import unnamed.HeaderItem;
import unnamed.HouseInviteModel;
import unnamed.HouseSettingsListener;
import unnamed.FeatureHost;
import io.realm.Realm;
import unnamed.HouseMembershipFields;
import io.realm.RealmResults;
import party.stella.proto.api.HouseUserType;

/**
 * Builds the House Settings list: the settings entries, the guests and the pending invites.
 */
public class HPHouseSettings extends ObservableList<HeaderItem> implements ObservableList.DiffResultListener {
    public final String houseId;
    public final String HPId;
    public RealmResults<RealmHouseMembership> membershipResults;
    /**
     * Created in the constructor with the same house and user ids. Its items become the pending
     * INVITE rows.
     */
    public HPHouseInvites inviteList;
    public RealmChangeListener<RealmResults<RealmHouseMembership>> membershipListener = new HouseSettingsListener(this);

    public HPHouseSettings(FeatureDispatcher dispatcher, FeatureHost FeatureHost, String houseId, String HPId) {
        super(dispatcher, FeatureHost);
        this.houseId = houseId;
        this.HPId = HPId;

        inviteList = new HPHouseInvites(dispatcher, FeatureHost, houseId, this.HPId);
        initialize();
    }

    /**
     * The name-or-photo entry always comes first. A null muteNotifications leaves out the
     * notifications entry, a memberCount of zero leaves out the guest list header, and a false
     * canAddPeople leaves out the add entry. Example: (null, 0, false) yields only the
     * name-or-photo entry.
     */
    public final List<HeaderItem> buildHeaderItems(Boolean muteNotifications, int memberCount, boolean canAddPeople) {
        List<HeaderItem> newItems = new ArrayList<>();
        HeaderItem.Builder changeNameOrPhoto = new HeaderItem.Builder();
        changeNameOrPhoto.type = HeaderItem.ItemType.CHANGE_NAME_OR_PHOTO;
        newItems.add(changeNameOrPhoto.build());
        if (muteNotifications != null) { // If we are in a house.
            HeaderItem.Builder mute = new HeaderItem.Builder();
            mute.type = HeaderItem.ItemType.HOUSE_NOTIFICATIONS;
            mute.enabled = muteNotifications;
            newItems.add(mute.build());
        }
        if (memberCount > 0) {
            HeaderItem.Builder guestListHeader = new HeaderItem.Builder();
            guestListHeader.type = HeaderItem.ItemType.HEADER;
            guestListHeader.label = "GUEST LIST";
            newItems.add(guestListHeader.build());
        }
        if (canAddPeople) {
            HeaderItem.Builder addPeople = new HeaderItem.Builder();
            addPeople.type = HeaderItem.ItemType.ADD_PEOPLE;
            newItems.add(addPeople.build());
        }
        return newItems;
    }

    // Rebuild Items when the guestCount or HouseInviteCount changes
    public final void rebuildItems() {
        // When the memberships are invalid or empty, only the name-or-photo entry is shown, with
        // no notifications toggle, guests or invites.
        List<HeaderItem> newItems;
        if (!membershipResults.isValid() || membershipResults.isEmpty()) {
            newItems = buildHeaderItems(null, 0, false);
        } else {
            newItems = new ArrayList<>();
            List<HeaderItem> guests = new ArrayList<>();
            // Stays false unless a membership of HPId is found. Because it is never null on this
            // path, the notifications entry appears whenever there is at least one membership.
            boolean muteNotifications = false;
            for (RealmHouseMembership membership : membershipResults) {
                RealmPublicUser realmUser = membership.getUser();
                if (realmUser == null) {
                    // A membership without a linked user is logged with its user id and left out.
                    // It counts neither as a guest nor toward the limit of 15.
                    Map<String, Object> extras = new LinkedHashMap<>();
                    String userId = membership.getUserId();
                    if (!extras.containsKey("userId")) {
                        extras.put("userId", userId);
                    }
                    Logger3.logWarning("buildHouseGuestModels houseMembership.getUser() is null", extras);
                    continue;
                }

                PublicUserModel guestModel = getHost().modelFactory.buildUserModel(realmUser);
                // The numeric user type is mapped to the protobuf enum, and forNumber gives null
                // for a number it does not know.
                HouseUserType guestUserRecord = HouseUserType.forNumber(membership.getUserType());
                HeaderItem.Builder guestBuilder = new HeaderItem.Builder();
                guestBuilder.type = HeaderItem.ItemType.GUEST;
                guestBuilder.user = guestModel;
                guestBuilder.userRecord = guestUserRecord;
                HeaderItem guest = guestBuilder.build();
                // The row for HPId moves to the front and supplies the mute setting, while the
                // other guests keep the order of the query.
                if (guestModel.id.equals(this.HPId)) {
                    muteNotifications = membership.isMuteNotifications();
                    guests.add(0, guest);
                } else {
                    guests.add(guest);
                }
            }

            // People can still be added while the house has fewer than 15 guests.
            int memberCount = guests.size();
            // Example: 14 guests with linked users give a memberCount of 14 and an add-people
            // entry, while 15 guests remove that entry. The rows come out as name-or-photo,
            // notifications, GUEST LIST, add people, guests, then invites.
            newItems.addAll(buildHeaderItems(muteNotifications, memberCount, memberCount < 15));
            newItems.addAll(guests);
            // Only invites whose invitee model is present get a row, and these rows follow every
            // guest.
            for (HouseInviteModel invite : inviteList) {
                if (invite.invitee != null) {
                    HeaderItem.Builder pending = new HeaderItem.Builder();
                    pending.type = HeaderItem.ItemType.INVITE;
                    pending.user = invite.invitee;
                    pending.invite = invite;
                    newItems.add(pending.build());
                }
            }
        }
        setItems(newItems, true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult result) {
        // Any diff reported by inviteList, which onRealmReady subscribes to, leads to a full
        // rebuild.
        rebuildItems();
    }

    @Override
    public void onStop() {
        release();
        // membershipResults is assigned only in onRealmReady, so this step expects onRealmReady to
        // have run first.
        membershipResults.removeChangeListener(membershipListener);
        inviteList.removeListener(this);
        // The child invite list is released here because this class created it.
        inviteList.release();
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm scopedRealm = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(scopedRealm, scopedRealm, RealmHouseMembership.class);
        HouseMembershipFields.HOUSE_ID.equalTo(query, houseId);
        membershipResults = query.findAll();
        // Subscribing to the results and to inviteList before the first rebuild lets later
        // membership and invite changes refresh the rows.
        membershipResults.addChangeListener(membershipListener);
        inviteList.addListener(this, false);
        rebuildItems();
    }
}
