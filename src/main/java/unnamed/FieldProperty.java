package unnamed;

import io.realm.RealmModel;

/**
 * A date field of Model.
 */
public class FieldProperty<Model extends RealmModel> extends QueryField<Model> {

    public FieldProperty(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }
}
