/*
 * Getters and setters for a localized prompt record (id, language code, name, prompt list), plus
 * the Realm proxy's state access and init hook.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import io.realm.ProxyState;
import io.realm.RealmList;

/**
 * The accessors that RealmQuickDrawLocalizedPromptProxy implements.
 */
public interface LocalizedPromptRealmInterface {
    String getId();
    String getLanguageCode();
    String getName();
    RealmList<RealmQuickDrawPrompt> getPrompts();
    ProxyState<?> realmGetProxyState();
    void realmInit();
    void setId(String value);
    void setLanguageCode(String value);
    void setName(String value);
    void setPrompts(RealmList<RealmQuickDrawPrompt> value);
}
