/*
 * Adds no behaviour of its own; it passes the model class and field name on to QueryField.
 */
package unnamed;

import io.realm.RealmModel;

/**
 * A whole-number field of Model.
 */
public class NumberFieldProperty<Model extends RealmModel> extends QueryField<Model> {

    public NumberFieldProperty(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }
}
