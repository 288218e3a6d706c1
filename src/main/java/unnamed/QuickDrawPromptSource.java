package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;

public interface QuickDrawPromptSource {

    uw1<RealmQuickDrawPrompt> getPrompts();

    uw1<RealmQuickDrawLocalizedPrompt> getLocalizedPrompts();

    String getId();

    uw1<String> getTitles();

    int getIndex();

    uw1<RealmQuickDrawPrompt> getFeaturedPrompts();

    String getText();
}
