/*
 * Maps the RealmHouseMessage model onto a Realm table row instead of Java fields. The nested
 * column-info class resolves each property's column key once per schema, and every accessor reads
 * or writes the backing row through proxyState and those keys. A proxy becomes usable only after
 * injectObjectContext has copied realm, row and settings from the thread-local object context,
 * which copyOrUpdate fills just before each constructor call. Setters run in two modes: while the
 * proxy is under construction they write through the table by object key, and afterwards they
 * check the realm and write through the row. copyOrUpdate turns a plain or foreign object into a
 * managed proxy and recurses into the RealmFacemail and RealmPublicUser proxies, sharing one
 * identity map so each source object is copied once.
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
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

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
 * Extends the model so a proxy can be passed wherever a RealmHouseMessage is expected, while the
 * overridden accessors below bypass the model's own fields.
 */
public class RealmHouseMessageProxy extends RealmHouseMessage
        implements RealmObjectProxy, UserProfile3 {

    /**
     * Holds one column key per persisted property, found by property name in the RealmHouseMessage
     * object schema; the 7 passed to super matches the seven keys looked up below.
     */
    public static final class RealmHouseMessageColumnInfo extends ColumnInfo {
        public long idIndex;
        public long houseIdIndex;
        public long contentIndex;
        public long senderIdIndex;
        public long isHiddenIndex;
        public long realmFacemailIndex;
        public long sendingUserIndex;

        public RealmHouseMessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseMessage");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.houseIdIndex = this.addColumnDetails("houseId", "houseId", objectSchemaInfo);
            this.contentIndex = this.addColumnDetails("content", "content", objectSchemaInfo);
            this.senderIdIndex = this.addColumnDetails("senderId", "senderId", objectSchemaInfo);
            this.isHiddenIndex = this.addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.realmFacemailIndex = this.addColumnDetails("realmFacemail", "realmFacemail", objectSchemaInfo);
            this.sendingUserIndex = this.addColumnDetails("sendingUser", "sendingUser", objectSchemaInfo);
        }

        /**
         * Copies all seven keys field by field; both arguments must be
         * RealmHouseMessageColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final RealmHouseMessageColumnInfo srcInfo = (RealmHouseMessageColumnInfo) src;
            final RealmHouseMessageColumnInfo dstInfo = (RealmHouseMessageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.houseIdIndex = srcInfo.houseIdIndex;
            dstInfo.contentIndex = srcInfo.contentIndex;
            dstInfo.senderIdIndex = srcInfo.senderIdIndex;
            dstInfo.isHiddenIndex = srcInfo.isHiddenIndex;
            dstInfo.realmFacemailIndex = srcInfo.realmFacemailIndex;
            dstInfo.sendingUserIndex = srcInfo.sendingUserIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Describes the table to the object store before any proxy exists; the 7 matches the seven
        // properties added below.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmHouseMessage", false, 7, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the primary key that copyOrUpdate searches on, and it is not required, so a null
        // id is allowed and gets its own lookup there.
        builder.addPersistedProperty("id", stringType, true, false, false);
        builder.addPersistedProperty("houseId", stringType, false, false, false);
        builder.addPersistedProperty("content", stringType, false, false, false);
        builder.addPersistedProperty("senderId", stringType, false, false, false);
        // isHidden is the only required property, so its column never holds null.
        builder.addPersistedProperty("isHidden", RealmFieldType.BOOLEAN, false, false, true);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Both links are nullable object columns, which is why the link setters can clear them and
        // the getters check for a null link first.
        builder.addPersistedLinkProperty("realmFacemail", objectType, "RealmFacemail");
        builder.addPersistedLinkProperty("sendingUser", objectType, "RealmPublicUser");
        schemaInfo = builder.build();
    }

    /**
     * Both fields stay null until injectObjectContext runs, and every accessor dereferences them.
     */
    public RealmHouseMessageColumnInfo columnInfo;
    public ProxyState<RealmHouseMessage> proxyState;

    /**
     * proxyState must already be set by injectObjectContext when this body runs;
     * setConstructionFinished ends the under-construction mode that the setters test.
     */
    public RealmHouseMessageProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Makes injection run only once, so later calls never replace an existing state.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills just before calling the
        // constructor, so this proxy binds to that call's realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmHouseMessageColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmHouseMessage>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public void setContent(String value) {
        // During construction, a write is dropped unless acceptDefaultValue is set; copyOrUpdate
        // sets it to false because it has already stored the value natively, and a setter call
        // here must not overwrite that.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.contentIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Once constructed, a write first checks that the realm is still valid; null goes
            // through setNull because the column is nullable.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.contentIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.contentIndex, value);
            }
        }
    }

    @Override
    public void setHouseId(String value) {
        // Uses the same two-mode write as setContent, on the houseId column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.houseIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.houseIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.houseIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.houseIdIndex, value);
            }
        }
    }

    @Override
    public void setRealmFacemail(RealmFacemail value) {
        // The cast requires the proxy to belong to a Realm, since copyToRealm below needs one.
        Realm realm = (Realm) this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // Fields listed in excludeFields are left as stored; copyOrUpdate always passes an
            // empty list, so this only matters for other callers.
            if (this.proxyState.excludeFields.contains("realmFacemail")) {
                return;
            }
            // An unmanaged value has no row and so no object key to link to; it is first copied
            // into this realm, while a value that is already a proxy is linked as it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.realmFacemailIndex);
            } else {
                this.proxyState.addLinkedObject(value);
                row.getTable().u(this.columnInfo.realmFacemailIndex, row.getObjectKey(),
                        ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            }
        } else {
            // After construction, a null value clears the link column and does not touch the row
            // it pointed to.
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.realmFacemailIndex);
            } else {
                this.proxyState.addLinkedObject(value);
                this.proxyState.row.setLink(this.columnInfo.realmFacemailIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public String getSenderId() {
        // Each getter checks the realm first, so reading after the realm is closed, or from
        // another thread, throws instead of reading the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.senderIdIndex);
    }

    @Override
    public RealmFacemail getRealmFacemail() {
        this.proxyState.realm.checkIfValid();
        // A null link yields null; otherwise the object key in the link column is resolved to a
        // managed RealmFacemail with no excluded fields.
        if (this.proxyState.row.isNullLink(this.columnInfo.realmFacemailIndex)) {
            return null;
        }
        return this.proxyState.realm.get(RealmFacemail.class,
                this.proxyState.row.getLink(this.columnInfo.realmFacemailIndex), false,
                Collections.emptyList());
    }

    @Override
    public void setSenderId(String value) {
        // Uses the same two-mode write as setContent, on the senderId column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().w(this.columnInfo.senderIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.senderIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.senderIdIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.senderIdIndex, value);
            }
        }
    }

    @Override
    public void setSendingUser(RealmPublicUser value) {
        // Follows the same steps as setRealmFacemail, applied to the sendingUser link and the
        // RealmPublicUser table.
        Realm realm = (Realm) this.proxyState.realm;
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("sendingUser")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.sendingUserIndex);
            } else {
                this.proxyState.addLinkedObject(value);
                row.getTable().u(this.columnInfo.sendingUserIndex, row.getObjectKey(),
                        ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.sendingUserIndex);
            } else {
                this.proxyState.addLinkedObject(value);
                this.proxyState.row.setLink(this.columnInfo.sendingUserIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public boolean isHidden() {
        // The column is required, so this always reads a stored true or false.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isHiddenIndex);
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String getContent() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.contentIndex);
    }

    @Override
    public String getHouseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.houseIdIndex);
    }

    @Override
    public RealmPublicUser getSendingUser() {
        // A null link yields null; otherwise the stored object key is resolved to a managed
        // RealmPublicUser.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(this.columnInfo.sendingUserIndex)) {
            return null;
        }
        return this.proxyState.realm.get(RealmPublicUser.class,
                this.proxyState.row.getLink(this.columnInfo.sendingUserIndex), false,
                Collections.emptyList());
    }

    /**
     * Returns a managed RealmHouseMessage for obj1. That is obj1 itself if a realm with the same
     * path already manages it, or a copy cached in map. It is the existing row, overwritten, when
     * update is true and the id matches a row, and a new row otherwise. map links each source
     * object to its managed copy, so shared or cyclic links are copied once.
     */
    public static RealmHouseMessage copyOrUpdate(
            Realm realm, RealmHouseMessageColumnInfo cache, RealmHouseMessage obj1,
            boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> updatePolicies) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (obj1 instanceof RealmObjectProxy && !RealmObject.isFrozen(obj1)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) obj1;
            if (proxy.getProxyState().realm != null) {
                final BaseRealm oldRealm = proxy.getProxyState().realm;
                // A proxy owned by another thread is rejected before paths are compared, even if
                // it points to the same file.
                if (oldRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means obj1 already lives in this realm, so it is
                // returned as is; a proxy from another file on this thread falls through and is
                // copied.
                if (oldRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return obj1;
                }
            }
        }

        final ThreadLocal<?> objectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The identity map is checked before any table lookup, so an object reached twice through
        // links resolves to one managed copy.
        RealmObjectProxy cached = map.get(obj1);
        if (cached != null) {
            return (RealmHouseMessage) cached;
        }

        boolean canUpdate;
        RealmHouseMessage obj2;

        if (update) {
            // Look up an existing row with the same primary key
            final Table table = realm.schema.getTable(RealmHouseMessage.class);
            final long primaryKey = cache.idIndex;
            final String primaryKeyValue = obj1.getId();
            // The primary key lookup returns a row index, and -1 is treated below as no matching
            // row.
            final long index = primaryKeyValue == null ? table.d(primaryKey) : table.e(primaryKey, primaryKeyValue);
            if (index != -1L) {
                RealmHouseMessageProxy existing;
                try {
                    final UncheckedRow row = table.m(index);
                    final List<String> excludeFields = Collections.emptyList();
                    // The context is filled before the constructor so the injected state points at
                    // the found row; acceptDefaultValue is false so setter calls during
                    // construction leave the stored values alone.
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = cache;
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    existing = new RealmHouseMessageProxy();
                    // Recorded in map before any field is written, so recursive copies of links
                    // that lead back to obj1 reuse this proxy.
                    map.put(obj1, existing);
                }
                finally {
                    // Clearing in finally means a failed construction does not leave this row in
                    // the context for the next proxy built on this thread.
                    context.clear();
                }
                canUpdate = update;
                obj2 = existing;
            } else {
                // No row has obj1's id, so even with update requested the code falls through to
                // creating a new row; for example, update=true with an unseen id inserts one.
                canUpdate = false;
                obj2 = null;
            }
        } else {
            canUpdate = update;
            obj2 = null;
        }

        // Overwrites the matched row: all scalar fields, including id, come from obj1, links are
        // resolved recursively with update true, and nothing is written until
        // updateExistingTopLevelObject applies the collected values.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            final Table table = realm.schema.getTable(RealmHouseMessage.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, updatePolicies);
            builder.addString(cache.idIndex, obj1.getId());
            builder.addString(cache.houseIdIndex, obj1.getHouseId());
            builder.addString(cache.contentIndex, obj1.getContent());
            builder.addString(cache.senderIdIndex, obj1.getSenderId());
            builder.addBoolean(cache.isHiddenIndex, obj1.isHidden());

            final RealmFacemail obj4 = obj1.getRealmFacemail();
            if (obj4 == null) {
                // A null link is written as an explicit null, so a link already on the row is
                // cleared rather than kept.
                OsObjectBuilder.nativeAddNull(builder.builderPtr, cache.realmFacemailIndex);
            } else {
                // A target already copied in this pass reuses its managed copy; any other target
                // is copied or updated recursively with the same map and updatePolicies.
                final RealmFacemail cacheFacemail = (RealmFacemail) map.get(obj4);
                if (cacheFacemail != null) {
                    builder.addObject(cache.realmFacemailIndex, cacheFacemail);
                } else {
                    final long facemailIndex = cache.realmFacemailIndex;
                    final RealmSchema schema = realm.schema;
                    schema.checkColumnInfo();
                    builder.addObject(facemailIndex, RealmFacemailProxy.copyOrUpdate(realm,
                            (RealmFacemailProxy.RealmFacemailColumnInfo) schema.columnIndices
                                    .getColumnInfo(RealmFacemail.class), obj4, true, map, updatePolicies));
                }
            }

            final RealmPublicUser obj5 = obj1.getSendingUser();
            if (obj5 == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, cache.sendingUserIndex);
            } else {
                final RealmPublicUser cacheUser = (RealmPublicUser) map.get(obj5);
                if (cacheUser != null) {
                    builder.addObject(cache.sendingUserIndex, cacheUser);
                } else {
                    final long userIndex = cache.sendingUserIndex;
                    final RealmSchema schema = realm.schema;
                    schema.checkColumnInfo();
                    builder.addObject(userIndex, RealmPublicUserProxy.copyOrUpdate(realm,
                            (RealmPublicUserProxy.RealmPublicUserColumnInfo) schema.columnIndices
                                    .getColumnInfo(RealmPublicUser.class), obj5, true, map, updatePolicies));
                }
            }
            builder.updateExistingTopLevelObject();
        } else {
            // Creates a new row: scalar fields go into a native builder first, and the links are
            // set afterwards through the new proxy's setters, which copy their targets as needed.
            final RealmObjectProxy cachedCopy = map.get(obj1);
            if (cachedCopy != null) {
                obj2 = (RealmHouseMessage) cachedCopy;
            } else {
                // Create a new row and fill in the plain fields natively
                final Table table = realm.schema.getTable(RealmHouseMessage.class);
                final OsSharedRealm sharedRealm = table.g;
                final long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                final long tablePtr = table.e;
                final long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                final NativeContext nativeContext = sharedRealm.context;
                updatePolicies.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                // Each nullable string column gets either an explicit null or the value, matching
                // the nullable flags declared in schemaInfo.
                final long idIndex = cache.idIndex;
                final String id = obj1.getId();
                if (id == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, idIndex, id);
                }
                final long houseIdIndex = cache.houseIdIndex;
                final String houseId = obj1.getHouseId();
                if (houseId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, houseIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, houseIdIndex, houseId);
                }
                final long contentIndex = cache.contentIndex;
                final String content = obj1.getContent();
                if (content == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, contentIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, contentIndex, content);
                }
                final long senderIdIndex = cache.senderIdIndex;
                final String senderId = obj1.getSenderId();
                if (senderId == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, senderIdIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, senderIdIndex, senderId);
                }
                final long isHiddenIndex = cache.isHiddenIndex;
                final Boolean hidden = obj1.isHidden();
                if (hidden == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, isHiddenIndex);
                } else {
                    OsObjectBuilder.nativeAddBoolean(builderPtr, isHiddenIndex, hidden);
                }

                UncheckedRow row;
                try {
                    // The native builder is destroyed in finally whether or not row creation
                    // succeeds, because its memory is not managed by the Java heap.
                    final long objectKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr,
                            tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(nativeContext, table, objectKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // The context is filled again for the new row with acceptDefaultValue false, so
                // setter calls made while the proxy is under construction do not overwrite the
                // values just stored.
                final BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                final RealmSchema schema = realm.schema;
                schema.checkColumnInfo();
                final ColumnInfo columnInfo = schema.columnIndices.getColumnInfo(RealmHouseMessage.class);
                final List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = columnInfo;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                final RealmHouseMessageProxy created = new RealmHouseMessageProxy();
                obj2 = created;
                // The context is needed only by the constructor, so it is cleared before the link
                // setters and any recursive copies run.
                newContext.clear();
                // Registered in map before the links are copied, so a link chain that leads back
                // to obj1 resolves to created instead of recursing forever.
                map.put(obj1, created);

                final RealmFacemail obj4 = obj1.getRealmFacemail();
                if (obj4 == null) {
                    // created is past construction here, so these setter calls take the checked
                    // row-write path rather than the construction path.
                    created.setRealmFacemail(null);
                } else {
                    final RealmFacemail cacheFacemail = (RealmFacemail) map.get(obj4);
                    if (cacheFacemail != null) {
                        created.setRealmFacemail(cacheFacemail);
                    } else {
                        final RealmSchema facemailSchema = realm.schema;
                        facemailSchema.checkColumnInfo();
                        // Unlike the overwrite branch, which always passes true, nested copies
                        // here receive the caller's update flag.
                        created.setRealmFacemail(RealmFacemailProxy.copyOrUpdate(realm,
                                (RealmFacemailProxy.RealmFacemailColumnInfo) facemailSchema.columnIndices
                                        .getColumnInfo(RealmFacemail.class), obj4, update, map, updatePolicies));
                    }
                }

                final RealmPublicUser obj5 = obj1.getSendingUser();
                if (obj5 == null) {
                    created.setSendingUser(null);
                } else {
                    final RealmPublicUser cacheUser = (RealmPublicUser) map.get(obj5);
                    if (cacheUser != null) {
                        created.setSendingUser(cacheUser);
                    } else {
                        final RealmSchema userSchema = realm.schema;
                        userSchema.checkColumnInfo();
                        created.setSendingUser(RealmPublicUserProxy.copyOrUpdate(realm,
                                (RealmPublicUserProxy.RealmPublicUserColumnInfo) userSchema.columnIndices
                                        .getColumnInfo(RealmPublicUser.class), obj5, update, map, updatePolicies));
                    }
                }
            }
        }

        return obj2;
    }

    @Override
    public String toString() {
        // An invalid object returns fixed text instead of reading columns, which would throw in
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only their class name or null, so cyclic links between objects cannot
        // recurse through toString.
        return new StringBuilder("RealmHouseMessage").append(" = proxy[").append("{id:")
                .append(getId() != null ? getId() : "null").append("}")
                .append(",").append("{houseId:")
                .append(getHouseId() != null ? getHouseId() : "null").append("}")
                .append(",").append("{content:")
                .append(getContent() != null ? getContent() : "null").append("}")
                .append(",").append("{senderId:")
                .append(getSenderId() != null ? getSenderId() : "null").append("}")
                .append(",").append("{isHidden:")
                .append(isHidden()).append("}")
                .append(",").append("{realmFacemail:")
                .append(getRealmFacemail() != null ? "RealmFacemail" : "null").append("}")
                .append(",").append("{sendingUser:")
                .append(getSendingUser() != null ? "RealmPublicUser" : "null").append("}")
                .append("]").toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object obj) {
        // Proxies are equal only when they share the realm file path, realm version, shared-realm
        // version ID, table name and object key, so the same row read at two versions compares
        // unequal.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class is required, so a subclass or a plain RealmHouseMessage never equals a
        // proxy.
        if (RealmHouseMessageProxy.class != obj.getClass()) {
            return false;
        }

        final RealmHouseMessageProxy other = (RealmHouseMessageProxy) obj;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm otherRealm = other.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.row.getTable().k();
        final String otherTableName = other.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the 17/31 scheme, leaving out versions;
        // proxies that differ only in version still hash alike, which equals allows.
        final String realmName = this.proxyState.realm.configuration.canonicalPath;
        final String tableName = this.proxyState.row.getTable().k();
        final long objKey = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; a key of 5 has high
        // half 0, so it adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }
}
