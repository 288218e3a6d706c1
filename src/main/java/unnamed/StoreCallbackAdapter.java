/*
 * Bridges a data store callback to a GetLastNoteDateCommand. A success result is cast to
 * NotesBatch.Result and its lastNoteDate is passed to succeed, while an exception is wrapped in a
 * SyncError and passed to fail.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class StoreCallbackAdapter implements DataStore.Callback {
    public final GetLastNoteDateCommand delegate;

    public StoreCallbackAdapter(GetLastNoteDateCommand delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object object) {
        // A result of any other type throws ClassCastException here.
        NotesBatch.Result batch = (NotesBatch.Result) object;
        this.delegate.succeed(batch.lastNoteDate);
    }

    @Override
    public void onError(Exception e) {
        this.delegate.fail(new SyncError(e));
    }
}
