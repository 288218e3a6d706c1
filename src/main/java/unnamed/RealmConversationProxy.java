/*
 * Binds a conversation model to one row of the RealmConversation table: the static block declares
 * the schema it expects, the column-info class turns each property name into a column key, and
 * every getter and setter reads or writes the bound row through those keys. columnInfo and
 * proxyState are shared by all accessors and are filled by realm$injectObjectContext from the
 * per-thread object context, so that context has to be set before a proxy is built and cleared
 * afterwards. copyOrUpdate copies a conversation into a Realm, either rewriting the row that has
 * the same id or creating a new one, and recurses into the linked sender. equals and hashCode
 * identify a proxy by Realm path, table and object key, not by field values.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class RealmConversationProxy extends RealmConversation implements RealmObjectProxy, RealmConversationProxyInterface {

    /**
     * Holds the column key of each of the eight persisted properties, looked up by name in the
     * schema of the open Realm, so accessors never depend on the physical column order.
     */
    public static final class RealmConversationColumnInfo extends ColumnInfo {

        public long idIndex;
        public long typeIndex;
        public long lastMessageContentIndex;
        public long lastMessageSenderIndex;
        public long sentAtIndex;
        public long isArchivedIndex;
        public long isLatestMessageFacemailIndex;
        public long hasUnreadContentIndex;

        public RealmConversationColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmConversation");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.lastMessageContentIndex = this.addColumnDetails("lastMessageContent", "lastMessageContent", objectSchemaInfo);
            this.lastMessageSenderIndex = this.addColumnDetails("lastMessageSender", "lastMessageSender", objectSchemaInfo);
            this.sentAtIndex = this.addColumnDetails("sentAt", "sentAt", objectSchemaInfo);
            this.isArchivedIndex = this.addColumnDetails("isArchived", "isArchived", objectSchemaInfo);
            this.isLatestMessageFacemailIndex = this.addColumnDetails("isLatestMessageFacemail", "isLatestMessageFacemail", objectSchemaInfo);
            this.hasUnreadContentIndex = this.addColumnDetails("hasUnreadContent", "hasUnreadContent", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the one in src; both arguments must be this subclass or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            RealmConversationColumnInfo src = (RealmConversationColumnInfo) rawSrc;
            RealmConversationColumnInfo dst = (RealmConversationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.lastMessageContentIndex = src.lastMessageContentIndex;
            dst.lastMessageSenderIndex = src.lastMessageSenderIndex;
            dst.sentAtIndex = src.sentAtIndex;
            dst.isArchivedIndex = src.isArchivedIndex;
            dst.isLatestMessageFacemailIndex = src.isLatestMessageFacemailIndex;
            dst.hasUnreadContentIndex = src.hasUnreadContentIndex;
       }
    }

    public RealmConversationColumnInfo columnInfo;
    public ProxyState<RealmConversation> proxyState;
    /**
     * The schema this class was built for: a non-embedded RealmConversation with eight persisted
     * properties and no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmConversation", false, 8, 0);
        // Arguments after the type are primary key, indexed and required, so id is a nullable
        // string primary key, lastMessageContent and sentAt may be null, and type plus the three
        // booleans may not.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastMessageContent", RealmFieldType.STRING, false, false, false);
        // A to-one link into the RealmPublicUser table; it may be empty, which
        // getLastMessageSender reports as null.
        builder.addPersistedLinkProperty("lastMessageSender", RealmFieldType.OBJECT, "RealmPublicUser");
        builder.addPersistedProperty("sentAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isLatestMessageFacemail", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hasUnreadContent", RealmFieldType.BOOLEAN, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public RealmConversationProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding is done once; later calls keep the row and Realm already set, so a proxy never
        // moves to another row.
        if (proxyState != null) return;
        // Reads what copyOrUpdate stored with objectContext.set just before constructing the
        // proxy; without that call the context holds no row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmConversationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<RealmConversation>(this);
        proxyState.realm = context.getRealm();
        proxyState.row = context.getRow();
        proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
        proxyState.excludeFields = context.getExcludeFields();
    }


    @Override
    public String getId() {
        // checkIfValid throws when the Realm is closed or used from another thread, so each getter
        // fails fast instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public int getTypeOrdinal() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; narrowing to int keeps only the low 32 bits, so stored values
        // are expected to fit an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public String getLastMessageContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastMessageContentIndex);
    }

    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmPublicUser getLastMessageSender() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null instead of a lookup, since getLink has no object key to give
        // for it.
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastMessageSenderIndex)) {
            return null;
        }
        // Builds a managed RealmPublicUser for the linked object key with acceptDefaultValue false
        // and no excluded fields, so the linked user's stored values are left as they are.
        return proxyState.getRealm$realm().get(com.ralviza.houseparty.core.sync.realm.RealmPublicUser.class, proxyState.getRow$realm().getLink(columnInfo.lastMessageSenderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Date getSentAt() {
        proxyState.getRealm$realm().checkIfValid();
        // sentAt is a nullable date column, so the null test must come before getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.sentAtIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.sentAtIndex);
    }

    @Override
    public boolean isArchived() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isArchivedIndex);
    }

    @Override
    public boolean isLatestMessageFacemail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLatestMessageFacemailIndex);
    }

    @Override
    public boolean hasUnreadContent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasUnreadContentIndex);
    }

    @Override
    public void setType(int value) {
        // While the proxy is still under construction, setter calls come from the model's own
        // field initializers. With acceptDefaultValue false they are dropped so they cannot
        // overwrite values already stored in the row; with it true they are written through the
        // table with the default flag set. After construction the write goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
    }

    @Override
    public void setLastMessageContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string is stored as a real null in the nullable column rather than as an
            // empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageContentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageContentIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastMessageContentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastMessageContentIndex, value);
    }

    @Override
    public void setLastMessageSender(RealmPublicUser value) {
        // The cast assumes a typed Realm, because copyToRealm below is only on Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field the caller excluded is left untouched while the object is being built.
            if (proxyState.getExcludeFields$realm().contains("lastMessageSender")) {
                return;
            }
            // An unmanaged user has no row to link to, so it is first copied into this Realm and
            // the link then points at that copy.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastMessageSenderIndex);
                return;
            }
            // checkValidObject throws unless the user is a valid managed object of this same
            // Realm, because a link can only hold an object key from this Realm.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.lastMessageSenderIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the link and does not delete the user it pointed to.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lastMessageSenderIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.lastMessageSenderIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public void setSentAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sentAtIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.sentAtIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sentAtIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.sentAtIndex, value);
    }

    @Override
    public void setArchived(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isArchivedIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isArchivedIndex, value);
    }

    @Override
    public void setLatestMessageFacemail(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLatestMessageFacemailIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLatestMessageFacemailIndex, value);
    }

    @Override
    public void setHasUnreadContent(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasUnreadContentIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hasUnreadContentIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed conversation for object in this Realm. With update true and an existing
     * row holding the same id, that row is overwritten; otherwise a new row is created. cache maps
     * each source object to the copy already made, so an object reached twice, including through a
     * cycle, is copied only once.
     */
    public static RealmConversation copyOrUpdate(Realm realm, RealmConversationColumnInfo columnInfo, RealmConversation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that already belongs to this Realm is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are confined to their thread, so an object managed on another
                // thread is refused rather than read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file on the same thread means the object is already managed here; a
                // managed object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this pass returns its existing copy, so shared references
        // keep sharing one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmConversation) cachedRealmObject;
        }

        RealmConversation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmConversation.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex = Table.NO_MATCH;
            // A null id is a valid primary key, so it is searched with findFirstNull. Example:
            // update true, id "a", no row with "a" gives NO_MATCH, canUpdate turns false and a new
            // row is created.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only long enough to construct the proxy for the found
                    // row, and is cleared in finally so a failure cannot leave it set for the next
                    // object built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmConversationProxy();
                    // Caching before the fields are written means a cycle that leads back to this
                    // conversation during the sender copy gets this proxy instead of another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(RealmConversation.class), flags);
            // Every column, id included, is collected into the builder so updateExistingObject can
            // write the whole row at once.
            builder.addString(columnInfo.idIndex, object.getId());
            builder.addInteger(columnInfo.typeIndex, object.getTypeOrdinal());
            builder.addString(columnInfo.lastMessageContentIndex, object.getLastMessageContent());

            RealmPublicUser lastMessageSenderObj = object.getLastMessageSender();
            if (lastMessageSenderObj == null) {
                // A null sender has to be written explicitly as null so the update clears any link
                // the existing row had.
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.lastMessageSenderIndex);
            } else {
                RealmPublicUser cachelastMessageSender = (RealmPublicUser) cache.get(lastMessageSenderObj);
                if (cachelastMessageSender != null) {
                    builder.addObject(columnInfo.lastMessageSenderIndex, cachelastMessageSender);
                } else {
                    realm.schema.checkColumnInfo();
                    // The sender is always copied with update true here, so a user whose id
                    // matches an existing row overwrites that row.
                    builder.addObject(columnInfo.lastMessageSenderIndex, RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), lastMessageSenderObj, true, cache, flags));
                }
            }
            builder.addDate(columnInfo.sentAtIndex, object.getSentAt());
            builder.addBoolean(columnInfo.isArchivedIndex, object.isArchived());
            builder.addBoolean(columnInfo.isLatestMessageFacemailIndex, object.isLatestMessageFacemail());
            builder.addBoolean(columnInfo.hasUnreadContentIndex, object.hasUnreadContent());
            // Writes the collected values to the row whose primary key equals the id added above.
            builder.updateExistingObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RealmConversation) cachedCopy;
            } else {
                // Create a new row and copy the given object into it.
                final OsObjectBuilder builder = new OsObjectBuilder(realm.schema.getTable(RealmConversation.class), flags);
                // Only scalar columns go into the builder here; the sender link is set after the
                // row exists and the new proxy has been cached.
                builder.addString(columnInfo.idIndex, object.getId());
                builder.addInteger(columnInfo.typeIndex, object.getTypeOrdinal());
                builder.addString(columnInfo.lastMessageContentIndex, object.getLastMessageContent());
                builder.addDate(columnInfo.sentAtIndex, object.getSentAt());
                builder.addBoolean(columnInfo.isArchivedIndex, object.isArchived());
                builder.addBoolean(columnInfo.isLatestMessageFacemailIndex, object.isLatestMessageFacemail());
                builder.addBoolean(columnInfo.hasUnreadContentIndex, object.hasUnreadContent());

                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                // checkColumnInfo makes sure the schema's column keys are loaded before
                // columnIndices is read.
                realm.schema.checkColumnInfo();
                copyContext.set(realm, row, realm.schema.columnIndices.getColumnInfo(RealmConversation.class), false, Collections.<String> emptyList());
                RealmConversationProxy realmCopy = new RealmConversationProxy();
                realmObject = realmCopy;
                copyContext.clear();
                // The cache entry has to exist before the sender is copied, so a reference back to
                // this conversation reuses realmCopy.
                cache.put(object, realmCopy);

                RealmPublicUser lastMessageSenderObj = object.getLastMessageSender();
                if (lastMessageSenderObj == null) {
                    // The proxy is already constructed, so this goes through the managed setter
                    // path and stores an empty link.
                    realmCopy.setLastMessageSender(null);
                } else {
                    RealmPublicUser cachelastMessageSender = (RealmPublicUser) cache.get(lastMessageSenderObj);
                    if (cachelastMessageSender != null) {
                        realmCopy.setLastMessageSender(cachelastMessageSender);
                    } else {
                        realm.schema.checkColumnInfo();
                        // Here the sender is copied with the caller's update flag, unlike the
                        // update branch above.
                        realmCopy.setLastMessageSender(RealmPublicUserProxy.copyOrUpdate(realm, (RealmPublicUserProxy.RealmPublicUserColumnInfo) realm.schema.columnIndices.getColumnInfo(RealmPublicUser.class), lastMessageSenderObj, update, cache, flags));
                    }
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object has no row to read, so a fixed text is returned instead of
        // letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmConversation = proxy[", "{id:");
        GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{type:");
        stringBuilder.append(getTypeOrdinal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastMessageContent:");
        GeneralUtils.appendFourStrings(stringBuilder, getLastMessageContent() != null ? getLastMessageContent() : "null", "}", ",", "{lastMessageSender:");
        // The sender is shown only as the class name RealmPublicUser, or as the text null, never
        // by its fields, so printing does not follow links.
        GeneralUtils.appendFourStrings(stringBuilder, getLastMessageSender() != null ? "RealmPublicUser" : "null", "}", ",", "{sentAt:");
        GeneralUtils.appendFourObjects(stringBuilder, getSentAt() != null ? getSentAt() : "null", "}", ",", "{isArchived:");
        return GeneralUtils.appendTwoStringsAndBuild(stringBuilder.append(isArchived()).append("}").append(",").append("{isLatestMessageFacemail:").append(isLatestMessageFacemail())
                .append("}").append(",").append("{hasUnreadContent:").append(hasUnreadContent()), "}", "]");
    }

    @Override
    public int hashCode() {
        // The hash uses only the Realm path, the table's k() value and the object key, which is
        // consistent with equals because proxies that are equal share all three.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().k();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits: objKey = 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 +
        // 4, and the int cast leaves 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged RealmConversation
        // never is, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        RealmConversationProxy aRealmConversation = (RealmConversationProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmConversation.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Two proxies of the same row read at different Realm versions are unequal, even though
        // their hashCode values still match.
        long realmVersion = proxyState.getRealm$realm().getVersion();
        long otherRealmVersion = aRealmConversation.proxyState.getRealm$realm().getVersion();
        if(realmVersion != otherRealmVersion) return false;

        // The version ID has to match as well as the plain version number.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRealmConversation.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().k();
        String otherTableName = aRealmConversation.proxyState.getRow$realm().getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, versions and table agree, the object key alone decides whether both proxies
        // point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRealmConversation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
