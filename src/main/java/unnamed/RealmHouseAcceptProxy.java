/*
 * Maps RealmHouseAccept objects onto rows of a Realm table that has a primary-key string id, three
 * more strings and two links to RealmPublicUser rows. The static block declares that table's
 * schema, ColumnInfo resolves each column's key from a live schema, and the accessors read and
 * write the row through proxyState. injectObjectContext fills proxyState from the thread's
 * BaseRealm.objectContext, so whoever constructs a proxy must populate that context first and
 * clear it afterwards, as copyOrUpdate does. copyOrUpdate turns any RealmHouseAccept into a
 * managed one, either updating the row with the same id or creating a new row, and copies linked
 * users recursively through a shared map.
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

import com.ralviza.houseparty.core.sync.realm.RealmHouseAccept;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Outside construction, every accessor calls checkIfValid on the owning realm before touching the
 * row. During construction the setters skip that check and write only when acceptDefaultValue is
 * set.
 */
public class RealmHouseAcceptProxy extends RealmHouseAccept implements RealmObjectProxy, HouseAcceptAccessors {

    /**
     * Other proxies and copyOrUpdate read this to reach the underlying row, for example to take
     * its object key when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Holds the six column keys of the RealmHouseAccept table. They are looked up by name in the
     * live schema rather than fixed, so accessors must always go through these fields.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long houseIdIndex;
        public long idIndex;
        public long inviteeIdIndex;
        public long inviteeIndex;
        public long inviterIdIndex;
        public long inviterIndex;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six persisted properties declared in the static block, so
            // adding a column means raising both.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseAccept");
            // Each column is found under the same name in the model and in the stored schema, and
            // the key returned for it is kept for the accessors.
            this.idIndex = have("id", "id", objectSchemaInfo);
            this.houseIdIndex = have("houseId", "houseId", objectSchemaInfo);
            this.inviteeIdIndex = have("inviteeId", "inviteeId", objectSchemaInfo);
            this.inviterIdIndex = have("inviterId", "inviterId", objectSchemaInfo);
            this.inviteeIndex = have("invitee", "invitee", objectSchemaInfo);
            this.inviterIndex = have("inviter", "inviter", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo columnInfoBase, io.realm.internal.ColumnInfo columnInfoBase2) {
            ColumnInfo columnInfo = (ColumnInfo) columnInfoBase;
            ColumnInfo columnInfo2 = (ColumnInfo) columnInfoBase2;
            columnInfo2.idIndex = columnInfo.idIndex;
            columnInfo2.houseIdIndex = columnInfo.houseIdIndex;
            columnInfo2.inviteeIdIndex = columnInfo.inviteeIdIndex;
            columnInfo2.inviterIdIndex = columnInfo.inviterIdIndex;
            columnInfo2.inviteeIndex = columnInfo.inviteeIndex;
            columnInfo2.inviterIndex = columnInfo.inviterIndex;
        }
    }

    static {
        // Declares the stored table: id is created with the primary-key flag set, houseId,
        // inviteeId and inviterId are plain strings, and invitee and inviter link to the
        // RealmPublicUser table. The array order only fixes slots here, because ColumnInfo
        // resolves columns by name.
        long[] persistedProperties = new long[6];
        // This model has no computed properties, so the second array stays empty.
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("houseId", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("inviteeId", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("inviterId", Property.convertFromRealmFieldType(stringType, false), false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        persistedProperties[4] = Property.nativeCreatePersistedLinkProperty("invitee", Property.convertFromRealmFieldType(objectType, false), "RealmPublicUser");
        persistedProperties[5] = Property.nativeCreatePersistedLinkProperty("inviter", Property.convertFromRealmFieldType(objectType, false), "RealmPublicUser");
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("RealmHouseAccept", false, null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        schemaInfo = objectSchemaInfo;
    }

    /**
     * proxyState must already exist when this runs, and only injectObjectContext assigns it, which
     * is why copyOrUpdate fills the thread's object context before calling new. After this call
     * the setters take the live path.
     */
    public RealmHouseAcceptProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Assigned only in injectObjectContext, so a proxy built without a filled context has no
     * column keys and fails on first access.
     */
    public ColumnInfo columnInfo;
    public ProxyState<RealmHouseAccept> proxyState;
    public static final OsObjectSchemaInfo schemaInfo;

