/*
 * Binds RealmSuggestedUser to a row of a Realm table. The nested column-info class maps each field
 * to a column key, the getters and setters read and write the bound row through those keys, and
 * the static copyOrUpdate turns an unmanaged or foreign object into a managed one in a given
 * Realm. copyOrUpdate fills the shared object context, constructs a proxy that picks that context
 * up in realm$injectObjectContext, then clears it; in the shown code this is the only way a proxy
 * gets its realm, row and column keys. A cache keyed by source object is shared with the copy of
 * the linked RealmPublicUser, so an object reached twice in one call yields one copy.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmSuggestedUser;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Proxy class for RealmSuggestedUser.
 */
public class RealmSuggestedUserProxy extends RealmSuggestedUser
        implements RealmObjectProxy, ManagedObjectInterface {

    /**
     * The schema for the five persisted properties, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The column keys for this table, set only by realm$injectObjectContext.
     */
    public RealmSuggestedUserColumnInfo columnInfo;
    /**
     * The realm, the row and the construction flags of this object. This is null until
     * realm$injectObjectContext runs, and every getter and setter dereferences it.
     */
    public ProxyState<RealmSuggestedUser> proxyState;

    public static final class RealmSuggestedUserColumnInfo extends ColumnInfo {
        public long idIndex;
        public long realmPublicUserIndex;
        public long scoreIndex;
        public long reasonIndex;
        public long facebookNameIndex;

        public RealmSuggestedUserColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of addColumnDetails calls below, and each column is registered
            // under the same name as its Java field.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmSuggestedUser");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.realmPublicUserIndex = addColumnDetails("realmPublicUser", "realmPublicUser", objectSchemaInfo);
            this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.facebookNameIndex = addColumnDetails("facebookName", "facebookName", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be this subclass, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmSuggestedUserColumnInfo src = (RealmSuggestedUserColumnInfo) rawSrc;
            final RealmSuggestedUserColumnInfo dst = (RealmSuggestedUserColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.realmPublicUserIndex = src.realmPublicUserIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.reasonIndex = src.reasonIndex;
            dst.facebookNameIndex = src.facebookNameIndex;
        }
    }

    /**
     * Ends the construction phase, after which the setters write straight to the row. proxyState
     * must already be non-null here, or this line throws NullPointerException.
     */
    public RealmSuggestedUserProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding.
        if (proxyState != null) {
            return;
        }
        // Takes the realm, row, column keys, default-value flag and excluded fields that
        // copyOrUpdate stores in the object context just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmSuggestedUserColumnInfo) context.columnInfo;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter checks the owning realm first, then reads its column from the bound row by
     * column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public RealmPublicUser getPublicUser() {
        proxyState.realm.checkIfValid();
        // A null link yields null. Otherwise a RealmPublicUser is fetched by the linked object key
        // on every call.
        if (proxyState.row.isNullLink(columnInfo.realmPublicUserIndex)) {
            return null;
        }
        return proxyState.realm.get(RealmPublicUser.class, proxyState.row.getLink(columnInfo.realmPublicUserIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public double getScore() {
        proxyState.realm.checkIfValid();
        return (double) proxyState.row.getDouble(columnInfo.scoreIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int getReason() {
        proxyState.realm.checkIfValid();
        // The column holds a long, and the cast keeps only its low 32 bits.
        return (int) proxyState.row.getLong(columnInfo.reasonIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getFacebookName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.facebookNameIndex);
    }

    /**
     * All setters follow one pattern. During construction they return early unless
     * acceptDefaultValue is set; copyOrUpdate always sets it to false, so values assigned while
     * one of its proxies is under construction are dropped and the stored row keeps its data.
     * After construction they check the realm and write through the row, with null mapped to a
     * null column.
     */
    @Override
    public void setFacebookName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().w(columnInfo.facebookNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.facebookNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.facebookNameIndex);
            } else {
                proxyState.row.setString(columnInfo.facebookNameIndex, value);
            }
        }
    }

    @Override
    public void setPublicUser(RealmPublicUser publicUser) {
        final Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction, this write is also skipped when the context excludes
            // realmPublicUser; copyOrUpdate always passes an empty list.
            if (proxyState.excludeFields.contains("realmPublicUser")) {
                return;
            }
            // During construction, an unmanaged user is first copied into this realm, so that a
            // row exists to link to.
            if (publicUser != null && !(publicUser instanceof RealmObjectProxy)) {
                publicUser = realm.copyToRealm(publicUser);
            }

            final Row row = proxyState.row;
            if (publicUser == null) {
                row.nullifyLink(columnInfo.realmPublicUserIndex);
            } else {
                // In both phases the target is validated before its row's object key is stored in
                // the link column, and a null target clears the link.
                proxyState.checkValidObject(publicUser);
                row.getTable().u(columnInfo.realmPublicUserIndex, row.getObjectKey(), ((RealmObjectProxy) publicUser).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (publicUser == null) {
                proxyState.row.nullifyLink(columnInfo.realmPublicUserIndex);
            } else {
                proxyState.checkValidObject(publicUser);
                proxyState.row.setLink(columnInfo.realmPublicUserIndex, ((RealmObjectProxy) publicUser).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public void setScore(double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().t(columnInfo.scoreIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setDouble(columnInfo.scoreIndex, value);
        }
    }

    @Override
    public void setReason(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().v(columnInfo.reasonIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.reasonIndex, value);
        }
    }

    /**
     * Returns a managed RealmSuggestedUser for object in realm. A managed object already in the
     * same realm file comes back unchanged. With update set, a row with the same id is
     * overwritten; otherwise a new row is inserted and its link is copied afterwards. For example,
     * with update true and id "u1" absent, objKey is -1, canUpdate turns false and the insert path
     * runs, still passing update true when it copies the linked user.
     */
    public static RealmSuggestedUser copyOrUpdate(Realm realm, RealmSuggestedUserColumnInfo columnInfo, RealmSuggestedUser object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and proxies with no realm, skip this check and are copied like unmanaged
        // ones.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object from a realm on another thread is refused instead of being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A different realm file falls through, and the object is copied into this one.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole call tree, so an
        // object reached again, for example through a link, returns the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmSuggestedUser) cachedRealmObject;
        }

        RealmSuggestedUser realmObject = null;
        boolean canUpdate = update;
        // With update set, an existing row is looked up by id, and null and non-null ids go
        // through different lookups.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmSuggestedUser.class);
            long pkColumnKey = columnInfo.idIndex;
            String value = object.getId();
            long objKey;
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, value);
            }
            // -1 means no row has this id, so the update path is dropped and a new row is inserted
            // instead.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.m(objKey);
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new RealmSuggestedUserProxy();
                    // The proxy for the found row is cached before its fields are written, so
                    // links that lead back to this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws, so a later proxy on this
                    // thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object
            Table table = realm.schema.getTable(RealmSuggestedUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.idIndex, object.getId());

            RealmPublicUser linkedObj = object.getPublicUser();
            if (linkedObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmPublicUserIndex);
            } else {
                // A linked user already copied during this call is reused; otherwise it is copied
                // or updated with update forced to true.
                RealmPublicUser existingPublicUserObject = (RealmPublicUser) cache.get(linkedObj);
                if (existingPublicUserObject != null) {
                    builder.addObject(columnInfo.realmPublicUserIndex, existingPublicUserObject);
                } else {
                    realm.schema.checkColumnInfo();
                    RealmPublicUserProxy.RealmPublicUserColumnInfo publicUserColumnInfo = (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class);
                    RealmPublicUser newPublicUser = RealmPublicUserProxy.copyOrUpdate(realm, publicUserColumnInfo, linkedObj, true, cache, flags);
                    builder.addObject(columnInfo.realmPublicUserIndex, newPublicUser);
                }
            }

            builder.addDouble(columnInfo.scoreIndex, object.getScore());

            builder.d(columnInfo.reasonIndex, object.getReason());

            builder.addString(columnInfo.facebookNameIndex, object.getFacebookName());

            // Writes the collected values into the row found above instead of creating a new row.
            builder.updateExistingTopLevelObject();
        } else {
            Object cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmSuggestedUser) cachedObject;
            } else {
                // Create a new row through the native object builder
                final Table table = realm.schema.getTable(RealmSuggestedUser.class);
                OsSharedRealm sharedRealm = table.g;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                table.nativeGetColumnNames(table.e);
                long tablePtr = table.e;
                // The builder is native memory and is released in the finally below, even if
                // creating the row fails.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder();
                NativeContext context = sharedRealm.context;
                flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                // Only id, score, reason and the name string go into the builder; the link column
                // is set afterwards through the new proxy.
                String idValue = object.getId();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.idIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.idIndex, idValue);
                }

                Double score = object.getScore();
                if (score == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.scoreIndex);
                } else {
                    OsObjectBuilder.nativeAddDouble(builderPtr, columnInfo.scoreIndex, score);
                }

                Integer reason = object.getReason();
                if (reason == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.reasonIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, columnInfo.reasonIndex, reason.intValue());
                }

                String facebookName = object.getFacebookName();
                if (facebookName == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, columnInfo.facebookNameIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, columnInfo.facebookNameIndex, facebookName);
                }

                UncheckedRow row;
                try {
                    long objKey = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, builderPtr, false, false);
                    row = new UncheckedRow(context, table, objKey);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }

                // Binds the new row to a fresh proxy through the shared context, as the update
                // path does, but reads the column keys from the realm's schema instead of the
                // columnInfo argument.
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                realm.schema.checkColumnInfo();
                ColumnInfo newColumnInfo = realm.schema.columnIndices.getColumnInfo(RealmSuggestedUser.class);
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = Collections.emptyList();
                RealmSuggestedUserProxy newObject = new RealmSuggestedUserProxy();
                realmObject = newObject;
                newObjectContext.clear();
                // The copy is cached before the link is copied, so a linked object that leads back
                // here resolves to this copy instead of recursing.
                cache.put(object, (RealmObjectProxy) realmObject);

                // The proxy has finished construction by now, so setPublicUser takes its
                // after-construction branch and writes the link straight to the row.
                RealmPublicUser originPublicUserObj = object.getPublicUser();
                if (originPublicUserObj == null) {
                    newObject.setPublicUser(null);
                } else {
                    RealmPublicUser cachePublicUserObject = (RealmPublicUser) cache.get(originPublicUserObj);
                    if (cachePublicUserObject != null) {
                        newObject.setPublicUser(cachePublicUserObject);
                    } else {
                        realm.schema.checkColumnInfo();
                        RealmPublicUserProxy.RealmPublicUserColumnInfo columnInfoRPU = (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class);
                        // Nested copies pass on the caller's update flag and share the same cache
                        // and flags.
                        newObject.setPublicUser(RealmPublicUserProxy.copyOrUpdate(realm, columnInfoRPU, originPublicUserObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When RealmObject.isValid is false, no column is read and a fixed text is returned.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmSuggestedUser = proxy[", "{id:");
        GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{realmPublicUser:");
        // The linked user is shown only by its class name, never its fields, so printing does not
        // follow links.
        GeneralUtils.appendFourStrings(stringBuilder, getPublicUser() != null ? "RealmPublicUser" : "null", "}", ",", "{score:");
        // Numeric columns are appended as they are, while string columns print null as the text
        // "null".
        stringBuilder.append(getScore()).append("}").append(",").append("{reason:");
        stringBuilder.append(getReason()).append("}").append(",").append("{facebookName:");
        return GeneralUtils.appendThreeStringsAndBuild(stringBuilder, getFacebookName() != null ? getFacebookName() : "null", "}", "]");
    }

    /**
     * Declares the five persisted columns in the same order as the column-info fields, with
     * realmPublicUser as a link to the RealmPublicUser class and no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the only property created with true as its first flag, and copyOrUpdate uses its
        // column to find existing rows.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(stringType, false), true, false);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("realmPublicUser", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "RealmPublicUser");
        // score and reason pass true to convertFromRealmFieldType, unlike the string columns.
        persistedProperties[2] = Property.nativeCreatePersistedProperty("score", Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("reason", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("facebookName", Property.convertFromRealmFieldType(stringType, false), false, false);
        // The class name must match the one that RealmSuggestedUserColumnInfo looks up in the
        // schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmSuggestedUser", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }
}
