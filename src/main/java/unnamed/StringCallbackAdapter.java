/*
 * Adapts a DataStore.Callback to a StringResultCallback, wrapping any error in a SyncError and
 * casting a successful result to String before passing it on.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class StringCallbackAdapter implements DataStore.Callback {
    public final StringResultCallback dataCallback;

    public StringCallbackAdapter(StringResultCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void onError(Exception exception) {
        dataCallback.onError(new SyncError(exception));
    }

    @Override
    public void onSuccess(Object object) {
        // A non-null result of another type throws ClassCastException here.
        final String uri = (String) object;

        dataCallback.onSuccess(uri);
    }
}
