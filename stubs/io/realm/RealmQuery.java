// Stand-in for Realm's native engine, which can't run on the JVM: conditions on field paths (links
// followed, "any" over lists), AND within a group, OR between runs, groups and NOT; sorting, distinct
// and limit. Evaluated over the table's rows on each run.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.LongPredicate;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private static final class Group {
        final List<List<LongPredicate>> runs = new ArrayList<>();
        boolean negateNext;

        Group() {
            runs.add(new ArrayList<>());
        }

        boolean test(long key) {
            for (List<LongPredicate> run : runs) {
                boolean all = true;
                for (LongPredicate condition : run) all &= condition.test(key);
                if (all) return true;
            }
            return false;
        }
    }

    public final BaseRealm realm;
    final Class<E> clazz;
    final Table table;
    final RealmList<E> list;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    private RealmQuery(BaseRealm realm, Class<E> clazz, Table table, RealmList<E> list) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.list = list;
        groups.push(new Group());
    }

    @SuppressWarnings("unchecked")
    public RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, realm.getSchema().getTable((Class<? extends RealmModel>) clazz), null);
    }

    @SuppressWarnings("unchecked")
    RealmQuery(DynamicRealm realm, String className) {
        this(realm, (Class<E>) DynamicRealmObject.class, realm.sharedRealm.getTable(className), null);
    }

    RealmQuery(RealmList<E> list) {
        this(list.realm, list.clazz, list.osList.getTargetTable(), list);
    }

    // The values at the end of a field path, from the row with the given key.
    private List<Object> values(String path, long key) {
        List<Object> out = new ArrayList<>();
        collect(table, key, path.split("\\."), 0, out);
        return out;
    }

    private void collect(Table t, long key, String[] path, int index, List<Object> out) {
        long column = t.getColumnKey(path[index]);
        // The name is looked up only while rows are tested, so a wrong field throws at findAll,
        // findFirst or count and never on an empty table; Realm throws as the condition is added.
        if (column < 0) throw new IllegalArgumentException("Invalid query: field '" + path[index] + "' not found in class '" + t.name + "'.");
        Object value = t.get(key, column);
        if (index == path.length - 1) {
            out.add(value);
            return;
        }
        Table target = t.sharedRealm.getTable(t.column(column).linkTarget);
        if (value instanceof List) {
            for (Object item : (List<?>) value) collect(target, (Long) item, path, index + 1, out);
        } else if (value != null) {
            collect(target, (Long) value, path, index + 1, out);
        }
    }

    private RealmQuery<E> add(LongPredicate condition) {
        Group group = groups.peek();
        if (group.negateNext) {
            condition = condition.negate();
            group.negateNext = false;
        }
        group.runs.get(group.runs.size() - 1).add(condition);
        return this;
    }

    private RealmQuery<E> any(String field, Predicate<Object> test) {
        return add(key -> {
            for (Object value : values(field, key)) {
                if (value instanceof List) {
                    for (Object item : (List<?>) value) if (test.test(item)) return true;
                } else if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return ((Comparable) a).compareTo(b);
    }

    static boolean same(Object stored, Object value, Case casing) {
        if (stored instanceof Number && value instanceof Number) return compare(stored, value) == 0;
        if (casing == Case.INSENSITIVE && stored instanceof String && value instanceof String) return ((String) stored).equalsIgnoreCase((String) value);
        return Objects.equals(stored, value);
    }

    public RealmQuery<E> equalTo(String field, Object value, Case casing) { return any(field, v -> same(v, value, casing)); }
    public RealmQuery<E> equalTo(String field, String value, Case casing) { return equalTo(field, (Object) value, casing); }
    public RealmQuery<E> equalTo(String field, String value) { return equalTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String field, Integer value) { return equalTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String field, Long value) { return equalTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String field, Boolean value) { return equalTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String field, Double value) { return equalTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String field, Date value) { return equalTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String field, Object value, Case casing) { return not().equalTo(field, value, casing); }
    public RealmQuery<E> notEqualTo(String field, String value, Case casing) { return notEqualTo(field, (Object) value, casing); }
    public RealmQuery<E> notEqualTo(String field, String value) { return notEqualTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String field, Integer value) { return notEqualTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String field, Long value) { return notEqualTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String field, Boolean value) { return notEqualTo(field, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String field, Date value) { return notEqualTo(field, value, Case.SENSITIVE); }

    public RealmQuery<E> in(String field, Object[] values) {
        if (values == null || values.length == 0) return add(key -> false);
        return any(field, v -> {
            for (Object value : values) if (same(v, value, Case.SENSITIVE)) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String field, String[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Integer[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> in(String field, Long[] values) { return in(field, (Object[]) values); }
    public RealmQuery<E> isNull(String field) { return any(field, Objects::isNull); }
    public RealmQuery<E> isNotNull(String field) { return not().isNull(field); }

    public RealmQuery<E> isEmpty(String field) {
        return add(key -> {
            for (Object value : values(field, key)) {
                if (value == null || "".equals(value) || (value instanceof List && ((List<?>) value).isEmpty())) return true;
            }
            return false;
        });
    }

    public RealmQuery<E> isNotEmpty(String field) { return not().isEmpty(field); }
    public RealmQuery<E> greaterThan(String field, Object value) { return any(field, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String field, Object value) { return any(field, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> lessThan(String field, Object value) { return any(field, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThanOrEqualTo(String field, Object value) { return any(field, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> between(String field, Object from, Object to) { return any(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0); }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return any(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase().contains(value.toLowerCase()) : ((String) v).contains(value)));
    }

    public RealmQuery<E> contains(String field, String value) { return contains(field, value, Case.SENSITIVE); }

    public RealmQuery<E> beginsWith(String field, String value, Case casing) {
        return any(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase().startsWith(value.toLowerCase()) : ((String) v).startsWith(value)));
    }

    public RealmQuery<E> beginsWith(String field, String value) { return beginsWith(field, value, Case.SENSITIVE); }

    public RealmQuery<E> alwaysFalse() {
        return add(key -> false);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        return add(group::test);
    }

    public RealmQuery<E> or() {
        groups.peek().runs.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String field) { return sort(field, Sort.ASCENDING); }

    public RealmQuery<E> sort(String field, Sort order) {
        sortFields.add(field);
        sortOrders.add(order);
        return this;
    }

    public RealmQuery<E> sort(String field1, Sort order1, String field2, Sort order2) {
        return sort(field1, order1).sort(field2, order2);
    }

    public RealmQuery<E> sort(String[] fields, Sort[] orders) {
        for (int i = 0; i < fields.length; i++) sort(fields[i], orders[i]);
        return this;
    }

    public RealmQuery<E> distinct(String field, String... more) {
        distinctFields.add(field);
        distinctFields.addAll(java.util.Arrays.asList(more));
        return this;
    }

    /**
     * Realm throws IllegalArgumentException for a limit below 1; here any negative value means no
     * limit and zero yields no results.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    private Object first(String field, long key) {
        List<Object> values = values(field, key);
        return values.isEmpty() ? null : values.get(0);
    }

    /** The object keys that match now, in the order asked for; read while no other thread writes. */
    List<Long> keys() {
        return table.sharedRealm.file.read(this::keysNow);
    }

    private List<Long> keysNow() {
        Collection<Long> source = new ArrayList<>(table.rows.keySet());
        if (list != null) {
            source = new ArrayList<>();
            for (Object key : list.osList.values()) source.add((Long) key);
        }
        Group top = groups.getLast();
        List<Long> keys = new ArrayList<>();
        for (Long key : source) if (top.test(key)) keys.add(key);
        Comparator<Long> order = null;
        for (int i = 0; i < sortFields.size(); i++) {
            String field = sortFields.get(i);
            Comparator<Long> next = (a, b) -> compare(first(field, a), first(field, b));
            if (sortOrders.get(i) == Sort.DESCENDING) next = next.reversed();
            order = order == null ? next : order.thenComparing(next);
        }
        if (order != null) keys.sort(order);
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            keys.removeIf(key -> {
                List<Object> values = new ArrayList<>();
                for (String field : distinctFields) values.add(first(field, key));
                return !seen.add(values);
            });
        }
        if (limit >= 0 && keys.size() > limit) keys = new ArrayList<>(keys.subList(0, (int) limit));
        return keys;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(this, true);
    }

    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        return new RealmResults<>(this, false);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = keys();
        return keys.isEmpty() ? null : RealmResults.item(this, keys.get(0));
    }

    public long count() {
        realm.checkIfValid();
        return keys().size();
    }

    /**
     * Unlike Realm, min and max skip checkIfValid, and a non-numeric field fails on the cast with
     * ClassCastException rather than IllegalArgumentException.
     */
    public Number min(String field) {
        Object min = null;
        for (Long key : keys()) {
            Object value = first(field, key);
            if (value != null && (min == null || compare(value, min) < 0)) min = value;
        }
        return (Number) min;
    }

    public Number max(String field) {
        Object max = null;
        for (Long key : keys()) {
            Object value = first(field, key);
            if (value != null && (max == null || compare(value, max) > 0)) max = value;
        }
        return (Number) max;
    }
}
