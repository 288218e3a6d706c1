package unnamed;

/**
 * The accessors that RealmLocalizedField implements.
 */
public interface LocalizedFieldModel {
    String getId();
    String getRegion();
    String getValue();
}
