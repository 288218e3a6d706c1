/*
 * Builds a friend request view model from a stored public user: the sender's model, the mutual
 * friends other than the current user, and the relationship info's update time. Its id is the
 * sender's id. Equality first compares hash codes and then all four fields. The hash is computed
 * on first use and cached in the inherited hashCodeValue field, with -1 meaning not yet computed.
 */
package unnamed;


import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FriendRequest extends IdentifiedBase {
    public final String currentUserId;

    public final PublicUserModel user;
    /**
     * Filled once in the constructor, with mutual friends in the order the relationship info lists
     * them.
     */
    public final List<PublicUserModel> connections;
    public final Date requestDate;

    public FriendRequest(ModelFactory factory, RealmPublicUser user, String currentUserId) {
        this.currentUserId = currentUserId;
        this.user = factory.buildUserModel(user);
        this.connections = new ArrayList<>();
        RealmRelationshipInfo info = user.getRelationshipInfo();
        if (info != null) {
            // The connections are the mutual friends, without the current user.
            for (RealmPublicUser connectionRealm : (List<RealmPublicUser>) info.getMutualFriends()) {
                // Matches by id, so the current user is left out even when a different object
                // represents them.
                if (!connectionRealm.getId().equals(this.currentUserId)) {
                    this.connections.add(factory.buildUserModel(connectionRealm));
                }
            }
            // The request date is the relationship info's updatedAt value.
            this.requestDate = info.getUpdatedAt();
        } else {
            // Without relationship info, requestDate is Date(-1), one millisecond before the epoch.
            this.requestDate = new Date(-1);
        }
    }

    @Override
    public String getId() {
        // Uses the sender's id, so two requests from the same sender share an id even if their
        // other fields differ.
        return user.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact class, so an instance of a subclass never equals a FriendRequest.
        if (o == null || FriendRequest.class != o.getClass()) {
            return false;
        }

        // Differing hash codes rule out equality early; equal hashes still fall through to the
        // field-by-field checks.
        FriendRequest that = (FriendRequest) o;

        // Lazily fill in hashCode.
        if (hashCode() != o.hashCode()) {
            return false;
        }

        if (currentUserId != null ? !currentUserId.equals(that.currentUserId) : that.currentUserId != null) {
            return false;
        }
        if (user != null ? !user.equals(that.user) : that.user != null) {
            return false;
        }
        if (connections != null ? !connections.equals(that.connections) : that.connections != null) {
            return false;
        }
        return requestDate != null ? requestDate.equals(that.requestDate) : that.requestDate == null;
    }

    @Override
    public int hashCode() {
        // Lazily compute hashcode.
        if (hashCodeValue == -1) {
            // Combines the four fields in this order; they are the same fields that equals
            // compares.
            hashCodeValue = Arrays.hashCode(new Object[] {currentUserId, user, connections, requestDate});
        }

        return hashCodeValue;
    }
}
