package unnamed;

import io.realm.RealmModel;

/**
 * A to-one link from Model to Target; the link* methods reach Target's fields through it.
 */
public class FieldLink<Model extends RealmModel, Target extends RealmModel> extends QueryField<Model> {

    public FieldLink(Class<Model> owner, String name) {
        super(owner, name);
    }

    public QueryField<Model> link(NamedModel<Target> field) {
        return new QueryField<>(this.owner, CollectionExtensions.concat(this, field));
    }

    public QueryField<Model> linkString(NamedModel<Target> field) {
        return link(field);
    }

    public QueryField<Model> linkShort(NamedModel<Target> field) {
        return link(field);
    }

    public QueryField<Model> linkBoolean(NamedModel<Target> field) {
        return link(field);
    }
}
