// Stand-in for Realm's native engine, which can't run on the JVM: one database "file", kept in memory
// for the life of the process and shared by every instance opened on its path. Writes hold its lock.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class RealmFile {
    private static final Map<String, RealmFile> files = new HashMap<>();

    public final String path;
    public final Map<String, Table> tables = new LinkedHashMap<>();
    public final ReentrantLock writeLock = new ReentrantLock();
    public final List<OsSharedRealm> open = new CopyOnWriteArrayList<>();
    public long schemaVersion = -1;
    public volatile long version;
    /** Counts every change, committed or not, so that results know when to run their query again. */
    public volatile long changes;
    private Map<String, Table> backup;

    private RealmFile(String path) {
        this.path = path;
    }

    public static synchronized RealmFile get(String path) {
        return files.computeIfAbsent(path, RealmFile::new);
    }

    public static synchronized boolean exists(String path) {
        return files.containsKey(path);
    }

    public static synchronized boolean delete(String path) {
        RealmFile file = files.get(path);
        if (file != null && !file.open.isEmpty()) throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm.");
        return files.remove(path) != null;
    }

    public void checkRead() {
    }

    /**
     * Runs a read of the tables while no other thread writes: a write holds the lock until it commits or
     * cancels, so readers on other threads see only committed data, never a table in the middle of a change.
     */
    public <T> T read(java.util.function.Supplier<T> read) {
        writeLock.lock();
        try {
            return read.get();
        } finally {
            writeLock.unlock();
        }
    }

    public void begin() {
        writeLock.lock();
        backup = new LinkedHashMap<>();
        for (Map.Entry<String, Table> entry : tables.entrySet()) backup.put(entry.getKey(), entry.getValue().copy());
    }

    public void commit() {
        backup = null;
        version++;
        writeLock.unlock();
        for (OsSharedRealm realm : open) {
            if (realm.changeCallback != null) realm.changeCallback.run();
        }
    }

    public void cancel() {
        tables.clear();
        for (Map.Entry<String, Table> entry : backup.entrySet()) {
            tables.put(entry.getKey(), entry.getValue().restore());
        }
        changes++;
        backup = null;
        writeLock.unlock();
    }

    public boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public List<Table> tableList() {
        return new ArrayList<>(tables.values());
    }
}
