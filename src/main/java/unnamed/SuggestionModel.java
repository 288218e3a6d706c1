package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

/**
 * The accessors that RealmSuggestion implements.
 */
public interface SuggestionModel {
    String getId();
    RealmPublicUser getPublicUser();
}
