/*
 * Merges three other lists into one roster: incoming friend requests, the entries of
 * inviteFriends, and contacts not yet on the app. Each group sits under its own header, and all
 * are filtered by the invite list's search query. onRealmReady registers this object as a listener
 * on each dependency that is set and then builds once. Every diff from any of them reruns
 * buildItems, which does its work only on the feature thread. Entries in each section are numbered
 * through sortIndex before the list is published, and onStop unregisters from the same
 * dependencies.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import io.realm.BaseRealm;

import android.os.Looper;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.FeatureRunnable;
import unnamed.FriendRequest;
import unnamed.ObservableList;
import unnamed.RosterEntry;
import unnamed.ValueHolder;

public class HPBringFriends extends ObservableList<RosterEntry> implements ObservableList.DiffResultListener {
    public final HPFriendRequests friendRequests;
    /**
     * showOtherRequests moves requests from VIP users into one grouped entry; showFriendRequests
     * turns the request section on at all.
     */
    public final boolean showOtherRequests, showFriendRequests;

    public HPContactsNotOnHP contactsNotOnHp;
    public HPInviteFriends inviteFriends;

    public HPBringFriends(final FeatureDispatcher dispatcher, final boolean showOtherRequests, final HPFriendRequests friendRequests,
                          final HPInviteFriends inviteFriends, final HPContactsNotOnHP contactsNotOnHp, final boolean showFriendRequests) {
        // No host is passed; this list builds no models itself and only regroups entries from its
        // dependencies.
        super(dispatcher, null);
        this.showOtherRequests = showOtherRequests;
        this.showFriendRequests = showFriendRequests;
        this.friendRequests = friendRequests;
        this.inviteFriends = inviteFriends;
        this.contactsNotOnHp = contactsNotOnHp;

        initialize();
    }

    @Override
    public void setActive(final boolean isActive) {
        // Only the invite list is toggled; the other dependencies keep their own state.
        inviteFriends.setActive(isActive);
    }

    public String getSearchText() {
        if (inviteFriends != null) {
            return inviteFriends.searchFilter.query;
        }
        // An empty result means buildItems applies no request filtering.
        return "";
    }

    public final void buildItems() {
        // Calls from other threads, such as diff callbacks, are reposted to the feature thread so
        // the list is only built there.
        if (Looper.myLooper() != dispatcher.getFeatureLooper()) {
            final Runnable runnable = this::buildItems;
            dispatcher.postToFeatureThread(new FeatureRunnable(this, runnable));
            return;
        }

        final Set<RosterEntry.RosterType> headers = new HashSet<>();
        final List<RosterEntry> list = new ArrayList<>();

        // If either source is missing, the published list is empty.
        if (inviteFriends != null && contactsNotOnHp != null) {
            // Top header only when there is no search query
            if (TextUtils.isEmpty(inviteFriends.searchFilter.query)) {
                final RosterEntry.Builder builder = new RosterEntry.Builder();
                builder.type = RosterEntry.RosterType.RECYCLER_VIEW_HEADER;
                list.add(builder.build());
            }
            // Size after the optional top header; compared at the end to tell whether any section
            // added rows.
            final int startSize = list.size();
            if (showFriendRequests) {
                final List<RosterEntry> combined = new ArrayList<>();
                final List<FriendRequest> others = new ArrayList<>();
                for (final FriendRequest request : friendRequests.getValues()) {
                    /// Apply filter: the search text must be part of one of the user's names
                    final String searchText = getSearchText().toLowerCase();
                    if (!searchText.isEmpty() && !request.user.username.toLowerCase().contains(searchText)
                            && !request.user.fullName.toLowerCase().contains(searchText)) {
                        continue;
                    }

                    // With showOtherRequests off, VIP requests are listed like any other.
                    if (showOtherRequests && request.user.isVip) {
                        others.add(request);
                    } else {
                        final RosterEntry.Builder builder = new RosterEntry.Builder();
                        builder.section = request;
                        builder.type = RosterEntry.RosterType.FRIEND_REQUEST;
                        combined.add(builder.build());
                    }
                }
                // The request header appears only when at least one request survived the filter.
                if (combined.size() > 0 || others.size() > 0) {
                    list.add(RosterEntry.ofHeader(new ValueHolder(RosterEntry.RosterType.FRIEND_REQUEST)));
                    list.addAll(combined);

                    if (showOtherRequests && others.size() > 0) {
                        final RosterEntry.Builder builder = new RosterEntry.Builder();
                        builder.items = others;
                        builder.type = RosterEntry.RosterType.OTHER_FRIEND_REQUESTS;
                        list.add(builder.build());
                    }
                }
            }

            // Put friends from the invite list below
            for (final RosterEntry entry : inviteFriends) {
                // Headers from the invite list are dropped; this list inserts its own FRIEND
                // header before the first kept entry.
                if (entry.type == RosterEntry.RosterType.HEADER) {
                    continue;
                }
                if (!headers.contains(RosterEntry.RosterType.FRIEND)) {
                    headers.add(RosterEntry.RosterType.FRIEND);
                    list.add(RosterEntry.ofHeader(new ValueHolder(RosterEntry.RosterType.FRIEND)));
                }
                list.add(entry);
            }

            // Add non-HP Contacts below
            for (final ContactModel contact : contactsNotOnHp) {
                // Contacts go through the invite list's filter, so one query filters all three
                // sections.
                if (contact.status == ContactModel.ContactStatus.HEADER || !inviteFriends.searchFilter.matchesContact(contact)) {
                    continue;
                }

                if (!headers.contains(RosterEntry.RosterType.CONTACT)) {
                    headers.add(RosterEntry.RosterType.CONTACT);
                    list.add(RosterEntry.ofHeader(new ValueHolder(RosterEntry.RosterType.CONTACT)));
                }

                final RosterEntry.Builder builder = new RosterEntry.Builder();
                builder.contact = contact;
                builder.type = RosterEntry.RosterType.CONTACT;
                list.add(builder.build());
            }
            // Example: with no query and no requests, friends or contacts, the list becomes the
            // top header followed by the empty-state header.
            if (TextUtils.isEmpty(inviteFriends.searchFilter.query) && startSize == list.size()) {
                final RosterEntry.Builder builder = new RosterEntry.Builder();
                builder.type = RosterEntry.RosterType.EMPTY_STATE_HEADER;
                list.add(builder.build());
            }
            // Number the entries of each section, restarting after every header
            int i = 0;
            for (final RosterEntry entry : list) {
                final RosterEntry.RosterType type = entry.type;
                // Only these three types restart the count; any other entry gets the next number,
                // so three entries straight after the top header get 0, 1 and 2.
                if (type == RosterEntry.RosterType.HEADER || type == RosterEntry.RosterType.EMPTY_STATE_HEADER
                        || type == RosterEntry.RosterType.RECYCLER_VIEW_HEADER) {
                    i = 0;
                    continue;
                }
                entry.sortIndex = i;
                i++;
            }
        }

        setItems(list, true);
    }

    @Override
    public void onStop() {
        release();

        if (inviteFriends != null) {
            inviteFriends.removeListener(this);
        }

        if (contactsNotOnHp != null) {
            contactsNotOnHp.removeListener(this);
        }

        if (friendRequests != null) {
            friendRequests.removeListener(this);
        }
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // Any dependency change rebuilds everything; the diff itself is not inspected.
        buildItems();
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (inviteFriends != null) {
            inviteFriends.addListener(this, true);
        }

        if (contactsNotOnHp != null) {
            contactsNotOnHp.addListener(this, true);
        }

        if (friendRequests != null) {
            friendRequests.addListener(this, true);
        }
        buildItems();
    }

}
