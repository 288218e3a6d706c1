package unnamed;

/**
 * The accessors that RealmSuggestion implements.
 */
public interface SuggestionModel {
    String getId();
    RealmPublicUser getPublicUser();
    Class<RealmSuggestion> modelClass();
    String primaryKeyName();
}
