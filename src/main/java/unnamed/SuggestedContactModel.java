package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmContact;

/**
 * The accessors that RealmSuggestedContact implements.
 */
public interface SuggestedContactModel {
    RealmContact getContact();
    String getId();
}
