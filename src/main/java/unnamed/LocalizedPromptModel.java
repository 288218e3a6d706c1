package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import io.realm.RealmList;

/**
 * The accessors that RealmQuickDrawLocalizedPrompt implements.
 */
public interface LocalizedPromptModel {
    String getId();
    String getLanguageCode();
    String getName();
    RealmList getPrompts();
    Class<RealmQuickDrawLocalizedPrompt> modelClass();
    String primaryKeyName();
}
