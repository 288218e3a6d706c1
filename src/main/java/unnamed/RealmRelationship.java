/*
 * Describes a named link field on a Realm model class and turns it into query pieces. Each linkTo
 * method wraps a field of the linked model into a filter or property of the same kind on the
 * owning model. It builds that from the owning model class and CollectionExtensions.concat applied
 * to this relationship and the field. applyTo narrows a query to rows whose link is set;
 * applyToMany always throws.
 */
package unnamed;

import io.realm.RealmModel;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmQuery;

public final class RealmRelationship<Model extends RealmModel, RelationshipModel extends RealmModel> implements Relationship<Model, RelationshipModel>, FilterDescriptor<Model> {
    public final Class<Model> modelClass;
    /**
     * Realm field name of the link, returned by getName and passed to isNotNull in applyTo.
     */
    public final String fieldName;

    public RealmRelationship(Class<Model> modelClass, String name) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(name, "name");
        this.modelClass = modelClass;
        this.fieldName = name;
    }

    public Class<Model> getModelClass() {
        return this.modelClass;
    }

    @Override
    public String getName() {
        return this.fieldName;
    }

    /**
     * The returned filter belongs to Model, so it applies to queries on the owning model while
     * testing a field of RelationshipModel; the other linkTo methods follow the same pattern.
     */
    public StringFieldFilter<Model> linkToDateField(final StringFieldFilter<RelationshipModel> dateField) {
        Intrinsics.checkNotNullParameter(dateField, "field");
        Intrinsics.checkNotNullParameter(dateField, "field");
        return new StringFieldFilter(getModelClass(), CollectionExtensions.concat(this, dateField));
    }

    public DoubleProperty<Model> linkToDoubleField(final DoubleProperty<RelationshipModel> doubleField) {
        Intrinsics.checkNotNullParameter(doubleField, "field");
        Intrinsics.checkNotNullParameter(doubleField, "field");
        return new DoubleProperty(this.getModelClass(), CollectionExtensions.concat(this, doubleField));
    }

    public RealmFilterCriteria<Model> linkToFloatField(final RealmFilterCriteria<RelationshipModel> floatField) {
        Intrinsics.checkNotNullParameter(floatField, "field");
        Intrinsics.checkNotNullParameter(floatField, "field");
        return new RealmFilterCriteria(this.getModelClass(), CollectionExtensions.concat(this, floatField));
    }

    public FieldProperty<Model> linkToLongField(final FieldProperty<RelationshipModel> longField) {
        Intrinsics.checkNotNullParameter(longField, "field");
        Intrinsics.checkNotNullParameter(longField, "field");
        return new FieldProperty(this.getModelClass(), CollectionExtensions.concat(this, longField));
    }

    public RealmProperty<Model> linkToField(final RealmProperty<RelationshipModel> field) {
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(field, "field");
        return new RealmProperty(this.getModelClass(), CollectionExtensions.concat(this, field));
    }

    @Override
    public void applyToMany(RealmQuery<Model> realmQuery) {
        Intrinsics.checkNotNullParameter(realmQuery, "query");
        // Always throws ValidationError, so this relationship can only be applied to queries
        // through applyTo.
        throw new ValidationError("Never should be needed for a to one relationship");
    }


    /**
     * Keeps the rows whose link is set.
     */
    public void applyTo(RealmQuery<Model> realmQuery) {
        Intrinsics.checkNotNullParameter(realmQuery, "query");
        realmQuery.isNotNull(this.fieldName);
    }


}
