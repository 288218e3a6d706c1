package unnamed;

/**
 * The accessors that RealmLocalizedField implements.
 */
public interface LocalizedFieldModel {
    String getId();
    String getRegion();
    String getValue();
    Class<RealmLocalizedField> modelClass();
    String primaryKeyName();
}
