/*
 * Combines two child lists, contacts on the app and contacts not on it, into one searchable list
 * with a header item before each non-empty section. The constructor creates both children and the
 * search filter. onRealmReady registers this object on both children and an observer on the
 * filter, then builds once. Every diff from a child reruns rebuildList, which copies over only the
 * contacts the filter matches. onStop unregisters and also releases both children, which this
 * class created.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.Realm;
import io.realm.BaseRealm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactSearchViewModel;
import unnamed.ContactStateHolder;
import unnamed.SearchQuery;
import unnamed.ContactsSyncCallback;
import unnamed.FeatureHost;
import unnamed.ObservableList;
import unnamed.Observable;

public class HPContacts extends ObservableList<ContactModel> implements ObservableList.DiffResultListener {
    public final HPContactsNotOnHP contactsNotOnHp;
    public final HPContactsOnHP contactsOnHp;

    public final ContactSearchViewModel contactFilter;

    public HPContacts(final FeatureDispatcher dispatcher, final FeatureHost host, final String currentUserId) {
        // The host is null here; only the child lists receive it to build their models.
        super(dispatcher, null);

        this.contactsOnHp = new HPContactsOnHP(dispatcher, host, currentUserId);
        this.contactsNotOnHp = new HPContactsNotOnHP(dispatcher, host, currentUserId);

        this.contactFilter = new ContactSearchViewModel(dispatcher);

        initialize();
    }

    public final void rebuildList() {
        final List<ContactModel> list = new ArrayList<>();

        {
            boolean didInsertHeader = false;
            int itemCount = 0;

            // Example: if the filter matches A and B on the app and nothing else, the result is an
            // ON_HP header, A with cachedHashCode 0 and B with 1; the NOT_ON_HP section and its
            // header are left out.
            for (final ContactModel contact : contactsOnHp) {
                if (contactFilter.matchesContact(contact)) {
                    if (!didInsertHeader) {
                        final ContactModel.ContactModelBuilder builder = new ContactModel.ContactModelBuilder();
                        builder.section = new ContactStateHolder(ContactModel.ContactStatus.ON_HP);
                        builder.status = ContactModel.ContactStatus.HEADER;
                        list.add(builder.build());

                        didInsertHeader = true;
                    }

                    // Position of the contact within its section
                    contact.cachedHashCode = itemCount;
                    itemCount++;

                    list.add(contact);
                }
            }
        }

        {
            boolean didInsertHeader = false;
            int itemCount = 0;

            for (final ContactModel contact : contactsNotOnHp) {
                if (contactFilter.matchesContact(contact)) {
                    if (!didInsertHeader) {
                        final ContactModel.ContactModelBuilder builder = new ContactModel.ContactModelBuilder();
                        builder.section = new ContactStateHolder(ContactModel.ContactStatus.NOT_ON_HP);
                        builder.status = ContactModel.ContactStatus.HEADER;
                        list.add(builder.build());

                        didInsertHeader = true;
                    }

                    // Position of the contact within its section
                    contact.cachedHashCode = itemCount;
                    itemCount++;

                    list.add(contact);
                }
            }
        }

        setItems(list, true);
    }

    /**
     * Observer registered on contactFilter in onRealmReady and removed in onStop.
     */
    public final Observable.Observer2<SearchQuery> listener = new ContactsSyncCallback(this);

    @Override
    public void onStop() {
        release();

        contactsOnHp.removeListener(this);
        contactsNotOnHp.removeListener(this);

        // The children were created by this class, so they are released here too.
        contactsOnHp.release();
        contactsNotOnHp.release();

        contactFilter.removeObserver(listener);
    }

    @Override
    public void onDiffResult(DiffUtil.DiffResult diffResult) {
        // A change in either child rebuilds the whole merged list.
        rebuildList();
    }

    @Override
    public void onRealmReady(Realm realm) {
        contactsOnHp.addListener(this, false);
        contactsNotOnHp.addListener(this, false);

        // Listen for changes of the search filter
        contactFilter.addObserver(listener, true);

        // Initialize list with results
        rebuildList();
    }

}
