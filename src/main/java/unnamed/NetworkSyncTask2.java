/*
 * Sends a request for an SMS code to one phone number through the API client. An acknowledgement
 * finishes the task successfully with no result, and a network error fails it with a SyncError
 * wrapping that error. The call handle is kept in pendingCall so that cancel can abort the request
 * after the base cancel has run.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import party.stella.proto.api.Common;

/**
 * Sends a single request and reports its result.
 */
public final class NetworkSyncTask2 extends TaskBase<Void, SyncError>
{
    public final SendSmsCodeRequest request;

    /**
     * Call in progress
     */
    public AsyncRequest<Common.Ack> pendingCall;

    public NetworkSyncTask2(String phoneNumber)
    {
        super(null);
        this.request = new SendSmsCodeRequest(phoneNumber);
    }

    @Override
    public void cancel()
    {
        super.cancel();
        // pendingCall is only assigned once execute has started the request, so a cancel before
        // then does nothing beyond the base cancel.
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    @Override
    public void execute()
    {
        this.pendingCall = dataManager.apiClient.execute(this.request, new AsyncRequest.Callback<Common.Ack>()
        {

            /**
             * Pass the bad news up the pipeline
             * @param e specific error
             */
            @Override
            public void onError(NetworkError e)
            {
                fail(new SyncError(e));
            }

            @Override
            public void onSuccess(Common.Ack o)
            {
                NetworkSyncTask2.this.succeed(null);
            }
        });
    }
}
