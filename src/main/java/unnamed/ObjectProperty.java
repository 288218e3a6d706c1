/*
 * Describes a named integer field of a Realm model and adds conditions on it to a RealmQuery. A
 * null value becomes an is-null or is-not-null condition, and any other value is cast to Integer.
 * readValue takes the field's maximum over the query's results.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmModel;
import io.realm.RealmQuery;

public class ObjectProperty<Model extends RealmModel> implements NamedModel, FilterDescriptor, DescriptorMarker {

    public final String name;

    public ObjectProperty(Class clazz, String name) {
        Intrinsics.checkNotNullParameter(clazz, "modelClass");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public void applyDefaultFilter(RealmQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The group makes the two equalities one clause, field = 0 OR field = 1, when other
        // conditions are added before or after it.
        query.beginGroup();
        query.equalTo(this.name, 0);
        query.or();
        query.equalTo(this.name, 1);
        query.endGroup();
    }

    @Override
    public RealmQuery sort(RealmQuery query, SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // Sorting comes from the interface default, and the same query is returned for chaining.
        FilterDescriptor.super.sort(query, sortOrder);
        return query;
    }

    public void notEqualTo(
            RealmQuery query, Object value) {
        // A value that is not an Integer fails here with ClassCastException.
        Integer integer = (Integer) value;
        Intrinsics.checkNotNullParameter(query, "query");
        if (integer == null) {
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(query, "query");
            // Null is handled by an is-not-null filter on the field.
            query.isNotNull(this.name);
        } else {
            query.notEqualTo(this.name, integer);
        }
    }

    public void equalTo(
            RealmQuery query, Object value) {
        Integer integer = (Integer) value;
        Intrinsics.checkNotNullParameter(query, "query");
        if (integer == null) {
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(query, "query");
            // A null value is passed to the interface's isNull for this property.
            FilterDescriptor.super.isNull(query);
        } else {
            query.equalTo(this.name, integer);
        }
    }

    public Object readValue(RealmQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Realm's max returns null when no rows match, and that becomes a null result here;
        // otherwise the maximum is narrowed to an int.
        Number number = query.max(this.name);
        return number != null ? Integer.valueOf(number.intValue()) : null;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
