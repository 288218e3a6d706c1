package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedContact;

/**
 * The accessors that RealmSuggestedContact implements.
 */
public interface SuggestedContactModel {
    RealmContact getContact();
    String getId();
    Class<RealmSuggestedContact> modelClass();
    String primaryKeyName();
}
