/*
 * Publishes the suggested contacts as a list of ContactModel items. When the realm is ready it
 * queries suggested contacts whose linked contact is not ignored, sorted by that contact's score
 * with the highest first, attaches a change listener and builds the list once. refreshContacts
 * turns each result into a ContactModel, keeping only those with a local contact and at least one
 * phone number, and is the rebuild path the change listener relies on. onStop empties the list and
 * detaches the listener.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.Realm;

import android.os.Parcelable;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedContact;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;

import unnamed.CollectionExtensions;
import unnamed.QueryField;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.ModelFactory;
import unnamed.ObjectProperty;
import unnamed.ObservableList;
import unnamed.RealmContactFields;
import unnamed.RealmRelationship;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;
import unnamed.SuggestionsRefreshCallback;

public class HPSuggestedContacts extends ObservableList<ContactModel> {
    /**
     * Live query results, null until onRealmReady; refreshContacts and onStop both dereference it,
     * so neither may run before the realm is ready.
     */
    public RealmResults<RealmSuggestedContact> suggestedContacts;
    /**
     * Built once in the constructor so the same instance can be added in onRealmReady and removed
     * in onStop.
     */
    public final RealmChangeListener changeListener;

    public HPSuggestedContacts(FeatureDispatcher featureDispatcher, FeatureHost featureHost, String str) {
        super(featureDispatcher, featureHost);
        this.changeListener = new SuggestionsRefreshCallback(this);
        initialize();
    }

    /**
     * Rebuilds the whole list from the current results each time rather than applying changes one
     * by one.
     */
    public final void refreshContacts() {
        ArrayList<ContactModel> arrayList = new ArrayList<>();
        // When the results are no longer valid, the empty list is still published, which clears
        // the items.
        if (this.suggestedContacts.isValid()) {
            RealmResults<RealmSuggestedContact> results = this.suggestedContacts;
            OsResults.a iterator = results.new a();
            while (iterator.hasNext()) {
                RealmSuggestedContact suggestedContact = (RealmSuggestedContact) iterator.next();
                ModelFactory modelFactory = getHost().modelFactory;
                RealmContact contact = suggestedContact.getContact();
                Parcelable.Creator<ContactModel> creator = ContactModel.CREATOR;
                ContactModel contactModel;
                // Suggestions whose contact has no local contact produce no model and are skipped.
                if (contact.getLocalContact() == null) {
                    contactModel = null;
                } else {
                    contactModel = ContactModel.fromContact(modelFactory, contact.getLocalContact(), contact.getPublicUser());
                }
                // Contacts without any phone number are also left out.
                if (contactModel != null && !contactModel.phoneNumbers.isEmpty()) {
                    arrayList.add(contactModel);
                }
            }
        }
        setItems(arrayList, true);
    }

    @Override
    public void onStop() {
        clearItems();
        this.suggestedContacts.removeChangeListener(this.changeListener);
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = realm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmSuggestedContact.class);
        RealmRelationship<RealmSuggestedContact, RealmContact> realmRelationship = new RealmRelationship<>(RealmSuggestedContact.class, "realmContact");
        // Filters on the linked contact's isIgnored field being false, through the contact
        // relationship.
        new QueryField<>(RealmSuggestedContact.class, CollectionExtensions.concat(realmRelationship, RealmContactFields.isIgnoredProperty)).equalTo(query, Boolean.FALSE);
        // Highest scored contacts first.
        new QueryField<>(RealmSuggestedContact.class, realmRelationship.getName() + ".score").sort(query, SortOrder.DESCENDING);
        this.suggestedContacts = query.findAll();
        this.suggestedContacts.addChangeListener(this.changeListener);
        // Builds the first list right away instead of waiting for the first change notification.
        refreshContacts();
    }
}
