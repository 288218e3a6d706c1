// Stand-in for Realm's native engine, which can't run on the JVM: what Realm and DynamicRealm share:
// the handle on the in-memory file, write transactions, and change listeners, which run on the
// opening thread's looper after each commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public abstract class BaseRealm implements Closeable {
    /** What a proxy's constructor reads while copyOrUpdate or get builds it. */
    public static class RealmThreadContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() { set(null, null, null, false, null); }
        public BaseRealm getRealm() { return realm; }
        public Row getRow() { return row; }
        public ColumnInfo getColumnInfo() { return columnInfo; }
        public boolean getAcceptDefaultValue() { return acceptDefaultValue; }
        public List<String> getExcludeFields() { return excludeFields; }
    }

    public static class RealmObjectContext extends RealmThreadContext {
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> threadLocalContext = objectContext,
            threadContext = objectContext, localContext = objectContext, contextHolder = objectContext,
            threadContextLocal = objectContext, threadContextHolder = objectContext;

    /** A listener, and the state it last saw: it runs after a commit that changed that state. */
    static final class Listener {
        final Object owner;
        final Object listener;
        final Supplier<Object> state;
        final Runnable call;
        Object seen;

        Listener(Object owner, Object listener, Supplier<Object> state, Runnable call) {
            this.owner = owner;
            this.listener = listener;
            this.state = state;
            this.call = call;
            this.seen = state.get();
        }
    }

    public final long threadId;
    public final RealmConfiguration configuration, config, realmConfiguration, location;
    public final OsSharedRealm sharedRealm;
    final Handler handler;
    final List<Listener> listeners = new CopyOnWriteArrayList<>();

    BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.threadId = Thread.currentThread().getId();
        this.configuration = this.config = this.realmConfiguration = this.location = configuration;
        this.sharedRealm = sharedRealm;
        this.handler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());
        sharedRealm.changeCallback = () -> {
            if (handler != null && !listeners.isEmpty()) handler.post(this::notifyListeners);
        };
    }

    // The listeners run while no other thread writes, as each thread's Realm sees one version until its looper
    // turns again: no row that a listener reads is deleted under it.
    void notifyListeners() {
        if (isClosed()) return;
        sharedRealm.file.read(() -> {
            for (Listener listener : listeners) {
                Object now = listener.state.get();
                if (!Objects.equals(now, listener.seen)) {
                    listener.seen = now;
                    listener.call.run();
                }
            }
            return null;
        });
    }

    void addListener(Object owner, Object listener, Supplier<Object> state, Runnable call) {
        if (handler == null) throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        listeners.add(new Listener(owner, listener, state, call));
    }

    void removeListener(Object owner, Object listener) {
        for (Listener entry : listeners) {
            if (entry.owner == owner && (listener == null || entry.listener == listener)) listeners.remove(entry);
        }
    }

    public void addChangeListener(RealmChangeListener<? extends BaseRealm> listener) {
        // No null check is made here: Realm throws IllegalArgumentException for a null listener,
        // while this stub accepts it and fails only when a commit makes it run.
        addListener(this, listener, () -> sharedRealm.getVersionID(), () -> ((RealmChangeListener) listener).onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<? extends BaseRealm> listener) {
        // A null listener removes every listener this realm registered, since removeListener reads
        // null as all; Realm instead throws IllegalArgumentException for null.
        removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        removeListener(this, null);
    }

    public abstract RealmSchema getSchema();

    public void checkIfValid() {
        if (sharedRealm.isClosed()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public void ensureOpen() {
        checkIfValid();
    }

    public boolean isFrozen() {
        // This is a fixed false, because this stub makes no frozen realms; Realm returns true for
        // an instance made by freeze().
        return false;
    }

    public String getPath() {
        return configuration.path;
    }

    public long getVersion() {
        return sharedRealm.getSchemaVersion();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        return sharedRealm.isInTransaction();
    }

    public boolean isClosed() {
        return sharedRealm.isClosed();
    }

    @Override
    public void close() {
        // This closes the shared handle at once, from any thread. Realm instead counts the
        // instances open on a thread, closes the handle only when the last one closes, and throws
        // when close is called from another thread.
        listeners.clear();
        sharedRealm.close();
    }

    /** Builds the proxy of class clazz for the row with the given object key (-1: none). */
    public <E extends RealmModel> E get(Class<E> clazz, long key, boolean acceptDefaultValue, List<String> excludeFields) {
        if (key < 0) return null;
        Table table = getSchema().getTable(clazz);
        return configuration.schemaMediator.newInstance(clazz, this, table.getUncheckedRow(key),
                getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E get(Class<E> clazz, long key) {
        return get(clazz, key, false, Collections.emptyList());
    }

    /** The state a listener on one object compares: its values, or null once deleted. */
    static Object rowState(Row row) {
        UncheckedRow unchecked = (UncheckedRow) row;
        Object[] values = unchecked.table.rows.get(unchecked.key);
        return values == null ? null : java.util.Arrays.deepHashCode(values);
    }

    static List<Object> rowsState(List<? extends RealmModel> items) {
        List<Object> state = new ArrayList<>();
        for (RealmModel item : items) {
            Row row = ((RealmObjectProxy) item).realmGet$proxyState().row;
            state.add(row.getObjectKey());
            state.add(rowState(row));
        }
        return state;
    }
}
