/*
 * Maps RealmRoomSession objects onto rows of a Realm table. The static block declares the expected
 * eight-column schema, RealmRoomSessionColumnInfo resolves each column's key from the live schema,
 * and each proxy reads and writes its own row through those keys. copyOrUpdate turns any
 * RealmRoomSession into a managed proxy: it either overwrites the row that already holds the same
 * id or creates a new row, and it recurses into the linked endpoint and the user list through a
 * shared cache. Before a proxy is constructed, the thread's BaseRealm object context is filled
 * with realm, row and column info, and realm$injectObjectContext copies those values into
 * proxyState, which every accessor uses. Several accessors touch columns whose names differ from
 * the method names, so the column key used in each one is what decides the field.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmMediaServerEndpoint;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmRoomSession;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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

/**
 * Each getter first calls checkIfValid on the owning realm and then reads one column of
 * proxyState.row by the key held in columnInfo. Each setter first branches on
 * proxyState.underConstruction.
 */
public class RealmRoomSessionProxy extends RealmRoomSession implements RealmObjectProxy, MediaServerInfo {

    /**
     * Built once by the static block below; it describes the class name, column names, types and
     * links this proxy expects to find in the schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with them.
     */
    public RealmRoomSessionColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and the constructor and every accessor dereference it.
     */
    public ProxyState<RealmRoomSession> proxyState;
    /**
     * The first getViewers call creates this lazily. Later calls return the same RealmList instead
     * of wrapping the native list again.
     */
    public RealmList<RealmPublicUser> usersCache;

