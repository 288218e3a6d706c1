/*
 * Backs a trivia deck object with a row of the RealmTriviaDeck table: each getter checks the realm
 * and reads a column, and each setter writes one, with extra rules while the object is being
 * built. copyOrUpdate turns a deck into a managed proxy, either over the row whose id matches
 * (when updating) or over a newly created row. It copies the deck's localized decks through the
 * schema mediator and uses a shared cache to map each source object to one proxy. A proxy takes
 * its realm, row and column indices from the thread's object context, which must be filled just
 * before the proxy is constructed and cleared afterwards.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaDeck;
import com.ralviza.houseparty.core.sync.realm.RealmTriviaLocalizedDeck;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link RealmTriviaDeck}, backed by a row of the "RealmTriviaDeck" table.
 */
public class RealmTriviaDeckProxy extends RealmTriviaDeck
        implements RealmObjectProxy, TriviaDeckInfo {

    /**
     * The declared schema of the table, built once in the static block at the end of the class.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    /**
     * Stays null until realm$injectObjectContext fills it; every getter and setter goes through
     * it.
     */
    public ProxyState<RealmTriviaDeck> proxyState;
    /**
     * Created lazily by getTags and reused afterwards.
     */
    public RealmList<String> skusList;
    /**
     * Column indices for this proxy's table, taken from the object context on injection.
     */
    public RealmTriviaDeckColumnInfo columnInfo;
    /**
     * Created lazily by getLocalizedDecks and reused afterwards.
     */
    public RealmList<RealmTriviaLocalizedDeck> localizedDeckList;

    /**
     * Column indices of the RealmTriviaDeck table, one field per persisted property. The proxy's
     * accessors reach them under other names: getTitle uses imagePath, getSubtitle uses
     * colorPrimary, getCategory uses colorSecondary, getSortOrder uses rank, getPosition uses
     * priceUsdCents, isActive uses free and getTags uses skus.
     */
    public static final class RealmTriviaDeckColumnInfo extends ColumnInfo {
        public long idIndex;
        public long rankIndex;
        public long skusIndex;
        public long imagePathIndex;
        public long freeIndex;
        public long priceUsdCentsIndex;
        public long colorPrimaryIndex;
        public long colorSecondaryIndex;
        public long localizedDeckIndex;

        public RealmTriviaDeckColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Nine columns are registered below, the same nine that the static schema block
            // declares.
            super(9, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmTriviaDeck");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.rankIndex = this.addColumnDetails("rank", "rank", objectSchemaInfo);
            this.skusIndex = this.addColumnDetails("skus", "skus", objectSchemaInfo);
            this.imagePathIndex = this.addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
            this.freeIndex = this.addColumnDetails("free", "free", objectSchemaInfo);
            this.priceUsdCentsIndex = this.addColumnDetails("priceUsdCents", "priceUsdCents", objectSchemaInfo);
            this.colorPrimaryIndex = this.addColumnDetails("colorPrimary", "colorPrimary", objectSchemaInfo);
            this.colorSecondaryIndex = this.addColumnDetails("colorSecondary", "colorSecondary", objectSchemaInfo);
            this.localizedDeckIndex = this.addColumnDetails("localizedDeck", "localizedDeck", objectSchemaInfo);
        }

        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst) {
            // Both arguments must be of this class, or the casts throw ClassCastException; every
            // index is copied from src to dst.
            final RealmTriviaDeckColumnInfo realmTriviaDeckColumnInfo = (RealmTriviaDeckColumnInfo) src;
            final RealmTriviaDeckColumnInfo realmTriviaDeckColumnInfo2 = (RealmTriviaDeckColumnInfo) dst;
            realmTriviaDeckColumnInfo2.idIndex = realmTriviaDeckColumnInfo.idIndex;
            realmTriviaDeckColumnInfo2.rankIndex = realmTriviaDeckColumnInfo.rankIndex;
            realmTriviaDeckColumnInfo2.skusIndex = realmTriviaDeckColumnInfo.skusIndex;
            realmTriviaDeckColumnInfo2.imagePathIndex = realmTriviaDeckColumnInfo.imagePathIndex;
            realmTriviaDeckColumnInfo2.freeIndex = realmTriviaDeckColumnInfo.freeIndex;
            realmTriviaDeckColumnInfo2.priceUsdCentsIndex = realmTriviaDeckColumnInfo.priceUsdCentsIndex;
            realmTriviaDeckColumnInfo2.colorPrimaryIndex = realmTriviaDeckColumnInfo.colorPrimaryIndex;
            realmTriviaDeckColumnInfo2.colorSecondaryIndex = realmTriviaDeckColumnInfo.colorSecondaryIndex;
            realmTriviaDeckColumnInfo2.localizedDeckIndex = realmTriviaDeckColumnInfo.localizedDeckIndex;
        }
    }

    /**
     * The body relies on proxyState already being set. Only realm$injectObjectContext sets it,
     * reading the object context that copyOrUpdate fills before each new proxy.
     */
    public RealmTriviaDeckProxy() {
        this.proxyState.setConstructionFinished();
    }

    public static RealmTriviaDeck copyOrUpdate(Realm realm, RealmTriviaDeckColumnInfo columnInfo, RealmTriviaDeck realmTriviaDeck, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object of this same realm file is returned unchanged. One owned by a realm on
        // another thread is rejected with IllegalArgumentException, and one from another file
        // falls through and is copied.
        if (realmTriviaDeck instanceof RealmObjectProxy && RealmObject.isManaged(realmTriviaDeck)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) realmTriviaDeck;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmTriviaDeck;
                }
            }
        }
        // Thread-local context that hands the realm, row and column info to the next proxy
        // constructed on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied during this call chain returns its existing proxy, so a deck
        // reached twice is not copied twice.
        final RealmObjectProxy realmObjectProxy = cache.get(realmTriviaDeck);
        if (realmObjectProxy != null) {
            return (RealmTriviaDeck) realmObjectProxy;
        }
        RealmTriviaDeck result = null;
        boolean updateExisting = update;
        // With update set, the existing row is looked up by id, with a separate lookup for a null
        // id. A key of -1 turns the update into an insert below.
        if (update) {
            final Table table = realm.schema.getTable(RealmTriviaDeck.class);
            final long idColumn = columnInfo.idIndex;
            final String deckId = realmTriviaDeck.getDeckId();
            long rowKey;
            if (deckId == null) {
                rowKey = table.d(idColumn);
            } else {
                rowKey = table.e(idColumn, deckId);
            }
            if (rowKey == -1L) {
                updateExisting = false;
            } else {
                // The proxy is built over the existing row and cached before its columns are
                // rewritten. The finally block clears the context even if construction throws, so
                // no later proxy on this thread picks up this row.
                try {
                    final UncheckedRow row = table.m(rowKey);
                    final List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    final RealmTriviaDeckProxy existingProxy = new RealmTriviaDeckProxy();
                    result = existingProxy;
                    cache.put(realmTriviaDeck, existingProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Each scalar, string and skus column is filled from the source's getters, including the
        // primary key id.
        if (updateExisting) {
            final Table table = realm.schema.getTable(RealmTriviaDeck.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, realmTriviaDeck.getDeckId());
            builder.d(columnInfo.rankIndex, realmTriviaDeck.getSortOrder());
            builder.addStringList(columnInfo.skusIndex, realmTriviaDeck.getTags());
            builder.addString(columnInfo.imagePathIndex, realmTriviaDeck.getTitle());
            builder.addBoolean(columnInfo.freeIndex, realmTriviaDeck.isActive());
            builder.d(columnInfo.priceUsdCentsIndex, realmTriviaDeck.getPosition());
            builder.addString(columnInfo.colorPrimaryIndex, realmTriviaDeck.getSubtitle());
            builder.addString(columnInfo.colorSecondaryIndex, realmTriviaDeck.getCategory());
            // Each localized deck is replaced by its cached proxy or copied recursively with
            // update forced to true. The resulting list of managed objects becomes the link list.
            final RealmList<RealmTriviaLocalizedDeck> localizedDecks = realmTriviaDeck.getLocalizedDecks();
            if (localizedDecks != null) {
                final RealmList<RealmTriviaLocalizedDeck> managedDecks = new RealmList<>();
                for (int i = 0; i < localizedDecks.size(); ++i) {
                    final RealmTriviaLocalizedDeck localizedDeck = localizedDecks.get(i);
                    final RealmTriviaLocalizedDeck cachedDeck = (RealmTriviaLocalizedDeck) cache.get(localizedDeck);
                    if (cachedDeck != null) {
                        managedDecks.add(cachedDeck);
                    }
                    else {
                        final RealmSchema schema = realm.schema;
                        schema.checkIndicesAreSet();
                        managedDecks.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedDeck, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.localizedDeckIndex, managedDecks);
            }
            else {
                GeneralUtils.objectBuilderPut(builder, columnInfo.localizedDeckIndex);
            }
            // Writes the collected values in one step; result is the proxy created above.
            builder.updateExistingTopLevelObject();
        }
        else {
            final RealmObjectProxy cachedProxy = cache.get(realmTriviaDeck);
            if (cachedProxy != null) {
                result = (RealmTriviaDeck) cachedProxy;
            }
            else {
                final Table table = realm.schema.getTable(RealmTriviaDeck.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, realmTriviaDeck.getDeckId());
                builder.d(columnInfo.rankIndex, realmTriviaDeck.getSortOrder());
                builder.addStringList(columnInfo.skusIndex, realmTriviaDeck.getTags());
                builder.addString(columnInfo.imagePathIndex, realmTriviaDeck.getTitle());
                builder.addBoolean(columnInfo.freeIndex, realmTriviaDeck.isActive());
                builder.d(columnInfo.priceUsdCentsIndex, realmTriviaDeck.getPosition());
                builder.addString(columnInfo.colorPrimaryIndex, realmTriviaDeck.getSubtitle());
                builder.addString(columnInfo.colorSecondaryIndex, realmTriviaDeck.getCategory());
                // Creates the row with its scalar, string and skus values. Localized-deck links
                // are added only after the proxy exists, because they go through the proxy's own
                // list.
                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                final RealmSchema schema = realm.schema;
                schema.checkIndicesAreSet();
                // Unlike in the update branch, column info here is read from the realm's schema
                // rather than taken from the columnInfo argument.
                final ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(RealmTriviaDeck.class);
                final List<String> excludeFields = Collections.emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                final RealmTriviaDeckProxy realmTriviaDeckProxy = new RealmTriviaDeckProxy();
                result = realmTriviaDeckProxy;
                newObjectContext.clear();
                // The proxy is cached before its links are added, so a nested copy that reaches
                // this same deck again finds it in the cache instead of creating a second row.
                cache.put(realmTriviaDeck, realmTriviaDeckProxy);
                final RealmList<RealmTriviaLocalizedDeck> realmList = realmTriviaDeck.getLocalizedDecks();
                if (realmList != null) {
                    // The new proxy's managed list is cleared and refilled; nested copies here use
                    // the caller's update flag, not true.
                    final RealmList<RealmTriviaLocalizedDeck> localizedDecks = realmTriviaDeckProxy.getLocalizedDecks();
                    localizedDecks.clear();
                    for (int j = 0; j < realmList.size(); ++j) {
                        final RealmTriviaLocalizedDeck localizedDeck = realmList.get(j);
                        final RealmTriviaLocalizedDeck cachedDeck = (RealmTriviaLocalizedDeck) cache.get(localizedDeck);
                        if (cachedDeck != null) {
                            localizedDecks.add(cachedDeck);
                        }
                        else {
                            final RealmSchema innerSchema = realm.schema;
                            innerSchema.checkIndicesAreSet();
                            localizedDecks.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, localizedDeck, update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once per proxy, so later calls keep the first context. It reads the realm,
        // row, column info, the acceptDefaultValue switch and the excluded field names from the
        // thread's object context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmTriviaDeckColumnInfo) objectContext.columnInfo;
        (this.proxyState = new ProxyState<RealmTriviaDeck>(this)).realm = objectContext.realm;
        this.proxyState.row = objectContext.row;
        this.proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        this.proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public String getSubtitle() {
        // Reads the colorPrimary column after confirming that the realm is still usable.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.colorPrimaryIndex);
    }

    @Override
    public RealmList<RealmTriviaLocalizedDeck> getLocalizedDecks() {
        // The list wrapper over the localizedDeck links is created once and returned on every
        // later call, so all callers share one live list.
        this.proxyState.realm.checkIfValid();
        RealmList<RealmTriviaLocalizedDeck> localizedDeckList;
        if ((localizedDeckList = this.localizedDeckList) != null) {
            return localizedDeckList;
        }
        this.localizedDeckList = new RealmList<RealmTriviaLocalizedDeck>(
                RealmTriviaLocalizedDeck.class,
                this.proxyState.row.getModelList(this.columnInfo.localizedDeckIndex),
                this.proxyState.realm);
        return this.localizedDeckList;
    }

    @Override
    public void setSubtitle(String str) {
        // While the proxy is still being built, the value is dropped unless acceptDefaultValue is
        // set, in which case it is written straight to the table at this row's key. Once the proxy
        // is built, the value is set on the row after the realm check. The other scalar setters
        // follow the same pattern.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.colorPrimaryIndex, row.getObjectKey(), str, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.colorPrimaryIndex, str);
        }
    }

    @Override
    public void setCategory(String str) {
        // Same pattern as setSubtitle, on the colorSecondary column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.colorSecondaryIndex, row.getObjectKey(), str, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.colorSecondaryIndex, str);
        }
    }

    @Override
    public void setActive(boolean b) {
        // Same pattern, on the free column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().r(this.columnInfo.freeIndex, row.getObjectKey(), b, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.freeIndex, b);
        }
    }

    @Override
    public void setDeckId(String str) {
        // id is the primary key, so the call is ignored while the object is being built, even with
        // acceptDefaultValue set, and every call afterwards throws.
        if (this.proxyState.underConstruction) {
            return;
        }
        throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void setTitle(String str) {
        // Same pattern, on the imagePath column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().x(this.columnInfo.imagePathIndex, row.getObjectKey(), str, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.imagePathIndex, str);
        }
    }

    @Override
    public void setLocalizedDecks(RealmList<RealmTriviaLocalizedDeck> realmList) {
        // While building, the call is skipped unless defaults are accepted and localizedDeck is
        // not excluded. An unmanaged list is rebuilt with each unmanaged element copied into the
        // realm, while null elements and existing proxies are kept as they are.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("localizedDeck")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                final Realm realm = (Realm) this.proxyState.realm;
                final RealmList<RealmTriviaLocalizedDeck> list = new RealmList<RealmTriviaLocalizedDeck>();
                final Iterator<RealmTriviaLocalizedDeck> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    final RealmTriviaLocalizedDeck realmTriviaLocalizedDeck = iterator.next();
                    if (realmTriviaLocalizedDeck == null || realmTriviaLocalizedDeck instanceof RealmObjectProxy) {
                        list.add(realmTriviaLocalizedDeck);
                    } else {
                        list.add(realm.copyToRealm(realmTriviaLocalizedDeck));
                    }
                }
                realmList = list;
            }
        }
        // realmList may be null past this point; a null list clears the links.
        this.proxyState.realm.checkIfValid();
        // Each element is passed to checkValidObject before its row is used, so every element must
        // be a proxy usable by this realm.
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.localizedDeckIndex);
        // With equal sizes the list is kept and each position is overwritten. Otherwise everything
        // is removed and re-added: replacing 3 links with 2 removes all 3 and appends 2 keys.
        if (realmList != null && realmList.size() == modelList.size()) {
            final int size = realmList.size();
            RealmTriviaLocalizedDeck localizedDeck;
            // Same length: overwrite the existing rows in place
            for (int i = 0; i < size; i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) localizedDeck).realmGet$proxyState().row, modelList, i, i, 1)) {
                localizedDeck = realmList.get(i);
                this.proxyState.checkValidObject(localizedDeck);
            }
        }
        else {
            OsList.nativeRemoveAll(modelList.nativePtr);
            if (realmList == null) {
                return;
            }
            final int size = realmList.size();
            for (int i = 0; i < size; ++i) {
                final RealmTriviaLocalizedDeck localizedDeck = realmList.get(i);
                this.proxyState.checkValidObject(localizedDeck);
                // Links are appended by object key, keeping the given order.
                OsList.nativeAddRow(modelList.nativePtr, ((RealmObjectProxy) localizedDeck).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public void setPosition(int n) {
        // Same pattern, on the priceUsdCents column; the int is stored as a long.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.priceUsdCentsIndex, row.getObjectKey(), n, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.priceUsdCentsIndex, n);
        }
    }

    @Override
    public int getPosition() {
        this.proxyState.realm.checkIfValid();
        // Narrowed to int, so a stored value beyond int range keeps only its low 32 bits;
        // getSortOrder does the same with rank.
        return (int)this.proxyState.row.getLong(this.columnInfo.priceUsdCentsIndex);
    }

    @Override
    public void setSortOrder(int n) {
        // Same pattern, on the rank column.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.rankIndex, row.getObjectKey(), n, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.rankIndex, n);
        }
    }

    @Override
    public void setTags(RealmList<String> realmList) {
        // While the proxy is under construction, only acceptDefaultValue and the skus exclusion
        // are checked; the values are then written as in the built case.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("skus")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        final OsList valueList = this.proxyState.row.getValueList(this.columnInfo.skusIndex, RealmFieldType.STRING_LIST);
        // The stored list is always emptied first. A null argument therefore leaves it empty, and
        // a non-null one replaces it completely, with null elements stored as null entries.
        OsList.nativeRemoveAll(valueList.nativePtr);
        if (realmList == null) {
            return;
        }
        for (final String s : realmList) {
            if (s == null) {
                OsList.nativeAddNull(valueList.nativePtr);
            } else {
                OsList.nativeAddString(valueList.nativePtr, s);
            }
        }
    }

    @Override
    public String getDeckId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public boolean equals(final Object o) {
        // Two proxies are equal only when they are of this class and share the file path, realm
        // version, version id, table and object key. The same row seen from realms at different
        // versions compares unequal.
        if (this == o) {
            return true;
        }
        if (o == null || RealmTriviaDeckProxy.class != o.getClass()) {
            return false;
        }
        final RealmTriviaDeckProxy realmTriviaDeckProxy = (RealmTriviaDeckProxy)o;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm realm2 = realmTriviaDeckProxy.proxyState.realm;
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
        if (realm.getVersion() != realm2.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = this.proxyState.row.getTable().k();
        final String tableName2 = realmTriviaDeckProxy.proxyState.row.getTable().k();
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        }
        else if (tableName2 != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == realmTriviaDeckProxy.proxyState.row.getObjectKey();
    }

    @Override
    public int hashCode() {
        // Combines the path, the tableName value and the object key but not the version, so equal
        // proxies get equal hashes. The hash starts from 527 and multiplies by 31 at each step,
        // and the 64-bit key is folded by XORing its high and low halves, so a key of 5 adds 5.
        final ProxyState<RealmTriviaDeck> proxyState = this.proxyState;
        final String path = proxyState.realm.configuration.canonicalPath;
        final String tableName = proxyState.row.getTable().k();
        final long objectKey = this.proxyState.row.getObjectKey();
        return (31 * (31 * (527 + ((path != null) ? path.hashCode() : 0)) + ((tableName != null) ? tableName.hashCode() : 0)) + (int)(objectKey ^ objectKey >>> 32));
    }

    @Override
    public int getSortOrder() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.rankIndex);
    }

    @Override
    public String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imagePathIndex);
    }

    @Override
    public String getCategory() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.colorSecondaryIndex);
    }

    @Override
    public boolean isActive() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.freeIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public RealmList<String> getTags() {
        // Like getLocalizedDecks, the string-list wrapper is built once and cached in skusList.
        this.proxyState.realm.checkIfValid();
        RealmList<String> skusList;
        if ((skusList = this.skusList) != null) {
            return skusList;
        }
        this.skusList = new RealmList<String>(String.class, this.proxyState.row.getValueList(this.columnInfo.skusIndex, RealmFieldType.STRING_LIST), this.proxyState.realm);
        return this.skusList;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints "Invalid object". Otherwise each column appears
        // under its schema name, null strings as the word null and both lists only by their size.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = GeneralUtils.buildStrStr("RealmTriviaDeck = proxy[", "{id:");
        final String deckId = this.getDeckId();
        final String val = "}";
        GeneralUtils.appendStrings(sb, (deckId != null) ? this.getDeckId() : "null", val, ",", "{rank:");
        sb.append(this.getSortOrder());
        sb.append(val);
        sb.append(",");
        sb.append("{skus:");
        sb.append("RealmList<String>[");
        sb.append(this.getTags().size());
        sb.append("]");
        sb.append(val);
        sb.append(",");
        sb.append("{imagePath:");
        GeneralUtils.appendStrings(sb, (this.getTitle() != null) ? this.getTitle() : "null", val, ",", "{free:");
        sb.append(this.isActive());
        sb.append(val);
        sb.append(",");
        sb.append("{priceUsdCents:");
        sb.append(this.getPosition());
        sb.append(val);
        sb.append(",");
        sb.append("{colorPrimary:");
        GeneralUtils.appendStrings(sb, (this.getSubtitle() != null) ? this.getSubtitle() : "null", val, ",", "{colorSecondary:");
        GeneralUtils.appendStrings(sb, (this.getCategory() != null) ? this.getCategory() : "null", val, ",", "{localizedDeck:");
        return sb.append("RealmList<RealmTriviaLocalizedDeck>[").append(this.getLocalizedDecks().size()).append("]").append(val)
                .append("]").toString();
    }

    static {
        // Declares the nine persisted properties under the same names that the column info looks
        // up. The names also appear in the excludeFields checks, so renaming a property means
        // changing all three places.
        final OsObjectSchemaInfo.b b = new OsObjectSchemaInfo.b("RealmTriviaDeck", false, 9, 0);
        b.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        b.addPersistedProperty("rank", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedValueListProperty("skus", RealmFieldType.STRING_LIST, false);
        b.addPersistedProperty("imagePath", RealmFieldType.STRING, false, false, false);
        b.addPersistedProperty("free", RealmFieldType.BOOLEAN, false, false, true);
        b.addPersistedProperty("priceUsdCents", RealmFieldType.INTEGER, false, false, true);
        b.addPersistedProperty("colorPrimary", RealmFieldType.STRING, false, false, false);
        b.addPersistedProperty("colorSecondary", RealmFieldType.STRING, false, false, false);
        b.addPersistedLinkProperty("localizedDeck", RealmFieldType.LIST, "RealmTriviaLocalizedDeck");
        SCHEMA_INFO = b.build();
    }
}
