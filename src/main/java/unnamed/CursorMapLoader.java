/*
 * Runs a query against the wrapped ContentQuery's database and table with the shared static
 * projection, and turns the rows into a map from column 0's string to column 1's string, closing
 * the cursor before it returns.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final
class CursorMapLoader implements ValueSupplier4
{
	public final ContentQuery query;
	
	@Override
	public final
	Object get() {
		final ContentQuery query = this.query;
		final Cursor cursor = query.database.query(query.table, ContentQuery.projection, null, null, null);
		final Map<String, String> result;
		// A null cursor gives an empty map and no query rows are read.
		if (cursor == null) {
			result = Collections.emptyMap();
		}
		else {
			try {
				final int count = cursor.getCount();
				Map<String, String> map;
				if (count == 0) {
					map = Collections.emptyMap();
				}
				else {
					Map<String, String> o;
					// Up to 256 rows go into an ArrayMap; more rows go into a HashMap sized to the
					// row count with load factor 1.0.
					if (count <= 256) {
						o = new ArrayMap<>(count);
					}
					else {
						o = new HashMap<>(count, 1.0f);
					}
					// When column 0 repeats, the later row's value replaces the earlier one.
					while (cursor.moveToNext()) {
						o.put(cursor.getString(0), cursor.getString(1));
					}
					map = o;
				}
				result = map;
			}
			finally {
				cursor.close();
			}
		}
		return result;
	}
	
	public
	CursorMapLoader(final ContentQuery $query) {
		this.query = $query;
	}
}
