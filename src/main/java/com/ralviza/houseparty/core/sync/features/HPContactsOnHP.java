/*
 * Lists one item per linked app user of each local contact, excluding the current user.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import java.util.Comparator;

import unnamed.FeatureHost;

public class HPContactsOnHP extends HPBaseContacts {
    public HPContactsOnHP(final FeatureDispatcher dispatcher, final FeatureHost host, final String currentUserId) {
        super(dispatcher, host, currentUserId, ContactModel.ContactStatus.ON_HP);
    }

    @Override
    public Comparator<ContactModel> getComparator() {
        // No extra sort, so items keep the query order, phone name ascending.
        return null;
    }
}
