package unnamed;

import io.realm.RealmModel;

/**
 * A field of Model that holds an enum's stored number.
 */
public class EnumFieldProperty<Model extends RealmModel> extends QueryField<Model> {

    public EnumFieldProperty(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }
}
