/*
 * Task that sends a SyncRequest2 for a key and a time. On success it enqueues a Realm transaction
 * on the house with that id, and that transaction's callback finishes the task. A network error
 * fails the task with a wrapped SyncError. cancel aborts any pending request before cancelling the
 * base task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.util.Date;

public class TimestampedSyncCommand extends TaskBase<Void, SyncError> {

    public final String key;
    public final SyncRequest2 syncRequest;
    public AsyncRequest request;

    public TimestampedSyncCommand(String key, Date date) {
        super(null);

        this.key = key;
        // date must be non-null; only its millisecond time is kept, e.g. a date 1500 ms after the
        // epoch sends 1500.
        this.syncRequest = new SyncRequest2(key, date.getTime());
    }

    @Override
    public synchronized void cancel() {
        AsyncRequest request = this.request;
        if (request != null) {
            request.cancel();
        }

        super.cancel();
    }

    @Override
    public void execute() {
        request = executor.apiClient.execute(syncRequest, new AsyncRequest.Callback<Void>() {
            @Override
            public void onSuccess(Void noData) {
                // Marked read on the server: the house's unread badge goes to zero here too.
                executor.dataStore.enqueueTransaction(new RealmTransaction<Void>() {
                    @Override
                    public Void execute(io.realm.Realm realm) {
                        // A missing house is not an error: the transaction changes nothing and
                        // still returns null.
                        RealmHouse house = realm.where(RealmHouse.class).equalTo("id", key).findFirst();
                        if (house != null) {
                            house.badgeCount = 0;
                        }
                        return null;
                    }
                }, PassThroughConverter.INSTANCE, new SyncStoreCallback(TimestampedSyncCommand.this));
            }

            @Override
            public void onError(NetworkError error) {
                fail(new SyncError(error));
            }
        });
    }
}
