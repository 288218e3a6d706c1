// Stand-in for Realm's native engine, which can't run on the JVM: the live results of a query, run
// again whenever the database changed; listeners run after a commit that changed them.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.OsResults;
import io.realm.internal.RealmFile;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    final RealmQuery<E> query;
    final BaseRealm realm;
    private boolean loaded;
    private List<Long> keys;
    private long seen = -1;

    RealmResults(RealmQuery<E> query, boolean loaded) {
        this.query = query;
        this.realm = query.realm;
        this.loaded = loaded;
        if (!loaded && Looper.myLooper() != null) {
            new Handler(Looper.myLooper()).post(() -> {
                this.loaded = true;
                if (!realm.isClosed()) for (BaseRealm.Listener listener : realm.listeners) if (listener.owner == this) listener.call.run();
            });
        } else {
            this.loaded = true;
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E item(RealmQuery<E> query, long key) {
        if (query.clazz == DynamicRealmObject.class) {
            return (E) new DynamicRealmObject((DynamicRealm) query.realm, query.table.getUncheckedRow(key));
        }
        return (E) query.realm.get((Class<? extends RealmModel>) query.clazz, key);
    }

    List<Long> keys() {
        RealmFile file = realm.sharedRealm.file;
        if (keys == null || seen != file.changes) {
            seen = file.changes;
            keys = query.keys();
        }
        return keys;
    }

    @Override
    public E get(int index) {
        realm.checkIfValid();
        return item(query, keys().get(index));
    }

    @Override
    public int size() {
        return loaded ? keys().size() : 0;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean load() {
        loaded = true;
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public RealmQuery<E> where() {
        return query;
    }

    public RealmResults<E> sort(String field) {
        return query.sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return query.sort(field, order).findAll();
    }

    public List<E> createSnapshot() {
        return new ArrayList<>(this);
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        for (Long key : new ArrayList<>(keys())) query.table.deleteRow(key);
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) return false;
        query.table.deleteRow(keys().get(0));
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.addListener(this, listener, () -> stateOf(), () -> listener.onChange(this));
    }

    // The keys and row values the results hold now, with the values of the objects that their rows' object fields
    // link to (in Realm a change to a linked object is a change of the results).
    private Object stateOf() {
        List<Object> state = new ArrayList<>();
        for (Long key : query.keys()) {
            Object[] row = query.table.rows.get(key);
            state.add(key);
            state.add(java.util.Arrays.deepHashCode(row));
            for (int c = 0; row != null && c < row.length && c < query.table.columns.size(); c++) {
                String target = query.table.columns.get(c).linkTarget;
                if (target != null && row[c] instanceof Long) {
                    state.add(java.util.Arrays.deepHashCode(query.table.sharedRealm.getTable(target).rows.get(row[c])));
                }
            }
        }
        return state;
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.removeListener(this, null);
    }

    /** As Realm's, iteration runs over a snapshot: a commit on another thread meanwhile doesn't move it. */
    @Override
    public java.util.Iterator<E> iterator() {
        return loaded ? new a() : java.util.Collections.emptyIterator();
    }

    /** Iterates over the keys as they stood when it was made. */
    public class a extends OsResults.Iterator<E> {
        final List<Long> snapshot = new ArrayList<>(keys());
        int next;

        @Override
        public boolean hasNext() {
            return next < snapshot.size();
        }

        @Override
        public E next() {
            return item(query, snapshot.get(next++));
        }
    }

    /** The iterator under the other names callers give it. */
    public class ResultsIterator extends a {
    }

    public class CollectionIterator extends a {
    }
}