    @Override
    public String getId() {
        // A closed or wrong-thread realm fails here before the row is read; a stored null id comes
        // back as null.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * Live objects write straight to the row, and null clears the column. While under construction
     * the value is written only if acceptDefaultValue is set and is otherwise dropped; that path
     * also skips the realm validity check.
     */
    @Override
    public void setHouseId(String houseId) {
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (houseId == null) {
                this.proxyState.row.setNull(this.columnInfo.houseIdIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.houseIdIndex, houseId);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row objectRow = proxyState.row;
            if (houseId == null) {
                objectRow.getTable().w(this.columnInfo.houseIdIndex, objectRow.getObjectKey(), true);
            } else {
                objectRow.getTable().x(this.columnInfo.houseIdIndex, objectRow.getObjectKey(), houseId, true);
            }
        }
    }

    /**
     * During construction the link is written only if default values are accepted and "invitee" is
     * not in excludeFields. An unmanaged user is first copied into this realm with copyToRealm, so
     * the link points at a managed row. The live path below makes no such copy.
     */
    @Override
    public void setInvitee(RealmPublicUser invitee) {
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("invitee")) {
                if (invitee != null && !(invitee instanceof RealmObjectProxy)) {
                    invitee = realm.copyToRealm(invitee);
                }
                ProxyState<RealmHouseAccept> proxyState2 = this.proxyState;
                Row objectRow = proxyState2.row;
                if (invitee == null) {
                    objectRow.nullifyLink(this.columnInfo.inviteeIndex);
                    return;
                }
                // proxyState.checkValidObject(invitee) is called on both branches before the target's object key
                // is read for the link.
                proxyState2.checkValidObject(invitee);
                objectRow.getTable().u(this.columnInfo.inviteeIndex, objectRow.getObjectKey(), ((RealmObjectProxy) invitee).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }
        // Outside construction, null clears the link. Otherwise the user's own row key becomes the
        // link value, which needs the user to be a proxy, so it is validated first.
        proxyState.realm.checkIfValid();
        if (invitee == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.inviteeIndex);
            return;
        }
        this.proxyState.checkValidObject(invitee);
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) invitee;
        this.proxyState.row.setLink(this.columnInfo.inviteeIndex, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Same two-mode write as setHouseId, on the inviteeId column.
     */
    @Override
    public void setInviteeId(String inviteeId) {
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (inviteeId == null) {
                this.proxyState.row.setNull(this.columnInfo.inviteeIdIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.inviteeIdIndex, inviteeId);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row objectRow = proxyState.row;
            if (inviteeId == null) {
                objectRow.getTable().w(this.columnInfo.inviteeIdIndex, objectRow.getObjectKey(), true);
            } else {
                objectRow.getTable().x(this.columnInfo.inviteeIdIndex, objectRow.getObjectKey(), inviteeId, true);
            }
        }
    }

    /**
     * Mirrors setInvitee for the inviter column, with "inviter" as the excludeFields name that
     * blocks the write during construction.
     */
    @Override
    public void setInviter(RealmPublicUser inviter) {
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue && !proxyState.excludeFields.contains("inviter")) {
                if (inviter != null && !(inviter instanceof RealmObjectProxy)) {
                    inviter = realm.copyToRealm(inviter);
                }
                ProxyState<RealmHouseAccept> proxyState2 = this.proxyState;
                Row objectRow = proxyState2.row;
                if (inviter == null) {
                    objectRow.nullifyLink(this.columnInfo.inviterIndex);
                    return;
                }
                proxyState2.checkValidObject(inviter);
                objectRow.getTable().u(this.columnInfo.inviterIndex, objectRow.getObjectKey(), ((RealmObjectProxy) inviter).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (inviter == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.inviterIndex);
            return;
        }
        this.proxyState.checkValidObject(inviter);
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) inviter;
        this.proxyState.row.setLink(this.columnInfo.inviterIndex, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
    }

    /**
     * A null link returns null. Otherwise the linked row key is passed to realm.get with no
     * excluded fields, which returns a RealmPublicUser for that row.
     */
    @Override
    public RealmPublicUser getInvitee() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.inviteeIndex)) {
            return null;
        }
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(this.columnInfo.inviteeIndex), false, Collections.emptyList());
    }

    /**
     * Same as getInvitee, on the inviter link.
     */
    @Override
    public RealmPublicUser getInviter() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.inviterIndex)) {
            return null;
        }
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(this.columnInfo.inviterIndex), false, Collections.emptyList());
    }

    @Override
    public void setInviterId(String inviterId) {
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (inviterId == null) {
                this.proxyState.row.setNull(this.columnInfo.inviterIdIndex);
                return;
            }
            this.proxyState.row.setString(this.columnInfo.inviterIdIndex, inviterId);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row objectRow = proxyState.row;
            if (inviterId == null) {
                objectRow.getTable().w(this.columnInfo.inviterIdIndex, objectRow.getObjectKey(), true);
            } else {
                objectRow.getTable().x(this.columnInfo.inviterIdIndex, objectRow.getObjectKey(), inviterId, true);
            }
        }
    }

    /**
     * Runs at most once per instance, because a non-null proxyState means the context was already
     * taken. It copies the realm, row, column keys, acceptDefaultValue and excludeFields from the
     * thread's object context, so the caller must have filled that context for this row
     * beforehand.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) objectContext.columnInfo;
        ProxyState<RealmHouseAccept> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public String getInviteeId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.inviteeIdIndex);
    }

    @Override
    public String getInviterId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.inviterIdIndex);
    }

    @Override
    public String getHouseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseIdIndex);
    }

    /**
     * Combines the canonical realm path, the table name and the object key, all of which equals
     * also compares, so equal proxies hash alike. Example: a null path and table name with key 0
     * give ((0 + 527) * 31 + 0) * 31 + 0 = 506447. The key's high and low 32 bits are XORed
     * together, so key 5 contributes 5.
     */
    @Override
    public int hashCode() {
        ProxyState<RealmHouseAccept> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a plain RealmHouseAccept never equals a proxy.
        if (obj == null || RealmHouseAcceptProxy.class != obj.getClass()) {
            return false;
        }
        RealmHouseAcceptProxy realmHouseAcceptProxy = (RealmHouseAcceptProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm realm2 = realmHouseAcceptProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = realm2.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Two accessors of the same row from different snapshots are unequal: their frozen state
        // and shared realm version must both match.
        if (realm.isFrozen() != realm2.isFrozen() || !realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().k();
        String otherTableName = realmHouseAcceptProxy.proxyState.row.getTable().k();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // The row key decides only after path, snapshot and table name agree.
        return this.proxyState.row.getObjectKey() == realmHouseAcceptProxy.proxyState.row.getObjectKey();
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm prints a fixed marker instead of calling the getters,
        // which would throw on a closed realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = GeneralUtils.buildStrStr("RealmHouseAccept = proxy[", "{id:");
        GeneralUtils.appendFourStrings(builder, getId() != null ? getId() : "null", "}", ",", "{houseId:");
        GeneralUtils.appendFourStrings(builder, getHouseId() != null ? getHouseId() : "null", "}", ",", "{inviteeId:");
        GeneralUtils.appendFourStrings(builder, getInviteeId() != null ? getInviteeId() : "null", "}", ",", "{inviterId:");
        GeneralUtils.appendFourStrings(builder, getInviterId() != null ? getInviterId() : "null", "}", ",", "{invitee:");
        // Links print only the target type name or null, so building the string never reads into
        // linked users.
        GeneralUtils.appendFourStrings(builder, getInvitee() != null ? "RealmPublicUser" : "null", "}", ",", "{inviter:");
        return GeneralUtils.appendThreeStringsAndBuild(builder, getInviter() != null ? "RealmPublicUser" : "null", "}", "]");
    }

    /**
     * rp is the source object. z asks for the existing row with the same id to be updated, map
     * records sources already copied in this call tree, and set holds the import flags passed to
     * the native builder.
     */
    public static RealmHouseAccept copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmHouseAccept rp, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A managed, unfrozen object already in this realm is returned unchanged, and one from
        // another thread is rejected. One from another realm file, or any frozen object, falls
        // through and is copied.
        if ((rp instanceof RealmObjectProxy) && !RealmObject.isFrozen(rp)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) rp;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return rp;
                }
            }
        }
        // The thread's shared object context is taken now. It is cleared in a finally after the
        // existing-row proxy is built, so a failure leaves no stale row for the next construction.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this call tree returns its earlier copy. This stops recursion
        // through links that point back and avoids duplicate rows.
        RealmObjectProxy realmObjectProxy2 = map.get(rp);
        if (realmObjectProxy2 != null) {
            return (RealmHouseAccept) realmObjectProxy2;
        }
        boolean update;
        RealmHouseAccept object;
        // With z set, the id column is searched. A match wraps that row in a proxy and keeps
        // update true; no match (rowIndex -1) sets update false, so a new row is created, for
        // example when no row has rp's id.
        if (z) {
            Table table = realm.schema.getTable(RealmHouseAccept.class);
            long idColumn = columnInfo.idIndex;
            String id = rp.getId();
            long rowIndex = id == null ? table.d(idColumn) : table.e(idColumn, id);
            if (rowIndex != -1) {
                RealmHouseAcceptProxy existingProxy;
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // acceptDefaultValue is false and no fields are excluded, so the proxy wraps
                    // the stored row as it is.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    existingProxy = new RealmHouseAcceptProxy();
                    // Registered before any column is written, so later lookups of rp in this call
                    // tree reuse this proxy.
                    map.put(rp, existingProxy);
                } finally {
                    objectContext.clear();
                }
                update = z;
                object = existingProxy;
            } else {
                update = false;
                object = null;
            }
        } else {
            update = z;
            object = null;
        }
        // On the update path all six columns are rewritten from rp, so a null string or link in rp
        // clears the stored value.
        if (update) {
            Table table = realm.schema.getTable(RealmHouseAccept.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.idIndex, rp.getId());
            osObjectBuilder.addString(columnInfo.houseIdIndex, rp.getHouseId());
            osObjectBuilder.addString(columnInfo.inviteeIdIndex, rp.getInviteeId());
            osObjectBuilder.addString(columnInfo.inviterIdIndex, rp.getInviterId());
            // Users already in map are linked directly. Any other user is copied through
            // RealmPublicUserProxy.copyOrUpdate with its update flag forced to true.
            RealmPublicUser invitee = rp.getInvitee();
            if (invitee == null) {
                long inviteeColumn = columnInfo.inviteeIndex;
                OsObjectBuilder.nativeAddNull(osObjectBuilder.builderPtr, inviteeColumn);
            } else {
                RealmPublicUser realmPublicUser = (RealmPublicUser) map.get(invitee);
                if (realmPublicUser != null) {
                    osObjectBuilder.addObject(columnInfo.inviteeIndex, realmPublicUser);
                } else {
                    long inviteeColumn = columnInfo.inviteeIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    osObjectBuilder.addObject(inviteeColumn, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), invitee, true, map, set));
                }
            }
            RealmPublicUser inviter = rp.getInviter();
            if (inviter == null) {
                long inviterColumn = columnInfo.inviterIndex;
                OsObjectBuilder.nativeAddNull(osObjectBuilder.builderPtr, inviterColumn);
            } else {
                RealmPublicUser realmPublicUser2 = (RealmPublicUser) map.get(inviter);
                if (realmPublicUser2 != null) {
                    osObjectBuilder.addObject(columnInfo.inviterIndex, realmPublicUser2);
                } else {
                    long inviterColumn = columnInfo.inviterIndex;
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    osObjectBuilder.addObject(inviterColumn, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices.getColumnInfo(RealmPublicUser.class), inviter, true, map, set));
                }
            }
            // The collected values are written in one step; object stays the proxy built at the
            // lookup.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // The create path is used when z is false or no row had rp's id.
            RealmObjectProxy realmObjectProxy3 = map.get(rp);
            if (realmObjectProxy3 != null) {
                object = (RealmHouseAccept) realmObjectProxy3;
            } else {
                // Create the row directly through the native object builder
                Table table = realm.schema.getTable(RealmHouseAccept.class);
                OsSharedRealm osSharedRealm = table.g;
                long sharedRealmPtr = osSharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                // The builder is native, not a Java object; the finally below destroys it even
                // when row creation throws.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext nativeContext = osSharedRealm.context;
                set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                // Only the four string columns go through the builder. The two links are set
                // afterwards through the new proxy's setters, once a row exists to link from.
                long idColumn = columnInfo.idIndex;
                String id = rp.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idColumn, id);
                }
                long houseIdColumn = columnInfo.houseIdIndex;
                String houseId = rp.getHouseId();
                if (houseId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, houseIdColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, houseIdColumn, houseId);
                }
                long inviteeIdColumn = columnInfo.inviteeIdIndex;
                String inviteeId = rp.getInviteeId();
                if (inviteeId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, inviteeIdColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, inviteeIdColumn, inviteeId);
                }
                long inviterIdColumn = columnInfo.inviterIdIndex;
                String inviterId = rp.getInviterId();
                if (inviterId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, inviterIdColumn);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, inviterIdColumn, inviterId);
                }
                UncheckedRow row;
                try {
                    // The first false requests a plain creation rather than an update of a
                    // matching row.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                // The new row is wrapped the same way as an existing one, but its column keys come
                // from the realm's schema rather than the columnInfo argument.
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkIndices();
                io.realm.internal.ColumnInfo houseAcceptColumnInfo = schema.columnIndices.getColumnInfo(RealmHouseAccept.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = houseAcceptColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                RealmHouseAcceptProxy newProxyInstance = new RealmHouseAcceptProxy();
                object = newProxyInstance;
                newObjectContext.clear();
                // Registering before the links are copied lets any later copy of rp in this call
                // tree find this proxy instead of creating another row.
                map.put(rp, newProxyInstance);
                RealmPublicUser invitee = rp.getInvitee();
                if (invitee == null) {
                    // Construction has finished, so these setters take the live path and write the
                    // link straight to the row.
                    newProxyInstance.setInvitee(null);
                } else {
                    RealmPublicUser realmPublicUser3 = (RealmPublicUser) map.get(invitee);
                    if (realmPublicUser3 != null) {
                        newProxyInstance.setInvitee(realmPublicUser3);
                    } else {
                        RealmSchema userSchema = realm.schema;
                        userSchema.checkIndices();
                        // z is passed on, so when an update was asked for but rp's id was new, the
                        // linked users are still copied with update requested.
                        newProxyInstance.setInvitee(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), invitee, z, map, set));
                    }
                }
                RealmPublicUser inviter = rp.getInviter();
                if (inviter == null) {
                    newProxyInstance.setInviter(null);
                } else {
                    RealmPublicUser realmPublicUser4 = (RealmPublicUser) map.get(inviter);
                    if (realmPublicUser4 != null) {
                        newProxyInstance.setInviter(realmPublicUser4);
                    } else {
                        RealmSchema userSchema = realm.schema;
                        userSchema.checkIndices();
                        newProxyInstance.setInviter(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices.getColumnInfo(RealmPublicUser.class), inviter, z, map, set));
                    }
                }
            }
        }
        // The result is rp itself, an earlier copy from map, the proxy over the existing row or
        // the proxy over the new row.
        return object;
    }
}
