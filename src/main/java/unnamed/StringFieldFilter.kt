package unnamed

import io.realm.RealmFieldType
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.internal.TableQuery

internal open class StringFieldFilter(modelClass: Class<*>, override val name: String) : SortDescriptor, FilterDescriptor, ValueFilterDescriptor<String> {

    override fun applySort(query: RealmQuery<out RealmModel>, sortOrder: SortOrder): RealmQuery<out RealmModel> {
        super.applySort(query, sortOrder)
        return query
    }

    /**
     * Matches either of the two fixed values for this field, OR-ed inside one group.
     */
    override fun applyGroup(query: RealmQuery<out RealmModel>) {
        query.b()
        query.l(name, "Q")
        query.l(name, "W")
        query.e()
    }

    /**
     * A null search string becomes an is-null condition instead of a contains condition.
     */
    fun containsValue(query: RealmQuery<out RealmModel>, s: String?, casing: Uv1) {
        if (s == null) {
            isNull(query);
            return;
        }
        // Validates the realm, resolves the string column and adds a native contains condition
        query.b.b()
        val descriptor = query.d.l(name, RealmFieldType.STRING)
        val tableQuery: TableQuery = query.c
        tableQuery.nativeContains(tableQuery.f, descriptor.d(), descriptor.e(), s, casing.value)
        // Resetting this flag after adding a native condition keeps the query from being treated
        // as still unfiltered.
        tableQuery.g = false
    }

    override fun equalTo(query: RealmQuery<out RealmModel>, value: String?) {
        if (value == null) {
            isNull(query)
        } else {
            query.l(name, value)
        }
    }

    /**
     * Matching is always case sensitive. An empty list adds a condition that matches nothing, so
     * no rows come back.
     */
    override fun inValues(query: RealmQuery<out RealmModel>, values: List<String>) {
        val array = values.toTypedArray<String>()
        val casing = Uv1.SENSITIVE
        query.b.b()
        // No values can never match; otherwise the values are OR-ed inside one group
        if (array.isEmpty()) {
            query.a()
        } else {
            query.c()
            query.s(name, array[0], casing)
            for (i in 1 until array.size) {
                query.B()
                query.s(name, array[i], casing)
            }
            query.f()
        }
    }

    override fun isNull(query: RealmQuery<out RealmModel>) {
        super.isNull(query)
    }

    override fun notEqualTo(query: RealmQuery<out RealmModel>, value: String?) {
        if (value == null) {
            isNotNull(query);
        } else {
            val casing = Uv1.SENSITIVE
            query.b.b()
            val descriptor = query.d.l(name, RealmFieldType.STRING)
            // With the fixed sensitive casing this check never throws. It only matters for
            // case-insensitive matching through a link path.
            if (descriptor.a.size > 1 && !casing.value) {
                throw IllegalArgumentException("Link queries cannot be case insensitive - coming soon.")
            }
            val tableQuery: TableQuery = query.c
            tableQuery.nativeNotEqual(tableQuery.f, descriptor.d(), descriptor.e(), value, casing.value)
            tableQuery.g = false
        }
    }
}
