/*
 * Writes one RelationshipInfo into the stored RealmRelationshipInfo for its user id inside a Realm
 * transaction, returning that record, or null when the user id is empty. A stored record newer
 * than the update is left alone and only logged. Otherwise plain fields are copied, optional ones
 * only when present, and joined data (latest interaction, mutual friends, with-someone data) only
 * when its path is listed in includedJoins, each nested record written through runTransaction.
 * deleteWithSomeoneData clears the links and deletes both with-someone rows for the user.
 */
package unnamed;

import io.realm.Realm;

import io.realm.BaseRealm;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipInfo;

public class RelationshipSyncTask extends RealmTransaction {
    public static final String TAG = "";

    public final RelationshipInfo relationshipInfo;

    public RelationshipSyncTask(final RelationshipInfo relationshipInfo) {
        this.relationshipInfo = relationshipInfo;
    }

    @Override
    public Object execute(final Realm realm) {
        RealmRelationshipInfo relationship = null;

        // An empty or null user id skips everything, so execute returns null and nothing is
        // written.
        if (!TextUtils.isEmpty(relationshipInfo.getUserId())) {
            relationship = findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, relationshipInfo.getUserId());

            final Date updatedAt = relationship.getUpdatedAt();
            // The guard applies only when both timestamps exist and the stored one is strictly
            // later; with equal timestamps after() is false, so the update is written again.
            if (updatedAt != null && relationshipInfo.getUpdatedAt() != null && updatedAt.after(DateFormats.fromTimestamp(relationshipInfo.getUpdatedAt()))) {
                final Map<String, Object> details = new LinkedHashMap<>();
                details.put("currentRelationship", relationship.toString());
                details.put("currentRelationshipStatus", RelationshipStatus.from(relationship.getFriendStatus()).name());
                details.put("currentRelationshipUpdatedAt", updatedAt);
                details.put("relationshipUpdate", ViewExtensions.toLogString(relationshipInfo));
                // The stored record is returned unchanged even though the update was skipped.
                Logger3.d(TAG, "Shouldn't sync an older relationship to disk since likely will result in incorrect data.", details);
            } else {
                // Requires the found object to be managed, so the setters below change the stored
                // record rather than a detached copy.
                RealmChecks.require(relationship.isManaged(), "Do Not use map() to construct objects. Use realm.getOrCreate()");

                // Status, notification and ghosting values are copied unconditionally; the
                // has-checked fields below keep their stored values when the update omits them.
                relationship.setStatusValue(relationshipInfo.getStatusValue());

                relationship.setNotificationsEnabled(relationshipInfo.getNotificationsEnabled());
                relationship.setGhosting(relationshipInfo.getIsGhosting());

                if (relationshipInfo.hasLatestInteractionAt()) {
                    relationship.setLastTogetherAt(DateFormats.fromTimestamp(relationshipInfo.getLatestInteractionAt()));
                }

                if (relationshipInfo.hasCreatedAt()) {
                    relationship.setFriendsSince(DateFormats.fromTimestamp(relationshipInfo.getCreatedAt()));
                }

                if (relationshipInfo.hasUpdatedAt()) {
                    relationship.setUpdatedAt(DateFormats.fromTimestamp(relationshipInfo.getUpdatedAt()));
                }

                if (relationshipInfo.hasMutualFriendCount()) {
                    relationship.setMutualFriendCount(relationshipInfo.getMutualFriendCount().getValue());
                }

                // includedJoins names the joined parts the update carries; a listed path without
                // data clears that part, while an unlisted path leaves the stored part as it is.
                final List<String> paths = relationshipInfo.getIncludedJoins().getPathsList();

                if (paths.contains("latestInteraction")) {
                    if (relationshipInfo.hasLatestInteraction()) {
                        final RealmInteractionTask interactionTask = new RealmInteractionTask(
                                relationshipInfo.getLatestInteraction()
                        );
                        relationship.setLastInteraction(runTransaction(realm, interactionTask, LatestInteractionCallback.INSTANCE));
                    } else {
                        relationship.setLastInteraction(null);
                    }
                }

                if (paths.contains("mutualFriends")) {
                    final ManagedRealmList<RealmPublicUser> mutualFriendList = new ManagedRealmList<>();
                    // The list is rebuilt from scratch, so a listed mutualFriends path with no
                    // friends stores an empty list; users whose nested transaction returns null
                    // are skipped.
                    if (relationshipInfo.getMutualFriendsList() != null) {
                        for (final PublicUser mutualFriend : relationshipInfo.getMutualFriendsList()) {
                            final RealmPublicUser user = runTransaction(realm, new PublicUserTask(mutualFriend), MutualFriendCallback.INSTANCE);
                            if (user != null) {
                                mutualFriendList.add(user);
                            }
                        }
                    }

                    relationship.setBestFriends(mutualFriendList);
                }

                // Non-friends keep no with-someone data; friends drop it when the update includes the join without data.
                if (relationshipInfo.getStatus() == PublicRelationshipStatus.IsFriends) {
                    if (paths.contains("withSomeoneData")) {
                        if (relationshipInfo.hasWithSomeoneData()) {
                            // No callback is passed for this nested transaction, unlike the
                            // interaction and mutual-friend writes.
                            relationship.setWithSomeoneData(
                                    runTransaction(realm, new WithSomeoneDataTask(relationshipInfo.getWithSomeoneData(), relationshipInfo.getUserId()), null));
                        } else {
                            deleteWithSomeoneData(relationship, relationshipInfo.getUserId());
                        }
                    }
                } else {
                    deleteWithSomeoneData(relationship, relationshipInfo.getUserId());
                }
            }
        }

        return relationship;
    }

    /**
     * Both link fields are cleared before any row is deleted, and each row type is looked up by
     * user id, so only the first match of each type is removed.
     */
    public final void deleteWithSomeoneData(final RealmRelationshipInfo relationship, final String userId) {
        relationship.setWithSomeoneData(null);
        relationship.setLocalWithSomeoneData(null);

        // Uses the realm field held by RealmTransaction; if it is null the method throws
        // IllegalStateException, after the two links have already been cleared.
        final BaseRealm realm = this.realm;
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        final BaseRealm withSomeoneRealm = realm;
        final RealmQuery withSomeoneQuery = GeneralUtils.newRealmQuery(withSomeoneRealm, withSomeoneRealm, RealmWithSomeoneData.class);
        WithSomeoneDataFields.USER_ID.equalTo(withSomeoneQuery, userId);
        final RealmWithSomeoneData withSomeoneToDelete = (RealmWithSomeoneData) withSomeoneQuery.findFirst();
        if (withSomeoneToDelete != null) {
            withSomeoneToDelete.deleteFromRealm();
        }

        final BaseRealm localRealm = this.realm;
        if (localRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        final BaseRealm localWithSomeoneRealm = localRealm;
        final RealmQuery localWithSomeoneQuery = GeneralUtils.newRealmQuery(localWithSomeoneRealm, localWithSomeoneRealm, RealmLocalWithSomeoneData.class);
        LocalWithSomeoneDataFields.USER_ID.equalTo(localWithSomeoneQuery, userId);
        final RealmLocalWithSomeoneData localWithSomeoneToDelete = (RealmLocalWithSomeoneData) localWithSomeoneQuery.findFirst();
        if (localWithSomeoneToDelete != null) {
            localWithSomeoneToDelete.deleteFromRealm();
        }
    }
}
