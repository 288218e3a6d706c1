/*
 * Fetches a house's invites over the network and writes them through the data store. execute sends
 * the prebuilt request. On success the response goes into a HouseInviteSyncTransaction enqueued
 * with default options, and its HouseInvitesCallback reports back to this task. A network error
 * fails the task with a SyncError instead. cancel stops the task and also any request that execute
 * has already issued.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.List;

import party.stella.proto.api.HouseInvitesResponse;

public class HouseInvitesFetcher extends TaskBase<List<String>,SyncError> {

    public String houseId;
    /**
     * Set by execute and null until then, so cancel skips it if execute never ran.
     */
    public AsyncRequest<HouseInvitesResponse> invitesCall;
    public HouseInvitesRequest syncRequest;

    public HouseInvitesFetcher(final String houseId) {
        super(null);
        // Built once here and reused by every execute call.
        this.syncRequest =
                new HouseInvitesRequest(houseId, new String[]{"house", "inviter", "invitee"});
        this.houseId = houseId;
    }

    @Override public void cancel() {
        super.cancel();
        // Read into a local so the null check and the cancel act on the same reference.
        AsyncRequest<HouseInvitesResponse> invitesCall2 = this.invitesCall;
        if (invitesCall2 != null) {
            invitesCall2.cancel();
        }
    }

    @Override
    public void execute() {
        this.invitesCall = executor.api.fetchHouseInvites(this.syncRequest, new AsyncRequest.Callback() {
            @Override
            public void onError(NetworkError networkError) {
                fail(new SyncError(networkError));
            }

            @Override
            public void onSuccess(Object res) {
                final HouseInvitesResponse housesResponse = (HouseInvitesResponse)res;

                // Put the parsed data into the database.
                final DataStore dataStore = executor.dataStore;
                final HouseInviteSyncTransaction transaction = new HouseInviteSyncTransaction(housesResponse,
                                                                                     houseId, null);

                dataStore.enqueueTransaction(transaction, TransactionOptions.DEFAULT,
                        new HouseInvitesCallback(HouseInvitesFetcher.this));
            }
        });
    }
}
