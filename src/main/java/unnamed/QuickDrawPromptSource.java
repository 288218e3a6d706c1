/*
 * Read-only view of a quick draw prompt set stored in Realm: its id, index, text, titles, and its
 * regular, featured and localized prompt lists.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;
import io.realm.RealmList;

public interface QuickDrawPromptSource {

    RealmList<RealmQuickDrawPrompt> getPrompts();

    RealmList<RealmQuickDrawLocalizedPrompt> getLocalizedPrompts();

    String getId();

    RealmList<String> getTitles();

    int getIndex();

    RealmList<RealmQuickDrawPrompt> getFeaturedPrompts();

    String getText();
}
