/*
 * Adapts an SQLiteDatabase to SQLiteStore.Transaction: execute begins a transaction on it and
 * returns null, and nothing here ends or commits it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Begins a transaction on the wrapped database.
 */
public final class DatabaseTransaction implements SQLiteStore.Transaction {
    public final SQLiteDatabase database;

    public DatabaseTransaction(final SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Object execute() {
        database.beginTransaction();
        return null;
    }

}
