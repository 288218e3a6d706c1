/*
 * Schema migration that adds a nullable extras BLOB column to transport_contexts, creates a unique
 * index over backend_name, priority and extras, then drops contexts_backend_priority.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class AddExtrasColumnMigration implements LocalStore.Migration {
    public static final AddExtrasColumnMigration INSTANCE = new AddExtrasColumnMigration();

    @Override
    public void upgrade(SQLiteDatabase db) {
        List<LocalStore.Migration> migrations = LocalStore.MIGRATIONS;
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
