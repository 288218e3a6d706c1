/*
 * Realm proxy for RealmLocalizedPickMeDeck. It declares the expected schema of five columns,
 * copies plain decks into a Realm and then stands in for the stored row. copyOrUpdate fills the
 * thread-local BaseRealm.objectContext with realm, row and column info just before constructing
 * each proxy, and injectObjectContext moves those values into a ProxyState, so a proxy can only be
 * built while that context is set. After that, getters check the realm and read the row through
 * the column keys in columnInfo. Setters write to the row or, during construction, follow
 * acceptDefaultValue.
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

import com.ralviza.houseparty.core.sync.realm.game.pickme.RealmLocalizedPickMeDeck;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmLocalizedPickMeDeckProxy extends RealmLocalizedPickMeDeck implements RealmObjectProxy, NameProvider {
    /**
     * Built once in the static block; describes the table this proxy expects, with id first and
     * ballotQuestions as a string list.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Set by injectObjectContext; holds the column keys that the getters and setters use to
     * address the row.
     */
    public RealmLocalizedPickMeDeckColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; the fields here have no initializers, so a value set
     * during superclass construction is not reset afterwards.
     */
    public ProxyState<RealmLocalizedPickMeDeck> proxyState;
    /**
     * Wrapper made by the first getBallotQuestions call and returned by each later one.
     */
    public RealmList<String> ballotQuestionsRealmList;

    /**
     * Maps the five property names to column keys found in the schema of the table named
     * RealmLocalizedPickMeDeck.
     */
    public static final class RealmLocalizedPickMeDeckColumnInfo extends ColumnInfo {
        public long idColKey;
        public long nameColKey;
        public long deckDescriptionColKey;
        public long languageColKey;
        public long ballotQuestionsColKey;

        public RealmLocalizedPickMeDeckColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 5 matches the five addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmLocalizedPickMeDeck");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.deckDescriptionColKey = addColumnDetails("deckDescription", "deckDescription", objectSchemaInfo);
            this.languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
            this.ballotQuestionsColKey = addColumnDetails("ballotQuestions", "ballotQuestions", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RealmLocalizedPickMeDeckColumnInfo realmLocalizedPickMeDeckColumnInfo = (RealmLocalizedPickMeDeckColumnInfo) columnInfo;
            RealmLocalizedPickMeDeckColumnInfo realmLocalizedPickMeDeckColumnInfo2 = (RealmLocalizedPickMeDeckColumnInfo) columnInfo2;
            realmLocalizedPickMeDeckColumnInfo2.idColKey = realmLocalizedPickMeDeckColumnInfo.idColKey;
            realmLocalizedPickMeDeckColumnInfo2.nameColKey = realmLocalizedPickMeDeckColumnInfo.nameColKey;
            realmLocalizedPickMeDeckColumnInfo2.deckDescriptionColKey = realmLocalizedPickMeDeckColumnInfo.deckDescriptionColKey;
            realmLocalizedPickMeDeckColumnInfo2.languageColKey = realmLocalizedPickMeDeckColumnInfo.languageColKey;
            realmLocalizedPickMeDeckColumnInfo2.ballotQuestionsColKey = realmLocalizedPickMeDeckColumnInfo.ballotQuestionsColKey;
        }
    }

    static {
        // Five persisted properties and no computed ones; all the pointers go to the native schema
        // object in one call.
        long[] propertyPtrs = new long[5];
        long[] computedPropertyPtrs = new long[0];
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Only id passes true for the flag after the type, matching the primary key that setId
        // refuses to change; the false given to convertFromRealmFieldType leaves each column not
        // required.
        propertyPtrs[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(realmFieldType, false), true, false);
        propertyPtrs[1] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        propertyPtrs[2] = Property.nativeCreatePersistedProperty("deckDescription", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        propertyPtrs[3] = Property.nativeCreatePersistedProperty("language", Property.convertFromRealmFieldType(realmFieldType, false), false, false);
        // ballotQuestions alone uses STRING_LIST, which getBallotQuestions and setBallotQuestions
        // reach through getValueList.
        propertyPtrs[4] = Property.nativeCreatePersistedProperty("ballotQuestions", Property.convertFromRealmFieldType(RealmFieldType.STRING_LIST, false),
                false, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("RealmLocalizedPickMeDeck", false, null);
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, propertyPtrs, computedPropertyPtrs);
        expectedObjectSchemaInfo = osObjectSchemaInfo;
    }

    public RealmLocalizedPickMeDeckProxy() {
        // proxyState must already be non-null here, so injectObjectContext has to run from the
        // thread-local context before this body; copyOrUpdate sets that context before each
        // construction.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed deck for the given one. A managed deck of this same Realm file comes back
     * as it is. Otherwise, when update is true and a row with the deck's id exists, that row is
     * overwritten; in every other case a new row is inserted. cache maps source objects to proxies
     * already made, so a deck met twice yields one proxy.
     */
    public static RealmLocalizedPickMeDeck copyOrUpdate(Realm realm, RealmLocalizedPickMeDeckColumnInfo columnInfo, RealmLocalizedPickMeDeck deck, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen decks and unmanaged ones skip these checks and are always copied.
        if (deck instanceof RealmObjectProxy && !RealmObject.isFrozen(deck)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) deck;
            if (realmObjectProxy.getProxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.getProxyState().realm;
                // A managed object belongs to one thread, so a different thread id fails before
                // anything is written.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the deck already lives in this Realm file, so no
                // copy is made.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return deck;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // cache is keyed by the source object; a hit returns the proxy made earlier for it.
        RealmObjectProxy cachedProxy = cache.get(deck);
        if (cachedProxy != null) {
            return (RealmLocalizedPickMeDeck) cachedProxy;
        }
        RealmLocalizedPickMeDeck result = null;
        if (update) {
            Table table = realm.schema.getTable(RealmLocalizedPickMeDeck.class);
            long idColKey = columnInfo.idColKey;
            String id = deck.getId();
            long objectKey;
            // objectKey comes from one of two table calls, chosen by whether id is null; either
            // way -1 is taken as no matching row.
            if (id == null) {
                objectKey = table.d(idColKey);
            } else {
                objectKey = table.e(idColKey, id);
            }
            if (objectKey == -1L) {
                // No row has this id, so the method falls through to the insert branch below.
                update = false;
            } else {
                try {
                    UncheckedRow row = table.m(objectKey);
                    List<String> excludeFields = Collections.emptyList();
                    // The context must be filled before the proxy is built, since construction
                    // reads it through injectObjectContext.
                    realmObjectContext.realm = realm;
                    realmObjectContext.row = row;
                    realmObjectContext.columnInfo = columnInfo;
                    realmObjectContext.acceptDefaultValue = false;
                    realmObjectContext.excludeFields = excludeFields;
                    result = new RealmLocalizedPickMeDeckProxy();
                    ((Map) cache).put(deck, result);
                } finally {
                    // Clearing in finally ensures the next proxy built on this thread never picks
                    // up this row, even if construction throws.
                    realmObjectContext.clear();
                }
            }
        }
        // Still true only when a row with this id was found; result already holds its proxy, and
        // the builder writes all five values over that row.
        if (update) {
            Table table = realm.schema.getTable(RealmLocalizedPickMeDeck.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            osObjectBuilder.addString(columnInfo.idColKey, deck.getId());
            osObjectBuilder.addString(columnInfo.nameColKey, deck.getName());
            osObjectBuilder.addString(columnInfo.deckDescriptionColKey, deck.getDeckDescription());
            osObjectBuilder.addString(columnInfo.languageColKey, deck.getLanguage());
            osObjectBuilder.addStringList(columnInfo.ballotQuestionsColKey, deck.getBallotQuestions());
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy realmObjectProxy = cache.get(deck);
            // A proxy already cached for this deck is returned instead of a second row being
            // inserted.
            if (realmObjectProxy != null) {
                result = (RealmLocalizedPickMeDeck) realmObjectProxy;
            } else {
                Table table = realm.schema.getTable(RealmLocalizedPickMeDeck.class);
                OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, flags);
                osObjectBuilder2.addString(columnInfo.idColKey, deck.getId());
                osObjectBuilder2.addString(columnInfo.nameColKey, deck.getName());
                osObjectBuilder2.addString(columnInfo.deckDescriptionColKey, deck.getDeckDescription());
                osObjectBuilder2.addString(columnInfo.languageColKey, deck.getLanguage());
                osObjectBuilder2.addStringList(columnInfo.ballotQuestionsColKey, deck.getBallotQuestions());
                // createNewObject inserts a row from the builder's values, and the new proxy is
                // then bound to that row.
                UncheckedRow row = osObjectBuilder2.createNewObject();
                BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
                RealmSchema realmSchema = realm.schema;
                // The new proxy's column keys come from the schema after checkColumnIndices, not
                // from the columnInfo argument.
                realmSchema.checkColumnIndices();
                ColumnInfo newColumnInfo = realmSchema.columnIndices.getColumnInfo(RealmLocalizedPickMeDeck.class);
                List<String> excludeFields = Collections.emptyList();
                realmObjectContext2.realm = realm;
                realmObjectContext2.row = row;
                realmObjectContext2.columnInfo = newColumnInfo;
                realmObjectContext2.acceptDefaultValue = false;
                realmObjectContext2.excludeFields = excludeFields;
                result = new RealmLocalizedPickMeDeckProxy();
                // The context is cleared before the proxy goes into the cache, so the next object
                // built on this thread starts from empty.
                realmObjectContext2.clear();
                ((Map) cache).put(deck, result);
            }
        }
        return result;
    }

    @Override
    public void injectObjectContext() {
        // Returns at once when already bound, so a second call cannot rebind the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that copyOrUpdate placed in the thread-local context; the column info
        // cast fails unless that info belongs to this class.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (RealmLocalizedPickMeDeckColumnInfo) realmObjectContext.columnInfo;
        ProxyState<RealmLocalizedPickMeDeck> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public String getLanguage() {
        // The realm is checked first, so a realm that can no longer be used fails before the row
        // is read.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.languageColKey);
    }

    @Override
    public RealmList<String> getBallotQuestions() {
        this.proxyState.realm.checkIfValid();
        // The wrapper is built once over the row's string list, and later calls return the same
        // object.
        RealmList<String> realmList = this.ballotQuestionsRealmList;
        if (realmList != null) {
            return realmList;
        }
        this.ballotQuestionsRealmList = new RealmList<>(String.class, this.proxyState.row.getValueList(this.columnInfo.ballotQuestionsColKey, RealmFieldType.STRING_LIST), this.proxyState.realm);
        return this.ballotQuestionsRealmList;
    }

    @Override
    public String getDeckDescription() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.deckDescriptionColKey);
    }

    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameColKey);
    }

    @Override
    public void setBallotQuestions(RealmList<String> realmList) {
        ProxyState<RealmLocalizedPickMeDeck> proxyState = this.proxyState;
        // While under construction, the list is written only when default values are accepted and
        // ballotQuestions is not in excludeFields.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("ballotQuestions")) {
                return;
            }
        }
        this.proxyState.realm.checkIfValid();
        OsList valueList = this.proxyState.row.getValueList(this.columnInfo.ballotQuestionsColKey, RealmFieldType.STRING_LIST);
        // All current items are removed first, so a null argument leaves the list empty rather
        // than unchanged.
        OsList.nativeRemoveAll(valueList.nativePtr);
        if (realmList == null) {
            return;
        }
        for (String str : realmList) {
            // Null items are stored as null entries, keeping their positions: for example, [a,
            // null, b] is stored as three items.
            if (str == null) {
                OsList.nativeAddNull(valueList.nativePtr);
            } else {
                OsList.nativeAddString(valueList.nativePtr, str);
            }
        }
    }

    @Override
    public void setDeckDescription(String str) {
        ProxyState<RealmLocalizedPickMeDeck> proxyState = this.proxyState;
        // During construction the value is written, through the row's table, only when defaults
        // are accepted; otherwise it is dropped.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().x(this.columnInfo.deckDescriptionColKey, row.getObjectKey(), str, true);
            }
        } else {
            // After construction the realm is checked before setString writes the column.
            proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.deckDescriptionColKey, str);
        }
    }

    @Override
    public void setId(String str) {
        ProxyState<RealmLocalizedPickMeDeck> proxyState = this.proxyState;
        // id is the primary key: during construction this does nothing, since the row was created
        // with its id, and after construction any call throws.
        if (!proxyState.underConstruction) {
            throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void setLanguage(String str) {
        ProxyState<RealmLocalizedPickMeDeck> proxyState = this.proxyState;
        // Same construction rule as setDeckDescription, applied to the language column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().x(this.columnInfo.languageColKey, row.getObjectKey(), str, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.languageColKey, str);
        }
    }

    @Override
    public void setName(String str) {
        ProxyState<RealmLocalizedPickMeDeck> proxyState = this.proxyState;
        // Same construction rule as setDeckDescription, applied to the name column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().x(this.columnInfo.nameColKey, row.getObjectKey(), str, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.nameColKey, str);
        }
    }

    @Override
    public String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idColKey);
    }

    /**
     * Two proxies are equal only when they point at the same object key, in tables whose k()
     * strings match, in the same Realm file at the same version and frozen state.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RealmLocalizedPickMeDeckProxy.class != obj.getClass()) {
            return false;
        }
        RealmLocalizedPickMeDeckProxy realmLocalizedPickMeDeckProxy = (RealmLocalizedPickMeDeckProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm baseRealm2 = realmLocalizedPickMeDeckProxy.proxyState.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        // Null-safe comparison of canonical paths: two nulls match, and one null against a value
        // does not.
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // A frozen and a live view, or two different versions, count as different even for the
        // same row.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String k = this.proxyState.row.getTable().k();
        String k2 = realmLocalizedPickMeDeckProxy.proxyState.row.getTable().k();
        if (k == null ? k2 == null : k.equals(k2)) {
            return this.proxyState.row.getObjectKey() == realmLocalizedPickMeDeckProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Combines the path, the table's k() string and the object key with 31 as the multiplier,
     * starting from 527; version and frozen state are left out, so objects that equals calls equal
     * still hash alike.
     */
    @Override
    public int hashCode() {
        String str = this.proxyState.realm.configuration.canonicalPath;
        int i2 = 0;
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String k = this.proxyState.row.getTable().k();
        if (k != null) {
            i2 = k.hashCode();
        }
        long objectKey = this.proxyState.row.getObjectKey();
        // The long key is folded into an int by xoring its two halves: the key 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, whose int value is 3.
        return ((hashCode + i2) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public String toString() {
        // An invalid object is not read at all, since its getters would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as the text null, and ballotQuestions is shown only by its size, not
        // its items.
        StringBuilder append = GeneralUtils.buildStrStr("RealmLocalizedPickMeDeck = proxy[", "");
        GeneralUtils.appendAll(append, getId() != null ? getId() : "null", "}", ",", "{name:");
        GeneralUtils.appendAll(append, getName() != null ? getName() : "null", "}", ",", "{deckDescription:");
        GeneralUtils.appendAll(append, getDeckDescription() != null ? getDeckDescription() : "null", "}", ",", "{language:");
        GeneralUtils.appendAll(append, getLanguage() != null ? getLanguage() : "null", "}", ",", "{ballotQuestions:");
        append.append("RealmList<String>[");
        append.append(getBallotQuestions().size());
        append.append("]");
        append.append("}");
        append.append("]");
        return append.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return this.proxyState;
    }
}
