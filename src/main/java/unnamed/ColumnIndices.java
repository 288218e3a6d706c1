/*
 * Caches Realm column metadata per model class. The first lookup for a class builds its ColumnInfo
 * through the factory against the stored schema, and later lookups return that same object.
 */
package unnamed;

import io.realm.RealmModel;
import io.realm.internal.ColumnInfo;

import io.realm.internal.OsSchemaInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Map;

// just a simple holder for getColumnIndices
public final class ColumnIndices {

    public final ColumnInfoFactory factory;
    public final OsSchemaInfo schemaInfo;
    /**
     * Filled lazily by getColumnIndices, and this class never removes entries from it.
     */
    public final Map<Class<? extends RealmModel>,
            ColumnInfo> columnIndicesByClass = new ConcurrentHashMap<>();
    public final Map<String, ColumnInfo> columnIndicesByName = new HashMap<>();

    public ColumnIndices(ColumnInfoFactory factory, OsSchemaInfo baseSchemaInfo) {
        this.factory = factory;
        this.schemaInfo = baseSchemaInfo;
    }

    public ColumnInfo getColumnIndices(Class<? extends RealmModel> model) {
        ColumnInfo columnIndices = columnIndicesByClass.get(model);
        if (columnIndices == null) {
            // On a cache miss the factory builds the info, and storing it means the next call for
            // this class skips the factory.
            columnIndices = factory.create(model, schemaInfo);
            columnIndicesByClass.put(model, columnIndices);
        }
        return columnIndices;
    }

    @Override
    public String toString() {
        // Two cached classes print as ColumnIndices[User->infoA,Message->infoB]: there is no comma
        // before the first entry, and entries follow the concurrent map's iteration order.
        StringBuilder stringBuilder = new StringBuilder("ColumnIndices[");
        boolean first = true;
        for (Map.Entry<Class<? extends RealmModel>, ColumnInfo> entry :
                columnIndicesByClass.entrySet()) {
            if (!first) {
                stringBuilder.append(",");
            }
            first = false;
            stringBuilder.append(entry.getKey().getSimpleName());
            stringBuilder.append("->");
            stringBuilder.append(entry.getValue());
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
