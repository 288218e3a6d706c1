package unnamed;

import io.realm.RealmModel;

/**
 * A true/false field of Model.
 */
public class BooleanFieldProperty<Model extends RealmModel> extends QueryField<Model> {

    public BooleanFieldProperty(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }
}
