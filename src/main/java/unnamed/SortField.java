package unnamed;

import io.realm.RealmModel;

/**
 * A field of Model that lists are sorted by.
 */
public class SortField<Model extends RealmModel> extends QueryField<Model> {

    public SortField(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }
}
