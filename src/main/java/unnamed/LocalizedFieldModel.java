package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalizedField;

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
