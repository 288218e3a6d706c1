/*
 * Builds a list of contact models from the local phone contacts stored in Realm, split by listType
 * into those linked to another user of the app (ON_HP) and those with no such link (NOT_ON_HP).
 * onRealmReady runs two queries. The local contacts, sorted by phone name, drive the items. The
 * non-ignored contacts carry the change listener. rebuildList walks the local contacts and keeps
 * the linked contacts whose public user is set and is not currentUserId. It turns them into
 * models, and subclasses decide the final order through getComparator. onRealmReady must run
 * before onStop, which detaches the listener from contacts.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.Realm;

import io.realm.BaseRealm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.ContactsRefreshCallback;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.ObservableList;
import unnamed.RealmContactFields;
import unnamed.FieldLink;
import unnamed.RealmLocalContactFields;
import unnamed.RealmProperty;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;

public abstract class HPBaseContacts extends ObservableList<ContactModel> {
    // Dependencies
    public final String currentUserId;

    // Result holders
    public RealmResults<RealmContact> contacts;
    /**
     * Local contacts together with their linked contacts; every item rebuildList produces comes
     * from these.
     */
    public RealmResults<RealmLocalContact> localContacts;

    // Config
    public ContactModel.ContactStatus listType;

    /**
     * Fields are assigned before initialize() runs, so init and anything it reaches can read
     * currentUserId and listType.
     */
    public HPBaseContacts(final FeatureDispatcher dispatcher, final FeatureHost host, final String currentUserId, final ContactModel.ContactStatus listType) {
        super(dispatcher, host);

        this.currentUserId = currentUserId;
        this.listType = listType;

        initialize();
    }

    public abstract Comparator<ContactModel> getComparator();

    /**
     * Attached to contacts in onRealmReady and detached in onStop; the same instance is used for
     * both so the removal matches the registration.
     */
    public final RealmChangeListener listener = new ContactsRefreshCallback(this);

    public final void rebuildList() {
        final List<ContactModel> list = new ArrayList<>();

        // Until the contacts query is loaded, the list is published empty.
        if (contacts.isLoaded()) {
            // Walks the local contacts in query order, phone name ascending.
            final OsResults.Iterator<RealmLocalContact> iterator = localContacts.new a();
            while (iterator.hasNext()) {
                final RealmLocalContact localContact = iterator.next();
                // Linked contacts with a public user other than the current user
                final List<RealmContact> filtered = new ArrayList<>();

                for (final RealmContact contact : (List<RealmContact>) localContact.getContacts()) {
                    if (contact.getPublicUser() != null && !contact.getPublicUser().getId().equals(currentUserId)) {
                        filtered.add(contact);
                    }
                }

                // Example: a local contact linked to users A and B yields two ON_HP items, one per
                // user, and nothing for NOT_ON_HP; a local contact whose links all lack a public
                // user or point at the current user yields one NOT_ON_HP item with a null user and
                // nothing for ON_HP.
                if (filtered.size() > 0 && listType == ContactModel.ContactStatus.ON_HP) {
                    // One item per linked contact
                    for (final RealmContact contact : filtered) {
                        list.add(ContactModel.fromContact(getHost().modelFactory, localContact, contact.getPublicUser()));
                    }
                } else if (filtered.size() == 0 && listType == ContactModel.ContactStatus.NOT_ON_HP) {
                    // Add an item with no linked user
                    list.add(ContactModel.fromContact(getHost().modelFactory, localContact, null));
                }
            }

            // A null comparator keeps the query order, phone name ascending.
            if (getComparator() != null) {
                Collections.sort(list, getComparator());
            }
        }

        setItems(list, true);
    }

    @Override
    public void onStop() {
        release();

        // contacts is only assigned in onRealmReady, so this relies on that having run.
        contacts.removeChangeListener(listener);
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        ///
        // Realm query
        ///
        final Realm localContactRealm = realm;
        RealmQuery<RealmLocalContact> localContactQuery = GeneralUtils.newRealmQuery(localContactRealm, localContactRealm, RealmLocalContact.class);
        // Condition on the isIgnored flag of the linked contacts
        final FieldLink<RealmLocalContact, RealmContact> contactsLink = RealmLocalContactFields.contactsField;
        // The dotted path reaches through the contacts link to each linked contact's isIgnored
        // field.
        new RealmProperty<>(RealmLocalContact.class, contactsLink.getName() + "." + RealmContactFields.isIgnoredProperty.getName())
                .notEqualTo(localContactQuery, Boolean.TRUE);
        RealmLocalContactFields.nameInPhoneField.sort(localContactQuery, SortOrder.ASCENDING);

        localContacts = localContactQuery.findAll();

        // Watch the non-ignored contacts so we update when they change
        final Realm contactRealm = realm;
        RealmQuery<RealmContact> contactQuery = GeneralUtils.newRealmQuery(contactRealm, contactRealm, RealmContact.class);
        RealmContactFields.isIgnoredProperty.equalTo(contactQuery, Boolean.FALSE);

        // rebuildList reads these results only for isLoaded; they exist so the listener fires when
        // non-ignored contacts change.
        contacts = contactQuery.findAll();
        contacts.addChangeListener(listener);

        rebuildList();
    }
}
