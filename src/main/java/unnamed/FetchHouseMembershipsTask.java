/*
 * Fetches house memberships from the server and passes the response to the local data store.
 * execute() issues one request whose callback either fails the task with a SyncError or queues a
 * HouseMembershipSyncTransaction. On success the callback itself calls no succeed(); completion is
 * handed to the DataStoreListCallback built around this task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.List;

import party.stella.proto.api.HouseMemberships;

public class FetchHouseMembershipsTask extends TaskBase<List<String>, SyncError> {
    public GetHouseMembershipsRequest request = new GetHouseMembershipsRequest();
    public AsyncRequest<HouseMemberships> pendingRequest;

    public FetchHouseMembershipsTask() {
        super(null);
    }

    @Override
    public void cancel() {
        super.cancel();
        AsyncRequest<HouseMemberships> asyncRequest = this.pendingRequest;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        // The handle is kept so cancel() can abort the request while it is still outstanding.
        this.pendingRequest = this.dataManager.apiClient.execute(this.request, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                FetchHouseMembershipsTask.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object result) {
                HouseMemberships houseMemberships = (HouseMemberships) result;
                FetchHouseMembershipsTask fetchHouseMembershipsTask = FetchHouseMembershipsTask.this;
                fetchHouseMembershipsTask.dataManager.dataStore.enqueueTransaction(
                        new HouseMembershipSyncTransaction(houseMemberships),
                        PassThroughConverter.INSTANCE,
                        new DataStoreListCallback(fetchHouseMembershipsTask));
            }
        });
    }

}
