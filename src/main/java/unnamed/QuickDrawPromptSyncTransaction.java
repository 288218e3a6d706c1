/*
 * Copies a QuickDrawPromptModel's prompt and category onto the RealmQuickDrawPrompt found or
 * created under the model's id, then returns that Realm object. Other fields of the record keep
 * their existing values.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawPromptModel;

/**
 * Transaction that writes a {@link QuickDrawPromptModel} into its {@link RealmQuickDrawPrompt}.
 */
public final class QuickDrawPromptSyncTransaction extends RealmTransaction {

  public final QuickDrawPromptModel quickDrawModel;

  public QuickDrawPromptSyncTransaction(QuickDrawPromptModel quickDrawModel) {
    this.quickDrawModel = quickDrawModel;
  }

  @Override
  public Object execute(Realm realm) {
    // The record is keyed on the model's id through the inherited findOrCreate helper, and its
    // Object result is cast to the Realm type.
    RealmQuickDrawPrompt realmQuickDrawPrompt = (RealmQuickDrawPrompt) findOrCreate(RealmQuickDrawPrompt.PRIMARY_KEY,
      this.quickDrawModel.getId());

    QuickDrawPromptModel model = this.quickDrawModel;
    realmQuickDrawPrompt.setPrompt(model.getPrompt());
    realmQuickDrawPrompt.setCategory(model.getCategory());

    return realmQuickDrawPrompt;
  }
}
