package unnamed;

import io.realm.RealmList;

/**
 * The accessors that RealmQuickDrawLocalizedPrompt implements.
 */
public interface LocalizedPromptModel {
    String getId();
    String getLanguageCode();
    String getName();
    RealmList getPrompts();
}
