package unnamed;

import android.content.Context;

/**
 * A database helper for the SQL database.
 */
public final class SqlDatabaseHelper extends SqlHelperBase {
  public SqlDatabaseHelper(Context context, String databaseName) {
    // The four numeric arguments go to SqlHelperBase unchanged.
    super(context, 65536, 65537, 20121101, databaseName);
  }
}
