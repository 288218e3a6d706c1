/*
 * Realm-managed view of a heads-up deck: each getter and setter reads or writes the underlying row
 * through column keys held in ColumnInfo, after checking that the Realm is still valid. The static
 * block describes the expected table: a string id as primary key, three nullable strings, a
 * required boolean and integer, and two string lists. Instances take their row and column info
 * from the thread-local object context, which is why copyOrUpdate fills that context, constructs a
 * proxy, then clears it. copyOrUpdate returns an already managed object, updates the row with the
 * same id, or inserts a new row; equals and hashCode identify an object by file path, table name
 * and object key.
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

import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpDeck;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmHeadsUpDeckProxy extends RealmHeadsUpDeck implements RealmObjectProxy, RealmHeadsUpDeckProxyInterface {
    /**
     * Schema this proxy expects for its table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ColumnInfo columnInfo;
    public ProxyState<RealmHeadsUpDeck> proxyState;
    /**
     * Cached wrapper created lazily by getSkus and reused on later calls; cardsList works the same
     * way for getCards.
     */
    public RealmList<String> skusList;
    public RealmList<String> cardsList;

    /**
     * Maps each property name to its column key, looked up by name in the stored schema; copy
     * transfers all eight keys from the first argument to the second.
     */
    public static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        public long cardsIndex;
        public long deckDescriptionIndex;
        public long freeIndex;
        public long idIndex;
        public long imageUrlIndex;
        public long nameIndex;
        public long rankIndex;
        public long skusIndex;

        @Override
        public final void copy(io.realm.internal.ColumnInfo columnInfoBase, io.realm.internal.ColumnInfo columnInfoBase2) {
            ColumnInfo columnInfo = (ColumnInfo) columnInfoBase;
            ColumnInfo columnInfo2 = (ColumnInfo) columnInfoBase2;
            columnInfo2.idIndex = columnInfo.idIndex;
            columnInfo2.nameIndex = columnInfo.nameIndex;
            columnInfo2.deckDescriptionIndex = columnInfo.deckDescriptionIndex;
            columnInfo2.imageUrlIndex = columnInfo.imageUrlIndex;
            columnInfo2.freeIndex = columnInfo.freeIndex;
            columnInfo2.rankIndex = columnInfo.rankIndex;
            columnInfo2.skusIndex = columnInfo.skusIndex;
            columnInfo2.cardsIndex = columnInfo.cardsIndex;
        }

        public ColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 8 matches the number of columns registered below.
            super(8, true);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmHeadsUpDeck");
            this.idIndex = addColumnDetails("id", "id", schemaInfo);
            this.nameIndex = addColumnDetails("name", "name", schemaInfo);
            this.deckDescriptionIndex = addColumnDetails("deckDescription", "deckDescription", schemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", schemaInfo);
            this.freeIndex = addColumnDetails("free", "free", schemaInfo);
            this.rankIndex = addColumnDetails("rank", "rank", schemaInfo);
            this.skusIndex = addColumnDetails("skus", "skus", schemaInfo);
            this.cardsIndex = addColumnDetails("cards", "cards", schemaInfo);
        }
    }

    static {
        // The 8 is the count of persisted properties added below.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("RealmHeadsUpDeck", false, 8, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags mark id as primary key, not indexed and not required, so a null id is
        // allowed.
        builder.addPersistedProperty("id", realmFieldType, true, false, false);
        builder.addPersistedProperty("name", realmFieldType, false, false, false);
        builder.addPersistedProperty("deckDescription", realmFieldType, false, false, false);
        builder.addPersistedProperty("imageUrl", realmFieldType, false, false, false);
        // The last flag makes free and rank required, so they never hold null.
        builder.addPersistedProperty("free", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("rank", RealmFieldType.INTEGER, false, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING_LIST;
        // Both lists hold strings and are not required, so their elements may be null.
        builder.addPersistedValueListProperty("skus", realmFieldType2, false);
        builder.addPersistedValueListProperty("cards", realmFieldType2, false);
        expectedObjectSchemaInfo = builder.build();
    }

    public RealmHeadsUpDeckProxy() {
        // proxyState must already be non-null here; it is built by realm$injectObjectContext from
        // the thread-local context that copyOrUpdate fills before each construction.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen once; a later call keeps the first row and Realm.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (ColumnInfo) realmObjectContext.columnInfo;
            ProxyState<RealmHeadsUpDeck> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = realmObjectContext.realm;
            proxyState2.row = realmObjectContext.row;
            proxyState2.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            proxyState2.excludeFields = realmObjectContext.excludeFields;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int getRank() {
        this.proxyState.realm.checkIfValid();
        // The column stores a long that is narrowed to int, so only its low 32 bits are returned.
        return (int) this.proxyState.row.getLong(this.columnInfo.rankIndex);
    }

    @Override
    public void setRank(int i) {
        // Outside construction the value is written straight to the row after a validity check.
        // During construction it is written as a default through the table only when
        // acceptDefaultValue is set, and otherwise ignored; the other scalar setters follow the
        // same rule.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.rankIndex, (long) i);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().v(this.columnInfo.rankIndex, row.getObjectKey(), (long) i, true);
        }
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void setName(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            // A null string is stored as a null cell, which these columns allow.
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().w(this.columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.nameIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public String getDeckDescription() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.deckDescriptionIndex);
    }

    @Override
    public void setDeckDescription(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.deckDescriptionIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.deckDescriptionIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().w(this.columnInfo.deckDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.deckDescriptionIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override
    public boolean isFree() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.freeIndex);
    }

    @Override
    public void setFree(boolean z) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.freeIndex, z);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            row.getTable().r(this.columnInfo.freeIndex, row.getObjectKey(), z, true);
        }
    }

    @Override
    public RealmList<String> getSkus() {
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.skusList;
        // Returns the cached wrapper, so repeated calls yield the same RealmList instance backed
        // by the same native list.
        if (realmList != null) {
            return realmList;
        }
        RealmList<String> realmList2 = new RealmList<>(String.class, this.proxyState.row.getValueList(this.columnInfo.skusIndex, RealmFieldType.STRING_LIST), this.proxyState.realm);
        this.skusList = realmList2;
        return realmList2;
    }

    @Override
    public void setSkus(RealmList<String> realmList) {
        // During construction the list is skipped unless defaults are accepted and "skus" is not
        // excluded; otherwise it is written directly, with no default flag.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("skus")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.skusIndex, RealmFieldType.STRING_LIST);
        // The stored list is emptied before the new values are appended in order, so it ends up
        // replaced rather than merged. Null entries are stored as nulls. A null argument leaves
        // the list empty.
        OsList.nativeRemoveAll(valueList.nativePtr);
        if (realmList == null) {
            return;
        }
        for (String value : realmList) {
            if (value == null) {
                OsList.nativeAddNull(valueList.nativePtr);
            } else {
                OsList.nativeAddString(valueList.nativePtr, value);
            }
        }
    }

    @Override
    public RealmList<String> getCards() {
        this.proxyState.realm.checkIfValid();
        RealmList<String> realmList = this.cardsList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<String> realmList2 = new RealmList<>(String.class, this.proxyState.row.getValueList(this.columnInfo.cardsIndex, RealmFieldType.STRING_LIST), this.proxyState.realm);
        this.cardsList = realmList2;
        return realmList2;
    }

    @Override
    public void setCards(RealmList<String> realmList) {
        // Same rule as setSkus, keyed on the "cards" exclusion.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue || this.proxyState.excludeFields.contains("cards")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.cardsIndex, RealmFieldType.STRING_LIST);
        // Empties the stored list first, so it is replaced rather than merged; a null argument
        // leaves it empty.
        OsList.nativeRemoveAll(valueList.nativePtr);
        if (realmList == null) {
            return;
        }
        for (String value : realmList) {
            if (value == null) {
                OsList.nativeAddNull(valueList.nativePtr);
            } else {
                OsList.nativeAddString(valueList.nativePtr, value);
            }
        }
    }

    @Override
    public String getImageUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.imageUrlIndex);
    }

    @Override
    public void setImageUrl(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.imageUrlIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.imageUrlIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (str == null) {
                row.getTable().w(this.columnInfo.imageUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().x(this.columnInfo.imageUrlIndex, row.getObjectKey(), str, true);
            }
        }
    }

    // Returns the managed copy of the deck; with update set, an existing row with the same id is overwritten.
    public static RealmHeadsUpDeck copyOrUpdate(Realm realm, ColumnInfo columnInfo, RealmHeadsUpDeck realmHeadsUpDeck, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // An object already managed by a Realm is returned unchanged only when that Realm has the
        // same file path; frozen objects always fall through and are copied.
        if (realmHeadsUpDeck instanceof RealmObjectProxy && !RealmObject.isFrozen(realmHeadsUpDeck)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmHeadsUpDeck;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected before any copying begins.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmHeadsUpDeck;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map records copies made during one operation, so a source object reached twice maps
        // to a single managed object.
        RealmObjectProxy realmObjectProxy2 = map.get(realmHeadsUpDeck);
        if (realmObjectProxy2 != null) {
            return (RealmHeadsUpDeck) realmObjectProxy2;
        }
        RealmHeadsUpDeck realmHeadsUpDeck2 = null;
        if (update) {
            Table table = realm.schema.getTable(RealmHeadsUpDeck.class);
            long idColumn = columnInfo.idIndex;
            String id = realmHeadsUpDeck.getId();
            long objectKey = id == null ? table.d(idColumn) : table.e(idColumn, id);
            if (objectKey != -1) {
                try {
                    UncheckedRow row = table.m(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    // The existing row keeps its stored values; acceptDefaultValue false makes
                    // setters called during construction write nothing.
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = excludeFields;
                    RealmHeadsUpDeckProxy existingProxy = new RealmHeadsUpDeckProxy();
                    realmHeadsUpDeck2 = existingProxy;
                    map.put(realmHeadsUpDeck, existingProxy);
                } finally {
                    // Clearing in finally keeps a stale row from reaching the next proxy built on
                    // this thread, even if construction throws.
                    realmObjectContext.clear();
                }
            } else {
                update = false;
            }
        }
        if (update) {
            Table table = realm.schema.getTable(RealmHeadsUpDeck.class);
            // Writes every field of the source onto the row with the matching primary key, then
            // returns the proxy built for that row above.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.idIndex, realmHeadsUpDeck.getId());
            osObjectBuilder.addString(columnInfo.nameIndex, realmHeadsUpDeck.getName());
            osObjectBuilder.addString(columnInfo.deckDescriptionIndex, realmHeadsUpDeck.getDeckDescription());
            osObjectBuilder.addString(columnInfo.imageUrlIndex, realmHeadsUpDeck.getImageUrl());
            osObjectBuilder.addBoolean(columnInfo.freeIndex, Boolean.valueOf(realmHeadsUpDeck.isFree()));
            osObjectBuilder.d(columnInfo.rankIndex, realmHeadsUpDeck.getRank());
            osObjectBuilder.addStringList(columnInfo.skusIndex, realmHeadsUpDeck.getSkus());
            osObjectBuilder.addStringList(columnInfo.cardsIndex, realmHeadsUpDeck.getCards());
            osObjectBuilder.updateExistingTopLevelObject();
            return realmHeadsUpDeck2;
        }
        // Checked again because the update branch may have put an entry in the map before falling
        // through.
        RealmObjectProxy realmObjectProxy3 = map.get(realmHeadsUpDeck);
        if (realmObjectProxy3 != null) {
            return (RealmHeadsUpDeck) realmObjectProxy3;
        }
        Table table2 = realm.schema.getTable(RealmHeadsUpDeck.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
        osObjectBuilder.addString(columnInfo.idIndex, realmHeadsUpDeck.getId());
        osObjectBuilder.addString(columnInfo.nameIndex, realmHeadsUpDeck.getName());
        osObjectBuilder.addString(columnInfo.deckDescriptionIndex, realmHeadsUpDeck.getDeckDescription());
        osObjectBuilder.addString(columnInfo.imageUrlIndex, realmHeadsUpDeck.getImageUrl());
        osObjectBuilder.addBoolean(columnInfo.freeIndex, Boolean.valueOf(realmHeadsUpDeck.isFree()));
        osObjectBuilder.d(columnInfo.rankIndex, realmHeadsUpDeck.getRank());
        osObjectBuilder.addStringList(columnInfo.skusIndex, realmHeadsUpDeck.getSkus());
        osObjectBuilder.addStringList(columnInfo.cardsIndex, realmHeadsUpDeck.getCards());
        // Inserts a new row holding all eight fields; nothing is set on it afterwards.
        UncheckedRow newRow = osObjectBuilder.createNewObject();
        BaseRealm.RealmObjectContext realmObjectContext2 = BaseRealm.objectContext.get();
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // Column info comes from the schema's cache after checkIndices, not from the columnInfo
        // argument.
        io.realm.internal.ColumnInfo columnInfoBase = schema.columnIndices.getColumnInfo(RealmHeadsUpDeck.class);
        List<String> emptyList = Collections.emptyList();
        realmObjectContext2.realm = realm;
        realmObjectContext2.row = newRow;
        realmObjectContext2.columnInfo = columnInfoBase;
        realmObjectContext2.acceptDefaultValue = false;
        realmObjectContext2.excludeFields = emptyList;
        RealmHeadsUpDeckProxy realmHeadsUpDeckProxy = new RealmHeadsUpDeckProxy();
        // The context is cleared right after construction so the row does not leak into later
        // proxies on this thread.
        realmObjectContext2.clear();
        map.put(realmHeadsUpDeck, realmHeadsUpDeckProxy);
        return realmHeadsUpDeckProxy;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm gives this fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("RealmHeadsUpDeck = proxy[");
        sb.append("{id:");
        sb.append(getId() != null ? getId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(getName() != null ? getName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{deckDescription:");
        sb.append(getDeckDescription() != null ? getDeckDescription() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{imageUrl:");
        sb.append(getImageUrl() != null ? getImageUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{free:");
        sb.append(isFree());
        sb.append("}");
        sb.append(",");
        sb.append("{rank:");
        sb.append(getRank());
        sb.append("}");
        sb.append(",");
        sb.append("{skus:");
        // Lists show only their size, for example "{skus:RealmList<String>[3]}".
        sb.append("RealmList<String>[");
        sb.append(getSkus().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{cards:");
        sb.append("RealmList<String>[");
        sb.append(getCards().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        BaseRealm baseRealm = this.proxyState.realm;
        String canonicalPath = baseRealm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().k();
        long objectKey = this.proxyState.row.getObjectKey();
        int i = 0;
        // 527 is 17 times 31; the result is ((527 + pathHash) * 31 + tableHash) * 31 plus the
        // folded object key.
        int hashCode = (((527 + (canonicalPath != null ? canonicalPath.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        if (objectKey != 0) {
            // Folds the 64-bit key into 32 bits, for example key 4294967297 gives 4294967297 ^ 1 =
            // 4294967296, which casts to 0.
            i = (int) (objectKey ^ (objectKey >>> 32));
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmHeadsUpDeckProxy.class != obj.getClass()) {
            return false;
        }
        RealmHeadsUpDeckProxy realmHeadsUpDeckProxy = (RealmHeadsUpDeckProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = realmHeadsUpDeckProxy.proxyState.realm;
        String canonicalPath = baseRealm.configuration.canonicalPath;
        String canonicalPath2 = baseRealm2.configuration.canonicalPath;
        if (canonicalPath != null) {
            if (!canonicalPath.equals(canonicalPath2)) {
                return false;
            }
        } else if (canonicalPath2 != null) {
            return false;
        }
        // Two proxies for the same row are unequal if one Realm is frozen and the other is not.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
            return false;
        }
        // Also unequal when the Realm versions differ; hashCode ignores the version, so equal
        // objects still share a hash.
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().k();
        String tableName2 = realmHeadsUpDeckProxy.proxyState.row.getTable().k();
        if (tableName != null) {
            if (!tableName.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }
        // The final test is the row's object key within the same table.
        return this.proxyState.row.getObjectKey() == realmHeadsUpDeckProxy.proxyState.row.getObjectKey();
    }
}
