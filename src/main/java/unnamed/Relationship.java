package unnamed;

import io.realm.RealmModel;
import io.realm.RealmQuery;

/**
 * A link from Model to RelationshipModel.
 */
public interface Relationship<Model extends RealmModel, RelationshipModel extends RealmModel> extends NamedModel<Model> {

    /** Applies the relationship as a to-many link. */
    void applyToMany(RealmQuery<Model> query);
}
