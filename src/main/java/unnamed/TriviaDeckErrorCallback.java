/*
 * Transaction callback for a trivia deck sync. onError logs the failure, with the model's string
 * form as extra context; onSuccess defers to the interface default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TriviaDeckErrorCallback<T> implements RealmTransaction.TransactionCallback {
    public final TriviaDeckModel model;

    public TriviaDeckErrorCallback(TriviaDeckModel triviaDeckModel) {
        this.model = triviaDeckModel;
    }

    @Override 
    public void onError(Exception exc) {
        Map linkedHashMap;
        Intrinsics.checkNotNullParameter(exc, "error");
        String tag = TriviaDeckSync.EMPTY;
        linkedHashMap = new LinkedHashMap();
        // The model's toString is captured once and logged under the key TriviaDeckModel.
        String modelString = this.model.toString();
        
        if (!linkedHashMap.containsKey("TriviaDeckModel")) {
            linkedHashMap.put("TriviaDeckModel", modelString);
        }
        // The exception is passed along, so the log keeps its stack trace.
        Logger3.logError(tag, "Error syncing TriviaDeckModel transaction.", linkedHashMap, exc);
    }

    @Override 
    public void onSuccess(Object result) {
        RealmTransaction.TransactionCallback.super.onSuccess(result);
    }
}
