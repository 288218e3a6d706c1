/*
 * Builds Realm conditions on one string field, named at construction, by appending predicates to a
 * caller-supplied RealmQuery. Each method changes that query in place rather than returning a new
 * one, so conditions added in sequence combine under Realm's default AND unless they are wrapped
 * in a group. A null value becomes a null check: equality with null becomes isNull and inequality
 * with null becomes isNotNull.
 */
package unnamed

import io.realm.Case
import io.realm.RealmModel
import io.realm.RealmQuery

open class StringFieldFilter<Model : RealmModel>(modelClass: Class<*>, private val name: String) : FilterDescriptor<Model>, ValueFilterDescriptor<String> {

    override fun getName(): String = name

    override fun applySort(query: RealmQuery<out RealmModel>, sortOrder: SortOrder): RealmQuery<out RealmModel> {
        super.applySort(query, sortOrder)
        return query
    }

    /**
     * Wraps a match on either of two fixed literals in one group, so it joins the surrounding
     * conditions as a single term.
     */
    fun applyGroup(query: RealmQuery<out RealmModel>) {
        query.beginGroup()
        query.equalTo(name, "Q")
        query.or()
        query.equalTo(name, "W")
        query.endGroup()
    }

    /**
     * A true casing value selects case-sensitive matching and false selects case-insensitive; a
     * null search string filters for null instead.
     */
    fun containsValue(query: RealmQuery<out RealmModel>, s: String?, casing: CaseSensitivity) {
        if (s == null) {
            isNull(query);
            return;
        }
        query.contains(name, s, if (casing.value) Case.SENSITIVE else Case.INSENSITIVE)
    }

    override fun equalTo(query: RealmQuery<out RealmModel>, value: String?) {
        if (value == null) {
            isNull(query)
        } else {
            query.equalTo(name, value)
        }
    }

    override fun inValues(query: RealmQuery<out RealmModel>, values: List<String>) {
        val array = values.toTypedArray<String>()
        query.realm.checkIfValid()
        // No values can never match; otherwise the values are OR-ed inside one group
        if (array.isEmpty()) {
            query.alwaysFalse()
        } else {
            query.beginGroup()
            // For example, values [a, b, c] produce (name == a OR name == b OR name == c), always
            // case-sensitive.
            query.equalTo(name, array[0], Case.SENSITIVE)
            for (i in 1 until array.size) {
                query.or()
                query.equalTo(name, array[i], Case.SENSITIVE)
            }
            query.endGroup()
        }
    }

    override fun isNull(query: RealmQuery<out RealmModel>) {
        super.isNull(query)
    }

    override fun notEqualTo(query: RealmQuery<out RealmModel>, value: String?) {
        if (value == null) {
            isNotNull(query);
        } else {
            query.notEqualTo(name, value, Case.SENSITIVE)
        }
    }
}
