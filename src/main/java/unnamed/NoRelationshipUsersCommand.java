/*
 * Task that fetches users through the executor's API client and completes with only those whose
 * relationship status is NoRelationship. Each kept user is turned into a PublicUserModel together
 * with key. A network error fails the task with a wrapped SyncError. cancel stops the base task
 * and then any request in flight.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.PublicUser;
import party.stella.proto.api.UsersResponse;

public final class NoRelationshipUsersCommand extends TaskBase<List<PublicUserModel>, SyncError> {

    public final String key;
    public final FriendsOfAttemptsRequest userFilter;
    /**
     * Set by execute and null before it; cancel checks for null, so cancelling before execute only
     * cancels the base task.
     */
    public AsyncRequest<UsersResponse> request;

    public NoRelationshipUsersCommand(String key) {
        super(null);
        this.key = key;
        userFilter = new FriendsOfAttemptsRequest(new String[]{"relevance", "status", "relationship"});
    }

    @Override
    public void cancel() {
        super.cancel();

        AsyncRequest<UsersResponse> request = this.request;
        if(request != null) {
            request.cancel();
        }
    }

    @Override
    public void execute() {
        request = executor.apiClient.execute(userFilter, new AsyncRequest.Callback<UsersResponse>() {
            @Override
            public void onSuccess(UsersResponse result) {
                List<PublicUserModel> users = new ArrayList<>();
                for(PublicUser user : result.getUsersList()) {
                    // Users without a relationship are skipped; e.g. of three users where one
                    // lacks a relationship and one has another status, only one is kept.
                    if(user.getRelationship() != null && user.getRelationship().getStatus().equals(PublicRelationshipStatus.NoRelationship))
                        users.add(PublicUserModel.fromProto(user, key));
                }

                // Succeeds with an empty list when nothing matches, instead of failing.
                succeed(users);
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }

}
