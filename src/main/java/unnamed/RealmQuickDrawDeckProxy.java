/*
 * Binds a deck model to one row of a Realm table: getters and setters read or write that row
 * through column keys held in RealmQuickDrawDeckColumnInfo, and the static schema lists the seven
 * properties the table must have. A proxy takes its realm, row and column info from the
 * thread-local object context, which copyOrUpdate fills just before constructing one.
 * injectObjectContext must set proxyState before the constructor runs setConstructionFinished.
 * During construction, setters obey acceptDefaultValue and excludeFields. copyOrUpdate overwrites
 * the row with the same id or creates a new row, and copies linked prompts recursively through one
 * shared cache.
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

import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawDeck;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawLocalizedPrompt;
import com.ralviza.houseparty.core.sync.realm.RealmQuickDrawPrompt;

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

/**
 * An instance is only usable once bound to a row, and every getter first checks that its realm is
 * still valid before reading.
 */
public class RealmQuickDrawDeckProxy extends RealmQuickDrawDeck implements RealmObjectProxy, RealmQuickDrawDeckProxyInterface {

    /**
     * Holds the column key of each of the seven deck properties, looked up once by name in the
     * live schema, so accessors never search for columns by name.
     */
    public static final class RealmQuickDrawDeckColumnInfo extends ColumnInfo {
        public long idIndex;
        public long promptsFreeIndex;
        public long promptsPaidIndex;
        public long colorsIndex;
        public long imageUrlIndex;
        public long localizedPromptsIndex;
        public long rankIndex;

        public RealmQuickDrawDeckColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven slots, one per addColumnDetails call below; for every property the Java field
            // name and the stored column name are the same string.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmQuickDrawDeck");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.promptsFreeIndex = this.addColumnDetails("promptsFree", "promptsFree", objectSchemaInfo);
            this.promptsPaidIndex = this.addColumnDetails("promptsPaid", "promptsPaid", objectSchemaInfo);
            this.colorsIndex = this.addColumnDetails("colors", "colors", objectSchemaInfo);
            this.imageUrlIndex = this.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.localizedPromptsIndex = this.addColumnDetails("localizedPrompts", "localizedPrompts", objectSchemaInfo);
            this.rankIndex = this.addColumnDetails("rank", "rank", objectSchemaInfo);
        }

        /**
         * Copies all seven column keys from src to dst; both arguments must be of this column-info
         * type, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmQuickDrawDeckColumnInfo src = (RealmQuickDrawDeckColumnInfo) rawSrc;
            final RealmQuickDrawDeckColumnInfo dst = (RealmQuickDrawDeckColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.promptsFreeIndex = src.promptsFreeIndex;
            dst.promptsPaidIndex = src.promptsPaidIndex;
            dst.colorsIndex = src.colorsIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.localizedPromptsIndex = src.localizedPromptsIndex;
            dst.rankIndex = src.rankIndex;
        }
    }

    /**
     * The shape the table is expected to have, built once when the class loads: seven persisted
     * properties, none computed.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the object context in injectObjectContext and
     * shared by every accessor.
     */
    public RealmQuickDrawDeckColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs; every accessor dereferences it, so a proxy used before
     * that point throws NullPointerException.
     */
    public ProxyState<RealmQuickDrawDeck> proxyState;
    /**
     * Lazily created wrappers around the row's link lists; once created, the getter keeps
     * returning the same wrapper instead of building a new one.
     */
    public RealmList<RealmQuickDrawPrompt> promptsFreeList;
    public RealmList<RealmQuickDrawPrompt> promptsPaidList;
    /**
     * A list of plain string values rather than links, so it is read with getValueList instead of
     * getModelList.
     */
    public RealmList<String> colorsList;
    public RealmList<RealmQuickDrawLocalizedPrompt> localizedPromptsList;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmQuickDrawDeck", false, 7, 0);

        // The id is a nullable string primary key, which is why copyOrUpdate looks it up with
        // findFirstNull when it is null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);

        builder.addPersistedLinkProperty("promptsFree", RealmFieldType.LIST, "RealmQuickDrawPrompt");

        builder.addPersistedLinkProperty("promptsPaid", RealmFieldType.LIST, "RealmQuickDrawPrompt");

        // The colors list is declared with nullable elements, matching setColors, which stores a
        // null entry for each null string.
        builder.addPersistedValueListProperty("colors", RealmFieldType.STRING_LIST, false);

