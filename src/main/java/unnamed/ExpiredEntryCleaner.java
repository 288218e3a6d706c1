/*
 * Deletes rows older than each target's timeout from the tables listed in a CleanupJob. run walks
 * task.targets, takes each table's name, primary key column and time column plus the policy
 * timeout, and passes them to cleanTable. cleanTable loads every row's id and time through
 * queryEntries, then deletes each expired row one at a time through delete unless a
 * DeleteCondition matches it. Each query and each delete opens and closes the database through
 * DatabaseManager on its own.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * a runnable cleaner to remove expired entries from the cache database
 */
public class ExpiredEntryCleaner implements Runnable {
    public final CleanupJob task;

    public ExpiredEntryCleaner(CleanupJob task) {
        this.task = task;
    }

    @Override
    public void run() {
        for (CleanupTarget postTask : task.targets) {
            // The cast expects every target table to be a SimpleCachedTable; any other type throws
            // ClassCastException and ends the whole run.
            final SimpleCachedTable entity = (SimpleCachedTable) postTask.getTable();
            final long entryTimeout = postTask.getPolicy().getTimeout();
            // No extra conditions are supplied here, so every entry past its timeout is deleted.
            final List<DeleteCondition> conditions = Collections.emptyList();
            // A null kind stops the run with a NullPointerException before this table is cleaned.
            Objects.requireNonNull(entity.kind);
            cleanTable(entity.tableName, entity.primaryKey, entity.timeKey, entryTimeout, conditions);
        }
    }

    @SuppressWarnings({"ConstantConditions", "WeakerAccess"})
    private void cleanTable(@NonNull String tableName, @NonNull String primaryKey, @NonNull String timeKey, long timeOut, @NonNull List<DeleteCondition> deleteConditions) {
      List<CacheEntry> entries = queryEntries(tableName, primaryKey, timeKey);
        for (CacheEntry entry : entries) {
            // Row times are compared in milliseconds with the wall clock, and a row exactly
            // timeOut old is kept. For example, with timeOut 60000 a row stamped 90000 ms ago is
            // expired, and one stamped 30000 ms ago is skipped.
            if(System.currentTimeMillis() - entry.time.value  <= timeOut) //check for timeout
                continue;
            //check for other conditions
            boolean fulFillCondition = false ;
            for (DeleteCondition condition: deleteConditions){
                if(condition.matches(entry)) {
                    fulFillCondition = true;
                    break;
                }
            }
            // Any single matching condition keeps the entry.
            if(!fulFillCondition) {
                delete(tableName, entry);
            }
        }
    }

    //batch_select
    private List<CacheEntry> queryEntries(@NonNull String tableName, @NonNull String primaryKey, @NonNull String timeKey ) {

        // Only the key and time columns are fetched, with no selection, so every row of the table
        // is read and tested in memory.
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        List<CacheEntry> lls = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query(tableName,new String[]{primaryKey,timeKey}, null, null, null, null, null);

            // A null or empty cursor yields an empty list, so nothing gets deleted.
            if (cursor != null && cursor.getCount() > 0) {

                int primaryKeyIndex = cursor.getColumnIndex(primaryKey);
                int timeIndex = cursor.getColumnIndex(timeKey);

                while (cursor.moveToNext()) {
                    // Ids are read as strings whatever their column type, and delete binds them
                    // back as string arguments.
                    final ColumnValue<String , String> entryId = new ColumnValue<>(primaryKey , cursor.getString(primaryKeyIndex));
                    final ColumnValue<String , Long> entryTime = new ColumnValue<>(timeKey , cursor.getLong(timeIndex));
                    final CacheEntry entry = new CacheEntry(entryId ,entryTime);
                    lls.add(entry);
                }
            }
            return lls;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
    }


    private void delete( @NonNull String tableName, @NonNull CacheEntry entry ) {
        SQLiteDatabaseWrapper database = DatabaseManager.getInstance().openDatabase();
        // Builds "<id> = ? AND <time> = ?" from the real column names, so a row whose time changed
        // after it was read is not matched.
        String whereClause = StringBuilders.appendAndBuild(new StringBuilder()
                .append(entry.id.column)
                .append(" = ? AND "), entry.time.column, " = ?");

        String[] whereArgs = {entry.id.value, entry.time.value.toString()};

        try {
            // If delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // change back.
            database.beginTransaction();
            database.delete(tableName, whereClause, whereArgs);
            database.setTransactionSuccessful();

        } finally {
            database.endTransaction();
            database.close();
        }
    }
}
