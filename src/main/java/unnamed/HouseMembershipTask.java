/*
 * Requests a house's membership for a house id, party ids and a hash, then stores the response
 * through a data store transaction built from InviteCopier, with RealmHouseMembership::convert
 * mapping the result. Network errors fail the task with a SyncError that wraps the error. On
 * success, completion is left to HouseMembershipStoreCallback. The pending call is kept in
 * membershipCall so that cancel can reach it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMembership;

import java.util.List;
import java.util.Objects;

import party.stella.proto.api.HouseMembership;

public class HouseMembershipTask extends TaskBase<String, SyncError> {
    public AsyncRequest<HouseMembership> membershipCall;
    public HouseMembershipRequest request;

    public HouseMembershipTask(String houseId, List<String> partyIds, String houseHash) {
        super(null);
        this.request = new HouseMembershipRequest(houseId, partyIds, houseHash);
    }

    @Override
    public void cancel() {
        // The base cancel runs first; the pending call, if any, is then cancelled. A null call
        // means execute has not yet run.
        super.cancel();
        AsyncRequest<HouseMembership> asyncRequest = this.membershipCall;
        if (asyncRequest != null) {
            asyncRequest.cancel();
        }
    }

    @Override
    public void execute() {
        this.membershipCall = this.executor.apiClient.execute(this.request, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                HouseMembershipTask.this.fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object o) {
                HouseMembership houseMembership = (HouseMembership) o;
                HouseMembershipTask task = HouseMembershipTask.this;
                // Inside an inner class instance the outer reference is never null, so this check
                // does not change the flow.
                Objects.requireNonNull(task);
                task.executor.dataStore.enqueueTransaction(new InviteCopier(houseMembership), RealmHouseMembership::convert, new HouseMembershipStoreCallback(task));
            }
        });
    }
}
