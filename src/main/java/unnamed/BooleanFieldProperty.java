/*
 * Wraps a boolean Realm field so queries can filter on it; matches only narrows the given query
 * with an equality test.
 */
package unnamed;

import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * A true/false field of Model.
 */
public class BooleanFieldProperty<Model extends RealmModel> extends QueryField<Model> {

    public BooleanFieldProperty(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }

    public RealmQuery<Model> matches(RealmQuery<Model> query, Boolean value) {
        return equalTo(query, value);
    }
}
