/*
 * Supplies the base relationship-users list with the mutual friends stored on a relationship info,
 * ordered by each user's linked presence last-seen value, newest first. The constructor only
 * forwards its arguments to the base class.
 */
package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

import io.realm.RealmQuery;

import java.util.List;

import unnamed.FeatureHost;
import unnamed.PublicUserFields;
import unnamed.SortOrder;
import unnamed.UserPresenceFields;

public final class HPMutualFriends extends HPBaseRelationshipUsersList {
    public HPMutualFriends(FeatureDispatcher dispatcher,
                           FeatureHost featureHost,
                           String userId) {
        super(dispatcher, featureHost, userId);
    }

    @Override
    public List<RealmPublicUser> getPublicUsers(RealmRelationshipInfo relationshipInfo) {
        // Starts from the relationship info's own mutual-friends list, not a query over every
        // user, so only users linked there can appear.
        final RealmQuery<RealmPublicUser> query = relationshipInfo.getMutualFriends().where();
        // Most recently seen first
        PublicUserFields.userPresenceField.linkToLongField(UserPresenceFields.lastSeenField).applySort(query, SortOrder.DESCENDING);
        return query.findAll();
    }
}
