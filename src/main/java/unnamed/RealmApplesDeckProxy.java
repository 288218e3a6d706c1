/*
 * Maps a RealmApplesDeck onto one row of the Realm table "RealmApplesDeck": each getter reads a
 * column of the proxy's row through the keys in columnInfo, and each realmSet$ method either
 * writes to that row or, while the proxy is still under construction, follows the
 * acceptDefaultValue and excludeFields flags. injectObjectContext takes the realm, row, column
 * info and flags from the thread-local BaseRealm.objectContext, so whoever builds a proxy must
 * fill that context first and clear it afterward, as copyOrUpdate does. copyOrUpdate brings a deck
 * into a Realm by updating the row whose id matches or by creating a new row, and copies the two
 * card lists through the schema mediator. A cache shared across that copy maps each source object
 * to its managed copy. RealmApplesDeckColumnInfo holds the key of each of the seven columns.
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

import com.ralviza.houseparty.core.sync.realm.RealmApplesChipCard;
import com.ralviza.houseparty.core.sync.realm.RealmApplesDeck;
import com.ralviza.houseparty.core.sync.realm.RealmApplesGuacCard;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RealmApplesDeckProxy extends RealmApplesDeck implements
        RealmObjectProxy, ManagedModel {


    /**
     * Once construction is marked finished, realmSet$id throws and the other setters write
     * straight to the row instead of following the construction-time rules.
     */
    public RealmApplesDeckProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Schema the table is expected to have, built once when the class loads; Realm compares it
     * with the stored table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The count 7 matches the seven persisted properties added below. id is a nullable string
        // primary key, while free and priceUsdCents are the required columns. The two LIST
        // properties link to the card tables named in their last argument.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmApplesDeck", false, 7, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedValueListProperty("skus", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("free", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("priceUsdCents", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("guacCards", RealmFieldType.LIST, "RealmApplesGuacCard");
        builder.addPersistedLinkProperty("chipCards", RealmFieldType.LIST, "RealmApplesChipCard");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for this proxy's table; set by injectObjectContext and read by every getter and
     * setter.
     */
    public RealmApplesDeckColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; that null check is how repeated injection is skipped.
     */
    public ProxyState<RealmApplesDeck> proxyState;
    /**
     * Created on the first getSkus call and reused afterward; it wraps the same native list that
     * realmSet$skus writes to, so that list stays current without being reset.
     */
    public RealmList<String> skusList;
    public RealmList<RealmApplesGuacCard> guacCardsList;
    public RealmList<RealmApplesChipCard> chipCardsList;

    @Override
    public void injectObjectContext() {
        // The first injection wins, so a later context on this thread cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and must already hold this deck's realm, row and column
        // info, or the cast and fields below pick up whatever another caller left there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmApplesDeckColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public String getId() {
        // Every getter validates the realm before reading, so reading through a proxy whose realm
        // is no longer usable fails here instead of in native code.
        proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // After construction any call throws, whatever the value. During construction nothing is
        // written here: the id reaches the row through the OsObjectBuilder in copyOrUpdate.
        if (!this.proxyState.underConstruction) {
            // Primary Key
            throw GeneralUtils.newRealmException(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<String> getSkus() {
        proxyState.realm.checkIfValid();
        // The wrapper around the native string list is built once and cached, so repeated calls
        // return the same RealmList instance.
        if (skusList != null) {
            return skusList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.skusIndex, RealmFieldType.STRING_LIST);
            skusList = new RealmList<>(String.class, osList, proxyState.realm);
            return skusList;
        }
    }

    @Override
    public void realmSet$skus(RealmList<String> value) {
        // During construction without acceptDefaultValue the call is ignored. With it, a field
        // named in excludeFields is skipped as well.
        if (this.proxyState.underConstruction && !proxyState.acceptDefaultValue) {
            return;
        }

        if (proxyState.underConstruction) {
            if (proxyState.excludeFields.contains("skus")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList =
                proxyState.row.getValueList(columnInfo.skusIndex, RealmFieldType.STRING_LIST);
        // Replace semantics: the stored list is emptied first, so passing an empty list clears it.
        // A null value leaves it empty.
        OsList.nativeRemoveAll(osList.nativePtr);
        if (value == null) {
            return;
        }
        // Null elements are stored as null entries instead of being dropped, so ["a", null]
        // becomes a two-entry list.
        for (String item : value) {
            if (item == null) {
                OsList.nativeAddNull(osList.nativePtr);
            } else {
                OsList.nativeAddString(osList.nativePtr, item);
            }
        }
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction the value is written only when acceptDefaultValue is set, through
        // the table by object key with the trailing true flag marking it as a default. Afterward
        // the realm is checked and the row is written directly.
        if (this.proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setString(this.columnInfo.nameIndex, value);
        }
    }

    @Override
    public boolean getFree() {
        proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.freeIndex);
    }

    @Override
    public void realmSet$free(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            row.getTable().setBoolean(this.columnInfo.freeIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.freeIndex, value);
        }
    }

    @Override
    public int getPriceUsdCents() {
        proxyState.realm.checkIfValid();
        // The column is stored as a long and narrowed here. The setter widens an int, so values
        // written through it always round-trip unchanged.
        return (int) this.proxyState.row.getLong(this.columnInfo.priceUsdCentsIndex);
    }

    @Override
    public void realmSet$priceUsdCents(int value) {
        if (this.proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            row.getTable().setLong(this.columnInfo.priceUsdCentsIndex, row.getObjectKey(), (long) value, true);
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.priceUsdCentsIndex, (long) value);
        }
    }

    @Override
    public RealmList<RealmApplesGuacCard> getGuacCards() {
        proxyState.realm.checkIfValid();
        if (guacCardsList != null) {
            return guacCardsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.guacCardsIndex);
            guacCardsList = new RealmList<>(RealmApplesGuacCard.class, osList, proxyState.realm);
            return guacCardsList;
        }
    }

    @Override
    public void realmSet$guacCards(RealmList<RealmApplesGuacCard> value) {
        // Follows the same construction rules as realmSet$skus, and unmanaged input is turned into
        // managed objects before any link is written.
        if (this.proxyState.underConstruction && !proxyState.acceptDefaultValue) {
            return;
        }

        if (proxyState.underConstruction) {
            if (proxyState.excludeFields.contains("guacCards")) {
                return;
            }

            // An unmanaged list is rebuilt: null items and items that are already proxies are kept
            // as they are, and each plain object is copied into the realm. The linking code below
            // needs every item to be a proxy with a row.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<RealmApplesGuacCard> original = value;
                value = new RealmList<>();

                for (RealmApplesGuacCard realmApplesGuacCard : original) {
                    if (realmApplesGuacCard == null || realmApplesGuacCard instanceof RealmObjectProxy) {
                        value.add(realmApplesGuacCard);
                    } else {
                        value.add(realm.copyToRealm(realmApplesGuacCard));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.guacCardsIndex);

        // Comparing sizes picks the write strategy. A stored list of 3 and a new list of 3 are
        // overwritten slot by slot; a new list of 2 or 4 means remove all, then add each item. A
        // null value against an empty stored list gives 0 == 0, and the loop does nothing.
        long objectCount = osList.size();
        int objectsToCreate = value == null ? 0 : value.size();

        if (objectsToCreate == objectCount) {
            // same size: overwrite each position in place
            RealmApplesGuacCard realmApplesGuacCard;
            // The update step reads the card assigned in the body, so each card is fetched and
            // validated by checkValidObject before its row is passed to
            // GeneralUtils.nativeSetRowAndSum. That call's result becomes the next index.
            for (int i = 0; i < objectsToCreate; i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) realmApplesGuacCard).getProxyState().row, osList, i, i, 1)) {
                realmApplesGuacCard = value.get(i);
                proxyState.checkValidObject(realmApplesGuacCard);
            }
        } else {
            // clear everything and add them all.
            OsList.nativeRemoveAll(osList.nativePtr);
            for (int i = 0; i < objectsToCreate; i++) {
                RealmApplesGuacCard item = value.get(i);
                proxyState.checkValidObject(item);
                // The cast needs a proxy, which the construction-time rebuild above or
                // checkValidObject ensures. Only the card's object key is stored in the native
                // list.
                long row = ((RealmObjectProxy) item).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.nativePtr, row);
            }
        }
    }

    @Override
    public RealmList<RealmApplesChipCard> getChipCards() {
        proxyState.realm.checkIfValid();
        if (chipCardsList != null) {
            return chipCardsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.chipCardsIndex);
            chipCardsList = new RealmList<>(RealmApplesChipCard.class, osList, proxyState.realm);
            return chipCardsList;
        }
    }

    @Override
    public void realmSet$chipCards(RealmList<RealmApplesChipCard> value) {
        // Same steps as realmSet$guacCards, applied to the chip card column and
        // RealmApplesChipCard items.
        if (this.proxyState.underConstruction && !proxyState.acceptDefaultValue) {
            return;
        }

        if (proxyState.underConstruction) {
            if (proxyState.excludeFields.contains("chipCards")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<RealmApplesChipCard> original = value;
                value = new RealmList<>();

                for (RealmApplesChipCard realmApplesChipCard : original) {
                    if (realmApplesChipCard == null || realmApplesChipCard instanceof RealmObjectProxy) {
                        value.add(realmApplesChipCard);
                    } else {
                        value.add(realm.copyToRealm(realmApplesChipCard));
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.chipCardsIndex);

        long objectCount = osList.size();
        int objectsToCreate = value == null ? 0 : value.size();

        if (objectsToCreate == objectCount) {
            // same size: overwrite each position in place
            RealmApplesChipCard realmApplesChipCard;
            // As in guacCards, the card is assigned and validated in the body before the update
            // step reads its row, and the update step's result becomes the next index.
            for (int i = 0; i < objectsToCreate; i = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) realmApplesChipCard).getProxyState().row, osList, i, i, 1)) {
                realmApplesChipCard = value.get(i);
                proxyState.checkValidObject(realmApplesChipCard);
            }
        } else {
            // clear everything and add them all.
            OsList.nativeRemoveAll(osList.nativePtr);
            for (int i = 0; i < objectsToCreate; i++) {
                RealmApplesChipCard item = value.get(i);
                proxyState.checkValidObject(item);
                // Links are stored by object key, so the card must already be a managed row in
                // this realm.
                long row = ((RealmObjectProxy) item).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(osList.nativePtr, row);
            }
        }
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file, with the same frozen state and the same version. The same row read at two
     * different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class check makes a subclass instance unequal even when it shares the row.
        if (RealmApplesDeckProxy.class != o.getClass()) return false;

        RealmApplesDeckProxy other = (RealmApplesDeckProxy) o;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherBaseRealm = other.proxyState.realm;

        String path = baseRealm.configuration.path;
        String otherPath = otherBaseRealm.configuration.path;

        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (baseRealm.isFrozen() != otherBaseRealm.isFrozen()) return false;
        if (!baseRealm.sharedRealm.getVersionID().equals(otherBaseRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (this.proxyState.row.getObjectKey() != other.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes only path, table name and object key. Equal proxies always agree on these three, so
     * they hash alike even though equals also compares the frozen state and version.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.path;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves. For example, key 1L << 32
        // contributes 1, as does key 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted object or a closed realm gives this fixed text instead of a read that would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmApplesDeck = proxy[", "{id:");
        // A null id or name is printed as "null". The three list fields show only their sizes,
        // never their elements.
        GeneralUtils.appendFourStrings(stringBuilder, getId() != null ? getId() : "null", "}", ",", "{skus:");
        stringBuilder.append("RealmList<String>[").append(getSkus().size()).append("]");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{name:");
        GeneralUtils.appendFourStrings(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{free:");
        stringBuilder.append(getFree());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{priceUsdCents:");
        stringBuilder.append(getPriceUsdCents());
        GeneralUtils.appendFourStrings(stringBuilder, "}", ",", "{guacCards:", "RealmList<RealmApplesGuacCard>[");
        stringBuilder.append(getGuacCards().size()).append("]");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{chipCards:");
        stringBuilder.append("RealmList<RealmApplesChipCard>[").append(getChipCards().size()).append("]");
        return GeneralUtils.appendTwoStringsAndBuild(stringBuilder, "}", "]");
    }

    /**
     * Returns a managed deck for object in realm. With update set, it first looks for a row whose
     * id matches and overwrites it; otherwise, or when none matches, it creates a new row. cache
     * maps source objects already handled in this copy to their managed results, and the card
     * lists are copied recursively through the schema mediator with the same cache.
     */
    public static RealmApplesDeck copyOrUpdate(Realm realm, RealmApplesDeckColumnInfo columnInfo, RealmApplesDeck object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same thread and the same realm file is returned unchanged. One
        // from another thread is rejected. Frozen objects skip this check and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).getProxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this pass returns its existing copy, so an
        // object reached twice is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmApplesDeck) cachedRealmObject;
        }

        RealmApplesDeck realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmApplesDeck.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex = Table.NO_MATCH;
            // A null id is matched with findFirstNull, since findFirstString takes a string value.
            // Without a match, canUpdate becomes false and the code falls through to creating a
            // new row.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled only for the length of the constructor and cleared in
                // finally, so an exception cannot leave a stale row for the next proxy built on
                // this thread. acceptDefaultValue false makes setters called during construction
                // do nothing.
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.getUncheckedRow(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.<String> emptyList();
                    realmObject = new RealmApplesDeckProxy();
                    // Cached before the lists are copied, so later lookups in this same copy find
                    // this deck instead of building it again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        RealmApplesDeck result;
        // On the update path all columns, including both card lists, go into one OsObjectBuilder
        // and are written to the found row together by updateExistingTopLevelObject. The returned
        // proxy is the one built on that row above.
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmApplesDeck.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.idIndex, object.getId());
            builder.addStringList(columnInfo.skusIndex, object.getSkus());
            builder.addString(columnInfo.nameIndex, object.getName());
            builder.addBoolean(columnInfo.freeIndex, object.getFree());
            builder.addInteger(columnInfo.priceUsdCentsIndex, object.getPriceUsdCents());

            RealmList<RealmApplesGuacCard> guacCardsList = object.getGuacCards();
            if (guacCardsList != null) {
                RealmList<RealmApplesGuacCard> guacCardsManagedCopy = new RealmList<RealmApplesGuacCard>();
                for (int i = 0; i < guacCardsList.size(); i++) {
                    RealmApplesGuacCard guacCardsItem = guacCardsList.get(i);
                    RealmApplesGuacCard cachedguacCards = (RealmApplesGuacCard) cache.get(guacCardsItem);
                    if (cachedguacCards != null) {
                        guacCardsManagedCopy.add(cachedguacCards);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfoCache();
                        // Cards not yet in the cache are copied with update forced to true, so a
                        // card whose key already exists overwrites it whatever the caller passed.
                        guacCardsManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, guacCardsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.guacCardsIndex, guacCardsManagedCopy);
            } else {
                GeneralUtils.objectBuilderPut(builder, columnInfo.guacCardsIndex);
            }

            RealmList<RealmApplesChipCard> chipCardsList = object.getChipCards();
            if (chipCardsList != null) {
                RealmList<RealmApplesChipCard> chipCardsManagedCopy = new RealmList<RealmApplesChipCard>();
                for (int i = 0; i < chipCardsList.size(); i++) {
                    RealmApplesChipCard chipCardsItem = chipCardsList.get(i);
                    RealmApplesChipCard cachedchipCards = (RealmApplesChipCard) cache.get(chipCardsItem);
                    if (cachedchipCards != null) {
                        chipCardsManagedCopy.add(cachedchipCards);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnInfoCache();
                        chipCardsManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, chipCardsItem, true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.chipCardsIndex, chipCardsManagedCopy);
            } else {
                GeneralUtils.objectBuilderPut(builder, columnInfo.chipCardsIndex);
            }

            builder.updateExistingTopLevelObject();
            result = realmObject;
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (RealmApplesDeck) cachedCopy;
            } else {
                // On the create path the scalar columns and skus go into the builder, and
                // createNewObject inserts the row. The card lists are added afterward through the
                // new proxy, because the row they link from must exist first.
                Table table = realm.schema.getTable(RealmApplesDeck.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, object.getId());
                builder.addStringList(columnInfo.skusIndex, object.getSkus());
                builder.addString(columnInfo.nameIndex, object.getName());
                builder.addBoolean(columnInfo.freeIndex, object.getFree());
                builder.addInteger(columnInfo.priceUsdCentsIndex, object.getPriceUsdCents());

                // Create the underlying object and cache it before setting any object/objectlist references
                UncheckedRow row = builder.createNewObject();
                // The proxy for the new row is built through the thread-local context in the same
                // way as on the update path, using the column info cached in the schema.
                BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                schema.checkColumnInfoCache();
                ColumnInfo parentInfo = schema.columnIndices.getColumnInfo(RealmApplesDeck.class);
                copyContext.realm = realm;
                copyContext.row = row;
                copyContext.columnInfo = parentInfo;
                copyContext.acceptDefaultValue = false;
                copyContext.excludeFields = Collections.<String> emptyList();
                RealmApplesDeckProxy realmObjectCopy = new RealmApplesDeckProxy();
                result = realmObjectCopy;
                // Cleared once the proxy holds its own state, so the next proxy built on this
                // thread starts from an empty context.
                copyContext.clear();
                cache.put(object, realmObjectCopy);

                // Finally add the list fields that reference other Realm objects
                RealmList<RealmApplesGuacCard> guacCardsList = object.getGuacCards();
                if (guacCardsList != null) {
                    RealmList<RealmApplesGuacCard> guacCardsRealmList = realmObjectCopy.getGuacCards();
                    // The list is emptied before filling. Each card comes from the cache if
                    // present, and is otherwise copied with the caller's update flag.
                    guacCardsRealmList.clear();
                    for (int i = 0; i < guacCardsList.size(); i++) {
                        RealmApplesGuacCard itemGuacCard = guacCardsList.get(i);
                        RealmApplesGuacCard cacheguacCards = (RealmApplesGuacCard) cache.get(itemGuacCard);
                        if (cacheguacCards != null) {
                            guacCardsRealmList.add(cacheguacCards);
                        } else {
                            RealmSchema schema1 = realm.schema;
                            schema1.checkColumnInfoCache();
                            guacCardsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, itemGuacCard, update, cache, flags));
                        }
                    }
                }

                RealmList<RealmApplesChipCard> chipCardsList = object.getChipCards();
                if (chipCardsList != null) {
                    RealmList<RealmApplesChipCard> chipCardsRealmList = realmObjectCopy.getChipCards();
                    chipCardsRealmList.clear();
                    for (int i = 0; i < chipCardsList.size(); i++) {
                        RealmApplesChipCard itemChipCard = chipCardsList.get(i);
                        RealmApplesChipCard cachechipCards = (RealmApplesChipCard) cache.get(itemChipCard);
                        if (cachechipCards != null) {
                            chipCardsRealmList.add(cachechipCards);
                        } else {
                            RealmSchema schema1 = realm.schema;
                            schema1.checkColumnInfoCache();
                            chipCardsRealmList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, itemChipCard, update, cache, flags));
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Maps each deck property to its column key in the open realm's schema. The proxy and
     * copyOrUpdate read the keys from these fields instead of looking columns up by name.
     */
    public static final class RealmApplesDeckColumnInfo extends ColumnInfo {
        public long idIndex;
        public long skusIndex;
        public long nameIndex;
        public long freeIndex;
        public long priceUsdCentsIndex;
        public long guacCardsIndex;
        public long chipCardsIndex;

        public RealmApplesDeckColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns registered below.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmApplesDeck");
            // Each key is resolved from the object schema by property name. The Java name and the
            // column name are the same for every field.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.skusIndex = this.addColumnDetails("skus", "skus", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.freeIndex = this.addColumnDetails("free", "free", objectSchemaInfo);
            this.priceUsdCentsIndex = this.addColumnDetails("priceUsdCents", "priceUsdCents", objectSchemaInfo);
            this.guacCardsIndex = this.addColumnDetails("guacCards", "guacCards", objectSchemaInfo);
            this.chipCardsIndex = this.addColumnDetails("chipCards", "chipCards", objectSchemaInfo);
        }

        /**
         * Copies all seven keys. Both arguments must be RealmApplesDeckColumnInfo instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final RealmApplesDeckColumnInfo srcInfo = (RealmApplesDeckColumnInfo) src;
            final RealmApplesDeckColumnInfo dstInfo = (RealmApplesDeckColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.skusIndex = srcInfo.skusIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.freeIndex = srcInfo.freeIndex;
            dstInfo.priceUsdCentsIndex = srcInfo.priceUsdCentsIndex;
            dstInfo.guacCardsIndex = srcInfo.guacCardsIndex;
            dstInfo.chipCardsIndex = srcInfo.chipCardsIndex;
        }
    }
}
