package unnamed;

import io.realm.RealmModel;

/**
 * A true/false field of Model, also reached through links.
 */
public class RealmProperty<Model extends RealmModel> extends QueryField<Model> {

    public RealmProperty(Class<Model> modelClass, String name) {
        super(modelClass, name);
    }
}
