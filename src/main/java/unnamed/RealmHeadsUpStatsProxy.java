/*
 * Binds the RealmHeadsUpStats model to a row in a Realm table: each getter and setter reads or
 * writes one column through the row held in proxyState, using column keys looked up by
 * RealmHeadsUpStatsColumnInfo. A static block describes the seven persisted properties;
 * realm$injectObjectContext fills proxyState and columnInfo from BaseRealm.objectContext, which
 * copyOrUpdate sets just before constructing a proxy and clears after. copyOrUpdate turns a plain
 * or foreign object into a managed one, either overwriting the row with the same id or inserting a
 * new row. equals and hashCode compare Realm file, table and object key, not field values.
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

import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpStats;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class RealmHeadsUpStatsProxy extends RealmHeadsUpStats
        implements RealmObjectProxy, HeadsUpStatsAccessors {

    /**
     * Holds, for each of the seven properties, the column key found by name in the
     * "RealmHeadsUpStats" object schema; every accessor passes these keys to the row or table.
     */
    public static final class RealmHeadsUpStatsColumnInfo extends ColumnInfo {

        /**
         * Copies every key from the first argument into the second; both must be
         * RealmHeadsUpStatsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            final RealmHeadsUpStatsColumnInfo src = (RealmHeadsUpStatsColumnInfo) columnInfo;
            final RealmHeadsUpStatsColumnInfo dst = (RealmHeadsUpStatsColumnInfo) columnInfo2;
            dst.idIndex = src.idIndex;
            dst.guesserIdIndex = src.guesserIdIndex;
            dst.deckIdIndex = src.deckIdIndex;
            dst.correctCountIndex = src.correctCountIndex;
            dst.cardCountIndex = src.cardCountIndex;
            dst.gameEndTimestampIndex = src.gameEndTimestampIndex;
            dst.playersIndex = src.playersIndex;
        }

        public long idIndex;
        public long guesserIdIndex;
        public long deckIdIndex;
        public long correctCountIndex;
        public long cardCountIndex;
        public long gameEndTimestampIndex;
        public long playersIndex;

        public RealmHeadsUpStatsColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 7 is the number of addColumnDetails calls below.
            super(7, true);
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("RealmHeadsUpStats");
            idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            guesserIdIndex = addColumnDetails("guesserId", "guesserId", objectSchemaInfo);
            deckIdIndex = addColumnDetails("deckId", "deckId", objectSchemaInfo);
            correctCountIndex = addColumnDetails("correctCount", "correctCount", objectSchemaInfo);
            cardCountIndex = addColumnDetails("cardCount", "cardCount", objectSchemaInfo);
            gameEndTimestampIndex = addColumnDetails("gameEndTimestamp", "gameEndTimestamp", objectSchemaInfo);
            playersIndex = addColumnDetails("players", "players", objectSchemaInfo);
        }
    }

    /**
     * Built once in the static block; it lists the same seven properties that the column info
     * looks up by name.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public RealmHeadsUpStatsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it carries the realm, the bound row,
     * acceptDefaultValue and excludeFields used by every accessor.
     */
    public ProxyState<RealmHeadsUpStats> proxyState;
    /**
     * Created on the first getPlayers call and returned by every later one.
     */
    public RealmList<String> playersList;

    static {
        // The 7 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmHeadsUpStats", false, 7, 0);
        // id is added as the primary key and as required, which copyOrUpdate relies on when it
        // looks a row up by id; the two counts are required, while guesserId, deckId and
        // gameEndTimestamp may hold null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("guesserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("deckId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("correctCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("cardCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("gameEndTimestamp", RealmFieldType.DATE, false, false, false);
        // A list of strings whose elements may be null; setPlayers writes null items with
        // nativeAddNull.
        builder.addPersistedValueListProperty("players", RealmFieldType.STRING_LIST, false);
        schemaInfo = builder.build();
    }

    public RealmHeadsUpStatsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once proxyState is set, later calls leave the bound row and state unchanged.
        if (proxyState != null) {
            return;
        }
        // Reads whatever realm, row and column info the caller placed in the shared context; it
        // must be set before construction or the proxy binds to stale or empty values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmHeadsUpStatsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.getRealm();
        proxyState.row = context.getRow();
        proxyState.acceptDefaultValue = context.getAcceptDefaultValue();
        proxyState.excludeFields = context.getExcludeFields();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public int getId() {
        proxyState.realm.checkIfValid();
        // The column stores a long, and the cast keeps only its low 32 bits, so values outside the
        // int range wrap.
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getGuesserId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.guesserIdIndex);
    }

    @Override
    public void setGuesserId(String value) {
        // While the proxy is still being built, assignments are dropped unless acceptDefaultValue
        // is set; otherwise they go straight to the table, with the trailing true marking the
        // write as a default value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null value clears the column with setNull instead of going through setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.guesserIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.guesserIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction, writes go to the row only after the realm check passes.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.guesserIdIndex);
            } else {
                proxyState.row.setString(columnInfo.guesserIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDeckId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.deckIdIndex);
    }

    @Override
    public void setDeckId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.deckIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deckIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.deckIdIndex);
            } else {
                proxyState.row.setString(columnInfo.deckIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getCorrectCount() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.correctCountIndex);
    }

    @Override
    public void setCorrectCount(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The int widens to long without loss, and there is no null case because the column is
            // required.
            row.getTable().setLong(columnInfo.correctCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.correctCountIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getCardCount() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.cardCountIndex);
    }

    @Override
    public void setCardCount(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.cardCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.cardCountIndex, (long) value);
        }
    }

    @Override
    public Date getGameEndTimestamp() {
        proxyState.realm.checkIfValid();
        // The date column may be null, so it is checked before getDate is called.
        if (proxyState.row.isNull(columnInfo.gameEndTimestampIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.gameEndTimestampIndex);
    }

    @Override
    public void setGameEndTimestamp(Date date) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (date == null) {
                row.getTable().setNull(columnInfo.gameEndTimestampIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.gameEndTimestampIndex, row.getObjectKey(), date, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (date == null) {
                proxyState.row.setNull(columnInfo.gameEndTimestampIndex);
            } else {
                proxyState.row.setDate(columnInfo.gameEndTimestampIndex, date);
            }
        }
    }

    @Override
    public RealmList<String> getPlayers() {
        proxyState.realm.checkIfValid();
        // Every call returns the same RealmList, which reads and writes the row's list directly,
        // not a copy.
        if (playersList != null) {
            return playersList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.playersIndex, RealmFieldType.STRING_LIST);
            playersList = new RealmList<>(String.class, osList, proxyState.realm);
            return playersList;
        }
    }

    @Override
    public void setPlayers(RealmList<String> value) {
        if (proxyState.underConstruction) {
            // Unlike the other setters, a build-time assignment that is accepted and not listed in
            // excludeFields falls through to the normal write path below; excludeFields is
            // consulted only here.
            if (!proxyState.acceptDefaultValue ||
                    proxyState.excludeFields.contains("players")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.playersIndex, RealmFieldType.STRING_LIST);
        // The setter replaces rather than merges: the stored list is cleared first, then refilled
        // in the order of value. A null value only clears it, leaving the list empty.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    /**
     * Returns a managed object for the given one. Objects already managed by this same Realm file
     * come back unchanged, and a source already in cache returns its earlier copy. When update is
     * true and a row with the same id exists, that row is overwritten; otherwise a new row is
     * inserted. Each new proxy is put in cache keyed by the source object, so one source is copied
     * only once per call chain.
     */
    public static RealmHeadsUpStats copyOrUpdate(Realm realm, RealmHeadsUpStatsColumnInfo columnInfo, RealmHeadsUpStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects from another thread are rejected before any write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but another Realm file: the object is copied like an unmanaged one.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source met earlier in the same copy operation reuses its proxy instead of adding
        // another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmHeadsUpStats) cachedRealmObject;
        }

        RealmHeadsUpStats realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmHeadsUpStats.class);
            long pkColumnKey = columnInfo.idIndex;
            // Finds the row whose primary key equals the source id. For example, id 42 with no
            // such row gives NO_MATCH, so canUpdate becomes false and the insert branch runs.
            long colKey = table.findFirstLong(pkColumnKey, object.getId());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow uncheckedRow = table.getUncheckedRow(colKey);
                    // The context must hold the found row while the proxy is constructed; the
                    // finally clears it even if construction throws, so later constructions don't
                    // pick up this row.
                    objectContext.set(realm, uncheckedRow, columnInfo, false, Collections.<String>emptyList());
                    realmObject = new RealmHeadsUpStatsProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Every column is rewritten from the source, so null strings or dates in the source
        // overwrite stored values and the stored player list is replaced.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmHeadsUpStats.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, object.getId());
            builder.addString(columnInfo.guesserIdIndex, object.getGuesserId());
            builder.addString(columnInfo.deckIdIndex, object.getDeckId());
            builder.addInteger(columnInfo.correctCountIndex, object.getCorrectCount());
            builder.addInteger(columnInfo.cardCountIndex, object.getCardCount());
            builder.addDate(columnInfo.gameEndTimestampIndex, object.getGameEndTimestamp());

            // Add all List fields
            builder.addStringList(columnInfo.playersIndex, object.getPlayers());

            // Writes the collected values onto the existing row with the same primary key; the
            // proxy created above then reads the new values.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (RealmHeadsUpStats) cachedCopy;
            } else {
                Table table = realm.schema.getTable(RealmHeadsUpStats.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.idIndex, object.getId());
                builder.addString(columnInfo.guesserIdIndex, object.getGuesserId());
                builder.addString(columnInfo.deckIdIndex, object.getDeckId());
                builder.addInteger(columnInfo.correctCountIndex, object.getCorrectCount());
                builder.addInteger(columnInfo.cardCountIndex, object.getCardCount());
                builder.addDate(columnInfo.gameEndTimestampIndex, object.getGameEndTimestamp());

                // Add all List fields
                builder.addStringList(columnInfo.playersIndex, object.getPlayers());

                // Inserts a row built from the collected values, using the id as its primary key.
                Row row = builder.createNewObject();
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnInfo();
                // The proxy is bound using the schema's column info for the class rather than the
                // columnInfo argument.
                ColumnInfo copyColumnInfo = schema.columnIndices.getColumnInfo(RealmHeadsUpStats.class);
                copyContext.set(realm, row, copyColumnInfo, false, Collections.<String>emptyList());
                realmObject = new RealmHeadsUpStatsProxy();
                copyContext.clear();
                // Caching the new proxy lets later references to the same source within this
                // operation reuse this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; any other object, including a plain
        // RealmHeadsUpStats, compares false.
        if (o == null || RealmHeadsUpStatsProxy.class != o.getClass()) return false;

        RealmHeadsUpStatsProxy aRealmHeadsUpStats = (RealmHeadsUpStatsProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmHeadsUpStats.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equality requires the same Realm file, the same frozen state, the same Realm version,
        // the same table and the same object key; the same row read at two versions counts as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmHeadsUpStats.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aRealmHeadsUpStats.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Hashes only path, table name and object key, a subset of what equals compares, so equal
        // proxies always get equal hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its upper and lower halves; for key 5 the
        // upper half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
