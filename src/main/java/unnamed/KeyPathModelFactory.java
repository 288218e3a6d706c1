/*
 * A StringFieldFilter for a Realm model class and key path, typed also as NamedModel.
 */
package unnamed;

import io.realm.RealmModel;

public final class KeyPathModelFactory<Model extends RealmModel> extends StringFieldFilter<Model> implements NamedModel<Model> {
    public KeyPathModelFactory(Class modelClass, String keyPath) {
        super(modelClass, keyPath);
    }
}
