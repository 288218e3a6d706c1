package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import java.util.List;

import unnamed.FeatureHost;

/**
 * Relationship user list built from the users that the relationship info returns from r().
 */
public class HPLastTogether extends HPBaseRelationshipUsersList {

    public HPLastTogether(FeatureDispatcher dispatcher, FeatureHost host, String userId) {
        super(dispatcher, host, userId);
    }

    @Override
    public List<RealmPublicUser> getPublicUsers(RealmRelationshipInfo info) {
        // This version keeps no last-together list on the relationship, so the list stays empty.
        return (List<RealmPublicUser>) info.getPlaceholderList();
    }
}
