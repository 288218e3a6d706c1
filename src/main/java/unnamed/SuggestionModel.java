package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestion;

/**
 * The accessors that RealmSuggestion implements.
 */
public interface SuggestionModel {
    String getId();
    RealmPublicUser getPublicUser();
    Class<RealmSuggestion> modelClass();
    String primaryKeyName();
}
