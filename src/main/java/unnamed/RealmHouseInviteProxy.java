/*
 * Binds a RealmHouseInvite to one row of the Realm table of the same name. Each getter and setter
 * reads or writes that row through the column keys in RealmHouseInviteColumnInfo, which are
 * resolved by property name from the schema built in the static block. copyOrUpdate turns a source
 * invite into a managed one: it either inserts a new row or overwrites the row whose id matches,
 * and it copies the linked house, inviter and invitee as needed. New proxies take their realm,
 * row, column info and flags from the thread-local BaseRealm.localContext, which copyOrUpdate
 * fills just before each constructor call and clears after it. Equality and hashing go by Realm
 * file path, table name and object key, not by field values.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses the model so code holding a RealmHouseInvite gets row-backed values: the overridden
 * accessors below read and write the row instead of the model's own fields.
 */
public class RealmHouseInviteProxy extends RealmHouseInvite
    implements RealmObjectProxy, HouseInviteAccessors {

    /**
     * Holds the column key for each persisted property of this table. Keys are looked up by
     * property name, so they stay right even though the static schema declares the properties in a
     * different order.
     */
    public static final class RealmHouseInviteColumnInfo extends ColumnInfo {
        /**
         * Key of the id column, which the schema flags as the primary key; copyOrUpdate searches
         * this column to choose between insert and update.
         */
        public long idIndex;
        public long houseIdIndex;
        public long inviterIdIndex;
        public long inviteeIdIndex;
        /**
         * This and the next three keys point at nullable DATE columns.
         */
        public long createdAtIndex;
        public long acceptedAtIndex;
        public long clearedAtIndex;
        public long deletedAtIndex;
        /**
         * This key and the next two belong to link columns, whose cells hold object keys of rows
         * in other tables rather than scalar values.
         */
        public long houseIndex;
        public long inviterIndex;
        public long inviteeIndex;
        public long inviteCodeIndex;
        public long inviteTokenIndex;
        public long houseNameIndex;
        public long expiresAtIndex;
        public long updatedAtIndex;

        /**
         * Resolves each key by looking up its property name in the "RealmHouseInvite" entry of the
         * given schema info. The Java name and the stored name passed to addColumnDetails are the
         * same for every column.
         */
        public RealmHouseInviteColumnInfo(OsSchemaInfo schemaInfo) {
            // 16 is the number of columns registered below and must match them. The second
            // argument marks this info as mutable so copyColumnInfo can overwrite it.
            super(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseInvite");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.houseIdIndex = addColumnDetails("houseId", "houseId", objectSchemaInfo);
            this.inviterIdIndex = addColumnDetails("inviterId", "inviterId", objectSchemaInfo);
            this.inviteeIdIndex = addColumnDetails("inviteeId", "inviteeId", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.acceptedAtIndex = addColumnDetails("acceptedAt", "acceptedAt", objectSchemaInfo);
            this.clearedAtIndex = addColumnDetails("clearedAt", "clearedAt", objectSchemaInfo);
            this.deletedAtIndex = addColumnDetails("deletedAt", "deletedAt", objectSchemaInfo);
            this.houseIndex = addColumnDetails("house", "house", objectSchemaInfo);
            this.inviterIndex = addColumnDetails("inviter", "inviter", objectSchemaInfo);
            this.inviteeIndex = addColumnDetails("invitee", "invitee", objectSchemaInfo);
            this.inviteCodeIndex = addColumnDetails("inviteCode", "inviteCode", objectSchemaInfo);
            this.inviteTokenIndex = addColumnDetails("inviteToken", "inviteToken", objectSchemaInfo);
            this.houseNameIndex = addColumnDetails("houseName", "houseName", objectSchemaInfo);
            this.expiresAtIndex = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Overwrites each of the 16 keys in the second argument with the matching key from the
         * first. Both arguments must be RealmHouseInviteColumnInfo, or the casts throw
         * ClassCastException. A column added to this class must also be copied here, or the
         * destination keeps its old key.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RealmHouseInviteColumnInfo realmHouseInviteColumnInfo = (RealmHouseInviteColumnInfo) columnInfo;
            RealmHouseInviteColumnInfo realmHouseInviteColumnInfo2 = (RealmHouseInviteColumnInfo) columnInfo2;
            realmHouseInviteColumnInfo2.idIndex = realmHouseInviteColumnInfo.idIndex;
            realmHouseInviteColumnInfo2.houseIdIndex = realmHouseInviteColumnInfo.houseIdIndex;
            realmHouseInviteColumnInfo2.inviterIdIndex = realmHouseInviteColumnInfo.inviterIdIndex;
            realmHouseInviteColumnInfo2.inviteeIdIndex = realmHouseInviteColumnInfo.inviteeIdIndex;
            realmHouseInviteColumnInfo2.createdAtIndex = realmHouseInviteColumnInfo.createdAtIndex;
            realmHouseInviteColumnInfo2.acceptedAtIndex = realmHouseInviteColumnInfo.acceptedAtIndex;
            realmHouseInviteColumnInfo2.clearedAtIndex = realmHouseInviteColumnInfo.clearedAtIndex;
            realmHouseInviteColumnInfo2.deletedAtIndex = realmHouseInviteColumnInfo.deletedAtIndex;
            realmHouseInviteColumnInfo2.houseIndex = realmHouseInviteColumnInfo.houseIndex;
            realmHouseInviteColumnInfo2.inviterIndex = realmHouseInviteColumnInfo.inviterIndex;
            realmHouseInviteColumnInfo2.inviteeIndex = realmHouseInviteColumnInfo.inviteeIndex;
            realmHouseInviteColumnInfo2.inviteCodeIndex = realmHouseInviteColumnInfo.inviteCodeIndex;
            realmHouseInviteColumnInfo2.inviteTokenIndex = realmHouseInviteColumnInfo.inviteTokenIndex;
            realmHouseInviteColumnInfo2.houseNameIndex = realmHouseInviteColumnInfo.houseNameIndex;
            realmHouseInviteColumnInfo2.expiresAtIndex = realmHouseInviteColumnInfo.expiresAtIndex;
            realmHouseInviteColumnInfo2.updatedAtIndex = realmHouseInviteColumnInfo.updatedAtIndex;
        }
    }

    /**
     * Schema for this class, built once when the class loads and shared by all instances.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;
    /**
     * Per-instance column keys, set by injectObjectContext from the thread-local context; every
     * accessor indexes the row through it.
     */
    public RealmHouseInviteColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this object. The field is empty until
     * injectObjectContext fills it, and every accessor dereferences it, so it must be set before
     * any other call.
     */
    public ProxyState<RealmHouseInvite> proxyState;

    static {
        // Schema for the "RealmHouseInvite" class: not embedded, 16 persisted properties and 0
        // computed ones. The count must stay equal to the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmHouseInvite", false, 16, 0);
        // The third argument true marks id as the primary key. Because the column is not required,
        // the id may be null, and copyOrUpdate then looks it up with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("houseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inviterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inviteeId", RealmFieldType.STRING, false, false, false);
        // The DATE columns are nullable like the strings, which is why each Date getter checks
        // isNull before getDate.
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("acceptedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("clearedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("deletedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("inviteCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("inviteToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("houseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiresAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, false);
        // Each link property names its target class. The 13 scalar properties above plus these 3
        // links make up the 16 given to the builder.
        builder.addPersistedLinkProperty("house", RealmFieldType.OBJECT, "RealmHouse");
        builder.addPersistedLinkProperty("inviter", RealmFieldType.OBJECT, "RealmPublicUser");
        builder.addPersistedLinkProperty("invitee", RealmFieldType.OBJECT, "RealmPublicUser");
        objectSchemaInfo = builder.build();
    }

    public RealmHouseInviteProxy() {
        // By the time this body runs, injectObjectContext must already have filled proxyState from
        // the thread-local context. After it is marked finished, setters write straight to the row
        // instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed RealmHouseInvite for the given object. z asks to update an existing row
     * with the same id. map records each source already handled in this copy, so shared references
     * end up at one managed object. set is passed to every OsObjectBuilder and nested copy.
     * Example: with z true and id "a1" already stored, that row is overwritten and a proxy for it
     * is returned; with z false, a new row is inserted.
     */
    public static RealmHouseInvite copyOrUpdate(Realm realm, RealmHouseInviteColumnInfo columnInfo, RealmHouseInvite object, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A managed proxy on this thread whose Realm has the same canonical path is returned
        // unchanged. One from another thread is rejected. One from a different Realm file on this
        // thread falls through and is copied.
        if ((object instanceof RealmObjectProxy) && RealmObject.isManaged(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.getProxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Thread-local slot through which each new proxy's constructor receives its realm, row,
        // column info and flags.
        ThreadLocal threadLocal = BaseRealm.localContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A source that was already copied earlier in this call gets back the proxy made for it,
        // so it does not produce a second row.
        RealmObjectProxy realmObjectProxy2 = map.get(object);
        if (realmObjectProxy2 != null) {
            return (RealmHouseInvite) realmObjectProxy2;
        }
        RealmHouseInvite realmHouseInvite;
        // "update" turns false when no stored object has this id; nested links still get the caller's flag
        boolean update;
        // Looks up an existing row by id. A null id matches the first row whose id is null, and -1
        // means no match, which turns the call into an insert.
        if (z) {
            Table table = realm.schema.getTable(RealmHouseInvite.class);
            long j = columnInfo.idIndex;
            String id = object.getId();
            long findFirstNull = id == null ? table.findFirstNull(j) : table.findFirstString(j, id);
            if (findFirstNull == -1) {
                realmHouseInvite = null;
                update = false;
            } else {
                RealmHouseInviteProxy realmHouseInviteProxy;
                try {
                    // The context is filled immediately before the constructor and cleared in
                    // finally, even if construction throws, so no stale row is left for the next
                    // proxy built on this thread.
                    UncheckedRow row = table.getUncheckedRow(findFirstNull);
                    List<String> list = Collections.emptyList();
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, any setter calls made while this proxy is
                    // being constructed are dropped, leaving the stored row untouched.
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = list;
                    realmHouseInviteProxy = new RealmHouseInviteProxy();
                    // Registered before any column is written, so nested copies that point back at
                    // this source reuse this proxy.
                    map.put(object, realmHouseInviteProxy);
                } finally {
                    realmObjectContext.clear();
                }
                update = z;
                realmHouseInvite = realmHouseInviteProxy;
            }
        } else {
            update = z;
            realmHouseInvite = null;
        }
        // Insert path: scalars go in through the builder, and the links are set afterwards through
        // the new proxy's own setters.
        if (!update) {
            RealmObjectProxy cachedProxy = map.get(object);
            if (cachedProxy != null) {
                realmHouseInvite = (RealmHouseInvite) cachedProxy;
            } else {
                Table table2 = realm.schema.getTable(RealmHouseInvite.class);
                // The builder collects the 13 scalar values and writes them in a single
                // createNewObject call; link columns are not added here.
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
                osObjectBuilder.addString(columnInfo.idIndex, object.getId());
                osObjectBuilder.addString(columnInfo.houseIdIndex, object.getHouseId());
                osObjectBuilder.addString(columnInfo.inviterIdIndex, object.getInviterId());
                osObjectBuilder.addString(columnInfo.inviteeIdIndex, object.getInviteeId());
                osObjectBuilder.addDate(columnInfo.createdAtIndex, object.getCreatedAt());
                osObjectBuilder.addDate(columnInfo.acceptedAtIndex, object.getAcceptedAt());
                osObjectBuilder.addDate(columnInfo.clearedAtIndex, object.getClearedAt());
                osObjectBuilder.addDate(columnInfo.deletedAtIndex, object.getDeletedAt());
                osObjectBuilder.addString(columnInfo.inviteCodeIndex, object.getInviteCode());
                osObjectBuilder.addString(columnInfo.inviteTokenIndex, object.getInviteToken());
                osObjectBuilder.addString(columnInfo.houseNameIndex, object.getHouseName());
                osObjectBuilder.addDate(columnInfo.expiresAtIndex, object.getExpiresAt());
                osObjectBuilder.addDate(columnInfo.updatedAtIndex, object.getUpdatedAt());
                // When z was true, this path is reached only after the lookup above found no row
                // with this id.
                UncheckedRow createNewObject = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
                RealmSchema realmSchema = realm.schema;
                // Unlike the update path, the new proxy takes its column info from the schema's
                // cached column indices rather than the columnInfo argument; checkIndices precedes
                // each such read in this method.
                realmSchema.checkIndices();
                ColumnInfo newColumnInfo = realmSchema.columnIndices.getColumnInfo(RealmHouseInvite.class);
                List<String> list = Collections.emptyList();
                realmObjectContext2.realm = realm;
                realmObjectContext2.row = createNewObject;
                realmObjectContext2.columnInfo = newColumnInfo;
                realmObjectContext2.acceptDefaultValue = false;
                realmObjectContext2.excludeFields = list;
                RealmHouseInviteProxy realmHouseInviteProxy = new RealmHouseInviteProxy();
                realmHouseInvite = realmHouseInviteProxy;
                // Cleared as soon as the constructor returns. The proxy is then no longer under
                // construction, so the setters below write straight to the new row.
                realmObjectContext2.clear();
                // Registered before the links are resolved, so a nested object that links back to
                // this source finds this proxy instead of creating a second row.
                map.put(object, realmHouseInviteProxy);
                // Each link has three cases: null clears the column, a source already in map
                // reuses its managed object, and any other source is copied now.
                RealmHouse house = object.getHouse();
                if (house == null) {
                    realmHouseInviteProxy.setHouse(null);
                } else {
                    RealmHouse realmHouse = (RealmHouse) map.get(house);
                    if (realmHouse != null) {
                        realmHouseInviteProxy.setHouse(realmHouse);
                    } else {
                        RealmSchema realmSchema2 = realm.schema;
                        realmSchema2.checkIndices();
                        // The house is copied through the configuration's schema mediator, while
                        // the two users below call RealmPublicUserProxy directly with its column
                        // info taken from the schema.
                        realmHouseInviteProxy.setHouse(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, house, z, map, set));
                    }
                }
                // Same three cases as the house link, applied to the inviter column.
                RealmPublicUser inviter = object.getInviter();
                if (inviter == null) {
                    realmHouseInviteProxy.setInviter(null);
                } else {
                    RealmPublicUser realmPublicUser = (RealmPublicUser) map.get(inviter);
                    if (realmPublicUser != null) {
                        realmHouseInviteProxy.setInviter(realmPublicUser);
                    } else {
                        RealmSchema realmSchema3 = realm.schema;
                        realmSchema3.checkIndices();
                        realmHouseInviteProxy.setInviter(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema3.columnIndices.getColumnInfo(RealmPublicUser.class), inviter, z, map, set));
                    }
                }
                // Same three cases again for the invitee column.
                RealmPublicUser invitee = object.getInvitee();
                if (invitee == null) {
                    realmHouseInviteProxy.setInvitee(null);
                } else {
                    RealmPublicUser realmPublicUser2 = (RealmPublicUser) map.get(invitee);
                    if (realmPublicUser2 != null) {
                        realmHouseInviteProxy.setInvitee(realmPublicUser2);
                    } else {
                        RealmSchema realmSchema4 = realm.schema;
                        realmSchema4.checkIndices();
                        realmHouseInviteProxy.setInvitee(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema4.columnIndices.getColumnInfo(RealmPublicUser.class), invitee, z, map, set));
                    }
                }
            }
        } else {
            // Update path, reached only when z is true and a row with this id exists. Every
            // column, links included, goes into one builder and is then applied to that row.
            Table table3 = realm.schema.getTable(RealmHouseInvite.class);
            OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
            osObjectBuilder2.addString(columnInfo.idIndex, object.getId());
            osObjectBuilder2.addString(columnInfo.houseIdIndex, object.getHouseId());
            osObjectBuilder2.addString(columnInfo.inviterIdIndex, object.getInviterId());
            osObjectBuilder2.addString(columnInfo.inviteeIdIndex, object.getInviteeId());
            osObjectBuilder2.addDate(columnInfo.createdAtIndex, object.getCreatedAt());
            osObjectBuilder2.addDate(columnInfo.acceptedAtIndex, object.getAcceptedAt());
            osObjectBuilder2.addDate(columnInfo.clearedAtIndex, object.getClearedAt());
            osObjectBuilder2.addDate(columnInfo.deletedAtIndex, object.getDeletedAt());
            osObjectBuilder2.addString(columnInfo.inviteCodeIndex, object.getInviteCode());
            osObjectBuilder2.addString(columnInfo.inviteTokenIndex, object.getInviteToken());
            osObjectBuilder2.addString(columnInfo.houseNameIndex, object.getHouseName());
            osObjectBuilder2.addDate(columnInfo.expiresAtIndex, object.getExpiresAt());
            osObjectBuilder2.addDate(columnInfo.updatedAtIndex, object.getUpdatedAt());
            RealmHouse house2 = object.getHouse();
            // A null link is written as an explicit null, so an old link in the stored row is
            // cleared instead of kept.
            if (house2 == null) {
                long j2 = columnInfo.houseIndex;
                OsObjectBuilder.nativeAddNull(osObjectBuilder2.builderPtr, j2);
            } else {
                RealmHouse realmHouse2 = (RealmHouse) map.get(house2);
                if (realmHouse2 != null) {
                    osObjectBuilder2.addObject(columnInfo.houseIndex, realmHouse2);
                } else {
                    long j2 = columnInfo.houseIndex;
                    RealmSchema realmSchema5 = realm.schema;
                    realmSchema5.checkIndices();
                    // Nested copies here pass true, which equals z because this branch requires z
                    // to be true.
                    osObjectBuilder2.addObject(j2, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, house2, true, map, set));
                }
            }
            RealmPublicUser inviter2 = object.getInviter();
            // Same null, reuse or copy handling as the house link, for the inviter column.
            if (inviter2 == null) {
                long j3 = columnInfo.inviterIndex;
                OsObjectBuilder.nativeAddNull(osObjectBuilder2.builderPtr, j3);
            } else {
                RealmPublicUser realmPublicUser3 = (RealmPublicUser) map.get(inviter2);
                if (realmPublicUser3 != null) {
                    osObjectBuilder2.addObject(columnInfo.inviterIndex, realmPublicUser3);
                } else {
                    long j3 = columnInfo.inviterIndex;
                    RealmSchema realmSchema6 = realm.schema;
                    realmSchema6.checkIndices();
                    osObjectBuilder2.addObject(j3, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema6.columnIndices.getColumnInfo(RealmPublicUser.class), inviter2, true, map, set));
                }
            }
            RealmPublicUser invitee2 = object.getInvitee();
            // Same handling again for the invitee column.
            if (invitee2 == null) {
                long j4 = columnInfo.inviteeIndex;
                OsObjectBuilder.nativeAddNull(osObjectBuilder2.builderPtr, j4);
            } else {
                RealmPublicUser realmPublicUser4 = (RealmPublicUser) map.get(invitee2);
                if (realmPublicUser4 != null) {
                    osObjectBuilder2.addObject(columnInfo.inviteeIndex, realmPublicUser4);
                } else {
                    long j4 = columnInfo.inviteeIndex;
                    RealmSchema realmSchema7 = realm.schema;
                    realmSchema7.checkIndices();
                    osObjectBuilder2.addObject(j4, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realmSchema7.columnIndices.getColumnInfo(RealmPublicUser.class), invitee2, true, map, set));
                }
            }
            // Writes the collected values over the stored row that has the same primary key; the
            // caller gets the proxy built earlier for that row.
            osObjectBuilder2.updateExistingTopLevelObject();
        }
        // Every branch above assigns a proxy, so this is never null.
        return realmHouseInvite;
    }

    /**
     * Returns null for an empty link. Otherwise it builds a managed RealmPublicUser for the linked
     * object key through the Realm, with default values off and no excluded fields.
     */
    @Override
    public RealmPublicUser getInviter() {
        // The validity check comes first in every accessor, so use on a closed Realm or from
        // another thread fails before the row is touched.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.inviterIndex)) {
            return null;
        }
        ProxyState<RealmHouseInvite> proxyState = this.proxyState;
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(this.columnInfo.inviterIndex), false, Collections.emptyList());
    }

    /**
     * Runs at most once per instance. The first call copies realm, row, flags and column info from
     * the thread-local context into a new ProxyState, and later calls return at once. The context
     * must hold this table's RealmHouseInviteColumnInfo, or the cast throws.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.localContext.get();
        this.columnInfo = (RealmHouseInviteColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    /**
     * The column is nullable, so a null cell is reported as null before getDate is reached.
     */
    @Override
    public Date getDeletedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.deletedAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.deletedAtIndex);
    }

    /**
     * Outside construction, this writes straight to the row after the validity check, and null
     * clears the cell. During construction, the value is written only when acceptDefaultValue is
     * set, through the table, with the trailing true marking it as a default value. Otherwise it
     * is silently ignored.
     */
    @Override
    public void setAcceptedAt(Date date) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.acceptedAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.acceptedAtIndex, date);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.acceptedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.acceptedAtIndex, row.getObjectKey(), date, true);
            }
        }
    }

    /**
     * Same write rules as setAcceptedAt, for the clearedAt column.
     */
    @Override
    public void setClearedAt(Date date) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.clearedAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.clearedAtIndex, date);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.clearedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.clearedAtIndex, row.getObjectKey(), date, true);
            }
        }
    }

    /**
     * Same write rules as setAcceptedAt, for the createdAt column.
     */
    @Override
    public void setCreatedAt(Date date) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.createdAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.createdAtIndex, date);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.createdAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.createdAtIndex, row.getObjectKey(), date, true);
            }
        }
    }

    /**
     * Same write rules as setAcceptedAt, for the deletedAt column.
     */
    @Override
    public void setDeletedAt(Date date) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (date == null) {
                this.proxyState.row.setNull(this.columnInfo.deletedAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.deletedAtIndex, date);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (date == null) {
                row.getTable().setNull(this.columnInfo.deletedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.deletedAtIndex, row.getObjectKey(), date, true);
            }
        }
    }

    /**
     * Same as getInviter, but follows the invitee link column.
     */
    @Override
    public RealmPublicUser getInvitee() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.inviteeIndex)) {
            return null;
        }
        ProxyState<RealmHouseInvite> proxyState = this.proxyState;
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(this.columnInfo.inviteeIndex), false, Collections.emptyList());
    }

    /**
     * Outside construction, a non-null argument must already be a managed proxy, because its row
     * key is read through RealmObjectProxy; null clears the link. During construction, with
     * defaults accepted and "house" not in excludeFields, an unmanaged house is first copied into
     * this Realm and then linked.
     */
    @Override
    public void setHouse(RealmHouse RealmHouse) {
        // The Realm cast is used only by copyToRealm in the construction branch.
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (RealmHouse == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.houseIndex);
                return;
            }
            // addBackLink is called with the target just before the link is set, in both branches.
            this.proxyState.addBackLink(RealmHouse);
            this.proxyState.row.setLink(this.columnInfo.houseIndex, ((RealmObjectProxy) RealmHouse).getProxyState().row.getObjectKey());
        } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("house")) {
            if (RealmHouse != null && !(RealmHouse instanceof RealmObjectProxy)) {
                RealmHouse = realm.copyToRealm(RealmHouse);
            }
            Row row = this.proxyState.row;
            if (RealmHouse == null) {
                row.nullifyLink(this.columnInfo.houseIndex);
                return;
            }
            this.proxyState.addBackLink(RealmHouse);
            row.getTable().setLink(this.columnInfo.houseIndex, row.getObjectKey(), ((RealmObjectProxy) RealmHouse).getProxyState().row.getObjectKey(), true);
        }
    }

    /**
     * Same write rules as setAcceptedAt, with a string value in the houseId column.
     */
    @Override
    public void setHouseId(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.houseIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.houseIdIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.houseIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.houseIdIndex, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Reads the string cell directly, with no isNull check, unlike the Date getters.
     */
    @Override
    public String getInviteeId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.inviteeIdIndex);
    }

    /**
     * Same rules as setHouse, for the inviter column, with "inviter" as the name checked in
     * excludeFields.
     */
    @Override
    public void setInviter(RealmPublicUser RealmPublicUser) {
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (RealmPublicUser == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.inviterIndex);
                return;
            }
            this.proxyState.addBackLink(RealmPublicUser);
            this.proxyState.row.setLink(this.columnInfo.inviterIndex, ((RealmObjectProxy) RealmPublicUser).getProxyState().row.getObjectKey());
        } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("inviter")) {
            if (RealmPublicUser != null && !(RealmPublicUser instanceof RealmObjectProxy)) {
                RealmPublicUser = realm.copyToRealm(RealmPublicUser);
            }
            Row row = this.proxyState.row;
            if (RealmPublicUser == null) {
                row.nullifyLink(this.columnInfo.inviterIndex);
                return;
            }
            this.proxyState.addBackLink(RealmPublicUser);
            row.getTable().setLink(this.columnInfo.inviterIndex, row.getObjectKey(), ((RealmObjectProxy) RealmPublicUser).getProxyState().row.getObjectKey(), true);
        }
    }

    /**
     * Same write rules as setAcceptedAt, with a string value in the inviteeId column.
     */
    @Override
    public void setInviteeId(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.inviteeIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.inviteeIdIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.inviteeIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.inviteeIdIndex, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Same rules as setHouse, for the invitee column, with "invitee" as the name checked in
     * excludeFields.
     */
    @Override
    public void setInvitee(RealmPublicUser RealmPublicUser) {
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (RealmPublicUser == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.inviteeIndex);
                return;
            }
            this.proxyState.addBackLink(RealmPublicUser);
            this.proxyState.row.setLink(this.columnInfo.inviteeIndex, ((RealmObjectProxy) RealmPublicUser).getProxyState().row.getObjectKey());
        } else if (this.proxyState.acceptDefaultValue && !this.proxyState.excludeFields.contains("invitee")) {
            if (RealmPublicUser != null && !(RealmPublicUser instanceof RealmObjectProxy)) {
                RealmPublicUser = realm.copyToRealm(RealmPublicUser);
            }
            Row row = this.proxyState.row;
            if (RealmPublicUser == null) {
                row.nullifyLink(this.columnInfo.inviteeIndex);
                return;
            }
            this.proxyState.addBackLink(RealmPublicUser);
            row.getTable().setLink(this.columnInfo.inviteeIndex, row.getObjectKey(), ((RealmObjectProxy) RealmPublicUser).getProxyState().row.getObjectKey(), true);
        }
    }

    /**
     * Nullable column: an empty cell returns null instead of a Date.
     */
    @Override
    public Date getAcceptedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.acceptedAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.acceptedAtIndex);
    }

    @Override
    public String getInviteCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.inviteCodeIndex);
    }

    /**
     * Same write rules as setAcceptedAt, with a string value in the inviteCode column.
     */
    @Override
    public void setInviteCode(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.inviteCodeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.inviteCodeIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.inviteCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.inviteCodeIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String getInviteToken() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.inviteTokenIndex);
    }

    /**
     * Same write rules as setAcceptedAt, with a string value in the inviteToken column.
     */
    @Override
    public void setInviteToken(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.inviteTokenIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.inviteTokenIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.inviteTokenIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.inviteTokenIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String getHouseName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseNameIndex);
    }

    /**
     * Same write rules as setAcceptedAt, with a string value in the houseName column.
     */
    @Override
    public void setHouseName(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.houseNameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.houseNameIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.houseNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.houseNameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Same null handling as the other Date getters, written as one conditional.
     */
    @Override
    public Date getExpiresAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.expiresAtIndex) ? null : this.proxyState.row.getDate(this.columnInfo.expiresAtIndex);
    }

    /**
     * Same write rules as setAcceptedAt, for the expiresAt column.
     */
    @Override
    public void setExpiresAt(Date value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.expiresAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.expiresAtIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.expiresAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.expiresAtIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public Date getUpdatedAt() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.isNull(this.columnInfo.updatedAtIndex) ? null : this.proxyState.row.getDate(this.columnInfo.updatedAtIndex);
    }

    /**
     * Same write rules as setAcceptedAt, for the updatedAt column.
     */
    @Override
    public void setUpdatedAt(Date value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.updatedAtIndex);
            } else {
                this.proxyState.row.setDate(this.columnInfo.updatedAtIndex, value);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.updatedAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(this.columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Same write rules as setAcceptedAt, with a string value in the inviterId column.
     */
    @Override
    public void setInviterId(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.inviterIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.inviterIdIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.inviterIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.inviterIdIndex, row.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Returns a managed RealmHouse for the linked key, or null when the link is empty.
     */
    @Override
    public RealmHouse getHouse() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.houseIndex)) {
            return null;
        }
        ProxyState<RealmHouseInvite> proxyState = this.proxyState;
        return proxyState.realm.get(RealmHouse.class, proxyState.row.getLink(this.columnInfo.houseIndex), false, Collections.emptyList());
    }

    /**
     * Reads the primary-key column that copyOrUpdate searches.
     */
    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public Date getCreatedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.createdAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.createdAtIndex);
    }

    @Override
    public String getHouseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseIdIndex);
    }

    /**
     * Two proxies are equal only when their Realm files share a canonical path and version, their
     * rows are in the same table, and their object keys match; field values are never compared.
     * Any object of another class, including an unmanaged model, is unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RealmHouseInviteProxy.class == obj.getClass()) {
            RealmHouseInviteProxy realmHouseInviteProxy = (RealmHouseInviteProxy) obj;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm baseRealm2 = realmHouseInviteProxy.proxyState.realm;
            String canonicalPath = baseRealm.configuration.canonicalPath;
            String canonicalPath2 = baseRealm2.configuration.canonicalPath;
            // Comparing both version values keeps proxies from different snapshots of the same
            // file apart, even when they point at the same object key.
            if ((canonicalPath != null ? !canonicalPath.equals(canonicalPath2) : canonicalPath2 != null) || baseRealm.getVersion() != baseRealm2.getVersion() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.row.getTable().getName();
            String name2 = realmHouseInviteProxy.proxyState.row.getTable().getName();
            // Table names are compared null-safely before the object keys.
            return (name != null ? name.equals(name2) : name2 == null) && this.proxyState.row.getObjectKey() == realmHouseInviteProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Combines path, table name and object key with the multiplier 31, starting from 17 * 31 =
     * 527. Version is left out, but equal proxies still hash the same. The key is folded to 32
     * bits: for key 4294967298 (2^32 + 2), key >>> 32 is 1, the XOR is 2^32 + 3, and the int cast
     * keeps 3.
     */
    @Override
    public int hashCode() {
        String canonicalPath = this.proxyState.realm.configuration.canonicalPath;
        int hashCode = (canonicalPath != null ? canonicalPath.hashCode() : 0) + 527;
        String name = this.proxyState.row.getTable().getName();
        int hashCode2 = (hashCode * 31) + (name != null ? name.hashCode() : 0);
        long objectKey = this.proxyState.row.getObjectKey();
        return (hashCode2 * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public String getInviterId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.inviterIdIndex);
    }

    @Override
    public Date getClearedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.clearedAtIndex)) {
            return null;
        }
        return this.proxyState.row.getDate(this.columnInfo.clearedAtIndex);
    }

    /**
     * copyOrUpdate reads this on incoming objects to reach their Realm, and the link setters read
     * it on linked objects to get their row key.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    /**
     * Returns "Invalid object" for an invalid proxy without touching the row. Otherwise each field
     * is read through its getter, and a link is shown only by its class name, so linked objects
     * are never printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder strStr = GeneralUtils.buildStrStr("RealmHouseInvite = proxy[", "{id:");
        GeneralUtils.appendFourStrings(strStr, getId() != null ? getId() : "null", "}", ",", "{houseId:");
        GeneralUtils.appendFourStrings(strStr, getHouseId() != null ? getHouseId() : "null", "}", ",", "{inviterId:");
        GeneralUtils.appendFourStrings(strStr, getInviterId() != null ? getInviterId() : "null", "}", ",", "{inviteeId:");
        GeneralUtils.appendFourStrings(strStr, getInviteeId() != null ? getInviteeId() : "null", "}", ",", "{createdAt:");
        GeneralUtils.appendFourObjects(strStr, getCreatedAt() != null ? getCreatedAt() : "null", "}", ",", "{acceptedAt:");
        GeneralUtils.appendFourObjects(strStr, getAcceptedAt() != null ? getAcceptedAt() : "null", "}", ",", "{clearedAt:");
        GeneralUtils.appendFourObjects(strStr, getClearedAt() != null ? getClearedAt() : "null", "}", ",", "{deletedAt:");
        GeneralUtils.appendFourObjects(strStr, getDeletedAt() != null ? getDeletedAt() : "null", "}", ",", "{house:");
        // Calling each link getter here builds a managed proxy just to test it for null.
        GeneralUtils.appendFourStrings(strStr, getHouse() != null ? "RealmHouse" : "null", "}", ",", "{inviter:");
        GeneralUtils.appendFourStrings(strStr, getInviter() != null ? "RealmPublicUser" : "null", "}", ",", "{invitee:");
        // The invitee is the last field written, and "]" closes the text opened with "proxy[".
        return GeneralUtils.appendThreeStringsAndBuild(strStr, getInvitee() != null ? "RealmPublicUser" : "null", "}", "]");
    }
}
