/*
 * Writes a deck's localized quick-draw prompts into Realm, one record per language, and returns
 * those records as a list. For each map entry it finds or creates the record keyed by deck id and
 * language, then sets the language code and name. It then runs a nested transaction that stores
 * the entry's prompt list before linking that list to the record.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.QuickDrawLocalizedPrompt;

import java.util.Map;

public final class QuickDrawPromptsTransaction extends RealmTransaction {
    public static final Companion Companion = new Companion(null);
    public final String deckId;
    public final Map<String, QuickDrawLocalizedPrompt> prompts;

    public QuickDrawPromptsTransaction(String str, Map<String, QuickDrawLocalizedPrompt> map) {
        Intrinsics.checkNotNullParameter(str, "deckId");
        this.deckId = str;
        this.prompts = map;
    }

    @Override
    public Object execute(Realm realm) {
        // A null prompts map yields an empty list rather than an error.
        RealmList realmList = new RealmList<>();
        Map<String, QuickDrawLocalizedPrompt> prompts = this.prompts;
        if (prompts != null) {
            for (Map.Entry<String, QuickDrawLocalizedPrompt> entry : prompts.entrySet()) {
                // Keys combine deck and language: deck d1 and language en give d1_en, so each
                // language of a deck maps to exactly one record.
                String id = this.deckId + "_" + entry.getKey();
                RealmObject found = findOrCreate(RealmQuickDrawLocalizedPrompt.PRIMARY_KEY_DESCRIPTION, id);
                Intrinsics.checkNotNullExpressionValue(found, "findOrCreate<RealmQuickD\u2026edPrompt.PRIMARY_KEY, id)");
                RealmQuickDrawLocalizedPrompt prompt = (RealmQuickDrawLocalizedPrompt) found;
                String key = entry.getKey();
                Intrinsics.checkNotNullParameter(key, "<set-?>");
                prompt.setLanguageCode(key);
                prompt.setName(entry.getValue().getName());
                // The nested transaction's result replaces the prompt list only when it is
                // non-null; otherwise the record keeps its existing list.
                RealmList syncedPrompts = (RealmList) runNested(realm, new QuickDrawPromptSyncTransaction2(entry.getValue().getPrompts()), new QuickDrawPromptSyncCallback2<>(entry));
                if (syncedPrompts != null) {
                    Intrinsics.checkNotNullParameter(syncedPrompts, "<set-?>");
                    prompt.setPrompts(syncedPrompts);
                }
                realmList.add(prompt);
            }
        }
        return realmList;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
