/*
 * Backs the RealmUser model with a row in a Realm table, so each field accessor reads or writes a
 * column of that row rather than a Java field. ColumnInfo resolves the nineteen column keys by
 * name against the opened schema, and the getters and setters index the row with those keys
 * through the ProxyState that injectObjectContext fills from a thread-local context. copyOrUpdate
 * turns a plain or foreign RealmUser into a managed proxy. It either finds the row with the same
 * id and overwrites every column, or builds a new row from the scalar fields and then attaches the
 * linked objects. An identity cache is shared across the call chain, so repeated or cyclic
 * references resolve to one managed copy. createExpectedObjectSchemaInfo declares the table layout
 * that ColumnInfo and copyOrUpdate rely on.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmLegalAgreements;
import com.ralviza.houseparty.core.sync.realm.RealmLinkedAccount;
import com.ralviza.houseparty.core.sync.realm.RealmUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.realm.RealmUserSettings;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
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
 * Managed subclass of RealmUser whose accessors work only after injectObjectContext has run
 * against a filled thread-local context. copyOrUpdate fills that context just before each `new
 * RealmUserProxy()` and clears it afterwards, so a proxy is bound to exactly one realm and row for
 * its lifetime.
 */
public class RealmUserProxy extends RealmUser
        implements RealmObjectProxy, RealmUserAccessors {

    /**
     * Expected layout of the RealmUser table, built once at class initialisation by
     * createExpectedObjectSchemaInfo below. Changing a property there also needs matching changes
     * in ColumnInfo, the accessors and copyOrUpdate.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key of each RealmUser property, so accessors index the row by a stored long
     * instead of looking up a name on every call. The fields, the constructor and copyColumnInfo
     * list the same nineteen properties in the same order and must stay in step.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long idColKey;
        public long usernameColKey;
        public long nameColKey;
        public long emailColKey;
        public long avatarIdColKey;
        public long phoneColKey;
        public long createdAtColKey;
        public long updatedAtColKey;
        public long realmInteractionColKey;
        public long realmUserSettingsColKey;
        public long relevanceReasonColKey;
        public long relevanceScoreColKey;
        public long facebookIdColKey;
        public long realmUserPresenceColKey;
        public long birthdayColKey;
        public long fbTokenInvalidatedAtColKey;
        public long chromeFirstUsedAtColKey;
        public long linkedAccountsColKey;
        public long legalAgreementsColKey;

        public ColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 19 matches the number of addColumnDetails calls below and the number of
            // properties declared in createExpectedObjectSchemaInfo; adding a column means raising
            // it.
            super(19, true);
            // Keys come from the schema that was actually opened, found by the table name
            // "RealmUser". Both name arguments passed to addColumnDetails are the same string for
            // every column.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmUser");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.usernameColKey = addColumnDetails("username", "username", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.avatarIdColKey = addColumnDetails("avatarId", "avatarId", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            // The four single-object links and the linkedAccounts list get column keys exactly
            // like scalar columns. Their target classes are not recorded here; they are declared
            // only in the schema info.
            this.realmInteractionColKey = addColumnDetails("realmInteraction", "realmInteraction", objectSchemaInfo);
            this.realmUserSettingsColKey = addColumnDetails("realmUserSettings", "realmUserSettings", objectSchemaInfo);
            this.relevanceReasonColKey = addColumnDetails("relevanceReason", "relevanceReason", objectSchemaInfo);
            this.relevanceScoreColKey = addColumnDetails("relevanceScore", "relevanceScore", objectSchemaInfo);
            this.facebookIdColKey = addColumnDetails("facebookId", "facebookId", objectSchemaInfo);
            this.realmUserPresenceColKey = addColumnDetails("realmUserPresence", "realmUserPresence", objectSchemaInfo);
            this.birthdayColKey = addColumnDetails("birthday", "birthday", objectSchemaInfo);
            this.fbTokenInvalidatedAtColKey = addColumnDetails("fbTokenInvalidatedAt", "fbTokenInvalidatedAt", objectSchemaInfo);
            this.chromeFirstUsedAtColKey = addColumnDetails("chromeFirstUsedAt", "chromeFirstUsedAt", objectSchemaInfo);
            this.linkedAccountsColKey = addColumnDetails("linkedAccounts", "linkedAccounts", objectSchemaInfo);
            this.legalAgreementsColKey = addColumnDetails("legalAgreements", "legalAgreements", objectSchemaInfo);
        }

        @Override
        public final void copyColumnInfo(io.realm.internal.ColumnInfo columnInfoBase, io.realm.internal.ColumnInfo columnInfoBase2) {
            // Both arguments are cast to this ColumnInfo, so any other ColumnInfo subclass throws
            // ClassCastException. Each of the nineteen keys is copied from the first argument into
            // the second, overwriting whatever the second held.
            ColumnInfo columnInfo = (ColumnInfo) columnInfoBase;
            ColumnInfo columnInfo2 = (ColumnInfo) columnInfoBase2;
            columnInfo2.idColKey = columnInfo.idColKey;
            columnInfo2.usernameColKey = columnInfo.usernameColKey;
            columnInfo2.nameColKey = columnInfo.nameColKey;
            columnInfo2.emailColKey = columnInfo.emailColKey;
            columnInfo2.avatarIdColKey = columnInfo.avatarIdColKey;
            columnInfo2.phoneColKey = columnInfo.phoneColKey;
            columnInfo2.createdAtColKey = columnInfo.createdAtColKey;
            columnInfo2.updatedAtColKey = columnInfo.updatedAtColKey;
            columnInfo2.realmInteractionColKey = columnInfo.realmInteractionColKey;
            columnInfo2.realmUserSettingsColKey = columnInfo.realmUserSettingsColKey;
            columnInfo2.relevanceReasonColKey = columnInfo.relevanceReasonColKey;
            columnInfo2.relevanceScoreColKey = columnInfo.relevanceScoreColKey;
            columnInfo2.facebookIdColKey = columnInfo.facebookIdColKey;
            columnInfo2.realmUserPresenceColKey = columnInfo.realmUserPresenceColKey;
            columnInfo2.birthdayColKey = columnInfo.birthdayColKey;
            columnInfo2.fbTokenInvalidatedAtColKey = columnInfo.fbTokenInvalidatedAtColKey;
            columnInfo2.chromeFirstUsedAtColKey = columnInfo.chromeFirstUsedAtColKey;
            columnInfo2.linkedAccountsColKey = columnInfo.linkedAccountsColKey;
            columnInfo2.legalAgreementsColKey = columnInfo.legalAgreementsColKey;
        }
    }

    /**
     * Column keys for this row's table, taken from the thread-local context in
     * injectObjectContext. copyOrUpdate hands the same instance to every proxy it builds in the
     * update branch, so it should be treated as shared and read-only.
     */
    public ColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row and records whether construction has finished. It is
     * null until injectObjectContext runs, and every accessor below dereferences it.
     */
    public ProxyState<RealmUser> proxyState;
    /**
     * Lazily created RealmList over the native linkedAccounts list. getLinkedAccounts reuses it
     * after the first call, so callers get the same instance each time.
     */
    public RealmList<RealmLinkedAccount> linkedAccountsList;

    /**
     * The body dereferences proxyState, so the context must already have been injected when it
     * runs. After setConstructionFinished, the setters stop taking the under-construction path and
     * write through the row accessors with a validity check.
     */
    public RealmUserProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectObjectContext() {
        // Returns early when the proxy has already been injected, so a second call cannot rebind
        // it to another realm or row.
        if (proxyState != null) {
            return;
        }
        // The thread-local context is filled by whoever creates the proxy. copyOrUpdate sets
        // realm, row, columnInfo, acceptDefaultValue and excludeFields on it before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.threadLocalContext.get();
        // The cast requires the context's ColumnInfo to be this class's nested ColumnInfo; a
        // different subclass throws ClassCastException here.
        this.columnInfo = (ColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<RealmUser>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are consulted only on the under-construction path
        // of the setters. Once construction has finished, they have no effect.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String getId() {
        // Every getter calls checkIfValid before touching the native row, so an invalid or closed
        // realm fails here instead of inside a row read.
        this.proxyState.realm.checkIfValid();
        // id is the column copyOrUpdate matches on when an update is requested. Its value
        // therefore decides which existing row an update overwrites.
        return this.proxyState.row.getString(columnInfo.idColKey);
    }


    @Override
    public void setRelevanceReason(int i) {
        // Writes made before setConstructionFinished are kept only when acceptDefaultValue is
        // true. copyOrUpdate passes false, so such early writes leave the row's stored value
        // unchanged.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // The early write goes through the row's Table using the row's object key, not the row
            // accessor, and it skips the realm validity check made in the other branch.
            row.getTable().v(columnInfo.relevanceReasonColKey, row.getObjectKey(), i, true);
        } else {
            proxyState.realm.checkIfValid();

            // The int is widened to the long the integer column stores, and getRelevanceReason
            // narrows it back. Values written through this setter therefore survive the round trip
            // unchanged.
            proxyState.row.setLong(columnInfo.relevanceReasonColKey, i);
        }
    }

    @Override
    public Date getBirthday() {
        this.proxyState.realm.checkIfValid();
        // The null check comes before getDate, so an empty date column comes back as null instead
        // of being read as a date.
        if (this.proxyState.row.isNull(columnInfo.birthdayColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(columnInfo.birthdayColKey);
    }


    @Override
    public void setChromeFirstUsedAt(Date date) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // A null date clears the column on both paths, and a non-null date is stored as given.
            // The same split appears in every Date setter here.
            if (date == null) {
                row.getTable().w(columnInfo.chromeFirstUsedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().s(columnInfo.chromeFirstUsedAtColKey, row.getObjectKey(), date, true);
            }
        } else {
            // The validity check is made only on the finished-construction path; the early path
            // above writes without it.
            proxyState.realm.checkIfValid();

            if (date == null) {
                this.proxyState.row.setNull(columnInfo.chromeFirstUsedAtColKey);
            } else {
                this.proxyState.row.setDate(columnInfo.chromeFirstUsedAtColKey, date);
            }
        }
    }

    @Override
    public Date getCreatedAt() {
        this.proxyState.realm.checkIfValid();
        // Like the other Date getters, this reads isNull first and returns null for an empty
        // column.
        if (this.proxyState.row.isNull(columnInfo.createdAtColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(columnInfo.createdAtColKey);
    }


    @Override
    public Date getChromeFirstUsedAt() {
        this.proxyState.realm.checkIfValid();
        // chromeFirstUsedAt is read with the same null-first pattern as the other date columns.
        if (this.proxyState.row.isNull(columnInfo.chromeFirstUsedAtColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(columnInfo.chromeFirstUsedAtColKey);
    }

    @Override
    public void setLegalAgreements(RealmLegalAgreements realmLegalAgreements) {
        // The cast runs before any branch, so the proxy's realm must be a Realm instance on every
        // call, not only on the copying path.
        Realm realm = (Realm) this.proxyState.realm;
        // Normal path: the argument must already be a managed proxy, because its row key is read
        // through a cast. An unmanaged object fails there with ClassCastException instead of being
        // copied.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.realm.checkIfValid();
            if (realmLegalAgreements == null) {
                // Passing null removes the link but leaves the previously linked row in its table.
                this.proxyState.row.nullifyLink(this.columnInfo.legalAgreementsColKey);
                return;
            }
            this.proxyState.addChild(realmLegalAgreements);
            // Only the target's object key is stored, and later reads of this column rebuild the
            // accessor from that key.
            this.proxyState.row.setLink(this.columnInfo.legalAgreementsColKey, ((RealmObjectProxy) realmLegalAgreements).getRealmProxyState().row.getObjectKey());
            return;
        }
        // During construction nothing is written unless default values are accepted and
        // "legalAgreements" is absent from excludeFields.
        if (!this.proxyState.acceptDefaultValue) return;
        if (this.proxyState.excludeFields.contains("legalAgreements")) return;
        // Only during construction is an unmanaged object copied into the realm first, so it has a
        // row key that can be linked. A value that is already a proxy is linked as it is.
        if (realmLegalAgreements != null && !(realmLegalAgreements instanceof RealmObjectProxy)) {
            realmLegalAgreements = realm.copyToRealm(realmLegalAgreements);
        }
        Row row = this.proxyState.row;
        if (realmLegalAgreements == null) {
            row.nullifyLink(this.columnInfo.legalAgreementsColKey);
            return;
        }
        this.proxyState.addChild(realmLegalAgreements);
        // The link is written through the Table with this row's object key, as the other
        // under-construction writes are.
        row.getTable().u(this.columnInfo.legalAgreementsColKey, row.getObjectKey(), ((RealmObjectProxy) realmLegalAgreements).getRealmProxyState().row.getObjectKey(), true);
    }

    /**
     * Replaces the stored linkedAccounts with the given elements once past the construction
     * checks. Existing slots are reused when the sizes match; otherwise the list is rebuilt. A
     * null argument leaves the stored list empty.
     */
    @Override
    public void setLinkedAccounts(RealmList<RealmLinkedAccount> realmList) {
        // index is used only by the rebuild loop in the else branch below.
        int index = 0;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.acceptDefaultValue) return;
            if (this.proxyState.excludeFields.contains("linkedAccounts")) return;
            // During construction an unmanaged list is rebuilt into a new RealmList, and its
            // unmanaged elements are copied into the realm so each has a row key. Existing proxies
            // and null elements are kept as they are.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<RealmLinkedAccount> realmList2 = new RealmList<>();
                for (RealmLinkedAccount realmLinkedAccount : realmList) {
                    if (realmLinkedAccount != null && !(realmLinkedAccount instanceof RealmObjectProxy)) {
                        realmList2.add(realm.copyToRealm(realmLinkedAccount));
                        continue;
                    }
                    realmList2.add(realmLinkedAccount);
                }
                realmList = realmList2;
            }
        }
        // Both construction and normal calls reach this point. Unlike the single-link setters, a
        // finished proxy does not copy unmanaged elements, so each element must already be a
        // managed proxy.
        this.proxyState.realm.checkIfValid();
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.linkedAccountsColKey);
        // Example: the stored list has 3 entries and the new one has 3, so slots 0 to 2 are
        // overwritten in place. If the stored list has 3 and the new one has 2, the list is
        // emptied and the 2 keys are appended in order.
        if (realmList != null && realmList.size() == osList.size()) {
            // Same size: overwrite the existing rows in place
            int size = realmList.size();
            int position = 0;
            while (position < size) {
                RealmLinkedAccount linkedAccount = realmList.get(position);
                this.proxyState.addChild(linkedAccount);
                // position is replaced by the helper's return value on each pass rather than
                // incremented here. The loop ends once that value is at least size.
                position = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedAccount).getRealmProxyState().row, osList, position, position, 1);
            }
        } else {
            // Emptying happens before the null check, so a null argument clears the stored list
            // instead of being ignored.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (realmList == null) return;
            int size = realmList.size();
            while (index < size) {
                RealmLinkedAccount linkedAccount = realmList.get(index);
                this.proxyState.addChild(linkedAccount);
                long objectKey = ((RealmObjectProxy) linkedAccount).getRealmProxyState().row.getObjectKey();
                // Keys are appended in the argument's order, so the stored list keeps that order
                // and any repeated elements.
                OsList.nativeAddRow(osList.nativePtr, objectKey);
                ++index;
            }
        }
    }

    @Override
    public int getRelevanceReason() {
        this.proxyState.realm.checkIfValid();
        // The cast to int keeps the low 32 bits of the stored long. Values written through
        // setRelevanceReason fit, since they started as an int.
        return (int) this.proxyState.row.getLong(columnInfo.relevanceReasonColKey);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The exact class check means a plain RealmUser, or any other subclass, is not equal to a
        // proxy even when every field matches.
        if (other == null || RealmUserProxy.class != other.getClass()) return false;
        final RealmUserProxy thatObject = (RealmUserProxy) other;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm realmName = thatObject.proxyState.realm;
        String path = realm.realmConfiguration.path;
        String otherPath = realmName.realmConfiguration.path;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Comparing versions means the same row seen through two realm instances at different
        // versions is not equal.
        if (realm.getVersion() != realmName.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(realmName.sharedRealm.getVersionID())) {
            return false;
        }

        // The strings are compared null-safely: null on both sides counts as a match, while null
        // on only one side does not.
        String tableName = proxyState.row.getTable().k();
        String otherTableName = thatObject.proxyState.row.getTable().k();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // An object key identifies a row within its table, which is why the table check comes
        // before it.
        if (proxyState.row.getObjectKey() != thatObject.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the realm path, the table string and the object key with the usual 17 and 31
     * multipliers. It uses a subset of what equals compares, so equal proxies get equal hashes,
     * while the version checks in equals can make proxies with the same hash unequal.
     */
    @Override
    public int hashCode() {
        String realmPath = proxyState.realm.realmConfiguration.path;
        String tableName = proxyState.row.getTable().k();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its high and low halves. For example,
        // key 0x100000002 gives 1 ^ 2 = 3, and key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Other proxies call this to reach the row behind a linked object; the link setters here read
     * a target's object key through it.
     */
    @Override
    public ProxyState<?> getRealmProxyState() {
        return proxyState;
    }

    /**
     * Returns a managed RealmUser in realm for newObject. That is the same instance if it already
     * belongs there, a cached copy if this call chain made one, the row with the same id
     * overwritten from newObject when update is true and such a row exists, or otherwise a new
     * row. cache maps source objects to managed copies and is passed to nested copies, so an
     * object reached twice is copied once.
     */
    public static RealmUser copyOrUpdate(final Realm realm, final ColumnInfo columnInfo, final RealmUser newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen object from a realm with the same path is returned unchanged. A
        // frozen object falls through and is copied like an unmanaged one.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy object = (RealmObjectProxy) newObject;
            // A proxy whose realm is still null skips both checks and is copied like an unmanaged
            // object.
            if (object.getRealmProxyState().realm != null) {
                final BaseRealm otherRealm = object.getRealmProxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.realmConfiguration.path.equals(realm.realmConfiguration.path)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.threadLocalContext.get();
        // Checked before any row lookup, so a reference that cycles back to this source object
        // returns the proxy already registered instead of copying it again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmUser) cachedRealmObject;
        }

        RealmUserProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row with the same primary key
            Table table = realm.schema.getTable(RealmUser.class);
            long pkColumnIndex = columnInfo.idColKey;
            String value = newObject.getId();
            // The lookup call is chosen by whether the id is null. Either way, -1 means no row
            // holds that id, and the method falls back to creating a new row.
            long rowIndex = (value == null) ? table.d(pkColumnIndex) : table.e(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    UncheckedRow row = table.m(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, any write made while the proxy is being
                    // constructed is dropped, so the existing row keeps its values until the
                    // builder below overwrites them.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new RealmUserProxy();
                    // The proxy is cached before any field is written, so linked objects that
                    // refer back to newObject receive this proxy.
                    cache.put(newObject, realmObject);
                } finally {
                    // The finally block clears the shared context even if construction throws, so
                    // a later proxy on this thread does not pick up this row.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // Update path: all nineteen columns go into one OsObjectBuilder and are written by a
        // single updateExistingTopLevelObject call. Null links are written through nativeAddNull,
        // so they clear the stored link instead of keeping it.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, newObject.getId());
            builder.addString(columnInfo.usernameColKey, newObject.getUsername());
            builder.addString(columnInfo.nameColKey, newObject.getName());
            builder.addString(columnInfo.emailColKey, newObject.getEmail());
            builder.addString(columnInfo.avatarIdColKey, newObject.getAvatarId());
            builder.addString(columnInfo.phoneColKey, newObject.getPhone());
            builder.addDate(columnInfo.createdAtColKey, newObject.getCreatedAt());
            builder.addDate(columnInfo.updatedAtColKey, newObject.getUpdatedAt());

            // Linked objects found in the cache are reused. The others are copied with true, which
            // is the value update already has in this branch.
            RealmInteraction realmInteractionObj = newObject.getRealmInteraction();
            if (realmInteractionObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmInteractionColKey);
            } else {
                RealmInteraction cachedrealmInteraction = (RealmInteraction) cache.get(realmInteractionObj);
                if (cachedrealmInteraction != null) {
                    builder.addObject(columnInfo.realmInteractionColKey, cachedrealmInteraction);
                } else {
                    long columnKey = columnInfo.realmInteractionColKey;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmInteractionObj, true, cache, flags));
                }
            }

            RealmUserSettings realmUserSettingsObj = newObject.getRealmUserSettings();
            if (realmUserSettingsObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmUserSettingsColKey);
            } else {
                RealmUserSettings cachedrealmUserSettings = (RealmUserSettings) cache.get(realmUserSettingsObj);
                if (cachedrealmUserSettings != null) {
                    builder.addObject(columnInfo.realmUserSettingsColKey, cachedrealmUserSettings);
                } else {
                    long columnKey = columnInfo.realmUserSettingsColKey;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmUserSettingsObj, true, cache, flags));
                }
            }

            builder.d(columnInfo.relevanceReasonColKey, newObject.getRelevanceReason());
            builder.addDouble(columnInfo.relevanceScoreColKey, newObject.getRelevanceScore());
            builder.addString(columnInfo.facebookIdColKey, newObject.getFacebookId());

            RealmUserPresence realmUserPresenceObj = newObject.getRealmUserPresence();
            if (realmUserPresenceObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.realmUserPresenceColKey);
            } else {
                RealmUserPresence cachedrealmUserPresence = (RealmUserPresence) cache.get(realmUserPresenceObj);
                if (cachedrealmUserPresence != null) {
                    builder.addObject(columnInfo.realmUserPresenceColKey, cachedrealmUserPresence);
                } else {
                    long columnKey = columnInfo.realmUserPresenceColKey;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmUserPresenceObj, true, cache, flags));
                }
            }

            builder.addDate(columnInfo.birthdayColKey, newObject.getBirthday());
            builder.addDate(columnInfo.fbTokenInvalidatedAtColKey, newObject.getFbTokenInvalidatedAt());
            builder.addDate(columnInfo.chromeFirstUsedAtColKey, newObject.getChromeFirstUsedAt());

            // A null source list is written as an empty list, so an update whose source has no
            // linkedAccounts clears the stored ones. The elements are resolved through the cache
            // or copied, and they keep their order.
            RealmList<RealmLinkedAccount> linkedAccountsList = newObject.getLinkedAccounts();
            if (linkedAccountsList != null) {
                RealmList<RealmLinkedAccount> linkedAccountsRealmList = new RealmList<>();
                for (int i = 0; i < linkedAccountsList.size(); i++) {
                    RealmLinkedAccount linkedAccountsItem = linkedAccountsList.get(i);
                    RealmLinkedAccount cachelinkedAccounts = (RealmLinkedAccount) cache.get(linkedAccountsItem);
                    if (cachelinkedAccounts != null) {
                        linkedAccountsRealmList.add(cachelinkedAccounts);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnIndices();
                        linkedAccountsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, linkedAccountsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.linkedAccountsColKey, linkedAccountsRealmList);
            } else {
                builder.addObjectList(columnInfo.linkedAccountsColKey, new RealmList<RealmLinkedAccount>());
            }

            RealmLegalAgreements legalAgreementsObj = newObject.getLegalAgreements();
            if (legalAgreementsObj == null) {
                OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.legalAgreementsColKey);
            } else {
                RealmLegalAgreements cachedlegalAgreements = (RealmLegalAgreements) cache.get(legalAgreementsObj);
                if (cachedlegalAgreements != null) {
                    builder.addObject(columnInfo.legalAgreementsColKey, cachedlegalAgreements);
                } else {
                    long columnKey = columnInfo.legalAgreementsColKey;
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    builder.addObject(columnKey, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, legalAgreementsObj, true, cache, flags));
                }
            }

            // Returns the proxy built before the writes, which stays bound to the row that was
            // just updated.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            cachedRealmObject = cache.get(newObject);
            if (cachedRealmObject != null) {
                return (RealmUser) cachedRealmObject;
            }

            // Create path: only scalar columns go into the builder, so createNewObject yields a
            // row with no links set. The links are attached afterwards through the new proxy.
            Table table = realm.schema.getTable(RealmUser.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, newObject.getId());
            builder.addString(columnInfo.usernameColKey, newObject.getUsername());
            builder.addString(columnInfo.nameColKey, newObject.getName());
            builder.addString(columnInfo.emailColKey, newObject.getEmail());
            builder.addString(columnInfo.avatarIdColKey, newObject.getAvatarId());
            builder.addString(columnInfo.phoneColKey, newObject.getPhone());
            builder.addDate(columnInfo.createdAtColKey, newObject.getCreatedAt());
            builder.addDate(columnInfo.updatedAtColKey, newObject.getUpdatedAt());
            builder.d(columnInfo.relevanceReasonColKey, newObject.getRelevanceReason());
            builder.addDouble(columnInfo.relevanceScoreColKey, newObject.getRelevanceScore());
            builder.addString(columnInfo.facebookIdColKey, newObject.getFacebookId());
            builder.addDate(columnInfo.birthdayColKey, newObject.getBirthday());
            builder.addDate(columnInfo.fbTokenInvalidatedAtColKey, newObject.getFbTokenInvalidatedAt());
            builder.addDate(columnInfo.chromeFirstUsedAtColKey, newObject.getChromeFirstUsedAt());
            UncheckedRow row = builder.createNewObject();

            // A second context is filled, this time with the ColumnInfo taken from the realm's
            // schema rather than the columnInfo argument, and it is cleared right after the
            // constructor returns.
            BaseRealm.RealmObjectContext newObjectContext = BaseRealm.threadLocalContext.get();
            RealmSchema userSchema = realm.schema;
            userSchema.checkColumnIndices();
            io.realm.internal.ColumnInfo userColumnInfo = userSchema.columnIndices.getColumnInfo(RealmUser.class);
            List<String> excludeFields = Collections.emptyList();
            newObjectContext.realm = realm;
            newObjectContext.row = row;
            newObjectContext.columnInfo = userColumnInfo;
            newObjectContext.acceptDefaultValue = false;
            newObjectContext.excludeFields = excludeFields;
            RealmUserProxy newProxy = new RealmUserProxy();
            newObjectContext.clear();
            // Registered in the cache before the links are resolved, so a linked object that
            // points back at newObject gets this proxy instead of starting another copy.
            cache.put(newObject, newProxy);

            // Links are set through the proxy's own setters, which by now take the
            // finished-construction path and need a managed argument. That is why each value comes
            // from the cache or from a nested copyOrUpdate.
            RealmInteraction realmInteractionObj = newObject.getRealmInteraction();
            if (realmInteractionObj == null) {
                newProxy.setRealmInteraction(null);
            } else {
                RealmInteraction cachedrealmInteraction = (RealmInteraction) cache.get(realmInteractionObj);
                if (cachedrealmInteraction != null) {
                    newProxy.setRealmInteraction(cachedrealmInteraction);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    // Nested copies on this path pass the caller's update flag, whereas the update
                    // branch passes true.
                    newProxy.setRealmInteraction(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmInteractionObj, update, cache, flags));
                }
            }

            RealmUserSettings realmUserSettingsObj = newObject.getRealmUserSettings();
            if (realmUserSettingsObj == null) {
                newProxy.setRealmUserSettings(null);
            } else {
                RealmUserSettings cachedrealmUserSettings = (RealmUserSettings) cache.get(realmUserSettingsObj);
                if (cachedrealmUserSettings != null) {
                    newProxy.setRealmUserSettings(cachedrealmUserSettings);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    newProxy.setRealmUserSettings(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmUserSettingsObj, update, cache, flags));
                }
            }

            RealmUserPresence realmUserPresenceObj = newObject.getRealmUserPresence();
            if (realmUserPresenceObj == null) {
                newProxy.setRealmUserPresence(null);
            } else {
                RealmUserPresence cachedrealmUserPresence = (RealmUserPresence) cache.get(realmUserPresenceObj);
                if (cachedrealmUserPresence != null) {
                    newProxy.setRealmUserPresence(cachedrealmUserPresence);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    newProxy.setRealmUserPresence(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, realmUserPresenceObj, update, cache, flags));
                }
            }

            // A null source list leaves the new row's list untouched. Otherwise the managed list
            // is cleared and refilled in source order.
            RealmList<RealmLinkedAccount> linkedAccountsList = newObject.getLinkedAccounts();
            if (linkedAccountsList != null) {
                RealmList<RealmLinkedAccount> linkedAccountsRealmList = newProxy.getLinkedAccounts();
                linkedAccountsRealmList.clear();
                for (int i = 0; i < linkedAccountsList.size(); i++) {
                    RealmLinkedAccount linkedAccountsItem = linkedAccountsList.get(i);
                    RealmLinkedAccount cachelinkedAccounts = (RealmLinkedAccount) cache.get(linkedAccountsItem);
                    if (cachelinkedAccounts != null) {
                        linkedAccountsRealmList.add(cachelinkedAccounts);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnIndices();
                        linkedAccountsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, linkedAccountsItem, update, cache, flags));
                    }
                }
            }

            RealmLegalAgreements legalAgreementsObj = newObject.getLegalAgreements();
            if (legalAgreementsObj == null) {
                newProxy.setLegalAgreements(null);
            } else {
                RealmLegalAgreements cachedlegalAgreements = (RealmLegalAgreements) cache.get(legalAgreementsObj);
                if (cachedlegalAgreements != null) {
                    newProxy.setLegalAgreements(cachedlegalAgreements);
                } else {
                    RealmSchema schema = realm.schema;
                    schema.checkColumnIndices();
                    newProxy.setLegalAgreements(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, legalAgreementsObj, update, cache, flags));
                }
            }

            // The returned proxy already has its scalar columns from createNewObject and its links
            // from the setters above.
            return newProxy;
        }
    }

    @Override
    public String getUsername() {
        this.proxyState.realm.checkIfValid();
        // String columns are returned as the row gives them, with no isNull check, unlike the date
        // getters.
        return this.proxyState.row.getString(columnInfo.usernameColKey);
    }

    /**
     * Same two-path pattern as the other string setters: during construction the write needs
     * acceptDefaultValue, but excludeFields is not checked for scalar columns, unlike the link
     * setters.
     */
    @Override
    public void setAvatarId(String string) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (string == null) {
                row.getTable().w(columnInfo.avatarIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.avatarIdColKey, row.getObjectKey(), string, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (string == null) {
                this.proxyState.row.setNull(columnInfo.avatarIdColKey);
            } else {
                this.proxyState.row.setString(columnInfo.avatarIdColKey, string);
            }
        }
    }

    @Override
    public String getEmail() {
        this.proxyState.realm.checkIfValid();
        // email is read straight from the row with no null check, like the other string columns.
        return this.proxyState.row.getString(columnInfo.emailColKey);
    }

    /**
     * The name setter follows the same pattern: it clears on null, stores the string otherwise,
     * and drops early writes unless acceptDefaultValue is set.
     */
    @Override
    public void setName(String string) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (string == null) {
                row.getTable().w(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.nameColKey, row.getObjectKey(), string, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (string == null) {
                this.proxyState.row.setNull(columnInfo.nameColKey);
            } else {
                this.proxyState.row.setString(columnInfo.nameColKey, string);
            }
        }
    }

    /**
     * birthday is a nullable date column, and null clears it on both paths, matching getBirthday
     * returning null for an empty column.
     */
    @Override
    public void setBirthday(Date date) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (date == null) {
                row.getTable().w(columnInfo.birthdayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().s(columnInfo.birthdayColKey, row.getObjectKey(), date, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (date == null) {
                this.proxyState.row.setNull(columnInfo.birthdayColKey);
            } else {
                this.proxyState.row.setDate(columnInfo.birthdayColKey, date);
            }
        }
    }

    /**
     * The phone setter is the same string-setter pattern; the value is stored as given, with no
     * format or length check here.
     */
    @Override
    public void setPhone(String string) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (string == null) {
                row.getTable().w(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.phoneColKey, row.getObjectKey(), string, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (string == null) {
                this.proxyState.row.setNull(columnInfo.phoneColKey);
            } else {
                this.proxyState.row.setString(columnInfo.phoneColKey, string);
            }
        }
    }

    /**
     * fbTokenInvalidatedAt uses the shared date-setter pattern, and null clears the column.
     */
    @Override
    public void setFbTokenInvalidatedAt(Date date) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (date == null) {
                row.getTable().w(columnInfo.fbTokenInvalidatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().s(columnInfo.fbTokenInvalidatedAtColKey, row.getObjectKey(), date, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (date == null) {
                this.proxyState.row.setNull(columnInfo.fbTokenInvalidatedAtColKey);
            } else {
                this.proxyState.row.setDate(columnInfo.fbTokenInvalidatedAtColKey, date);
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks realm.get for the linked row by its stored
     * key each time, so no linked object is cached on this proxy.
     */
    @Override
    public RealmInteraction getRealmInteraction() {
        this.proxyState.realm.checkIfValid();

        if (this.proxyState.row.isNullLink(columnInfo.realmInteractionColKey)) {
            return null;
        }
        return proxyState.realm.get(RealmInteraction.class, this.proxyState.row.getLink(columnInfo.realmInteractionColKey), false, Collections.<String>emptyList());

    }

    /**
     * email is written with the same two-path string pattern; a null value clears the column.
     */
    @Override
    public void setEmail(String string) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (string == null) {
                row.getTable().w(columnInfo.emailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.emailColKey, row.getObjectKey(), string, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (string == null) {
                this.proxyState.row.setNull(columnInfo.emailColKey);
            } else {
                this.proxyState.row.setString(columnInfo.emailColKey, string);
            }
        }
    }

    /**
     * Same structure as setLegalAgreements, applied to the realmInteraction column and the
     * "realmInteraction" entry in excludeFields.
     */
    @Override
    public void setRealmInteraction(RealmInteraction realmInteraction) {
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.realm.checkIfValid();
            // Null removes the link without deleting the linked row.
            if (realmInteraction == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.realmInteractionColKey);
                return;
            }
            this.proxyState.addChild(realmInteraction);
            this.proxyState.row.setLink(this.columnInfo.realmInteractionColKey, ((RealmObjectProxy) realmInteraction).getRealmProxyState().row.getObjectKey());
            return;
        }
        if (!this.proxyState.acceptDefaultValue) return;
        if (this.proxyState.excludeFields.contains("realmInteraction")) return;
        // During construction an unmanaged interaction is copied into the realm first, so that it
        // has a row key to link.
        if (realmInteraction != null && !(realmInteraction instanceof RealmObjectProxy)) {
            realmInteraction = realm.copyToRealm(realmInteraction);
        }
        Row row = this.proxyState.row;
        if (realmInteraction == null) {
            row.nullifyLink(this.columnInfo.realmInteractionColKey);
            return;
        }
        this.proxyState.addChild(realmInteraction);
        row.getTable().u(this.columnInfo.realmInteractionColKey, row.getObjectKey(), ((RealmObjectProxy) realmInteraction).getRealmProxyState().row.getObjectKey(), true);
    }

    /**
     * username is written with the same two-path string pattern as name and email.
     */
    @Override
    public void setUsername(String string) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (string == null) {
                row.getTable().w(columnInfo.usernameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.usernameColKey, row.getObjectKey(), string, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (string == null) {
                this.proxyState.row.setNull(columnInfo.usernameColKey);
            } else {
                this.proxyState.row.setString(columnInfo.usernameColKey, string);
            }
        }
    }

    /**
     * facebookId is written with the same two-path string pattern, and null clears it.
     */
    @Override
    public void setFacebookId(String string) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (string == null) {
                row.getTable().w(columnInfo.facebookIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().x(columnInfo.facebookIdColKey, row.getObjectKey(), string, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (string == null) {
                this.proxyState.row.setNull(columnInfo.facebookIdColKey);
            } else {
                this.proxyState.row.setString(columnInfo.facebookIdColKey, string);
            }
        }
    }

    /**
     * Same structure as the other single-link setters, applied to the realmUserPresence column and
     * the "realmUserPresence" entry in excludeFields.
     */
    @Override
    public void setRealmUserPresence(RealmUserPresence realmUserPresence) {
        // The cast to Realm applies to every call, although only the construction path below uses
        // realm for copyToRealm.
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.realm.checkIfValid();
            if (realmUserPresence == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.realmUserPresenceColKey);
                return;
            }
            this.proxyState.addChild(realmUserPresence);
            this.proxyState.row.setLink(this.columnInfo.realmUserPresenceColKey, ((RealmObjectProxy) realmUserPresence).getRealmProxyState().row.getObjectKey());
            return;
        }
        if (!this.proxyState.acceptDefaultValue) return;
        if (this.proxyState.excludeFields.contains("realmUserPresence")) return;
        // Only the construction path copies an unmanaged value; after construction, the cast in
        // setLink needs a managed proxy.
        if (realmUserPresence != null && !(realmUserPresence instanceof RealmObjectProxy)) {
            realmUserPresence = realm.copyToRealm(realmUserPresence);
        }
        Row row = this.proxyState.row;
        if (realmUserPresence == null) {
            row.nullifyLink(this.columnInfo.realmUserPresenceColKey);
            return;
        }
        this.proxyState.addChild(realmUserPresence);
        row.getTable().u(this.columnInfo.realmUserPresenceColKey, row.getObjectKey(), ((RealmObjectProxy) realmUserPresence).getRealmProxyState().row.getObjectKey(), true);
    }

    /**
     * The wrapper is created on the first call over this row's native list and stored in
     * linkedAccountsList. The validity check still runs on every call, including cached returns.
     */
    @Override
    public RealmList<RealmLinkedAccount> getLinkedAccounts() {
        this.proxyState.realm.checkIfValid();
        if (this.linkedAccountsList != null) {
            return this.linkedAccountsList;
        }
        OsList osList = this.proxyState.row.getModelList(this.columnInfo.linkedAccountsColKey);
        this.linkedAccountsList = new RealmList<>(RealmLinkedAccount.class, osList, this.proxyState.realm);
        return this.linkedAccountsList;
    }

    /**
     * A null link returns null; otherwise the linked row is fetched through realm.get with its
     * stored key, as in the other link getters.
     */
    @Override
    public RealmLegalAgreements getLegalAgreements() {
        this.proxyState.realm.checkIfValid();

        if (this.proxyState.row.isNullLink(columnInfo.legalAgreementsColKey)) {
            return null;
        }
        return proxyState.realm.get(RealmLegalAgreements.class, this.proxyState.row.getLink(columnInfo.legalAgreementsColKey), false, Collections.<String>emptyList());

    }

    /**
     * realmUserSettings is read the same way: null for an empty link, otherwise realm.get with the
     * stored key.
     */
    @Override
    public RealmUserSettings getRealmUserSettings() {
        this.proxyState.realm.checkIfValid();

        if (this.proxyState.row.isNullLink(columnInfo.realmUserSettingsColKey)) {
            return null;
        }
        return proxyState.realm.get(RealmUserSettings.class, this.proxyState.row.getLink(columnInfo.realmUserSettingsColKey), false, Collections.<String>emptyList());

    }

    /**
     * avatarId is returned as stored, with no null check.
     */
    @Override
    public String getAvatarId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.avatarIdColKey);
    }

    /**
     * phone is returned as stored, with no null check.
     */
    @Override
    public String getPhone() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.phoneColKey);
    }

    /**
     * facebookId is returned as stored, with no null check.
     */
    @Override
    public String getFacebookId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.facebookIdColKey);
    }

    /**
     * name is returned as stored, with no null check.
     */
    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(columnInfo.nameColKey);
    }

    /**
     * Read with no null check, matching the primitive double return type.
     */
    @Override
    public double getRelevanceScore() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(columnInfo.relevanceScoreColKey);
    }

    /**
     * updatedAt follows the date getters' null-first read.
     */
    @Override
    public Date getUpdatedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.updatedAtColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(columnInfo.updatedAtColKey);
    }

    /**
     * realmUserPresence is read like the other single links: null for an empty link, otherwise
     * realm.get with the stored key.
     */
    @Override
    public RealmUserPresence getRealmUserPresence() {
        this.proxyState.realm.checkIfValid();

        if (this.proxyState.row.isNullLink(columnInfo.realmUserPresenceColKey)) {
            return null;
        }
        return proxyState.realm.get(RealmUserPresence.class, this.proxyState.row.getLink(columnInfo.realmUserPresenceColKey), false, Collections.<String>emptyList());

    }

    /**
     * Same structure as the other single-link setters, applied to realmUserSettings and the
     * "realmUserSettings" entry in excludeFields.
     */
    @Override
    public void setRealmUserSettings(RealmUserSettings realmUserSettings) {
        Realm realm = (Realm) this.proxyState.realm;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.realm.checkIfValid();
            if (realmUserSettings == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.realmUserSettingsColKey);
                return;
            }
            // A linked settings object must already be managed here, because its object key is
            // read through the cast on the next line.
            this.proxyState.addChild(realmUserSettings);
            this.proxyState.row.setLink(this.columnInfo.realmUserSettingsColKey, ((RealmObjectProxy) realmUserSettings).getRealmProxyState().row.getObjectKey());
            return;
        }
        if (!this.proxyState.acceptDefaultValue) return;
        if (this.proxyState.excludeFields.contains("realmUserSettings")) return;
        // During construction an unmanaged settings object is copied with copyToRealm before
        // linking, so the stored key points at a real row.
        if (realmUserSettings != null && !(realmUserSettings instanceof RealmObjectProxy)) {
            realmUserSettings = realm.copyToRealm(realmUserSettings);
        }
        Row row = this.proxyState.row;
        if (realmUserSettings == null) {
            row.nullifyLink(this.columnInfo.realmUserSettingsColKey);
            return;
        }
        this.proxyState.addChild(realmUserSettings);
        row.getTable().u(this.columnInfo.realmUserSettingsColKey, row.getObjectKey(), ((RealmObjectProxy) realmUserSettings).getRealmProxyState().row.getObjectKey(), true);
    }

    /**
     * Null clears the column, like the other date setters.
     */
    @Override
    public void setCreatedAt(Date date) {
        // acceptDefaultValue gates only the early write; after construction the date is stored or
        // cleared after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (date == null) {
                row.getTable().w(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().s(columnInfo.createdAtColKey, row.getObjectKey(), date, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (date == null) {
                this.proxyState.row.setNull(columnInfo.createdAtColKey);
            } else {
                this.proxyState.row.setDate(columnInfo.createdAtColKey, date);
            }
        }
    }

    /**
     * No range check is made; the double goes to the column as given on both paths.
     */
    @Override
    public void setRelevanceScore(double d) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            row.getTable().t(columnInfo.relevanceScoreColKey, row.getObjectKey(), d, true);
        } else {
            proxyState.realm.checkIfValid();

            proxyState.row.setDouble(columnInfo.relevanceScoreColKey, d);
        }
    }

    /**
     * updatedAt uses the shared date-setter pattern: null clears the column, and early writes are
     * dropped unless acceptDefaultValue is true.
     */
    @Override
    public void setUpdatedAt(Date date) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (date == null) {
                row.getTable().w(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().s(columnInfo.updatedAtColKey, row.getObjectKey(), date, true);
            }
        } else {
            proxyState.realm.checkIfValid();

            if (date == null) {
                this.proxyState.row.setNull(columnInfo.updatedAtColKey);
            } else {
                this.proxyState.row.setDate(columnInfo.updatedAtColKey, date);
            }
        }
    }

    /**
     * fbTokenInvalidatedAt follows the null-first date read, returning null for an empty column.
     */
    @Override
    public Date getFbTokenInvalidatedAt() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnInfo.fbTokenInvalidatedAtColKey)) {
            return null;
        }
        return this.proxyState.row.getDate(columnInfo.fbTokenInvalidatedAtColKey);
    }

    /**
     * Declares the RealmUser table with its nineteen persisted properties, in the same order as
     * the ColumnInfo fields. id is the only property whose first flag is set, matching its use as
     * the lookup key in copyOrUpdate. The last flag is set on relevanceReason and relevanceScore,
     * the two columns read through primitive getters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmUser", false, 19, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatarId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.DATE, false, false, false);
        // Link properties name their target class by string, and these names must match the target
        // classes' table names.
        builder.addPersistedLinkProperty("realmInteraction", RealmFieldType.OBJECT, "RealmInteraction");
        builder.addPersistedLinkProperty("realmUserSettings", RealmFieldType.OBJECT, "RealmUserSettings");
        builder.addPersistedProperty("relevanceReason", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("relevanceScore", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("facebookId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("realmUserPresence", RealmFieldType.OBJECT, "RealmUserPresence");
        builder.addPersistedProperty("birthday", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("fbTokenInvalidatedAt", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("chromeFirstUsedAt", RealmFieldType.DATE, false, false, false);
        // linkedAccounts is the single LIST link; the other four links are OBJECT links to one row
        // each.
        builder.addPersistedLinkProperty("linkedAccounts", RealmFieldType.LIST, "RealmLinkedAccount");
        builder.addPersistedLinkProperty("legalAgreements", RealmFieldType.OBJECT, "RealmLegalAgreements");
        return builder.build();
    }
}
