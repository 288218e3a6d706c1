/*
 * Merges suggested users and suggested contacts into one list of SuggestionItem entries. A client
 * configuration flag decides whether contacts appear at all. When they do, one contact goes ahead
 * of each block of up to three users, and leftover contacts follow the users, capped at eight.
 * rebuildItems runs on start, whenever either source list publishes a diff, and when the flag
 * flips; setActive is forwarded to both sources.
 */
package com.ralviza.houseparty.core.sync.features;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ClientConfigurationModel;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.ObservableList;
import unnamed.Observable;
import io.realm.Realm;
import unnamed.SuggestionItem;

public final class HPHorizontalSuggestions extends ObservableList<SuggestionItem> {
    public final HPSuggestedUsers suggestedUsers;
    /**
     * Number of users placed between interleaved contacts.
     */
    public final int contactInterval;
    /**
     * Cap on contacts appended after all users; interleaved contacts do not count toward it.
     */
    public final int maxContacts;
    public final HPSuggestedContacts suggestedContacts;
    /**
     * Mirrors enableHorizontalPysi from the client configuration, and is false when the
     * configuration is null.
     */
    public boolean showContacts;
    public final ObservableList.DiffResultListener diffListener;
    public final Observable.Observer2<ClientConfigurationModel> configListener;
    public final HPClientConfigurationRealmSync clientConfiguration;

    public HPHorizontalSuggestions(FeatureDispatcher featureDispatcher,
                                   HPSuggestedUsers hpSuggestedUsers,
                                   HPSuggestedContacts hpSuggestedContacts,
                                   HPClientConfigurationRealmSync hpClientConfiguration) {
        super(featureDispatcher, null);

        suggestedUsers = hpSuggestedUsers;
        suggestedContacts = hpSuggestedContacts;
        clientConfiguration = hpClientConfiguration;
        contactInterval = 3;
        maxContacts = 8;

        diffListener = new ObservableList.DiffResultListener() {
            @Override
            public final void onDiffResult(DiffUtil.DiffResult diffResult) {
                rebuildItems();
            }
        };

        // Rebuilds only when the flag actually changes, so other configuration updates cause no
        // republish.
        configListener = new Observable.Observer2() {
            @Override
            public void onChanged(Object value) {
                ClientConfigurationModel config = (ClientConfigurationModel) value;
                boolean newValue = config != null ? config.enableHorizontalPysi : false;
                if (showContacts != newValue) {
                    showContacts = newValue;
                    rebuildItems();
                }
            }
        };
        // Started once its listeners exist: the feature thread adds them as soon as it starts.
        initialize();
    }

    @Override
    public void setActive(boolean active) {
        suggestedUsers.setActive(active);
        suggestedContacts.setActive(active);
        super.setActive(active);
    }

    public final void rebuildItems() {
        List<SuggestionItem> newItems = new ArrayList<>();
        int contactsAdded = 0;
        if (!showContacts) {
            Iterator<SuggestedUserModel> iterator = this.suggestedUsers.iterator();

            while (iterator.hasNext()) {
                SuggestedUserModel user = iterator.next();
                newItems.add(new SuggestionItem.UserItem(user, (String) null, 2));
            }

            this.setItems(newItems, true);
        } else {
            Iterator<SuggestedUserModel> hpSuggestedUsersIterator = this.suggestedUsers.iterator();
            Iterator<ContactModel> hpSuggestedContactsIterator = this.suggestedContacts.iterator();

            int usersAdded = 0;
            while (hpSuggestedUsersIterator.hasNext()) {
                // Example: users U1 to U7 and contacts C1, C2 (which has a public user), C3 and C4
                // give C1, U1 U2 U3, C3, U4 U5 U6, C4, U7. C2 is skipped because it already has a
                // public user.
                if (usersAdded % this.contactInterval == 0 && hpSuggestedContactsIterator.hasNext()) {
                    // Skip contacts that already have a public user.
                    ContactModel contact = hpSuggestedContactsIterator.next();
                    // If every remaining contact has a public user, the last one read still has
                    // one and nothing is added, leaving the contact iterator exhausted.
                    while (contact.publicUser != null && hpSuggestedContactsIterator.hasNext()) {
                        contact = hpSuggestedContactsIterator.next();
                    }
                    if (contact.publicUser == null) {
                        newItems.add(new SuggestionItem.ContactItem(contact, (String) null, 2));
                    }
                }

                // Adds at least one user, which the outer hasNext check guarantees exists, and
                // stops once usersAdded reaches the next multiple of contactInterval.
                do {
                    SuggestedUserModel player = hpSuggestedUsersIterator.next();
                    newItems.add(new SuggestionItem.UserItem(player, (String) null, 2));
                    ++usersAdded;
                } while (usersAdded % this.contactInterval != 0 && hpSuggestedUsersIterator.hasNext());
            }

            // contactsAdded counts only these trailing contacts, so up to eight follow the users
            // however many were interleaved; with no users, the whole list is up to eight
            // contacts.
            for (; contactsAdded < this.maxContacts && hpSuggestedContactsIterator.hasNext(); ++contactsAdded) {
                ContactModel contact = hpSuggestedContactsIterator.next();
                newItems.add(new SuggestionItem.ContactItem(contact, (String) null, 2));
            }

            this.setItems(newItems, true);
        }

    }

    @Override
    public void onStop() {
        this.clientConfiguration.removeObserver(this.configListener);
        this.suggestedUsers.removeListener(this.diffListener);
        this.suggestedContacts.removeListener(this.diffListener);
    }

    @Override
    public void onRealmReady(Realm newRealm) {
        // The observer is registered before the current value is read, so a change between the two
        // calls still reaches configListener.
        this.clientConfiguration.addObserver(this.configListener, false);
        ClientConfigurationModel config = (ClientConfigurationModel) this.clientConfiguration.getData();
        this.showContacts = config != null ? config.enableHorizontalPysi : false;
        this.suggestedUsers.addListener(this.diffListener, false);
        this.suggestedContacts.addListener(this.diffListener, false);
        this.rebuildItems();
    }
}
