/*
 * Builds the rows of the invite picker for a house from three source lists (friends, contacts and
 * username search results) and a search filter. Once the realm is ready, it reads which users are
 * already members of the house and which have pending invites. It does this one time. It then
 * subscribes to the three sources and the filter and builds the rows. Diffs reported by the source
 * lists arrive through onDiffResult, and query changes are posted to the feature thread. Both
 * paths rebuild the whole list from scratch and hand it to setItems.
 */
package com.ralviza.houseparty.core.sync.features;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ContactOrder;
import unnamed.ContactSearchViewModel;
import unnamed.ObservableList;
import unnamed.SearchQuery;
import unnamed.GeneralUtils;
import unnamed.ItemSource;
import unnamed.ListItem2;
import unnamed.Observable;
import io.realm.Realm;
import unnamed.RealmHouseInviteFields;
import unnamed.HouseMembershipFields;
import io.realm.RealmResults;
import unnamed.FeatureRunnable;
import unnamed.SortOrder;

/**
 * Builds the list of people who can be invited to a house: friends, contacts on Houseparty
 * and username search results.
 */
public class HPHouseInvitees extends ObservableList<ListItem2> implements ObservableList.DiffResultListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * When false, rebuildItems emits only the friends section. The contacts section and the
     * username-search section are both skipped.
     */
    public final boolean includeContacts;
    /**
     * Filled in onRealmReady with the user id of each membership of houseId. rebuildItems marks a
     * row as a member when its user id is in here. It stays empty when houseId is null or empty.
     */
    public Set<String> memberUserIds = new HashSet<>();
    /**
     * Filled in onRealmReady with the invitee id of each pending invite to houseId, meaning one
     * that is not accepted, cleared or deleted. It sets the invited flag of contact and username
     * rows, while friend rows always pass false instead.
     */
    public Set<String> inviteUserIds = new HashSet<>();
    public final HPContactsOnHP contacts;
    public final HPMyFriends friends;
    public final HPFindByUsername usernameSearch;
    /**
     * Holds the search text that matchesSearch and the contacts filter read. Its changes reach
     * realmListener once onRealmReady registers the observer.
     */
    public final ContactSearchViewModel searchFilter;
    /**
     * Each change of the search query posts rebuildItems to the feature thread through the
     * dispatcher, instead of rebuilding within the notifying call.
     */
    public final Observable.Observer2<SearchQuery> realmListener = new Observable.Observer2<SearchQuery>() {
        @Override
        public void onChanged(SearchQuery object) {
            HPHouseInvitees.this.dispatcher.postToFeatureThread(new FeatureRunnable(HPHouseInvitees.this, HPHouseInvitees.this::rebuildItems));
        }
    };

    /** The house whose members and invitees are flagged; null or empty for none. */
    public final String houseId;

    /**
     * Takes the member and invite id sets once (onRealmReady), from a single synchronous query each. Later
     * membership or invite changes don't update them until a new instance is built.
     */
    public HPHouseInvitees(FeatureDispatcher dispatcher,
                           HPMyFriends friends,
                           HPContactsOnHP contacts,
                           HPFindByUsername usernameSearch,
                           String houseId,
                           String hpId,
                           boolean includeContacts) {
        super(dispatcher, null);

        this.friends = friends;
        this.contacts = contacts;
        this.usernameSearch = usernameSearch;
        this.includeContacts = includeContacts;
        searchFilter = new ContactSearchViewModel(dispatcher);
        memberUserIds.clear();
        inviteUserIds.clear();


        // The member and invite ids are read where the feature's realm is (onRealmReady).
        this.houseId = houseId;

        initialize();
    }

    /**
     * Does a case-insensitive substring match on full name or username, and a null or empty query
     * accepts everyone. Example: the query "AN" matches a user named "Joanna" or a user with the
     * username "dan99".
     */
    public final boolean matchesSearch(PublicUserModel model) {
        if (TextUtils.isEmpty(searchFilter.query)) {
            return true;
        }
        return model.fullName.toLowerCase().contains(searchFilter.query.toLowerCase()) || model.username.toLowerCase().contains(searchFilter.query.toLowerCase());
    }

    public final void rebuildItems() {
        // Rows come out as friends, then contacts, then username results. Each section gets its
        // header only if at least one row lands in it. Example: with no matching friends, the
        // first row is the contact header.
        List<ListItem2> newItems = new ArrayList<>();
        // Collects the ids already shown under friends or contacts, so the username section can
        // skip them.
        Set<String> userIds = new HashSet<>();
        boolean userHeaderShown = false;
        for (PublicUserModel ContactModel : friends) {
            if (!matchesSearch(ContactModel)) {
                continue;
            }

            if (!userHeaderShown) {
                newItems.add(ListItem2.header(new ItemSource(ListItem2.ItemType.USER)));
                userHeaderShown = true;
            }
            // Friend rows carry the user model and the member flag, and their invited flag is
            // always false.
            newItems.add(new ListItem2(ContactModel, null, null, memberUserIds.contains(ContactModel.id), false, ListItem2.ItemType.USER, null));
            userIds.add(ContactModel.id);
        }

        if (includeContacts) {
            // Copied into a plain list so it can be sorted by name without touching the order of
            // the source list.
            List<ContactModel> contacts1 = new ArrayList<>();
            for (ContactModel user : contacts) {
                contacts1.add(user);
            }
            Collections.sort(contacts1, ContactOrder.BY_NAME);

            boolean contactHeaderShown = false;
            for (ContactModel Contact : contacts1) {
                // Only contacts on Houseparty who are not friends yet.
                if (Contact.publicUser == null || Contact.publicUser.isFriend()) {
                    continue;
                }
                // A contact passes when the query is empty, when its nameInPhone contains the
                // query, or when its linked user matches by full name or username. Contacts
                // without a linked user, and those already friends, never reach this point.
                // Example: the query "mom" keeps a contact saved as "Mom" even if its account name
                // differs.
                boolean included = false;
                if (!TextUtils.isEmpty(searchFilter.query)) {
                    included = Contact.nameInPhone.toLowerCase().contains(searchFilter.query.toLowerCase());
                    if (Contact.publicUser != null && matchesSearch(Contact.publicUser)) {
                        included = true;
                    }
                } else {
                    included = true;
                }
                if (included) {
                    if (!contactHeaderShown) {
                        newItems.add(ListItem2.header(new ItemSource(ListItem2.ItemType.CONTACT)));
                        contactHeaderShown = true;
                    }
                    PublicUserModel user = Contact.publicUser;
                    // Contact rows pass the contact itself and take both flags from the id sets,
                    // using the id of the linked user.
                    newItems.add(new ListItem2(null, Contact, null, memberUserIds.contains(user.id), inviteUserIds.contains(user.id), ListItem2.ItemType.CONTACT, null));
                    userIds.add(user.id);
                }
            }

            boolean addUserHeaderShown = false;
            // Username results are only listed when includeContacts is set. An id already shown
            // above is dropped, so a friend who is also found by username appears once, under
            // friends.
            for (PublicUserModel user : usernameSearch) {
                if (userIds.contains(user.id)) { // Don't show duplicates.
                    continue;
                }
                if (!addUserHeaderShown) {
                    newItems.add(ListItem2.header(new ItemSource(ListItem2.ItemType.ADD_BY_USERNAME)));
                    addUserHeaderShown = true;
                }
                newItems.add(new ListItem2(user, null, null, memberUserIds.contains(user.id), inviteUserIds.contains(user.id), ListItem2.ItemType.ADD_BY_USERNAME, null));
            }
        }
        setItems(newItems, true);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult result) {
        // Any diff reported by friends, contacts or usernameSearch, once onRealmReady has
        // registered this listener, triggers a full rebuild.
        rebuildItems();
    }

    @Override
    public void onStop() {
        // Unregisters from all three source lists and the search filter, so no further rebuilds
        // are triggered.
        release();
        friends.removeListener(this);
        contacts.removeListener(this);
        usernameSearch.removeListener(this);
        searchFilter.removeObserver(realmListener);
    }

    @Override
    public void onRealmReady(Realm realm) {
        // Without a house id, both id sets stay empty and every row is marked as neither member
        // nor invited.
        if (!TextUtils.isEmpty(houseId)) {
            Realm membershipRealm = realm;
            if (membershipRealm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm membershipScope = membershipRealm;
            RealmQuery membershipQuery = GeneralUtils.newRealmQuery(membershipScope, membershipScope, RealmHouseMembership.class);
            HouseMembershipFields.HOUSE_ID.equalTo(membershipQuery, houseId);
            RealmResults<RealmHouseMembership> memberships = membershipQuery.findAll();
            // An invalid or empty result leaves memberUserIds as it is.
            if (memberships.isValid() && !memberships.isEmpty()) {
                for (RealmHouseMembership membership : memberships) {
                    memberUserIds.add(membership.getUserId());
                }
            }

            Realm inviteRealm = realm;
            if (inviteRealm == null) {
                throw new IllegalStateException("Attempting realm query with uninitialized realm.");
            }
            Realm inviteScope = inviteRealm;
            RealmQuery inviteQuery = GeneralUtils.newRealmQuery(inviteScope, inviteScope, RealmHouseInvite.class);
            // Only pending invites count, so accepted, cleared and deleted ones are filtered out.
            RealmHouseInviteFields.ACCEPTED_AT.isNull(inviteQuery);
            RealmHouseInviteFields.CLEARED_AT.isNull(inviteQuery);
            RealmHouseInviteFields.DELETED_AT.isNull(inviteQuery);
            RealmHouseInviteFields.HOUSE_ID.equalTo(inviteQuery, houseId);
            RealmHouseInviteFields.CREATED_AT.sort(inviteQuery, SortOrder.DESCENDING);
            RealmResults<RealmHouseInvite> invites = inviteQuery.findAll();
            if (invites.isValid() && !invites.isEmpty()) {
                for (RealmHouseInvite invite : invites) {
                    inviteUserIds.add(invite.getInviteeId());
                }
            }
        }

        // Listeners are attached only after both id sets are filled. The single rebuild that
        // follows populates the list before any source reports a change.
        friends.addListener(this, false);
        contacts.addListener(this, false);
        usernameSearch.addListener(this, false);
        searchFilter.addObserver(realmListener, true);
        rebuildItems();
    }
}
