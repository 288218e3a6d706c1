/*
 * Realm transaction that writes each quick-draw prompt model through its own nested transaction
 * and collects the resulting Realm prompts into a RealmList. A null model list gives an empty
 * list, and models whose nested run returns null are left out, so the result can be shorter than
 * the input.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import io.realm.BaseRealm;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawPromptModel;

import java.util.List;

public final class QuickDrawPromptSyncTransaction2 extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final List<QuickDrawPromptModel> models;

    public QuickDrawPromptSyncTransaction2(List<QuickDrawPromptModel> list) {
        this.models = list;
    }

    @Override
    public Object execute(Realm realm) {
        RealmList prompts = new RealmList<>();
        List<QuickDrawPromptModel> list = this.models;
        if (list != null) {
            for (QuickDrawPromptModel quickDrawPromptModel : list) {
                RealmQuickDrawPrompt prompt = (RealmQuickDrawPrompt) runNested(realm, new QuickDrawPromptSyncTransaction(quickDrawPromptModel), new QuickDrawPromptSyncCallback<>(quickDrawPromptModel));
                // A null result is skipped; for example, three models with one null result give a
                // list of two prompts.
                if (prompt != null) {
                    prompts.add(prompt);
                }
            }
        }
        return prompts;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
