package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;

/**
 * The accessors that RealmQuickDrawPrompt implements.
 */
public interface RealmQuickDrawPromptProxyInterface {
    Class<RealmQuickDrawPrompt> modelClass();
    String primaryKeyName();
    String realmGet$category();
    String realmGet$id();
    String realmGet$prompt();
}
