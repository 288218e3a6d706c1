/*
 * Looks up the locally stored last-update date for one friend through a queued data-store
 * transaction. It then either asks the API client for a deep sync starting at that date or, when
 * no date is stored, finishes successfully with nothing to send. A store failure fails the task
 * with a SyncError, wrapping the exception when there is one and using a fixed message otherwise.
 * The network call is kept in pendingCall so that cancel can abort it, and the deep-sync callback
 * is handed this task so it can finish it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

import java.util.Date;

import party.stella.proto.api.Common;

/**
 * Syncs a friend starting from the last update date stored locally.
 */
public final class FriendSyncTask extends TaskBase<Void, SyncError>
{
    public final String tag;

    /**
     * Friend ID to sync
     */
    public final String friendId;

    /**
     * Other relevant data
     */
    public final LegacyMarker userData;

    /**
     * Network call performed
     */
    public AsyncRequest<Common.Ack> pendingCall;

    public FriendSyncTask(
            String friendId,
            LegacyMarker userData)
    {
        super(null);
        this.friendId = friendId;
        this.userData = userData;
        tag = FriendSyncTask.class.getSimpleName();
    }

    @Override
    public void cancel()
    {
        // pendingCall stays null until the store query returns a date, so a cancel before that
        // point only reaches the base cancel.
        if (pendingCall != null)
        {
            pendingCall.cancel();
        }
        super.cancel();
    }

    @Override
    public void execute()
    {
        dataManager.dataStore.enqueueTransaction(new FriendLastUpdateQuery(this.friendId), TransactionOptions.DEFAULT, new DataStore.Callback<Date>()
        {

            /**
             * Pass the bad news up the pipeline
             * @param e specific exception, or null
             */
            @Override
            public void onError(Exception e)
            {
                fail(e != null ? new SyncError(e) : new SyncError("Unable to sync dataStore task"));
            }

            @Override
            public void onSuccess(Date lastUpdateAsDate)
            {
                // Without a stored date there is no starting point for a sync, so the task
                // succeeds with a null result and makes no network call.
                if (lastUpdateAsDate != null)
                {
                    // sync from the last date
                    pendingCall = dataManager.apiClient.execute(
                            new FriendDeepSyncRequest(friendId, lastUpdateAsDate),
                            new FriendDeepSyncCallback(FriendSyncTask.this));
                }
                else
                {
                    FriendSyncTask.this.succeed(null);
                }
            }
        });
    }
}
