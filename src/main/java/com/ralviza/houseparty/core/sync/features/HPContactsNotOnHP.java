/*
 * Lists local contacts that have no linked user of the app other than the current user, one item
 * each, sorted by ContactOrder.BY_NAME.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import java.util.Comparator;

import unnamed.ContactOrder;
import unnamed.FeatureHost;

public class HPContactsNotOnHP extends HPBaseContacts {
    public HPContactsNotOnHP(final FeatureDispatcher dispatcher, final FeatureHost host, final String currentUserId) {
        super(dispatcher, host, currentUserId, ContactModel.ContactStatus.NOT_ON_HP);
    }

    /**
     * Assigned only after the base constructor, which calls initialize(), has returned, so
     * getComparator returns null before that.
     */
    public final Comparator<ContactModel> comparator = ContactOrder.BY_NAME;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public Comparator<ContactModel> getComparator() {
        return comparator;
    }
}
