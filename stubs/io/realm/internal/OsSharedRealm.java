// Stand-in for Realm's native engine, which can't run on the JVM: one open handle on a RealmFile.
package io.realm.internal;

public final class OsSharedRealm {
    public interface MigrationCallback {
        void onMigrationNeeded(OsSharedRealm realm, long oldVersion, long newVersion);
    }

    public final RealmFile file;
    public final NativeContext context = NativeContext.dummyContext;
    public final long nativePtr;
    /** Run after each commit of any handle on the same file. */
    public Runnable changeCallback;
    private boolean closed;

    public OsSharedRealm(String path) {
        this.file = RealmFile.get(path);
        this.nativePtr = Handles.put(this);
        file.open.add(this);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public Long getVersionID() {
        return file.version;
    }

    public void beginTransaction() {
        file.begin();
    }

    public void commitTransaction() {
        // Commit runs the changeCallback of every open handle on this file straight away, on the
        // committing thread, whereas Realm notifies instances on other threads later through their
        // own loopers.
        file.commit();
    }

    public void cancelTransaction() {
        file.cancel();
    }

    public boolean isInTransaction() {
        return file.inTransaction();
    }

    public boolean hasTable(String name) {
        return file.tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = file.tables.get(name);
        if (table == null) throw new IllegalArgumentException("The class '" + name + "' doesn't exist in this Realm.");
        return table;
    }

    public Table createTable(String name) {
        Table table = new Table(this, name);
        file.tables.put(name, table);
        return table;
    }

    public void removeTable(String name) {
        file.tables.remove(name);
    }

    public void renameTable(String oldName, String newName) {
        Table table = file.tables.remove(oldName);
        table.name = newName;
        file.tables.put(newName, table);
    }

    public long getSchemaVersion() {
        return file.schemaVersion;
    }

    public void close() {
        if (!closed) {
            closed = true;
            file.open.remove(this);
            Handles.free(nativePtr);
        }
    }

    public boolean isClosed() {
        return closed;
    }
}
