/*
 * Builds Realm query conditions and sort orders for one named Date field. Each method takes a
 * query and adds a clause on the stored field name, mostly through the FilterDescriptor defaults.
 * Several of them return the same query so calls can be chained. A null argument to a comparison
 * method turns into a not-null check instead of a comparison.
 */
package unnamed;

import io.realm.RealmModel;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmQuery;

import java.util.Date;

/**
 * Represents date fields in Realm query.
 */
public class DateField<Model extends RealmModel> implements NamedModel, FilterDescriptor, DescriptorMarker {
    public final String fieldName;

    /**
     * The model class is checked for null but not kept; only the field name is stored.
     */
    public DateField(Class modelClass, String fieldName) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(fieldName, "name");
        this.fieldName = fieldName;
    }

    @Override
    public RealmQuery sort(RealmQuery query, SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        FilterDescriptor.super.sort(query, sortOrder);
        return query;
    }

    public void betweenEpochZeroAndOne(RealmQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The group keeps the OR between the two dates from mixing with conditions added before or
        // after this call.
        query.beginGroup();
        // new Date(0L) is the epoch instant, and new Date(1L) is one millisecond after it.
        query.equalTo(this.fieldName, new Date(0L));
        query.or();
        query.equalTo(this.fieldName, new Date(1L));
        query.endGroup();
    }

    public void greaterThan(RealmQuery query, Object obj) {
        Date date = (Date) obj;
        Intrinsics.checkNotNullParameter(query, "query");
        // A null bound becomes a not-null check, so greaterThan(q, null) matches every row whose
        // field has a value.
        if (date == null) {
            notEqualTo(query, null);
        } else {
            query.greaterThan(this.fieldName, date);
        }
    }

    public void isNull(RealmQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(query, "query");
        FilterDescriptor.super.isNull(query);
    }

    public void notEqualTo(RealmQuery query, Date date) {
        Intrinsics.checkNotNullParameter(query, "query");
        if (date == null) {
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(query, "query");
            FilterDescriptor.super.isNotNull(query);
        } else {
            query.notEqualTo(this.fieldName, date);
        }
    }

    public RealmQuery isNotNull(RealmQuery query) {
        Intrinsics.checkNotNullParameter(query, "query");
        FilterDescriptor.super.isNotNull(query);
        return query;
    }

    public RealmQuery sortByField(RealmQuery query, SortOrder sortOrder, DescriptorMarker otherField, SortOrder otherSortOrder) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(otherField, "otherField");
        Intrinsics.checkNotNullParameter(otherSortOrder, "otherSortOrder");
        FilterDescriptor.super.sortByField(query, sortOrder, otherField, otherSortOrder);
        return query;
    }

    @Override
    public String getName() {
        return this.fieldName;
    }
}
