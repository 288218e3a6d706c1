/*
 * Transaction callback for syncing a quick draw prompt. A failure is logged with the prompt's id,
 * and success falls through to the interface's default handling.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawPromptModel;

public final class QuickDrawPromptSyncCallback<T> implements RealmTransaction.TransactionCallback {
    public final QuickDrawPromptModel quickDrawPrompt;

    @Override
    public final void onError(Exception exc) {
        // Writes the prompt id and the exception to the log at level 6.
        Logger3.log(6, "Failed to sync the quick draw prompt: " + this.quickDrawPrompt.getId(), exc);
    }

    public QuickDrawPromptSyncCallback(QuickDrawPromptModel quickDrawPromptModel) {
        this.quickDrawPrompt = quickDrawPromptModel;
    }

    @Override
    public void onSuccess(Object obj) {
        // Calls the default onSuccess defined on TransactionCallback explicitly.
        RealmTransaction.TransactionCallback.super.onSuccess(obj);
    }
}
