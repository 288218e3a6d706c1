/*
 * A typed handle for a double column of a Realm model; construction only passes the model class
 * and name on.
 */
package unnamed;

import io.realm.RealmModel;

/**
 * A floating-point field of Model.
 */
public class DoubleProperty<Model extends RealmModel> extends QueryField<Model> {

    public DoubleProperty(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }
}
