/*
 * Sync callback that ignores successes and hands each error, with the stored context and
 * dismissOnError flag, to HousePartyApi.reportSyncError; the two-argument constructor sets the
 * flag to false.
 */
package unnamed;

import android.content.Context;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class SyncErrorListener<T> implements SyncCallback3<T> {
    public final Context context;
    public final HousePartyApi callback;
    public final boolean dismissOnError;

    public SyncErrorListener(Context context, HousePartyApi housePartyApi) {
        this.context = context;
        this.callback = housePartyApi;
        this.dismissOnError = false;
    }

    @Override
    public void onError(SyncError syncError) {
        this.callback.reportSyncError(this.context, syncError, this.dismissOnError);
    }

    /**
     * Successful results are dropped and nothing is reported.
     */
    @Override
    public void onSuccess(T t) {
    }

    public SyncErrorListener(Context context, HousePartyApi housePartyApi, boolean dismissOnError) {
        this.context = context;
        this.callback = housePartyApi;
        this.dismissOnError = dismissOnError;
    }
}
