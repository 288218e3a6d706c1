/*
 * Accepts a house invite through the API client and then enqueues a data-store transaction that
 * marks the invite as seen. The constructor builds the request from the invite code and token.
 * execute sends it and keeps the async handle so cancel can stop a call in flight. A bad-request
 * error still marks the invite seen, then fails with a message naming the house. Every other error
 * fails with the plain wrapped network error.
 */
package unnamed;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

public class AcceptHouseInviteTask extends TaskBase<Void, SyncError> {
    public final HouseInviteModel params;
    /**
     * Null until execute runs, so cancel before execute only cancels the task itself.
     */
    public AsyncRequest<Void> inviteCall;
    public final AcceptHouseInviteRequest command;

    public AcceptHouseInviteTask(HouseInviteModel houseData) {
        super(null);
        this.params = houseData;

        this.command = new AcceptHouseInviteRequest(
            houseData.inviteCode,
            houseData.inviteToken);
    }

    @Override
    public void cancel() {
        super.cancel();
        if (inviteCall != null) {
            inviteCall.cancel();
        }
    }

    @Override
    public void execute() {
        inviteCall = executor.apiClient.execute(command, new AsyncRequest.Callback<Void>() {
            @Override
            public void onSuccess(Void response) {
                // Nothing here calls succeed; completion is left to AcceptHouseInviteCallback,
                // which receives this task and runs after the seen-marking transaction.
                executor.dataStore.enqueueTransaction(
                    new MarkInvitesSeenTask(params.inviteCode, params.inviteToken)
                    ,PassThroughConverter.INSTANCE
                    ,new AcceptHouseInviteCallback(AcceptHouseInviteTask.this)
                );
            }

            @Override
            public void onError(NetworkError error) {
                // Only a code that maps to BAD_REQUEST takes this branch; in that case the invite
                // is still marked seen, with no callback on that transaction.
                if (SocketCloseReason.from(error.code) == SocketCloseReason.BAD_REQUEST) {
                    executor.dataStore.enqueueTransaction(
                        new MarkInvitesSeenTask(params.inviteCode, params.inviteToken),
                        DateResultConverter.INSTANCE,
                        null);

                    SyncError inviteError = new SyncError(
                        R.string.accept_house_invite_error,
                        error,
                        params.house != null ? params.house.name : params.houseName);
                    // The category comes from the network error, so callers can sort the failure
                    // while still showing the invite-specific message.
                    inviteError.category = SyncError.ErrorCategory.from(error);
                    fail(inviteError);
                } else {
                    fail(new SyncError(error));
                }
            }
        });
    }

}
