/*
 * Realm query over interactions whose linked public user has relationship status IS_FRIENDS,
 * sorted by happenedAt newest first; the first match supplies its last-interaction time. When no
 * such interaction exists it returns DateFormats' invalid date, so callers get a value instead of
 * null for a user with no friend interactions.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.RealmQuery;
import io.realm.Realm;

/**
 * Returns the time of the most recent interaction with a friend.
 */
public final class FriendInteractionQuery implements DataStore.RealmQueryProvider {

    public static final FriendInteractionQuery INSTANCE = new FriendInteractionQuery();

    @Override
    public final Object query(final RealmQueries realmQueries) {
        // Builds a fresh RealmQueries on the same Realm and takes its realm for the query.
        final Realm realm = new RealmQueries(realmQueries.realm).realm;

        final RealmQuery interactions = GeneralUtils.newRealmQuery(realm, realm, RealmInteraction.class);
        // The filter follows interaction to public user, then relationship info, then the status
        // value.
        final RealmFilterCriteria<RealmInteraction> friendsWithCurrentUser = RealmInteractionProperties.realmPublicUser
                .linkTo(PublicUserFields.relationshipInfoField
                        .linkTo(RealmRelationshipFields.statusValueField));

        GeneralUtils.applyQueryValue(RelationshipStatus2.IS_FRIENDS, friendsWithCurrentUser, interactions);

        // Descending order makes findFirst yield the newest interaction.
        RealmInteractionProperties.happenedAt.sort(interactions, SortOrder.DESCENDING);

        final RealmInteraction interaction = (RealmInteraction) interactions.findFirst();

        final Object date;

        // findFirst gives null when the filter matches nothing, which selects the fallback date.
        if (interaction == null) {
            date = DateFormats.getInvalidDate();
        } else {
            date = interaction.getLastInteractionAt();
        }

        return date;
    }
}
