/*
 * Single-method callback given a SQLiteDatabase to act on during migration.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

@FunctionalInterface
public interface DbMigration {
     void onMigrate(SQLiteDatabase db);
}