    static {
        // Sized for the eight persisted properties added below and for no computed properties.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmRoomSession", false, 8, 0);
        // The three booleans mark primary key, indexed and required. That makes id the primary key
        // that copyOrUpdate looks rows up by, createdAt an indexed column, and the two integer
        // columns required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("roomId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, true, false);
        // Link properties name their target class. mediaServerEndpoint is a single link and users
        // is a list of links.
        builder.addPersistedLinkProperty("mediaServerEndpoint", RealmFieldType.OBJECT, "RealmMediaServerEndpoint");
        builder.addPersistedProperty("secretVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("videoTech", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("users", RealmFieldType.LIST, "RealmPublicUser");
        builder.addPersistedProperty("latestTicketString", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Calling setConstructionFinished ends the phase in which setters apply only default-value
     * writes. Because it dereferences proxyState, the object context must have been injected
     * before this line runs.
     */
    public RealmRoomSessionProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmRoomSession for object. It returns the object itself when it is
     * already managed by this realm file, returns a cached copy when one exists, and otherwise
     * overwrites the row with the same id (only when update is true) or creates a new row. The
     * cache maps source objects to their managed proxies for the whole copy, so shared or repeated
     * children map to one row.
     */
    public static RealmRoomSession copyOrUpdate(Realm realm, RealmRoomSessionColumnInfo columnInfo, RealmRoomSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut, even if it is managed, and is always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                // A managed object from a realm opened on another thread is rejected before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in this realm file, so it is returned unchanged. An
                // object managed by a different file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // This per-thread context passes realm, row and column info to the proxy constructor. It
        // must be filled before each new proxy and cleared afterwards.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation resolves to the same proxy, so a repeated
        // reference does not create a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmRoomSession) cachedRealmObject;
        }
        RealmRoomSessionProxy realmObject = null;
        boolean canUpdate = update;
        // The lookup runs only when the caller asked for update. A null id and a non-null id go
        // through separate lookups on the id column.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmRoomSession.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // -1 means no row has this id. canUpdate is then cleared so the object is created
            // instead of updated.
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new RealmRoomSessionProxy();
                    // The proxy is cached before any child is copied, so a child that refers back
                    // to this object resolves to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    // Runs in finally so the shared context is reset even if construction throws,
                    // and the next proxy built on this thread does not pick up this row.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // This is null unless an existing row was found. The create branch below replaces it.
        RealmRoomSession result = realmObject;
        if (canUpdate) {
            // an object with this primary key exists, so its columns are overwritten
            Table table = realm.schema.getTable(RealmRoomSession.class);
            // Values are collected in the builder and written into the existing row in one step by
            // updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getId());
            builder.addString(columnInfo.roomIdIndex, object.getHost());
            builder.addDate(columnInfo.createdAtIndex, object.getExpiresAt());

            // A null endpoint writes a null link. An endpoint already in the cache is reused. Any
            // other endpoint is copied recursively with update forced to true.
            RealmMediaServerEndpoint mediaServerEndpointObj = object.getEndpoint();
            if (mediaServerEndpointObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.mediaServerEndpointIndex);
            } else {
                RealmMediaServerEndpoint cachemediaServerEndpoint = (RealmMediaServerEndpoint) cache.get(mediaServerEndpointObj);
                if (cachemediaServerEndpoint != null) {
                    builder.addObject(columnInfo.mediaServerEndpointIndex, cachemediaServerEndpoint);
                } else {
                    long mediaServerEndpointIndex = columnInfo.mediaServerEndpointIndex;
                    // checkIndices runs before columnIndices is read, so the column info taken for
                    // the linked class is current.
                    realm.schema.checkIndices();
                    builder.addObject(mediaServerEndpointIndex, RealmMediaServerEndpointProxy.copyOrUpdate(realm, (RealmMediaServerEndpointProxy.RealmMediaServerEndpointColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmMediaServerEndpoint.class), mediaServerEndpointObj, true, cache, flags));
                }
            }

            builder.d(columnInfo.secretVersionIndex, object.getPort());
            builder.d(columnInfo.videoTechIndex, object.getMaxViewers());

            // Each user is resolved through the cache or copied with update true, and the order of
            // the source list is kept. The managed copies are collected into a fresh list that is
            // handed to the builder as a whole.
            RealmList<RealmPublicUser> usersList = object.getViewers();
            if (usersList != null) {
                RealmList<RealmPublicUser> usersManagedCopy = new RealmList<RealmPublicUser>();
                for (int i = 0; i < usersList.size(); i++) {
                    RealmPublicUser usersItem = usersList.get(i);
                    RealmPublicUser cacheusers = (RealmPublicUser) cache.get(usersItem);
                    if (cacheusers != null) {
                        usersManagedCopy.add(cacheusers);
                    } else {
                        realm.schema.checkIndices();
                        usersManagedCopy.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), usersItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.usersIndex, usersManagedCopy);
            } else {
                // A null source list takes the GeneralUtils.objectBuilderPut path instead of
                // addObjectList.
                GeneralUtils.objectBuilderPut(builder, columnInfo.usersIndex);
            }

            // The value from getRegion goes into the latestTicketString column.
            builder.addString(columnInfo.latestTicketStringIndex, object.getRegion());

            // finally attempt to flush out any row/column updates.
            builder.updateExistingTopLevelObject();
        } else {
            // Create branch, which is used when update was false or no row matched the id.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                result = (RealmRoomSession) cachedObject;
            } else {
                // create a new row directly through the native object builder
                Table table = realm.schema.getTable(RealmRoomSession.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                // the results of these two calls are not used
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                // The native builder must be destroyed after use. The finally block below does
                // that whether or not row creation succeeds.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                // Only scalar columns go into the builder here, each with a null check so that a
                // null value becomes a null cell. The link and the list are set through the new
                // proxy after the row exists.
                long idIndex = columnInfo.idIndex;
                String idValue = object.getId();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, idValue);
                }
                long roomIdIndex = columnInfo.roomIdIndex;
                String roomIdValue = object.getHost();
                if (roomIdValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, roomIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, roomIdIndex, roomIdValue);
                }
                long createdAtIndex = columnInfo.createdAtIndex;
                Date createdAtValue = object.getExpiresAt();
                if (createdAtValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, createdAtIndex);
                } else {
                    OsObjectBuilder.nativeAddDate(builderPtr, createdAtIndex, createdAtValue.getTime());
                }
                long secretVersionIndex = columnInfo.secretVersionIndex;
                Integer secretVersionValue = object.getPort();
                if (secretVersionValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, secretVersionIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, secretVersionIndex, secretVersionValue.intValue());
                }
                long videoTechIndex = columnInfo.videoTechIndex;
                Integer videoTechValue = object.getMaxViewers();
                if (videoTechValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, videoTechIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, videoTechIndex, videoTechValue.intValue());
                }
                long latestTicketStringIndex = columnInfo.latestTicketStringIndex;
                String latestTicketStringValue = object.getRegion();
                if (latestTicketStringValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, latestTicketStringIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, latestTicketStringIndex, latestTicketStringValue);
                }

                UncheckedRow row;
                try {
                    // The returned native object pointer is wrapped as an UncheckedRow for the new
                    // proxy.
                    long objectPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objectPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // The context is filled the same way as in the update branch, so the new proxy is
                // bound to the freshly created row.
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                realm.schema.checkIndices();
                ColumnInfo rowColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmRoomSession.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = rowColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                RealmRoomSessionProxy newProxy = new RealmRoomSessionProxy();
                result = newProxy;
                newObjectContext.clear();
                // The cache entry is added before the link and list are filled, so a child that
                // points back at this session finds this proxy.
                cache.put(object, newProxy);

                // By now the constructor has finished construction, so setMediaServerEndpoint
                // takes its normal path and needs a managed value. The child is therefore resolved
                // from the cache or copied with the caller's update flag first.
                RealmMediaServerEndpoint mediaServerEndpointObj = object.getEndpoint();
                if (mediaServerEndpointObj == null) {
                    newProxy.setMediaServerEndpoint(null);
                } else {
                    RealmMediaServerEndpoint cachemediaServerEndpoint = (RealmMediaServerEndpoint) cache.get(mediaServerEndpointObj);
                    if (cachemediaServerEndpoint != null) {
                        newProxy.setMediaServerEndpoint(cachemediaServerEndpoint);
                    } else {
                        realm.schema.checkIndices();
                        newProxy.setMediaServerEndpoint(RealmMediaServerEndpointProxy.copyOrUpdate(realm, (RealmMediaServerEndpointProxy.RealmMediaServerEndpointColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmMediaServerEndpoint.class), mediaServerEndpointObj, update, cache, flags));
                    }
                }

                // The new row's managed list is cleared and then refilled in source order. When
                // the source list is null, the new row's list is left as it is.
                RealmList<RealmPublicUser> usersList = object.getViewers();
                if (usersList != null) {
                    RealmList<RealmPublicUser> usersRealmList = newProxy.getViewers();
                    usersRealmList.clear();
                    for (int i = 0; i < usersList.size(); i++) {
                        RealmPublicUser usersItem = usersList.get(i);
                        RealmPublicUser cacheusers = (RealmPublicUser) cache.get(usersItem);
                        if (cacheusers != null) {
                            usersRealmList.add(cacheusers);
                        } else {
                            realm.schema.checkIndices();
                            usersRealmList.add(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), usersItem, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public int getPort() {
        // The stored long is narrowed to int, so a value outside int range wraps. For example,
        // 4294967297 (2^32 + 1) comes back as 1.
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.secretVersionIndex);
    }

    @Override
    public String getHost() {
        proxyState.realm.checkIfValid();
        // Reads the roomId column.
        return proxyState.row.getString(columnInfo.roomIdIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection one-shot, so a proxy already bound to a row is never rebound.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values that copyOrUpdate or another caller placed in the per-thread context
        // just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmRoomSessionColumnInfo) context.columnInfo;
        ProxyState<RealmRoomSession> state = new ProxyState<RealmRoomSession>(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public RealmMediaServerEndpoint getEndpoint() {
        proxyState.realm.checkIfValid();
        // An unset link yields null. Otherwise the linked row is fetched by its object key as a
        // RealmMediaServerEndpoint, with no excluded fields.
        if (proxyState.row.isNullLink(columnInfo.mediaServerEndpointIndex)) return null;
        return proxyState.realm.get(RealmMediaServerEndpoint.class, proxyState.row.getLink(columnInfo.mediaServerEndpointIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCreatedAt(Date value) {
        // proxyState.underConstruction marks an object still being created. During that phase only default-value
        // writes are applied, and other writes are ignored.
        if (proxyState.underConstruction) {
            // while under construction only default values are written
            if (!proxyState.acceptDefaultValue) return;
            // A null date is stored as null. Otherwise the Date is written into createdAt through
            // the row's Table, addressed by this row's object key.
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().s(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, the realm's validity is checked before the row is written.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.createdAtIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.createdAtIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setRoomName(String value) {
        // Writes the latestTicketString column, which is the column getRegion reads.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.latestTicketStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.latestTicketStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.latestTicketStringIndex);
            return;
        }
        proxyState.row.setString(columnInfo.latestTicketStringIndex, value);
    }

    @Override
    public void setMediaServerEndpoint(RealmMediaServerEndpoint value) {
        // The realm is cast up front because the construction branch needs copyToRealm.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // A field listed in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("mediaServerEndpoint")) return;
            // unmanaged objects are copied into the Realm first
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.mediaServerEndpointIndex);
                return;
            }
            // The value is checked before its object key is taken for the link.
            proxyState.checkValidObject(value);
            row.getTable().u(columnInfo.mediaServerEndpointIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }
        // Outside construction the value is not copied. It must already be a managed proxy that
        // passes checkValidObject, because it is cast to RealmObjectProxy to read its key.
        realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.mediaServerEndpointIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.mediaServerEndpointIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public void setSessionId(String value) {
        // Writes the roomId column, which is the column getHost reads.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.roomIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.roomIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.roomIdIndex);
            return;
        }
        proxyState.row.setString(columnInfo.roomIdIndex, value);
    }

    @Override
    public void setParticipantCount(int value) {
        // Writes the secretVersion column, which is the column getPort reads. The int is widened
        // to long for storage.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().v(columnInfo.secretVersionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.secretVersionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public void setUsers(RealmList<RealmPublicUser> value) {
        // During construction, unmanaged users are copied into the realm first. This branch does
        // not return, so it falls through to the list write below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("users")) return;
            // For unmanaged objects the RealmList may already contain unmanaged objects, so those are copied into the Realm first.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<RealmPublicUser> original = value;
                value = new RealmList<RealmPublicUser>();
                for (RealmPublicUser item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        // The native list for the users column is fetched fresh here. usersCache is neither used
        // nor reset by this setter.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.usersIndex);
        // For lists of equal lengths we are able to just replace the items in the existing list
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            RealmPublicUser linkedObject;
            // The update step passes the checked item's row, the native list and the index to
            // GeneralUtils.nativeSetRowAndSum, and its return value becomes the next index.
            for (int i = 0; i < objects; i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // The list is emptied first, so a null value leaves the users column as an empty list.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmPublicUser linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row key is appended.
                proxyState.checkValidObject(linkedObject);
                long objectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.nativePtr, objectKey);
            }
        }
    }

    @Override
    public void setMaxUsers(int value) {
        // Writes the videoTech column, which is the column getMaxViewers reads.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().v(columnInfo.videoTechIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.videoTechIndex, value);
    }

    @Override
    public String getId() {
        // Reads the primary-key column that copyOrUpdate matches on.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public Date getExpiresAt() {
        proxyState.realm.checkIfValid();
        // createdAt may be null, so the cell is tested before it is read as a Date.
        return proxyState.row.isNull(columnInfo.createdAtIndex) ? null : proxyState.row.getDate(columnInfo.createdAtIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RealmRoomSessionProxy can be equal. An unmanaged RealmRoomSession never is.
        if (o == null || RealmRoomSessionProxy.class != o.getClass()) return false;

        RealmRoomSessionProxy aRealmRoomSession = (RealmRoomSessionProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmRoomSession.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Both canonical paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The frozen state and the snapshot version must also match, so the same row seen at two
        // versions is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().k();
        String otherTableName = aRealmRoomSession.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last of all, both proxies must point at the same object key.
        if (proxyState.row.getObjectKey() != aRealmRoomSession.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash uses only the path, table name and object key, which are a subset of what
        // equals compares, so equal proxies always hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. A key of 0x100000002 XOR 0x1 gives 0x100000003,
        // which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public RealmList<RealmPublicUser> getViewers() {
        // The realm is checked on every call, even when the cached list is returned.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (usersCache != null) {
            return usersCache;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.usersIndex);
            usersCache = new RealmList<RealmPublicUser>(RealmPublicUser.class, osList, proxyState.realm);
            return usersCache;
        }
    }

    @Override
    public int getMaxViewers() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.videoTechIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getRegion() {
        // Reads the latestTicketString column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.latestTicketStringIndex);
    }

    @Override
    public String toString() {
        // A deleted or closed object prints as "Invalid object" instead of failing in the getters.
        if (RealmObject.isValid(this)) {
            StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmRoomSession = proxy[", "{id:");
            GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{roomId:");
            GeneralUtils.appendFourStrings(stringBuilder, getHost() != null ? getHost() : "null", "}", ",", "{createdAt:");
            GeneralUtils.appendFourObjects(stringBuilder, getExpiresAt() != null ? getExpiresAt() : "null", "}", ",", "{mediaServerEndpoint:");
            // The linked endpoint is shown only as its class name or as null, never expanded.
            GeneralUtils.appendFourStrings(stringBuilder, getEndpoint() != null ? "RealmMediaServerEndpoint" : "null", "}", ",", "{secretVersion:");
            stringBuilder.append(getPort());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{videoTech:");
            stringBuilder.append(getMaxViewers());
            GeneralUtils.appendFourStrings(stringBuilder, "}", ",", "{users:", "RealmList<RealmPublicUser>[");
            // The users list is shown only by its size.
            return GeneralUtils.appendThreeStringsAndBuild(stringBuilder.append(getViewers().size()).append("]").append("}").append(",").append("{latestTicketString:"),
                    getRegion() != null ? getRegion() : "null", "}", "]");
        }
        return "Invalid object";
    }

    /**
     * Holds the key of each of the eight columns, resolved from the live schema by name.
     */
    public static final class RealmRoomSessionColumnInfo extends ColumnInfo {
        public long idIndex;
        public long roomIdIndex;
        public long createdAtIndex;
        public long mediaServerEndpointIndex;
        public long secretVersionIndex;
        public long videoTechIndex;
        public long usersIndex;
        public long latestTicketStringIndex;

        public RealmRoomSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves space for the eight columns registered below.
            super(8, true);
            OsObjectSchemaInfo realmRoomSessionInfo = schemaInfo.getObjectSchemaInfo("RealmRoomSession");
            // Each column is registered under the same Java and internal name, and
            // addColumnDetails returns the key stored in the field.
            this.idIndex = addColumnDetails("id", "id", realmRoomSessionInfo);
            this.roomIdIndex = addColumnDetails("roomId", "roomId", realmRoomSessionInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", realmRoomSessionInfo);
            this.mediaServerEndpointIndex = addColumnDetails("mediaServerEndpoint", "mediaServerEndpoint", realmRoomSessionInfo);
            this.secretVersionIndex = addColumnDetails("secretVersion", "secretVersion", realmRoomSessionInfo);
            this.videoTechIndex = addColumnDetails("videoTech", "videoTech", realmRoomSessionInfo);
            this.usersIndex = addColumnDetails("users", "users", realmRoomSessionInfo);
            this.latestTicketStringIndex = addColumnDetails("latestTicketString", "latestTicketString", realmRoomSessionInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast, so passing ColumnInfo of another class throws
            // ClassCastException before any field is copied.
            final RealmRoomSessionColumnInfo srcInfo = (RealmRoomSessionColumnInfo) src;
            final RealmRoomSessionColumnInfo dstInfo = (RealmRoomSessionColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.roomIdIndex = srcInfo.roomIdIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.mediaServerEndpointIndex = srcInfo.mediaServerEndpointIndex;
            dstInfo.secretVersionIndex = srcInfo.secretVersionIndex;
            dstInfo.videoTechIndex = srcInfo.videoTechIndex;
            dstInfo.usersIndex = srcInfo.usersIndex;
            dstInfo.latestTicketStringIndex = srcInfo.latestTicketStringIndex;
        }
    }
}
