package unnamed;

/**
 * The accessors that RealmSuggestedContact implements.
 */
public interface SuggestedContactModel {
    RealmContact getContact();
    String getId();
    Class<RealmSuggestedContact> modelClass();
    String primaryKeyName();
}
