/*
 * Maps a Realm-managed RealmHouse onto its native row. Each getter and setter reads or writes one
 * column through proxyState, using column keys held in ColumnInfo, and SCHEMA_INFO describes the
 * seven persisted columns. A proxy gets its realm, row and column keys from the thread-local
 * BaseRealm.objectContext, which copyOrUpdate fills just before constructing the proxy and clears
 * right after. copyOrUpdate returns an object already managed by the same Realm file, updates the
 * row whose id matches, or creates a new row, and then links latestItem by copying that item in as
 * well. The cache map shared across one copy run ties each source object to one proxy, and equals
 * and hashCode identify a proxy by Realm file path, table name and object key.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * As a RealmObjectProxy it exposes its proxyState to Realm through realmGet$proxyState, and its
 * accessor overrides replace plain field access with row reads and writes.
 */
public class RealmHouseProxy extends RealmHouse
        implements RealmObjectProxy, HouseAccessors {

    /**
     * Column keys of the RealmHouse table, looked up by property name in the live schema; every
     * accessor addresses the row with these keys rather than with fixed positions.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long imageIdIndex;
        public long colorIndex;
        public long badgeCountIndex;
        public long hasUnwatchedFacemailsIndex;
        public long latestItemIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns registered below; a new column needs its own field, a
            // lookup here and a line in copy.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouse");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.imageIdIndex = addColumnDetails("imageId", "imageId", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
            this.badgeCountIndex = addColumnDetails("badgeCount", "badgeCount", objectSchemaInfo);
            this.hasUnwatchedFacemailsIndex = addColumnDetails("hasUnwatchedFacemails", "hasUnwatchedFacemails", objectSchemaInfo);
            this.latestItemIndex = addColumnDetails("latestItem", "latestItem", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.imageIdIndex = src.imageIdIndex;
            dst.colorIndex = src.colorIndex;
            dst.badgeCountIndex = src.badgeCountIndex;
            dst.hasUnwatchedFacemailsIndex = src.hasUnwatchedFacemailsIndex;
            dst.latestItemIndex = src.latestItemIndex;
        }
    }

    /**
     * Schema description of the RealmHouse class, built once when the class loads.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    /**
     * Set by realm$injectObjectContext from the thread-local context; null until then.
     */
    public ColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags that every accessor consults;
     * realm$injectObjectContext sets it once, and later calls leave it as it is.
     */
    public ProxyState<RealmHouse> proxyState;

    static {
        // Seven persisted properties and no computed ones. The flags in each addPersistedProperty
        // call are primary key, indexed and required: id is a nullable string primary key, the
        // other strings may be null, and badgeCount and hasUnwatchedFacemails are required, so
        // they cannot hold null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmHouse", false, 7, 0);
        RealmFieldType type = RealmFieldType.STRING;
        builder.addPersistedProperty("id", type, true, false, false);
        builder.addPersistedProperty("name", type, false, false, false);
        builder.addPersistedProperty("imageId", type, false, false, false);
        builder.addPersistedProperty("color", type, false, false, false);
        builder.addPersistedProperty("badgeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("hasUnwatchedFacemails", RealmFieldType.BOOLEAN, false, false, true);
        // latestItem is a single optional link to a row of the RealmHouseItem table.
        builder.addPersistedLinkProperty("latestItem", RealmFieldType.OBJECT, "RealmHouseItem");
        SCHEMA_INFO = builder.build();
    }

    /**
     * Ends the construction phase, so from here on the setters take their checked path and write
     * straight to the row instead of the default-value path.
     */
    public RealmHouseProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy: if proxyState already exists the method returns, so a second call
        // cannot move the proxy onto another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills on this thread, which must be filled before
        // this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmHouse>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getId() {
        // Each getter first checks that the Realm is still usable and then reads the column by its
        // key; id has no setter because it is the primary key.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        // While construction is unfinished, writes are kept only when acceptDefaultValue is set,
        // and they then go through the table with the trailing true marking them as default
        // values; otherwise they are dropped and the row keeps its value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            // After construction the Realm is checked first, and a null name clears the cell
            // through setNull, so setString only receives non-null text.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.nameIndex);
                return;
            }
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getImageId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.imageIdIndex);
    }

    @Override
    public void setImageId(String value) {
        // Same two paths as setName: default-value writes through the table during construction,
        // checked row writes afterwards, with null stored as a null cell.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.imageIdIndex);
                return;
            }
            proxyState.row.setString(columnInfo.imageIdIndex, value);
        }
    }

    @Override
    public String getColor() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.colorIndex);
    }

    public void setColor(String value) {
        // Same pattern for color; the column is nullable, so null is stored rather than rejected.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.colorIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.colorIndex);
                return;
            }
            proxyState.row.setString(columnInfo.colorIndex, value);
        }
    }

    @Override
    public int getBadgeCount() {
        proxyState.realm.checkIfValid();
        // The column holds a 64-bit integer and the cast keeps the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.badgeCountIndex);
    }

    @Override
    public void setBadgeCount(int value) {
        // No null branch here, because the column is required and an int cannot be null.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.badgeCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            // Widened to long for storage; every int fits exactly.
            proxyState.row.setLong(columnInfo.badgeCountIndex, (long) value);
        }
    }

    @Override
    public boolean hasUnwatchedFacemails() {
        proxyState.realm.checkIfValid();
        // The column is required, so no null check comes before getBoolean.
        return proxyState.row.getBoolean(columnInfo.hasUnwatchedFacemailsIndex);
    }

    @Override
    public void setHasUnwatchedFacemails(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.hasUnwatchedFacemailsIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.hasUnwatchedFacemailsIndex, value);
        }
    }

    @Override
    public RealmHouseItem getLatestItem() {
        proxyState.realm.checkIfValid();
        // A missing link yields null; otherwise realm.get builds a managed RealmHouseItem for the
        // linked object key, with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.latestItemIndex)) {
            return null;
        }
        return proxyState.realm.get(RealmHouseItem.class, proxyState.row.getLink(columnInfo.latestItemIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setLatestItem(RealmHouseItem value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields is left as the row already has it.
            if (proxyState.excludeFields.contains("latestItem")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // Unmanaged objects are copied into the Realm before being linked
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            // Any non-null value is a managed proxy at this point, so its row key can be linked.
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.latestItemIndex);
                return;
            }
            // checkValidObject validates the value against this proxy's Realm before its object
            // key is stored as the link, flagged as a default write.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.latestItemIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
        } else {
            // After construction there is no copy step, so a non-null value must already be a
            // managed proxy for the cast to RealmObjectProxy to succeed.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.latestItemIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.latestItemIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    public static RealmHouse copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmHouse object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is not copied: one from another thread is rejected, and one from
        // the same Realm file is returned as it is. Unmanaged objects, frozen ones and managed
        // ones from another file fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // An object already copied earlier in this run returns its proxy, so shared or cyclic
        // references end up on a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHouse) cachedRealmObject;
        }
        boolean canUpdate;
        RealmHouse realmObject;

        // With update, the existing row is found by primary key, and a null id is matched with
        // findFirstNull. Example: id "h1" found at row 4 gives a proxy on row 4 with canUpdate
        // true; if it is not found, the lookup gives -1, canUpdate becomes false and a new row is
        // inserted.
        if (update) {
            Table table = realm.schema.getTable(RealmHouse.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();

            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> emptyList = Collections.emptyList();
                    // Fills the thread-local context that realm$injectObjectContext reads;
                    // acceptDefaultValue false drops writes made while the proxy is under
                    // construction, and the finally clears the context even if construction
                    // throws.
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = emptyList;
                    realmObject = new RealmHouseProxy();
                    // Cached before any field is copied, so a nested copy that reaches this object
                    // again gets this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        // Update path: every column, id included, is collected in the builder and written onto the
        // existing row in one updateExistingObject call.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmHouse.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, ((RealmHouse) object).getId());
            builder.addString(columnInfo.nameIndex, ((RealmHouse) object).getName());
            builder.addString(columnInfo.imageIdIndex, ((RealmHouse) object).getImageId());
            builder.addString(columnInfo.colorIndex, ((RealmHouse) object).getColor());
            builder.addInteger(columnInfo.badgeCountIndex, ((RealmHouse) object).getBadgeCount());
            builder.addBoolean(columnInfo.hasUnwatchedFacemailsIndex, ((RealmHouse) object).hasUnwatchedFacemails());

            // The link is resolved before the write: null stores a null link, an item already in
            // cache reuses its proxy, and any other item goes through the schema mediator's
            // copyOrUpdate with update true.
            RealmHouseItem latestItemObj = ((RealmHouse) object).getLatestItem();
            if (latestItemObj == null) {
                long latestItemIndex = columnInfo.latestItemIndex;
                OsObjectBuilder.nativeAddNull(builder.builderPtr, latestItemIndex);
            } else {
                RealmHouseItem cachelatestItem = (RealmHouseItem) cache.get(latestItemObj);
                if (cachelatestItem != null) {
                    builder.addObject(columnInfo.latestItemIndex, cachelatestItem);
                } else {
                    long latestItemIndex = columnInfo.latestItemIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnKeys();
                    builder.addObject(latestItemIndex, realm.getConfiguration().schemaMediator.copyOrUpdate(
                            realm, latestItemObj, true, cache, flags));
                }
            }
            builder.updateExistingObject();
        } else {
            // Insert path, also taken when update found no matching row.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmHouse) cachedObject;
            } else {
                // The new row is built directly through the native object builder
                final Table table = realm.schema.getTable(RealmHouse.class);
                OsSharedRealm sharedRealm = table.sharedRealm;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.nativeTableRefPtr);
                long tableRefPtr = table.nativeTableRefPtr;
                // The native builder is a raw pointer that collects one value per column; the
                // finally below destroys it even if row creation throws.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                // id, name, imageId and color are nullable strings, so each one adds either a null
                // or its text.
                long idIndex = columnInfo.idIndex;
                String id = ((RealmHouse) object).getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                long nameIndex = columnInfo.nameIndex;
                String name = ((RealmHouse) object).getName();
                if (name == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, nameIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, nameIndex, name);
                }
                long imageIdIndex = columnInfo.imageIdIndex;
                String imageId = ((RealmHouse) object).getImageId();
                if (imageId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, imageIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, imageIdIndex, imageId);
                }
                long colorIndex = columnInfo.colorIndex;
                String color = ((RealmHouse) object).getColor();
                if (color == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, colorIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, colorIndex, color);
                }
                long badgeCountIndex = columnInfo.badgeCountIndex;
                Integer badgeCount = ((RealmHouse) object).getBadgeCount();
                if (badgeCount == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, badgeCountIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, badgeCountIndex, badgeCount.intValue());
                }
                long hasUnwatchedFacemailsIndex = columnInfo.hasUnwatchedFacemailsIndex;
                Boolean hasUnwatchedFacemails = ((RealmHouse) object).hasUnwatchedFacemails();
                if (hasUnwatchedFacemails == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, hasUnwatchedFacemailsIndex);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, hasUnwatchedFacemailsIndex, hasUnwatchedFacemails);
                }

                UncheckedRow row;
                try {
                    // Creates the row from the collected values and returns its object key, which
                    // is wrapped in an UncheckedRow for the proxy.
                    long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tableRefPtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // Same thread-local handoff as the update path, but with column info fetched from
                // the schema for RealmHouse; the context is cleared as soon as the proxy is built.
                final BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
                final RealmSchema schema = realm.schema;
                schema.checkColumnKeys();
                final io.realm.internal.ColumnInfo columnInfo2 = schema.columnIndices.getColumnInfo(RealmHouse.class);
                final List<String> emptyList2 = Collections.emptyList();
                objectContext2.realm = realm;
                objectContext2.row = row;
                objectContext2.columnInfo = columnInfo2;
                objectContext2.acceptDefaultValue = false;
                objectContext2.excludeFields = emptyList2;
                RealmHouseProxy realmHouse = new RealmHouseProxy();
                realmObject = realmHouse;
                objectContext2.clear();
                // Cached before latestItem is linked, so if the linked item leads back to this
                // object the nested copy reuses this proxy instead of inserting a second row.
                cache.put(object, (RealmObjectProxy) realmObject);

                // The link is set after the row exists, through the setter; construction has
                // finished by now, so setLatestItem takes its checked path. An item not in the
                // cache is copied with the caller's update flag.
                RealmHouseItem latestItemObj = ((RealmHouse) object).getLatestItem();
                if (latestItemObj == null) {
                    realmHouse.setLatestItem(null);
                } else {
                    RealmHouseItem cachelatestItem = (RealmHouseItem) cache.get(latestItemObj);
                    if (cachelatestItem != null) {
                        realmHouse.setLatestItem(cachelatestItem);
                    } else {
                        RealmSchema itemSchema = realm.schema;
                        itemSchema.checkColumnKeys();
                        realmHouse.setLatestItem(realm.getConfiguration().schemaMediator.copyOrUpdate(
                                realm, latestItemObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || RealmHouseProxy.class != o.getClass()) return false;

        RealmHouseProxy aRealmHouse = (RealmHouseProxy) o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aRealmHouse.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aRealmHouse.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.proxyState.row.getObjectKey() == aRealmHouse.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmHouse = proxy[", "{id:");
        GeneralUtils.appendFourStrings(stringBuilder,  getId() != null ? getId() : "null", "}", ",", "{name:");
        GeneralUtils.appendFourStrings(stringBuilder,  getName() != null ? getName() : "null", "}", ",", "{imageId:");
        GeneralUtils.appendFourStrings(stringBuilder,  getImageId() != null ? getImageId() : "null", "}", ",", "{color:");
        GeneralUtils.appendFourStrings(stringBuilder,  getColor() != null ? getColor() : "null", "}", ",", "{badgeCount:");
        return GeneralUtils.appendThreeStringsAndBuild(stringBuilder.append(getBadgeCount()).append("}").append(",")
                .append("{hasUnwatchedFacemails:").append(hasUnwatchedFacemails()).append("}").append(",")
                .append("{latestItem:"), getLatestItem() != null ? "RealmHouseItem" : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
