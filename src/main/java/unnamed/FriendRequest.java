package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.UserInteractionModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * A user's request together with their connections, excluding the current user.
 */
public class FriendRequest extends IdentifiedBase {
    public final String currentUserId;

    public final PublicUserModel self;
    public final List<PublicUserModel> connections;
    public final Date lastActive;

    public FriendRequest(ModelFactory factory, RealmPublicUser user, String currentUserId) {
        this.currentUserId = currentUserId;
        this.self = (PublicUserModel) factory.toModel(user);
        this.connections = new ArrayList<>();

        RealmRelationshipInfo info = user.getRelationshipInfo();
        if (info != null) {
            RealmList<RealmPublicUser> connectionsRealmList = info.getConnections();
            if (connectionsRealmList != null) {
                for (RealmPublicUser connectionRealm : connectionsRealmList) {
                    // Assumes every connection has a non-null id.
                    if (connectionRealm.getId().equals(this.currentUserId)) {
                        continue;
                    }
                    PublicUserModel.Builder builder = new PublicUserModel.Builder();
                    PublicUserModel.applyUser(connectionRealm, this.currentUserId, builder);
                    RealmRelationshipInfo connectionInfo = connectionRealm.getRelationshipInfo();
                    // Relationship fields are copied only when the connection has relationship
                    // info.
                    if (connectionInfo != null) {
                        builder.relationshipType = RelationshipStatus2.from((short) connectionInfo.getRelationshipType());
                        builder.status = connectionInfo.getStatus();
                        builder.source = connectionInfo.getSource();
                        builder.interaction = UserInteractionModel.fromUser(connectionRealm);
                        PublicUserModel.applyRelationship(builder, connectionInfo);
                    } else {
                        PublicUserModel.applyNoRelationship(builder);
                    }
                    this.connections.add(builder.build());
                }
            }

            // getLastActive may return null; equals handles a null lastActive.
            this.lastActive = info.getLastActive();
        } else {
            // Without relationship info, lastActive is Date(-1), one millisecond before the epoch.
            this.lastActive = new Date(-1);
        }
    }

    @Override
    public String getId() {
        return self.id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || FriendRequest.class != o.getClass()) {
            return false;
        }

        // Hashes are compared first as a cheap reject. Equal objects always hash alike, so no real
        // match is lost.
        FriendRequest that = (FriendRequest) o;

        // Lazily fill in hashCode.
        if (hashCode() != o.hashCode()) {
            return false;
        }

        if (currentUserId != null ? !currentUserId.equals(that.currentUserId) : that.currentUserId != null) {
            return false;
        }
        if (self != null ? !self.equals(that.self) : that.self != null) {
            return false;
        }
        if (connections != null ? !connections.equals(that.connections) : that.connections != null) {
            return false;
        }
        return lastActive != null ? lastActive.equals(that.lastActive) : that.lastActive == null;
    }

    /**
     * -1 means the hash has not been computed yet. A real hash of -1 is simply recomputed on every
     * call. The cache assumes connections is not changed after construction.
     */
    @Override
    public int hashCode() {
        // Lazily compute hashcode.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[] {currentUserId, self, connections, lastActive});
        }

        return hashCodeValue;
    }
}
