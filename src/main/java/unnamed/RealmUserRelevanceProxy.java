/*
 * Binds a RealmUserRelevance to one row of the RealmUserRelevance table and sends every getter and
 * setter to that row's columns. The static block declares the five-column schema, and
 * RealmUserRelevanceColumnInfo resolves each column's index. copyOrUpdate writes an object into a
 * Realm and fills the thread's object context, so that the new proxy's realm$injectObjectContext
 * can pick up the realm, the row and the column info. Accessors map by column, not by name: getUri
 * reads userId, getDuration reads score, getTrackNumber reads reason, getAlbum reads
 * addressBookName and getArtist reads facebookName.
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

import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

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

public class RealmUserRelevanceProxy extends RealmUserRelevance implements RealmObjectProxy, MediaInfo {
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so it must be set
     * first.
     */
    public ProxyState<RealmUserRelevance> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for the bound table, taken from the object context at injection.
     */
    public RealmUserRelevanceColumnInfo columnInfo;

    static {
        // Five persisted properties, in the same order the column info resolves them, and no
        // computed ones.
        final long[] persistedProperties = new long[5];
        final long[] computedProperties = new long[0];
        final RealmFieldType type = RealmFieldType.STRING;
        // userId is the only property given true as the primary-key flag; the update path of
        // copyOrUpdate looks rows up by it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("userId", Property.convertFromRealmFieldType(type, false), true, false);
        // The second argument to convertFromRealmFieldType is true only for score and reason, so
        // those two are required while the three string columns accept null.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("score", Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("reason", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("addressBookName", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("facebookName", Property.convertFromRealmFieldType(type, false), false, false);
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("RealmUserRelevance", false, null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    public RealmUserRelevanceProxy() {
        // proxyState must already be non-null here, and realm$injectObjectContext is what assigns
        // it, so BaseRealm.objectContext has to be filled before construction, as copyOrUpdate
        // does.
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed object for the given one, in this order: the already-managed check, the
     * map of objects copied in this pass, an optional lookup by userId, then either an overwrite
     * or an insert. b asks for an update. For example, an update with userId "u1" and a matching
     * row gives a proxy on that row and rewrites all five columns; with no match, b becomes false
     * and a new row is inserted.
     */
    public static RealmUserRelevance copyOrUpdate(final Realm realm, final RealmUserRelevanceColumnInfo columnInfo, final RealmUserRelevance realmUserRelevance, boolean b, final Map<RealmModel, RealmObjectProxy> map, final Set<ImportFlag> set) {
        // Only managed, unfrozen objects with a realm reach the thread and path checks; everything
        // else is copied.
        if (realmUserRelevance instanceof RealmObjectProxy && !RealmObject.isFrozen(realmUserRelevance) && ((RealmObjectProxy)realmUserRelevance).realmGet$proxyState().realm != null) {
            final BaseRealm realm2 = ((RealmObjectProxy) realmUserRelevance).realmGet$proxyState().realm;
            if (realm2.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same canonical path means the object already lives in this Realm, so it is
            // returned uncopied; a different path falls through and is copied.
            if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmUserRelevance;
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // An entry means this source was already handled in the current pass, so the same proxy is
        // reused and no second write happens.
        final RealmObjectProxy proxy = map.get(realmUserRelevance);
        if (proxy != null) {
            return (RealmUserRelevance)proxy;
        }
        RealmUserRelevance realmUserRelevance2 = null;
        if (b) {
            final Table table = realm.schema.getTable(RealmUserRelevance.class);
            final long userIdIndex = columnInfo.userIdIndex;
            final String uri = realmUserRelevance.getUri();
            long rowKey;
            // A null userId is looked up through a different table call from a non-null one.
            if (uri == null) {
                rowKey = table.d(userIdIndex);
            }
            else {
                rowKey = table.e(userIdIndex, uri);
            }
            // -1 means no row matched, so the update becomes an insert.
            if (rowKey == -1L) {
                b = false;
            }
            else {
                try {
                    final UncheckedRow row = table.m(rowKey);
                    final List<String> emptyList = Collections.emptyList();
                    // The proxy constructor reads this context through realm$injectObjectContext,
                    // so the context must be filled before the constructor runs.
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = emptyList;
                    realmUserRelevance2 = new RealmUserRelevanceProxy();
                    ((Map) map).put(realmUserRelevance, realmUserRelevance2);
                }
                finally {
                    // Cleared in finally so that a failed construction does not leave this row in
                    // the thread-local context for the next object built on this thread.
                    realmObjectContext.clear();
                }
            }
        }
        if (b) {
            final Table table3 = realm.schema.getTable(RealmUserRelevance.class);
            final long nativePtr2 = table3.g.getNativePtr();
            table3.nativeGetColumnNames(table3.e);
            final long tablePtr = table3.e;
            final long nativeCreateBuilder2 = OsObjectBuilder.nativeCreateBuilder();
            // Passed through to the native create-or-update call; only the update path uses it.
            final boolean checkSameValuesBeforeSet = set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
            final long userIdIndex3 = columnInfo.userIdIndex;
            final String uri3 = realmUserRelevance.getUri();
            // All five columns are added, so the update overwrites the whole row rather than only
            // the changed fields.
            if (uri3 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, userIdIndex3);
            }
            else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, userIdIndex3, uri3);
            }
            final long scoreIndex2 = columnInfo.scoreIndex;
            final Double duration2 = realmUserRelevance.getDuration();
            if (duration2 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, scoreIndex2);
            }
            else {
                OsObjectBuilder.nativeAddDouble(nativeCreateBuilder2, scoreIndex2, duration2);
            }
            final long reasonIndex2 = columnInfo.reasonIndex;
            final Integer trackNumber2 = realmUserRelevance.getTrackNumber();
            if (trackNumber2 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, reasonIndex2);
            }
            else {
                OsObjectBuilder.nativeAddInteger(nativeCreateBuilder2, reasonIndex2, trackNumber2.intValue());
            }
            final long addressBookNameIndex2 = columnInfo.addressBookNameIndex;
            final String album2 = realmUserRelevance.getAlbum();
            if (album2 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, addressBookNameIndex2);
            }
            else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, addressBookNameIndex2, album2);
            }
            final long facebookNameIndex2 = columnInfo.facebookNameIndex;
            final String artist2 = realmUserRelevance.getArtist();
            if (artist2 == null) {
                OsObjectBuilder.nativeAddNull(nativeCreateBuilder2, facebookNameIndex2);
            }
            else {
                OsObjectBuilder.nativeAddString(nativeCreateBuilder2, facebookNameIndex2, artist2);
            }
            try {
                // The returned key is ignored, because realmUserRelevance2 from the lookup above
                // already points at the row being updated.
                OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr2, tablePtr, nativeCreateBuilder2, true, checkSameValuesBeforeSet);
            }
            finally {
                // The builder is a native handle, so it is destroyed in finally even when the
                // write throws.
                OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder2);
            }
        }
        else {
            final RealmObjectProxy proxy2 = map.get(realmUserRelevance);
            if (proxy2 != null) {
                realmUserRelevance2 = (RealmUserRelevance)proxy2;
            }
            else {
                final Table table4 = realm.schema.getTable(RealmUserRelevance.class);
                final OsSharedRealm sharedRealm = table4.g;
                final long nativePtr3 = sharedRealm.getNativePtr();
                table4.nativeGetColumnNames(table4.e);
                final long tablePtr2 = table4.e;
                final long nativeCreateBuilder3 = OsObjectBuilder.nativeCreateBuilder();
                final NativeContext context2 = sharedRealm.context;
                set.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                final long userIdIndex4 = columnInfo.userIdIndex;
                final String uri4 = realmUserRelevance.getUri();
                if (uri4 == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder3, userIdIndex4);
                }
                else {
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder3, userIdIndex4, uri4);
                }
                final long scoreIndex3 = columnInfo.scoreIndex;
                final Double duration3 = realmUserRelevance.getDuration();
                if (duration3 == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder3, scoreIndex3);
                }
                else {
                    OsObjectBuilder.nativeAddDouble(nativeCreateBuilder3, scoreIndex3, duration3);
                }
                final long reasonIndex3 = columnInfo.reasonIndex;
                final Integer trackNumber3 = realmUserRelevance.getTrackNumber();
                if (trackNumber3 == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder3, reasonIndex3);
                }
                else {
                    OsObjectBuilder.nativeAddInteger(nativeCreateBuilder3, reasonIndex3, trackNumber3.intValue());
                }
                final long addressBookNameIndex3 = columnInfo.addressBookNameIndex;
                final String album3 = realmUserRelevance.getAlbum();
                if (album3 == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder3, addressBookNameIndex3);
                }
                else {
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder3, addressBookNameIndex3, album3);
                }
                final long facebookNameIndex3 = columnInfo.facebookNameIndex;
                final String artist3 = realmUserRelevance.getArtist();
                if (artist3 == null) {
                    OsObjectBuilder.nativeAddNull(nativeCreateBuilder3, facebookNameIndex3);
                }
                else {
                    OsObjectBuilder.nativeAddString(nativeCreateBuilder3, facebookNameIndex3, artist3);
                }
                final UncheckedRow row2;
                try {
                    // update=false inserts a new row, and the returned object key is wrapped in
                    // the UncheckedRow that the new proxy binds to.
                    row2 = new UncheckedRow(context2, table4, OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(nativePtr3, tablePtr2, nativeCreateBuilder3, false, false));
                }
                finally {
                    OsObjectBuilder.nativeDestroyBuilder(nativeCreateBuilder3);
                }
                final BaseRealm.RealmObjectContext realmObjectContext3 = BaseRealm.objectContext.get();
                final RealmSchema schema2 = realm.schema;
                schema2.checkColumnInfo();
                // On this path the column info comes from the Realm schema rather than from the
                // columnInfo argument.
                final ColumnInfo columnInfo3 = schema2.columnIndices.getColumnInfo(RealmUserRelevance.class);
                final List<String> emptyList3 = Collections.emptyList();
                realmObjectContext3.realm = realm;
                realmObjectContext3.row = row2;
                realmObjectContext3.columnInfo = columnInfo3;
                realmObjectContext3.acceptDefaultValue = false;
                realmObjectContext3.excludeFields = emptyList3;
                realmUserRelevance2 = new RealmUserRelevanceProxy();
                realmObjectContext3.clear();
                ((Map) map).put(realmUserRelevance, realmUserRelevance2);
            }
        }
        // Each path that returns normally has assigned this: the found row's proxy on update, or
        // the new row's proxy on insert.
        return realmUserRelevance2;
    }

    @Override
    public String getArtist() {
        this.proxyState.realm.checkIfValid();
        // checkIfValid throws when the Realm is closed or is used from a thread other than its
        // own.
        return this.proxyState.row.getString(this.columnInfo.facebookNameIndex);
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return stops a second call from rebinding an existing proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmUserRelevanceColumnInfo)realmObjectContext.columnInfo;
        (this.proxyState = new ProxyState<RealmUserRelevance>(this)).realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public String getAlbum() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.addressBookNameIndex);
    }

    @Override
    public void setAddressBookName(final String s) {
        // While the proxy is still being built, a write happens only if the context allowed
        // default values; copyOrUpdate sets acceptDefaultValue to false, so setters called during
        // that construction change nothing.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (s == null) {
                // During construction the value goes through the row's table by object key,
                // without the checkIfValid step used afterwards.
                row.getTable().w(this.columnInfo.addressBookNameIndex, row.getObjectKey(), true);
            }
            else {
                row.getTable().x(this.columnInfo.addressBookNameIndex, row.getObjectKey(), s, true);
            }
        }
        else {
            this.proxyState.realm.checkIfValid();
            if (s == null) {
                this.proxyState.row.setNull(this.columnInfo.addressBookNameIndex);
            }
            else {
                this.proxyState.row.setString(this.columnInfo.addressBookNameIndex, s);
            }
        }
    }

    @Override
    public void setFacebookName(final String s) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (s == null) {
                row.getTable().w(this.columnInfo.facebookNameIndex, row.getObjectKey(), true);
            }
            else {
                row.getTable().x(this.columnInfo.facebookNameIndex, row.getObjectKey(), s, true);
            }
        }
        else {
            this.proxyState.realm.checkIfValid();
            if (s == null) {
                this.proxyState.row.setNull(this.columnInfo.facebookNameIndex);
            }
            else {
                this.proxyState.row.setString(this.columnInfo.facebookNameIndex, s);
            }
        }
    }

    /**
     * Writes the reason column, which getTrackNumber reads; the int widens to long exactly.
     */
    @Override
    public void setPriority(final int n) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.reasonIndex, row.getObjectKey(), (long)n, true);
        }
        else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.reasonIndex, (long)n);
        }
    }

    /**
     * Writes the score column, which getDuration reads back.
     */
    @Override
    public void setRelevanceScore(final double n) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().t(this.columnInfo.scoreIndex, row.getObjectKey(), n, true);
        }
        else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setDouble(this.columnInfo.scoreIndex, n);
        }
    }

    @Override
    public int getTrackNumber() {
        this.proxyState.realm.checkIfValid();
        // reason is stored as a long, and the cast keeps its low 32 bits, which is exact for
        // anything written through setPriority.
        return (int)this.proxyState.row.getLong(this.columnInfo.reasonIndex);
    }

    @Override
    public String getUri() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.userIdIndex);
    }

    /**
     * Two proxies are equal only when they share the class, canonical path (null matching null),
     * frozen state, Realm version, table k() string (null matching null) and object key; objects
     * of any other class never match.
     */
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return b;
        }
        Label_0160: {
            if (o != null) {
                if (RealmUserRelevanceProxy.class == o.getClass()) {
                    break Label_0160;
                }
            }
            return false;
        }
        final RealmUserRelevanceProxy realmUserRelevanceProxy = (RealmUserRelevanceProxy)o;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm realm2 = realmUserRelevanceProxy.proxyState.realm;
        final String path = realm.configuration.canonicalPath;
        final String path2 = realm2.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        }
        else if (path2 != null) {
            return false;
        }
        if (realm.isFrozen() != realm2.isFrozen()) {
            return false;
        }
        // Because of this check, the same row seen at two different Realm versions does not
        // compare equal.
        if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        final String k = this.proxyState.row.getTable().k();
        final String k2 = realmUserRelevanceProxy.proxyState.row.getTable().k();
        if (k != null) {
            if (!k.equals(k2)) {
                return false;
            }
        }
        else if (k2 != null) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() != realmUserRelevanceProxy.proxyState.row.getObjectKey()) {
            b = false;
        }
        return b;
    }

    @Override
    public double getDuration() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getDouble(this.columnInfo.scoreIndex);
    }

    /**
     * Uses only the path, the table k() string and the object key, all of which equals compares,
     * so equal proxies always hash alike; a null string counts as 0.
     */
    @Override
    public int hashCode() {
        final String path = this.proxyState.realm.configuration.canonicalPath;
        final String k = this.proxyState.row.getTable().k();
        final long objectKey = this.proxyState.row.getObjectKey();
        int hashCode = 0;
        int hashCode2;
        if (path != null) {
            hashCode2 = path.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int hashCode3;
        if (k != null) {
            hashCode3 = k.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        int n = hashCode;
        if (objectKey != 0L) {
            n = (int)(objectKey ^ objectKey >>> 32);
        }
        // 527 is 17 * 31. The long key folds as key ^ key >>> 32: 0x100000002 becomes 0x100000003,
        // which casts to 3.
        return ((hashCode2 + 527) * 31 + hashCode3) * 31 + n;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
    
    @Override
    public String toString() {
        String uriValue;
        // Returned before any getter runs, since the getters work on the row and check the Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder();
        // Example output: RealmUserRelevance =
        // proxy[{userId:u1},{score:0.5},{reason:2},{addressBookName:null},{facebookName:x}]; null
        // strings print as null.
        sb.append("RealmUserRelevance = proxy[");
        sb.append("{userId:");
        final String uri = this.getUri();
        if (uri != null) {
            uriValue = this.getUri();
        }
        else {
            uriValue = "null";
        }
        sb.append(uriValue);
        sb.append("}");
        sb.append(",");
        sb.append("{score:");
        sb.append(this.getDuration());
        sb.append("}");
        sb.append(",");
        sb.append("{reason:");
        sb.append(this.getTrackNumber());
        sb.append("}");
        sb.append(",");
        sb.append("{addressBookName:");
        String album;
        if (this.getAlbum() != null) {
            album = this.getAlbum();
        }
        else {
            album = "null";
        }
        sb.append(album);
        sb.append("}");
        sb.append(",");
        sb.append("{facebookName:");
        String artist;
        if (this.getArtist() != null) {
            artist = this.getArtist();
        }
        else {
            artist = "null";
        }
        sb.append(artist);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Column indices resolved by name from the schema's RealmUserRelevance object info.
     */
    public static final class RealmUserRelevanceColumnInfo extends ColumnInfo
    {
        public long addressBookNameIndex;
        public long facebookNameIndex;
        public long reasonIndex;
        public long scoreIndex;
        public long userIdIndex;

        public RealmUserRelevanceColumnInfo(final OsSchemaInfo osSchemaInfo) {
            // 5 is the number of columns resolved below.
            super(5, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmUserRelevance");
            this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
            this.scoreIndex = this.addColumnDetails("score", "score", objectSchemaInfo);
            this.reasonIndex = this.addColumnDetails("reason", "reason", objectSchemaInfo);
            this.addressBookNameIndex = this.addColumnDetails("addressBookName", "addressBookName", objectSchemaInfo);
            this.facebookNameIndex = this.addColumnDetails("facebookName", "facebookName", objectSchemaInfo);
        }
        
        /**
         * Copies all five indices from the first argument into the second; both are cast to this
         * type, so any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
            final RealmUserRelevanceColumnInfo realmUserRelevanceColumnInfo = (RealmUserRelevanceColumnInfo)columnInfo;
            final RealmUserRelevanceColumnInfo realmUserRelevanceColumnInfo2 = (RealmUserRelevanceColumnInfo)columnInfo2;
            realmUserRelevanceColumnInfo2.userIdIndex = realmUserRelevanceColumnInfo.userIdIndex;
            realmUserRelevanceColumnInfo2.scoreIndex = realmUserRelevanceColumnInfo.scoreIndex;
            realmUserRelevanceColumnInfo2.reasonIndex = realmUserRelevanceColumnInfo.reasonIndex;
            realmUserRelevanceColumnInfo2.addressBookNameIndex = realmUserRelevanceColumnInfo.addressBookNameIndex;
            realmUserRelevanceColumnInfo2.facebookNameIndex = realmUserRelevanceColumnInfo.facebookNameIndex;
        }
    }
}
