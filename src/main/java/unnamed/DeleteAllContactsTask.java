/*
 * Task that, unless cancelled, enqueues a DeleteAllContactsTransaction on the data manager's store
 * and completes itself from the store callback. On success the Boolean result goes to succeed; on
 * error the exception is wrapped in a SyncError and passed to fail.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public final class DeleteAllContactsTask extends TaskBase<Boolean, SyncError> {
  public static final DeleteAllContactsTask.Companion Companion = new DeleteAllContactsTask.Companion(null);

  public DeleteAllContactsTask() {
    super(null);
  }

  @Override
  public void execute() {
    // A cancelled task only logs, and execute calls neither succeed nor fail.
    if (isCancelled()) {
      Logger3.log("DeleteAllContactsTask", "Not deleting local contacts because task is cancelled.");
    } else {
      DeleteAllContactsTransaction transaction = new DeleteAllContactsTransaction();
      this.dataManager.dataStore.enqueueTransaction(transaction, PassThroughConverter.INSTANCE, new DataStore.Callback() {
        @Override
        public void onError(Exception error) {
          // A null error is replaced with an IllegalStateException so that SyncError always gets a
          // cause.
          DeleteAllContactsTask.this.fail(new SyncError(error == null ? new IllegalStateException("unknown transaction error") : error));
        }

        @Override
        public void onSuccess(Object localObject) {
          DeleteAllContactsTask.this.succeed((Boolean) localObject);
        }
      });
    }
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
