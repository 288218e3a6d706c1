// Stand-in for Realm's native engine, which can't run on the JVM: collects the values of one object
// (column key to value) and writes them into a table as a new row or over the row with the same
// primary key. The proxies use both its static "native" calls and its object form.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Handles;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder implements Closeable {
    /** How one item of a list of values goes into the builder. */
    public interface c<T> {
        Object item(T value);
    }

    public static final c<Number> l = value -> value == null ? null : value.longValue();

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();
    public final long builderPtr;

    /**
     * The flags are ignored here, whereas the library's builder reads CHECK_SAME_VALUES_BEFORE_SET
     * from them and then leaves unchanged fields unwritten; this one always writes every value it
     * was given.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        this.builderPtr = Handles.put(values);
    }

    private static Map<Long, Object> of(long builder) {
        return Handles.get(builder);
    }

    public static long nativeCreateBuilder() { return Handles.put(new LinkedHashMap<Long, Object>()); }
    public static void nativeDestroyBuilder(long builder) { Handles.free(builder); }
    public static void nativeAddNull(long builder, long column) { of(builder).put(column, null); }
    public static void nativeAddString(long builder, long column, String value) { of(builder).put(column, value); }
    public static void nativeAddInteger(long builder, long column, long value) { of(builder).put(column, value); }
    public static void nativeAddBoolean(long builder, long column, boolean value) { of(builder).put(column, value); }
    public static void nativeAddDouble(long builder, long column, double value) { of(builder).put(column, value); }
    public static void nativeAddDate(long builder, long column, long millis) { of(builder).put(column, new Date(millis)); }
    public static void nativeAddByteArray(long builder, long column, byte[] value) { of(builder).put(column, value); }
    public static void nativeAddObject(long builder, long column, long rowPtr) { of(builder).put(column, rowPtr); }
    public static long nativeStartList(long size) { return Handles.put(new ArrayList<Object>()); }
    public static void nativeAddNullListItem(long list) { Handles.<List<Object>>get(list).add(null); }
    public static void nativeAddStringListItem(long list, String value) { Handles.<List<Object>>get(list).add(value); }
    public static void nativeStopList(long builder, long column, long list) {
        of(builder).put(column, Handles.<List<Object>>get(list));
        Handles.free(list);
    }

    /**
     * skipSameValues is ignored as well, so an update rewrites fields whose values are equal,
     * where the library's call with it set skips those writes.
     */
    public static long nativeCreateOrUpdateTopLevelObject(long sharedRealmPtr, long tablePtr, long builder, boolean update, boolean skipSameValues) {
        Table table = Handles.get(tablePtr);
        return table.createOrUpdate(of(builder), update);
    }

    public void addNull(long column) { values.put(column, null); }
    public void addString(long column, String value) { values.put(column, value); }
    public void addInteger(long column, Number value) { values.put(column, value == null ? null : value.longValue()); }
    public void addInteger(long column, long value) { values.put(column, value); }
    public void addBoolean(long column, Boolean value) { values.put(column, value); }
    public void addDouble(long column, Double value) { values.put(column, value); }
    public void addFloat(long column, Float value) { values.put(column, value); }
    public void addDate(long column, Date value) { values.put(column, value == null ? null : new Date(value.getTime())); }
    public void addByteArray(long column, byte[] value) { values.put(column, value); }

    public void addObject(long column, RealmModel value) {
        values.put(column, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    public void addObjectList(long column, RealmList<? extends RealmModel> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) for (RealmModel item : list) keys.add(((RealmObjectProxy) item).realmGet$proxyState().row.getObjectKey());
        values.put(column, keys);
    }

    public void addStringList(long column, RealmList<String> list) {
        values.put(column, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    public UncheckedRow createNewObject() {
        return table.getUncheckedRow(table.createOrUpdate(values, false));
    }

    public void updateExistingTopLevelObject() {
        table.createOrUpdate(values, true);
    }

    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }

    @Override
    public void close() {
        Handles.free(builderPtr);
    }

    public <T> void addListItem(long builder, long column, List<T> list, c<T> callback) {
        List<Object> items = new ArrayList<>();
        if (list != null) for (T item : list) items.add(callback.item(item));
        of(builder).put(column, items);
    }

    public void f(long column, Number value) { addInteger(column, value); }
    public void d(long column, Number value) { addInteger(column, value); }
}
