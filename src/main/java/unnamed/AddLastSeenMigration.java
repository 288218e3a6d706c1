/*
 * Adds an integer last_seen column to the user table, with existing rows reading 0; SQLite rejects
 * a second run because the column already exists.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class AddLastSeenMigration
    implements DbMigration {

    @Override
    public void onMigrate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE user ADD COLUMN last_seen INTEGER DEFAULT 0");
    }
}