        // imageUrl is optional, so the setter writes setNull for a null value instead of a string.
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);

        builder.addPersistedLinkProperty("localizedPrompts", RealmFieldType.LIST, "RealmQuickDrawLocalizedPrompt");

        // rank is a required integer column; the row stores it as a long, and the accessors
        // convert it to and from int.
        builder.addPersistedProperty("rank", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Marks construction as finished, so later setter calls skip their underConstruction branches
     * and write straight to the row.
     */
    public RealmQuickDrawDeckProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info and construction options from the thread-local context into a
     * new ProxyState; the early return keeps a second call from replacing the existing state.
     */
    @Override
    public void injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is filled by copyOrUpdate just before it constructs a proxy, so this reads
        // the row that proxy is meant to wrap.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmQuickDrawDeckColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmQuickDrawDeck>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * checkIfValid throws if the realm is closed or used from the wrong thread, and only then is
     * the id read from its column.
     */
    @SuppressWarnings("cast")
    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The primary key cannot change: calls during construction are ignored, and any later call
     * throws a Realm exception.
     */
    @Override
    public void setId(String value) {
        if (proxyState.underConstruction) {
            // The primary key is only set while the object is constructed
            return;
        }
        throw GeneralUtils.newRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the row's link list at promptsFreeIndex; later calls return the cached
     * wrapper, which reflects the stored links.
     */
    @Override
    public RealmList<RealmQuickDrawPrompt> getPromptsFree() {
        proxyState.realm.checkIfValid();
        if (promptsFreeList != null) {
            return promptsFreeList;
        }
        return promptsFreeList =
                new RealmList<RealmQuickDrawPrompt>(RealmQuickDrawPrompt.class, proxyState.row.getModelList(columnInfo.promptsFreeIndex), proxyState.realm);
    }

    /**
     * Replaces the links in promptsFree. During construction the call is ignored when defaults are
     * not accepted or the field is excluded. An unmanaged list is first rebuilt with its unmanaged
     * items copied into the realm.
     */
    @Override
    public void setPromptsFree(RealmList<RealmQuickDrawPrompt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("promptsFree")) {
                return;
            }
            // Only items that are neither null nor proxies are copied with copyToRealm; nulls and
            // objects that are already managed are carried over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmQuickDrawPrompt> original = value;
                value = new RealmList<RealmQuickDrawPrompt>();
                for (RealmQuickDrawPrompt item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList linkList = this.proxyState.row.getModelList(columnInfo.promptsFreeIndex);
        // Equal sizes let each position be overwritten in place; otherwise the list is emptied and
        // rebuilt. With 3 new items over 3 stored links the first branch runs; with 2 items over 3
        // links the list is cleared and 2 links are appended.
        if (value != null && value.size() == linkList.size()) {
            int objects = value.size();
            // The loop has no increment of its own, so count advances only by the value that
            // nativeSetRowAndSum returns.
            for (int count = 0; count < objects; ) {
                RealmQuickDrawPrompt linkedObject = value.get(count);
                this.proxyState.checkValidObject(linkedObject);
                count = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).getProxyState().row, linkList, count, count, 1);
            }
        } else {
            // A null value takes this branch with objects set to 0, so the stored list ends up
            // empty. Removing links leaves the prompt rows in their table.
            OsList.nativeRemoveAll(linkList.nativePtr);
            int objects = value == null ? 0 : value.size();
            for (int count = 0; count < objects; count++) {
                RealmQuickDrawPrompt linkedObject = value.get(count);
                this.proxyState.checkValidObject(linkedObject);
                long linkedObjectRowIndex = ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(linkList.nativePtr, linkedObjectRowIndex);
            }
        }
    }

    /**
     * Same lazy caching as getPromptsFree, applied to the promptsPaid link list.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmQuickDrawPrompt> getPromptsPaid() {
        proxyState.realm.checkIfValid();
        if (promptsPaidList != null) {
            return promptsPaidList;
        }
        return promptsPaidList =
                new RealmList<RealmQuickDrawPrompt>(RealmQuickDrawPrompt.class, proxyState.row.getModelList(columnInfo.promptsPaidIndex), proxyState.realm);
    }

    /**
     * Follows the same rules as setPromptsFree: the construction gate, copying of unmanaged items,
     * and in-place overwrite when the sizes match.
     */
    @Override
    public void setPromptsPaid(RealmList<RealmQuickDrawPrompt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("promptsPaid")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmQuickDrawPrompt> original = value;
                value = new RealmList<RealmQuickDrawPrompt>();
                for (RealmQuickDrawPrompt item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList linkList = this.proxyState.row.getModelList(columnInfo.promptsPaidIndex);
        if (value != null && value.size() == linkList.size()) {
            int objects = value.size();
            for (int count = 0; count < objects; ) {
                RealmQuickDrawPrompt linkedObject = value.get(count);
                this.proxyState.checkValidObject(linkedObject);
                count = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).getProxyState().row, linkList, count, count, 1);
            }
        } else {
            OsList.nativeRemoveAll(linkList.nativePtr);
            int objects = value == null ? 0 : value.size();
            for (int count = 0; count < objects; count++) {
                RealmQuickDrawPrompt linkedObject = value.get(count);
                this.proxyState.checkValidObject(linkedObject);
                long linkedObjectRowIndex = ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(linkList.nativePtr, linkedObjectRowIndex);
            }
        }
    }

    /**
     * Wraps the string value list at colorsIndex on first call and then keeps returning the cached
     * wrapper.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> getColors() {
        proxyState.realm.checkIfValid();
        if (colorsList != null) {
            return colorsList;
        }
        return colorsList =
                new RealmList<String>(String.class, proxyState.row.getValueList(columnInfo.colorsIndex, RealmFieldType.STRING_LIST), proxyState.realm);
    }

    @Override
    public void setColors(RealmList<String> value) {
        // Strings need no copying into the realm, so construction only checks acceptDefaultValue
        // and excludeFields before the list is replaced below.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("colors")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList str = proxyState.row.getValueList(columnInfo.colorsIndex, RealmFieldType.STRING_LIST);
        // The whole string list is replaced. An empty or null value leaves it empty, and null
        // elements are stored as null entries.
        OsList.nativeRemoveAll(str.nativePtr);
        if (value == null) {
            return;
        }
        for (String linkedStr : value) {
            if (linkedStr == null) {
                OsList.nativeAddNull(str.nativePtr);
            } else {
                OsList.nativeAddString(str.nativePtr, linkedStr);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getImageUrl() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.imageUrlIndex);
    }

    /**
     * Writes imageUrl, storing null as a column null. During construction the write goes to the
     * Table by object key and returns before the validity check; this branch does not consult
     * excludeFields.
     */
    @Override
    public void setImageUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the realm must be valid before the row is written.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.imageUrlIndex);
        } else {
            proxyState.row.setString(columnInfo.imageUrlIndex, value);
        }
    }

    /**
     * Lazily wraps and caches the localizedPrompts link list, like the other link-list getters.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmQuickDrawLocalizedPrompt> getLocalizedPrompts() {
        proxyState.realm.checkIfValid();
        if (localizedPromptsList != null) {
            return localizedPromptsList;
        }
        return localizedPromptsList =
                new RealmList<RealmQuickDrawLocalizedPrompt>(RealmQuickDrawLocalizedPrompt.class, proxyState.row.getModelList(columnInfo.localizedPromptsIndex), proxyState.realm);
    }

    /**
     * Follows the same rules as setPromptsFree, applied to localized prompts.
     */
    @Override
    public void setLocalizedPrompts(RealmList<RealmQuickDrawLocalizedPrompt> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("localizedPrompts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<RealmQuickDrawLocalizedPrompt> original = value;
                value = new RealmList<RealmQuickDrawLocalizedPrompt>();
                for (RealmQuickDrawLocalizedPrompt item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList linkList = this.proxyState.row.getModelList(columnInfo.localizedPromptsIndex);
        if (value != null && value.size() == linkList.size()) {
            int objects = value.size();
            for (int count = 0; count < objects; ) {
                RealmQuickDrawLocalizedPrompt linkedObject = value.get(count);
                this.proxyState.checkValidObject(linkedObject);
                count = GeneralUtils.nativeSetRowAndSum(((RealmObjectProxy) linkedObject).getProxyState().row, linkList, count, count, 1);
            }
        } else {
            OsList.nativeRemoveAll(linkList.nativePtr);
            int objects = value == null ? 0 : value.size();
            for (int count = 0; count < objects; count++) {
                RealmQuickDrawLocalizedPrompt linkedObject = value.get(count);
                this.proxyState.checkValidObject(linkedObject);
                long linkedObjectRowIndex = ((RealmObjectProxy) linkedObject).getProxyState().row.getObjectKey();
                OsList.nativeAddRow(linkList.nativePtr, linkedObjectRowIndex);
            }
        }
    }

    /**
     * The column stores a long and the cast keeps only its low 32 bits, so a stored value outside
     * the int range wraps around.
     */
    @SuppressWarnings("cast")
    @Override
    public int getRank() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.rankIndex);
    }

    /**
     * Widens the int to long for storage. During construction it writes through the Table only
     * when acceptDefaultValue is set.
     */
    @Override
    public void setRank(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().setLong(columnInfo.rankIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.rankIndex, (long) value);
    }

    /**
     * Returns a managed deck for object. With update set and an existing row holding the same id,
     * that row is overwritten. Otherwise a new row is created. The cache maps each source object
     * to its managed copy for this whole operation, so shared or cyclic references resolve to a
     * single row.
     */
    public static RealmQuickDrawDeck copyOrUpdate(Realm realm, RealmQuickDrawDeckColumnInfo columnInfo, RealmQuickDrawDeck object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected, and one already in this realm, matched by
        // canonical path, is returned as it is. Frozen objects skip these checks and are always
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.getProxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // Returns the managed copy if this object was already handled earlier in the same
        // recursive copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmQuickDrawDeck) cachedRealmObject;
        }

        RealmQuickDrawDeckProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(RealmQuickDrawDeck.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            long rowIndex;
            // A null id is looked up with findFirstNull, since the key column allows null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this id, so the method falls back to creating a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // Fills the thread-local context that the proxy constructor reads through
                // injectObjectContext; the finally clears it even if construction throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    threadContext.realm = realm;
                    threadContext.row = row;
                    threadContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, any setter called while this proxy is still
                    // under construction returns without writing.
                    threadContext.acceptDefaultValue = false;
                    threadContext.excludeFields = excludeFields;
                    realmObject = new RealmQuickDrawDeckProxy();
                    // The proxy is cached before its lists are copied, so a linked object that
                    // refers back to this deck resolves to this proxy and does not start a new
                    // copy.
                    cache.put(object, realmObject);
                } finally {
                    threadContext.clear();
                }
            }
        }

        RealmQuickDrawDeck result;
        // The update path writes all seven columns at once through OsObjectBuilder, including id,
        // and then applies them to the existing row.
        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            Table table = realm.schema.getTable(RealmQuickDrawDeck.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getId());

            RealmList<RealmQuickDrawPrompt> promptsFreeList = object.getPromptsFree();
            if (promptsFreeList != null) {
                RealmList<RealmQuickDrawPrompt> promptsFreeManagedCopy = new RealmList<RealmQuickDrawPrompt>();
                // Each linked prompt comes from the cache if already copied; otherwise it is
                // copied or updated through the schema mediator with update forced to true.
                for (int i = 0; i < promptsFreeList.size(); i++) {
                    RealmQuickDrawPrompt promptsFreeItem = promptsFreeList.get(i);
                    RealmQuickDrawPrompt cachepromptsFree = (RealmQuickDrawPrompt) cache.get(promptsFreeItem);
                    if (cachepromptsFree != null) {
                        promptsFreeManagedCopy.add(cachepromptsFree);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnKeys();
                        promptsFreeManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, promptsFreeItem, true, cache,
                                flags));
                    }
                }
                builder.addObjectList(columnInfo.promptsFreeIndex, promptsFreeManagedCopy);
            } else {
                // A null source list is passed to objectBuilderPut rather than built into a
                // managed copy.
                GeneralUtils.objectBuilderPut(builder, columnInfo.promptsFreeIndex);
            }

            RealmList<RealmQuickDrawPrompt> promptsPaidList = object.getPromptsPaid();
            if (promptsPaidList != null) {
                RealmList<RealmQuickDrawPrompt> promptsPaidManagedCopy = new RealmList<RealmQuickDrawPrompt>();
                for (int i = 0; i < promptsPaidList.size(); i++) {
                    RealmQuickDrawPrompt promptsPaidItem = promptsPaidList.get(i);
                    RealmQuickDrawPrompt cachepromptsPaid = (RealmQuickDrawPrompt) cache.get(promptsPaidItem);
                    if (cachepromptsPaid != null) {
                        promptsPaidManagedCopy.add(cachepromptsPaid);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnKeys();
                        promptsPaidManagedCopy.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, promptsPaidItem, true, cache,
                                flags));
                    }
                }
                builder.addObjectList(columnInfo.promptsPaidIndex, promptsPaidManagedCopy);
            } else {
                GeneralUtils.objectBuilderPut(builder, columnInfo.promptsPaidIndex);
            }

            builder.addStringList(columnInfo.colorsIndex, object.getColors());

            builder.addString(columnInfo.imageUrlIndex, object.getImageUrl());

            RealmList<RealmQuickDrawLocalizedPrompt> localizedPromptsList = object.getLocalizedPrompts();
            if (localizedPromptsList != null) {
                RealmList<RealmQuickDrawLocalizedPrompt> localizedPromptsManagedCopy = new RealmList<RealmQuickDrawLocalizedPrompt>();
                for (int i = 0; i < localizedPromptsList.size(); i++) {
                    RealmQuickDrawLocalizedPrompt localizedPromptsItem = localizedPromptsList.get(i);
                    RealmQuickDrawLocalizedPrompt cachelocalizedPrompts = (RealmQuickDrawLocalizedPrompt) cache.get(localizedPromptsItem);
                    if (cachelocalizedPrompts != null) {
                        localizedPromptsManagedCopy.add(cachelocalizedPrompts);
                    } else {
                        RealmSchema schema = realm.schema;
                        schema.checkColumnKeys();
                        // Localized prompts are copied through their own proxy's copyOrUpdate with
                        // their column info taken from the schema, not through the schema
                        // mediator.
                        localizedPromptsManagedCopy.add(RealmQuickDrawLocalizedPromptProxy.copyOrUpdate(realm, (RealmQuickDrawLocalizedPromptProxy.RealmQuickDrawLocalizedPromptColumnInfo) schema.columnIndices.getColumnInfo(RealmQuickDrawLocalizedPrompt.class), localizedPromptsItem,
                                true, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.localizedPromptsIndex, localizedPromptsManagedCopy);
            } else {
                GeneralUtils.objectBuilderPut(builder, columnInfo.localizedPromptsIndex);
            }

            builder.addInteger(columnInfo.rankIndex, object.getRank());

            // Writes the collected values into the row found by primary key; result is the proxy
            // already cached for that row.
            builder.updateExistingTopLevelObject();
            result = realmObject;
        } else {
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                result = (RealmQuickDrawDeck) cachedObject;
            } else {
                // Create a new row, then copy the linked lists into the managed object
                Table table = realm.schema.getTable(RealmQuickDrawDeck.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, object.getId());
                builder.addStringList(columnInfo.colorsIndex, object.getColors());
                builder.addString(columnInfo.imageUrlIndex, object.getImageUrl());
                builder.addInteger(columnInfo.rankIndex, object.getRank());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                RealmSchema deckSchema = realm.schema;
                // Makes sure the schema's column info is available before the deck column info is
                // read from it.
                deckSchema.checkColumnKeys();
                ColumnInfo deckColumnInfo = deckSchema.columnIndices.getColumnInfo(RealmQuickDrawDeck.class);
                List<String> excludeFields = Collections.emptyList();
                newContext.realm = realm;
                newContext.row = row;
                newContext.columnInfo = deckColumnInfo;
                newContext.acceptDefaultValue = false;
                newContext.excludeFields = excludeFields;
                RealmQuickDrawDeckProxy managedCopy = new RealmQuickDrawDeckProxy();
                result = managedCopy;
                // Cleared directly after construction; this path has no finally around the proxy
                // constructor.
                newContext.clear();
                // Cached before the link lists are copied, so cycles back to this deck resolve to
                // the new row.
                cache.put(object, managedCopy);

                RealmList<RealmQuickDrawPrompt> promptsFreeList = object.getPromptsFree();
                if (promptsFreeList != null) {
                    RealmList<RealmQuickDrawPrompt> promptsFreeManagedList = managedCopy.getPromptsFree();
                    // The new row's list is cleared first, so it holds exactly the source items in
                    // source order.
                    promptsFreeManagedList.clear();
                    for (int i = 0; i < promptsFreeList.size(); i++) {
                        RealmQuickDrawPrompt promptsFreeItem = promptsFreeList.get(i);
                        RealmQuickDrawPrompt cachepromptsFree = (RealmQuickDrawPrompt) cache.get(promptsFreeItem);
                        if (cachepromptsFree != null) {
                            promptsFreeManagedList.add(cachepromptsFree);
                        } else {
                            RealmSchema schema = realm.schema;
                            schema.checkColumnKeys();
                            // On the insert path the caller's update flag is passed through to
                            // linked prompts, unlike the update path, which always passes true.
                            promptsFreeManagedList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, promptsFreeItem, update, cache,
                                    flags));
                        }
                    }
                }

                RealmList<RealmQuickDrawPrompt> promptsPaidList = object.getPromptsPaid();
                if (promptsPaidList != null) {
                    RealmList<RealmQuickDrawPrompt> promptsPaidManagedList = managedCopy.getPromptsPaid();
                    promptsPaidManagedList.clear();
                    for (int i = 0; i < promptsPaidList.size(); i++) {
                        RealmQuickDrawPrompt promptsPaidItem = promptsPaidList.get(i);
                        RealmQuickDrawPrompt cachepromptsPaid = (RealmQuickDrawPrompt) cache.get(promptsPaidItem);
                        if (cachepromptsPaid != null) {
                            promptsPaidManagedList.add(cachepromptsPaid);
                        } else {
                            RealmSchema schema = realm.schema;
                            schema.checkColumnKeys();
                            promptsPaidManagedList.add(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, promptsPaidItem, update, cache,
                                    flags));
                        }
                    }
                }

                RealmList<RealmQuickDrawLocalizedPrompt> localizedPromptsList = object.getLocalizedPrompts();
                if (localizedPromptsList != null) {
                    RealmList<RealmQuickDrawLocalizedPrompt> localizedPromptsManagedList = managedCopy.getLocalizedPrompts();
                    localizedPromptsManagedList.clear();
                    for (int i = 0; i < localizedPromptsList.size(); i++) {
                        RealmQuickDrawLocalizedPrompt localizedPromptsItem = localizedPromptsList.get(i);
                        RealmQuickDrawLocalizedPrompt cachelocalizedPrompts = (RealmQuickDrawLocalizedPrompt) cache.get(localizedPromptsItem);
                        if (cachelocalizedPrompts != null) {
                            localizedPromptsManagedList.add(cachelocalizedPrompts);
                        } else {
                            RealmSchema schema = realm.schema;
                            schema.checkColumnKeys();
                            // Uses the localized-prompt proxy's own copyOrUpdate, passing the
                            // caller's update flag.
                            localizedPromptsManagedList.add(RealmQuickDrawLocalizedPromptProxy.copyOrUpdate(realm, (RealmQuickDrawLocalizedPromptProxy.RealmQuickDrawLocalizedPromptColumnInfo) schema.columnIndices.getColumnInfo(RealmQuickDrawLocalizedPrompt.class), localizedPromptsItem,
                                    update, cache, flags));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Describes the deck field by field, with link and string lists shown only by their sizes; a
     * deleted or otherwise invalid object gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = GeneralUtils.buildStrStr("RealmQuickDrawDeck = proxy[", "{id:");
        String id = getId();
        String nullText = "null";
        // A null id is shown as the text "null".
        GeneralUtils.appendFourStrings(stringBuilder, id != null ? getId() : "null", "}", ",", "{promptsFree:");
        stringBuilder.append("RealmList<RealmQuickDrawPrompt>[");
        stringBuilder.append(getPromptsFree().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promptsPaid:");
        stringBuilder.append("RealmList<RealmQuickDrawPrompt>[");
        stringBuilder.append(getPromptsPaid().size());
        GeneralUtils.appendFourStrings(stringBuilder, "]", "}", ",", "{colors:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(getColors().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        GeneralUtils.appendFourStrings(stringBuilder, getImageUrl() != null ? getImageUrl() : nullText, "}", ",", "{localizedPrompts:");
        stringBuilder.append("RealmList<RealmQuickDrawLocalizedPrompt>[");
        stringBuilder.append(getLocalizedPrompts().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rank:");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, the same values that equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR-ing its high and low halves. Key 5
        // contributes 5; key 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the exact same class and share realm path, frozen
     * state, realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses an exact class match, so a subclass instance is never equal to this one.
        if (RealmQuickDrawDeckProxy.class != o.getClass()) return false;

        RealmQuickDrawDeckProxy aRealmQuickDrawDeck = (RealmQuickDrawDeckProxy) o;

        String realmName = proxyState.realm.configuration.canonicalPath;
        String otherRealmName = aRealmQuickDrawDeck.proxyState.realm.configuration.canonicalPath;
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null)
            return false;

        // A frozen copy and a live copy of the same row are never equal, and neither are snapshots
        // taken at different realm versions.
        if (proxyState.realm.isFrozen() != aRealmQuickDrawDeck.proxyState.realm.isFrozen()) return false;
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aRealmQuickDrawDeck.proxyState.realm.sharedRealm.getVersionID()))
            return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmQuickDrawDeck.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Compares object keys as the last step, once realm and table are known to match.
        if (proxyState.row.getObjectKey() != aRealmQuickDrawDeck.proxyState.row.getObjectKey())
            return false;

        return true;
    }
}
