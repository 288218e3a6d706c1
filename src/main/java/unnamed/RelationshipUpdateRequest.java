package unnamed;

import com.google.protobuf.Message;

import party.stella.proto.api.PublicUser;
import party.stella.proto.api.RelationshipMutationRequest;

/**
 * Changes the current user's relationship with one user (a friend request is ATTEMPT): PUT
 * /me/relationships/{userId}/{status}, the status as its network value (RelationshipAction.getNetworkValue),
 * the body the mutation's context (method, list position). Answers the other user with the detail
 * fields asked for, as RelationshipMutationTask stores it.
 */
public class RelationshipUpdateRequest extends ProtoRequest<PublicUser> {
    public RelationshipUpdateRequest(String userId, RelationshipAction action, RelationshipMutationRequest mutation, String[] fields) {
        super(HttpMethods.HttpMethod.PUT, new ProtoRequest.FormattedMessage("/me/relationships/%s/%s", new Object[]{userId, action.getNetworkValue()}), mutation, true);
        addDetailIncludes(fields);
    }

    @Override
    public Message.Builder newResponseBuilder() {
        return PublicUser.newBuilder();
    }
}
