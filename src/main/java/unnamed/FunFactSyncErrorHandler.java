/*
 * Transaction callback that logs a failed fun-fact sync, attaching the model's text as a named
 * detail. Success is handed to the shared default handler.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.fun_facts.FunFactModel;

import java.util.LinkedHashMap;

public final class FunFactSyncErrorHandler<T> implements RealmTransaction.TransactionCallback {
    public final FunFactModel model;

    public FunFactSyncErrorHandler(FunFactModel resultModel) {
        this.model = resultModel;
    }

    @Override
    public void onError(Exception exc) {
        String tag = FunFactSyncTransaction.TAG;
        // An insertion-ordered detail map is passed to the logger together with the exception.
        LinkedHashMap details = new LinkedHashMap();
        String modelText = this.model.toString();
        if (!details.containsKey("FunFactModel")) {
            details.put("FunFactModel", modelText);
        }
        Logger3.error(tag, "Error syncing FunFactModel transaction.", details, exc);
    }

    @Override
    public void onSuccess(Object result) {
        // Delegates to the shared default with this callback as the receiver.
        TransactionCallbackDefaults.onSuccess(this, result);
    }
}
