/*
 * A Runnable that, when run, does not call the callback itself. It posts a second runnable to the
 * data store's feature dispatcher main handler, and that runnable calls callback.onSuccess with
 * the stored result.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

public final class CallbackPoster implements Runnable {
    public final DataStore dataStore;
    public final DataStore.Callback callback;
    public final Object result;

    public CallbackPoster(DataStore dataStore, DataStore.Callback callback, Object result) {
        this.dataStore = dataStore;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        DataStore dataStore = this.dataStore;
        DataStore.Callback callback = this.callback;
        Object result = this.result;
        FeatureDispatcher featureDispatcher = dataStore.featureDispatcher;
        // Deliver the result on the dispatcher's main handler
        Runnable runnable = () -> callback.onSuccess(result);
        // onSuccess therefore runs later on the handler's thread, not on the thread that called
        // run.
        featureDispatcher.mainHandler.post(runnable);
    }
}
