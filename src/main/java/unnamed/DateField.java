package unnamed;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.internal.TableQuery;

import java.util.Date;

/**
 * Represents date fields in Realm query.
 */
public class DateField implements NamedModel, FilterDescriptor, DescriptorMarker {
    /**
     * Column name used for every condition and sort this field adds; modelClass is checked for
     * null but not kept.
     */
    public final String fieldName;

    public DateField(Class modelClass, String fieldName) {
        Intrinsics.g(modelClass, "modelClass");
        Intrinsics.g(fieldName, "name");
        this.fieldName = fieldName;
    }

    @Override
    public RealmQuery sort(RealmQuery query, SortOrder sortOrder) {
        Intrinsics.g(query, "query");
        Intrinsics.g(sortOrder, "sortOrder");
        ViewExtensions.sort(this, query, sortOrder);
        return query;
    }

    @Override
    public void betweenEpochZeroAndOne(RealmQuery query) {
        Intrinsics.g(query, "query");
        // Opens a group so both bounds combine as a single condition; the group is closed after
        // the upper bound.
        query.b();
        query.m(this.fieldName, new Date(0L));
        query.m(this.fieldName, new Date(1L));
        query.e();
    }

    /**
     * A null date is treated as "not equal to null", so the condition becomes "field has a value".
     */
    public void greaterThan(RealmQuery query, Object obj) {
        Date date = (Date) obj;
        Intrinsics.g(query, "query");
        if (date == null) {
            notEqualTo(query, null);
        } else {
            // Adds the timestamp condition directly on the native query
            String fieldName = this.fieldName;
            // Runs before the native call so the query is checked first.
            query.b.b();
            // Resolves the field name to its DATE column path; column keys and table pointers must
            // be passed together, in this order.
            FieldDescriptor descriptor = query.d.l(fieldName, RealmFieldType.DATE);
            TableQuery tableQuery = query.c;
            long[] columnKeys = descriptor.d();
            long[] tablePointers = descriptor.e();
            // Compares in epoch milliseconds, so a Date of 0 ms means the epoch itself.
            tableQuery.nativeGreaterTimestamp(tableQuery.f, columnKeys, tablePointers, date.getTime());
            // The query has to be validated again
            tableQuery.g = false;
        }
    }

    public void isNull(RealmQuery query) {
        Intrinsics.g(query, "query");
        Intrinsics.g(query, "query");
        ViewExtensions.isNull(this, query);
    }

    /**
     * A null date takes the null path; any other date adds a native timestamp comparison.
     */
    public void notEqualTo(RealmQuery query, Date date) {
        Intrinsics.g(query, "query");
        if (date == null) {
            Intrinsics.g(query, "query");
            Intrinsics.g(query, "query");
            ViewExtensions.notEqualToNull(this, query);
        } else {
            // Adds the timestamp condition directly on the native query
            String fieldName = this.fieldName;
            query.b.b();
            FieldDescriptor descriptor = query.d.l(fieldName, RealmFieldType.DATE);
            TableQuery tableQuery = query.c;
            long[] columnKeys = descriptor.d();
            long[] tablePointers = descriptor.e();
            tableQuery.nativeNotEqualTimestamp(tableQuery.f, columnKeys, tablePointers, date.getTime());
            // The query has to be validated again
            tableQuery.g = false;
        }
    }

    public RealmQuery isNotNull(RealmQuery query) {
        Intrinsics.g(query, "query");
        ViewExtensions.isNotNull(this, query);
        return query;
    }

    public RealmQuery sortByField(RealmQuery query, SortOrder sortOrder, DescriptorMarker otherField, SortOrder otherSortOrder) {
        Intrinsics.g(query, "query");
        Intrinsics.g(sortOrder, "sortOrder");
        Intrinsics.g(otherField, "otherField");
        Intrinsics.g(otherSortOrder, "otherSortOrder");
        ViewExtensions.sortByField(this, query, sortOrder, otherField, otherSortOrder);
        return query;
    }

    @Override
    public String getName() {
        return this.fieldName;
    }
}
