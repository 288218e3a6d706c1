/*
 * Declares read-only access to a quick-draw deck's id, image URL, rank, color strings, localized
 * prompts, and separate free and paid prompt lists, all named in the realmGet$ style.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import io.realm.RealmList;

/**
 * The accessors that RealmQuickDrawDeck implements.
 */
public interface RealmQuickDrawDeckProxyInterface {
    RealmList<String> realmGet$colors();
    String realmGet$id();
    String realmGet$imageUrl();
    RealmList<RealmQuickDrawLocalizedPrompt> realmGet$localizedPrompts();
    RealmList<RealmQuickDrawPrompt> realmGet$promptsFree();
    RealmList<RealmQuickDrawPrompt> realmGet$promptsPaid();
    int realmGet$rank();
}
