/*
 * Adapts a DataStore.Callback to a ModelResultCallback: an error is wrapped in a SyncError, and a
 * successful result is cast to PublicUserModel and passed on.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class PublicUserCallbackAdapter implements DataStore.Callback {
    public final ModelResultCallback dataCallback;

    public PublicUserCallbackAdapter(ModelResultCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    @Override
    public void onError(Exception exception) {
        dataCallback.onError(new SyncError(exception));
    }

    @Override
    public void onSuccess(Object object) {
        // A non-null result of another type throws ClassCastException here.
        final PublicUserModel publicUserModel = (PublicUserModel) object;

        dataCallback.onSuccess(publicUserModel);
    }
}
