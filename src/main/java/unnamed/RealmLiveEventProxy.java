/*
 * Maps the RealmLiveEvent model onto a Realm table row: a static schema declares seven columns,
 * ColumnInfo resolves their indices, and the getters and setters read or write the row held in
 * proxyState. copyOrUpdate puts an object into a realm, returning a managed object as-is, reusing
 * a cached copy, rewriting the row with the same id, or building a new row natively, then linking
 * streamInfo. Each proxy takes its realm, row and column info from a thread-local context that
 * copyOrUpdate fills before construction and clears after. equals and hashCode identify a proxy by
 * realm path, table and object key.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmLiveEvent;
import com.ralviza.houseparty.core.sync.realm.RealmStreamInfo;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmLiveEventProxy extends RealmLiveEvent implements RealmObjectProxy, StreamSessionModel {
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Column indices for this proxy, taken from the thread-local context in injectObjectContext.
     */
    public RealmLiveEventProxy.ColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until injectObjectContext
     * runs, and every accessor below dereferences it.
     */
    public ProxyState<RealmLiveEvent> proxyState;

    static {
        // The count 7 matches the seven properties added below; id is added as the primary key,
        // and none is marked required, so every column may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmLiveEvent", false, 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("titleTexts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actionTexts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("coverImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("endAt", RealmFieldType.DATE, false, false, false);
        // streamInfo links to a single RealmStreamInfo row rather than storing a value.
        builder.addPersistedLinkProperty("streamInfo", RealmFieldType.OBJECT, "RealmStreamInfo");
        SCHEMA_INFO = builder.build();
    }

    /**
     * Marks construction finished, so later setter calls take the managed branch with checkIfValid
     * instead of the underConstruction branch.
     */
    public RealmLiveEventProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmLiveEvent for object. The checks run in order: an object already
     * managed by a realm with the same path is returned unchanged, an object already in cache
     * returns its copy, and with update set an existing row with the same id is rewritten in
     * place; otherwise a new row is created. cache maps each source object to its managed copy, so
     * an object reached twice during one copy is copied once.
     */
    public static RealmLiveEvent copyOrUpdate(Realm realm, RealmLiveEventProxy.ColumnInfo columnInfo, RealmLiveEvent object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy objProxy = null;
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed proxy that is bound to a realm on the same thread and the same
            // file is returned as-is. A realm on another thread is always rejected.
            if (RealmObject.isManaged(object)) {
                if (objectProxy.getProxyState().realm != null) {
                    BaseRealm baseRealm = objectProxy.getProxyState().realm;
                    if (baseRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // On the same thread but a different file, execution falls through and the
                    // object is copied like an unmanaged one.
                    if (baseRealm.configuration.path.equals(realm.configuration.path)) {
                        return object;
                    }
                }
            }
        }
        // The thread-local context is how realm, row and column info reach injectObjectContext
        // when a proxy is constructed below.
        final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.threadLocalContext.get();
        RealmObjectProxy cachedRow = cache.get(object);
        if (cachedRow != null) {
            /** then the row is already copied or updated while processing another table. */
            return (RealmLiveEvent) cachedRow;
        }
        // canUpdate starts as update and drops to false when no row has the given id, so an update
        // request for an unknown id creates the row instead.
        boolean canUpdate = update;
        if (update) {
            Table primaryKeyTable = realm.schema.getTable(RealmLiveEvent.class);
            long primaryKeyIndex = columnInfo.idIndex;
            Object primaryKeyObj = object.getId();
            long rowIndex;
            // A null id takes its own lookup because the id column accepts null.
            if (primaryKeyObj == null) {
                rowIndex = primaryKeyTable.d(primaryKeyIndex);
            } else {
                rowIndex = primaryKeyTable.e(primaryKeyIndex, (String) primaryKeyObj);
            }
            // -1 means no row carries this id.
            if (rowIndex != -1L) {
                try {
                    UncheckedRow oldRow = primaryKeyTable.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must be filled before the proxy is constructed, because
                    // injectObjectContext reads it, and is cleared in finally so a failure here
                    // does not leave stale values for the next proxy built on this thread.
                    threadContext.realm = realm;
                    threadContext.row = oldRow;
                    threadContext.columnInfo = columnInfo;
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    RealmObjectProxy realmObjectProxy = new RealmLiveEventProxy();
                    // The proxy is cached before the row is rewritten, so a later lookup of the
                    // same source object during this call returns it.
                    cache.put(object, realmObjectProxy);
                    objProxy = realmObjectProxy;
                } finally {
                    threadContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmLiveEvent.class);
            // Every column of the existing row is rewritten from object through one builder; each
            // column takes what its mapped getter returns, for example titleTexts gets
            // getRealmId() and coverImageUrl gets getStreamUrl().
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getId());
            builder.addString(columnInfo.titleTextsIndex, object.getRealmId());
            builder.addString(columnInfo.actionTextsIndex, object.getHostName());
            builder.addString(columnInfo.coverImageUrlIndex, object.getStreamUrl());
            builder.addDate(columnInfo.startAtIndex, object.getStartTime());
            builder.addDate(columnInfo.endAtIndex, object.getEndTime());
            // A linked streamInfo is reused from the cache when already copied; otherwise it is
            // copied or updated recursively with update forced to true.
            RealmStreamInfo streamInfoObj = object.getStreamInfo();
            if (streamInfoObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.streamInfoIndex);
            } else {
                RealmStreamInfo cachestreamInfo = (RealmStreamInfo) cache.get(streamInfoObj);
                if (cachestreamInfo != null) {
                    builder.addObject(columnInfo.streamInfoIndex, cachestreamInfo);
                } else {
                    long streamInfoIndex = columnInfo.streamInfoIndex;
                    realm.schema.checkColumnInfo();
                    builder.addObject(streamInfoIndex, RealmStreamInfoCopier.copyOrUpdate(realm, (RealmStreamInfoCopier.RealmStreamInfoColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmStreamInfo.class), streamInfoObj, true, cache, flags));
                }
            }
            // Applies the collected values to the row matched by primary key; the proxy created
            // above then shows them, because its getters read the row directly.
            builder.updateExistingTopLevelObject();
            return (RealmLiveEvent) objProxy;
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (RealmLiveEvent) cachedRealmObject;
            } else {
                // Creates the new row directly through the native object builder.
                Table table = realm.schema.getTable(RealmLiveEvent.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                // Each nullable column gets either an explicit null or its value; dates are stored
                // as epoch milliseconds from getTime().
                long idIndex = columnInfo.idIndex;
                String id = object.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                long titleTextsIndex = columnInfo.titleTextsIndex;
                String titleTexts = object.getRealmId();
                if (titleTexts == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, titleTextsIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, titleTextsIndex, titleTexts);
                }
                long actionTextsIndex = columnInfo.actionTextsIndex;
                String actionTexts = object.getHostName();
                if (actionTexts == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, actionTextsIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, actionTextsIndex, actionTexts);
                }
                long coverImageUrlIndex = columnInfo.coverImageUrlIndex;
                String coverImageUrl = object.getStreamUrl();
                if (coverImageUrl == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, coverImageUrlIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, coverImageUrlIndex, coverImageUrl);
                }
                long startAtIndex = columnInfo.startAtIndex;
                Date startAt = object.getStartTime();
                if (startAt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, startAtIndex);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, startAtIndex, startAt.getTime());
                }
                long endAtIndex = columnInfo.endAtIndex;
                Date endAt = object.getEndTime();
                if (endAt == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, endAtIndex);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, endAtIndex, endAt.getTime());
                }
                UncheckedRow objectRow;
                try {
                    // The builder is destroyed in finally so its native memory is released even
                    // when creating the object throws.
                    long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    objectRow = new UncheckedRow(context, table, objKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // A proxy over the new row is built the same way as in the update path, with
                // column info read from the realm schema.
                BaseRealm.RealmThreadContext newThreadContext = (BaseRealm.RealmThreadContext) BaseRealm.threadLocalContext.get();
                realm.schema.checkColumnInfo();
                io.realm.internal.ColumnInfo objectColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmLiveEvent.class);
                List<String> excludeFields = Collections.emptyList();
                newThreadContext.realm = realm;
                newThreadContext.row = objectRow;
                newThreadContext.columnInfo = objectColumnInfo;
                newThreadContext.acceptDefaultValue = false;
                newThreadContext.excludeFields = excludeFields;
                RealmLiveEventProxy realmObject = new RealmLiveEventProxy();
                newThreadContext.clear();
                // The new proxy is cached before streamInfo is copied, so any nested copy that
                // meets this source object again reuses it.
                cache.put(object, realmObject);
                // The link is set only after the row exists, because setStreamInfo writes the
                // linked row's key into this row; here update is passed through unchanged.
                RealmStreamInfo streamInfoObj = object.getStreamInfo();
                if (streamInfoObj == null) {
                    realmObject.setStreamInfo(null);
                } else {
                    RealmStreamInfo cachestreamInfo = (RealmStreamInfo) cache.get(streamInfoObj);
                    if (cachestreamInfo != null) {
                        realmObject.setStreamInfo(cachestreamInfo);
                    } else {
                        realm.schema.checkColumnInfo();
                        realmObject.setStreamInfo(RealmStreamInfoCopier.copyOrUpdate(realm, (RealmStreamInfoCopier.RealmStreamInfoColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmStreamInfo.class), streamInfoObj, update, cache, flags));
                    }
                }
                return realmObject;
            }
        }
    }

    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.threadLocalContext.get();
        this.columnInfo = (RealmLiveEventProxy.ColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmLiveEvent>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getHostName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.actionTextsIndex);
    }

    @Override
    public void setActionTexts(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.actionTextsIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.actionTextsIndex, value);
        }
    }

    @Override
    public String getStreamUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.coverImageUrlIndex);
    }

    @Override
    public void setCoverImageUrl(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.coverImageUrlIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.coverImageUrlIndex, value);
        }
    }

    @Override
    public Date getEndTime() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.endAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.endAtIndex);
    }

    @Override
    public void setEndAt(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.endAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().s(this.columnInfo.endAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.endAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.endAtIndex, value);
            }
        }
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public void setId(String value) {
        if (!this.proxyState.underConstruction) {
            throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Date getStartTime() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.startAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.startAtIndex);
    }

    @Override
    public void setStartAt(Date value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.startAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().s(this.columnInfo.startAtIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.startAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.startAtIndex, value);
            }
        }
    }

    @Override
    public RealmStreamInfo getStreamInfo() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.streamInfoIndex)) {
            return null;
        }
        return this.proxyState.realm.get(RealmStreamInfo.class, this.proxyState.row.getLink(this.columnInfo.streamInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setStreamInfo(RealmStreamInfo value) {
        // The cast to Realm is needed for copyToRealm below.
        Realm realm = (Realm) this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("streamInfo")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.streamInfoIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().u(this.columnInfo.streamInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            }
        } else {
            realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.streamInfoIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.row.setLink(this.columnInfo.streamInfoIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
        }
    }

    @Override
    public String getRealmId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleTextsIndex);
    }

    @Override
    public void setTitleTexts(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.titleTextsIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.titleTextsIndex, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RealmLiveEventProxy.class != o.getClass()) {
            return false;
        }
        RealmLiveEventProxy object = (RealmLiveEventProxy) o;
        final BaseRealm realm1 = this.proxyState.realm;
        final BaseRealm realm2 = object.proxyState.realm;
        String path1 = realm1.configuration.path;
        String path2 = realm2.configuration.path;
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            return false;
        }
        if (realm1.isFrozen() != realm2.isFrozen()) {
            return false;
        }
        if (!realm1.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = this.proxyState.row.getTable().k();
        String tableName2 = object.proxyState.row.getTable().k();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() != object.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().k();
        long objKey = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Holds the table column index of each of the seven fields, looked up by name in the realm's
     * schema info, so the accessors never depend on column order.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idIndex;
        public long titleTextsIndex;
        public long actionTextsIndex;
        public long coverImageUrlIndex;
        public long startAtIndex;
        public long endAtIndex;
        public long streamInfoIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the column count, matching the seven indices filled below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLiveEvent");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.titleTextsIndex = this.addColumnDetails("titleTexts", "titleTexts", objectSchemaInfo);
            this.actionTextsIndex = this.addColumnDetails("actionTexts", "actionTexts", objectSchemaInfo);
            this.coverImageUrlIndex = this.addColumnDetails("coverImageUrl", "coverImageUrl", objectSchemaInfo);
            this.startAtIndex = this.addColumnDetails("startAt", "startAt", objectSchemaInfo);
            this.endAtIndex = this.addColumnDetails("endAt", "endAt", objectSchemaInfo);
            this.streamInfoIndex = this.addColumnDetails("streamInfo", "streamInfo", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final RealmLiveEventProxy.ColumnInfo srcInfo = (RealmLiveEventProxy.ColumnInfo) src;
            final RealmLiveEventProxy.ColumnInfo dstInfo = (RealmLiveEventProxy.ColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.titleTextsIndex = srcInfo.titleTextsIndex;
            dstInfo.actionTextsIndex = srcInfo.actionTextsIndex;
            dstInfo.coverImageUrlIndex = srcInfo.coverImageUrlIndex;
            dstInfo.startAtIndex = srcInfo.startAtIndex;
            dstInfo.endAtIndex = srcInfo.endAtIndex;
            dstInfo.streamInfoIndex = srcInfo.streamInfoIndex;
        }
    }

	@Override
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("RealmLiveEvent = proxy[");
		stringBuilder.append("{id:");
		stringBuilder.append(getId() != null ? getId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{titleTexts:");
		// The titleTexts entry uses getRealmId because that getter reads the titleTexts column.
		stringBuilder.append(getRealmId() != null ? getRealmId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{actionTexts:");
		stringBuilder.append(getHostName() != null ? getHostName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{coverImageUrl:");
		stringBuilder.append(getStreamUrl() != null ? getStreamUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{startAt:");
		stringBuilder.append(getStartTime() != null ? getStartTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{endAt:");
		stringBuilder.append(getEndTime() != null ? getEndTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{streamInfo:");
		// Only whether the link is set is printed, never the linked object's contents.
		stringBuilder.append(getStreamInfo() != null ? "RealmStreamInfo" : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}
}
