/*
 * Maps a RealmHouseItem model object onto one row of the RealmHouseItem table. Getters read
 * columns of proxyState.row through the column keys held in columnInfo. Setters write those
 * columns either as default values while the object is still being constructed, or as ordinary
 * writes afterward. Each proxy takes its realm, row, column keys and flags from a per-thread
 * context that a caller fills just before construction and clears afterward, and
 * injectObjectContext copies that context into proxyState. createRealmObjectSchema declares the 18
 * persisted properties (six scalars and twelve single-object links), and HouseItemColumnInfo
 * resolves their column keys. copyOrUpdate makes a managed item from another object, either
 * overwriting the row with the same id or inserting a new row, and copies every link recursively
 * through a shared cache.
 */
package unnamed;

import io.realm.RealmSchema;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import com.ralviza.houseparty.core.sync.realm.RealmHouseAccept;
import com.ralviza.houseparty.core.sync.realm.RealmHouseAdd;
import com.ralviza.houseparty.core.sync.realm.RealmHouseCall;
import com.ralviza.houseparty.core.sync.realm.RealmHouseCreate;
import com.ralviza.houseparty.core.sync.realm.RealmHouseFacemailWatched;
import com.ralviza.houseparty.core.sync.realm.RealmHouseGreet;
import com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate;
import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;
import com.ralviza.houseparty.core.sync.realm.RealmHouseMessage;
import com.ralviza.houseparty.core.sync.realm.RealmHouseRemove;
import com.ralviza.houseparty.core.sync.realm.RealmHouseRename;
import com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.ProxyState;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extending the model class lets code that holds a RealmHouseItem read and write the database
 * without knowing it has a proxy. Every accessor below dereferences both proxyState and
 * columnInfo, so an instance can only be used once injectObjectContext has populated them.
 */
public class HouseItemProxy extends RealmHouseItem implements RealmObjectProxy, HouseEvents {

    /**
     * Built once when the class loads. It is the column layout the RealmHouseItem table must have,
     * with id as the primary key.
     */
    public static final OsObjectSchemaInfo schemaInfo = createRealmObjectSchema();
    /**
     * Column keys for this table, copied from the thread context in injectObjectContext. Every
     * accessor indexes the row through these keys, so they must belong to the same table as
     * proxyState.row.
     */
    public HouseItemColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the construction flag, acceptDefaultValue and excludeFields.
     * It stays null until injectObjectContext runs, and all accessors assume it has been set.
     */
    public ProxyState<RealmHouseItem> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the managed-write branch that
     * validates the realm. This line needs proxyState to exist already. Callers must therefore
     * fill BaseRealm.objectContext before calling new HouseItemProxy(), as both paths in
     * copyOrUpdate do.
     */
    public HouseItemProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so a repeated call cannot rebind the proxy
     * to a different row. Otherwise it copies the values the caller placed in the thread-local
     * context. Construction must therefore happen on the same thread that filled the context, and
     * before that thread clears it.
     */
    @Override
    public void injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is only meaningful between the caller's assignments and its clear(). Reading
        // it at any other time yields whatever values that thread last left there.
        final BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        columnInfo = (HouseItemColumnInfo) threadContext.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        // acceptDefaultValue and excludeFields are the only inputs that decide, during
        // construction, whether a setter writes anything at all and which link properties it
        // skips.
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * checkIfValid runs before the read and fails if the Realm is closed or is used from a thread
     * other than its own. An item fetched on one thread therefore cannot be read on another. A
     * null in the column is returned as null.
     */
    @Override
    public String getHouseId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.houseIdIndex);
    }

    /**
     * Every setter in this class follows the same two-phase pattern. While underConstruction is
     * true, the value is written only if acceptDefaultValue is set. It goes straight to the table
     * by object key, with the trailing true flagging it as a default value; otherwise the call is
     * dropped without effect. After construction, the realm is validated and the row is written
     * normally. A null value is routed to setNull in both phases so the column is cleared
     * explicitly.
     */
    @Override
    public void setHouseId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                // With acceptDefaultValue false, as copyOrUpdate always sets it, any setter call
                // made before construction finishes leaves the row untouched.
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(
                        columnInfo.houseIdIndex,
                        row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.houseIdIndex,
                        row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction, the write fails here if the Realm is closed or on another
            // thread, before any column is changed.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.houseIdIndex);
            } else {
                proxyState.row.setString(columnInfo.houseIdIndex, value);
            }
        }
    }

    /**
     * Reads the primary-key column. No setter for id is defined in this class, so the key is only
     * written by the builders in copyOrUpdate.
     */
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * isNull is checked first so that an unset date comes back as null rather than being read as a
     * date value.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.createdAtIndex);
    }

    /**
     * Applies the same two-phase rule as setHouseId to the date column. A null clears the column
     * in either phase.
     */
    @Override
    public void setCreatedAt(Date value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex,
                        row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.createdAtIndex,
                        row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.row.setDate(columnInfo.createdAtIndex, value);
            }
        }
    }

    /**
     * The schema declares this integer column as required, so the value is read directly with no
     * null check, and the full 64-bit value is returned.
     */
    @Override
    public long realmGet$createdAtSeconds() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.createdAtSecondsIndex);
    }

    /**
     * No null branch is needed here: a long cannot be null, and the column is required.
     */
    @Override
    public void setCreatedAtSeconds(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.createdAtSecondsIndex,
                    row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.createdAtSecondsIndex, value);
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed to int on read. A stored value outside
     * the int range wraps; for example, 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$createdAtNanos() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.createdAtNanosIndex);
    }

    /**
     * The int widens to long for storage. Any value written through this setter therefore reads
     * back unchanged through realmGet$createdAtNanos.
     */
    @Override
    public void setCreatedAtNanos(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.createdAtNanosIndex,
                    row.getObjectKey(), value, true);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.createdAtNanosIndex, value);
        }
    }

    /**
     * A nullable string column. It returns null when unset, with no separate null check needed for
     * strings.
     */
    @Override
    public String realmGet$collapseId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.collapseIdIndex);
    }

    /**
     * Applies the same two-phase write as setHouseId to the collapseId column.
     */
    @Override
    public void setCollapseId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(
                        columnInfo.collapseIdIndex,
                        row.getObjectKey(), true);
            } else {
                row.getTable().setString(
                        columnInfo.collapseIdIndex,
                        row.getObjectKey(), value, true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.collapseIdIndex);
            } else {
                proxyState.row.setString(columnInfo.collapseIdIndex, value);
            }
        }
    }

    /**
     * Link getter. isNullLink guards the empty link; otherwise realm.get wraps the target row key
     * as a managed RealmHouseMessage. The false and the empty list mean the returned object
     * accepts no default values and excludes no fields.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseMessage realmGet$message() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.messageIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseMessage.class, proxyState.row.getLink(columnInfo.messageIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the setter acts only when defaults are accepted and "message" is not
     * excluded. It first copies an unmanaged value into this Realm with copyToRealm, so that a row
     * key exists to link to, then sets the link on the table as a default. After construction, no
     * copy is made: the value must already be managed by this same Realm, or checkValidObject
     * rejects it. A null value clears the link in both phases.
     */
    @Override
    public void setMessage(com.ralviza.houseparty.core.sync.realm.RealmHouseMessage value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // copyToRealm is defined on Realm rather than BaseRealm, which is why the cast is
            // needed. The cast fails if the proxy is bound to a different BaseRealm subtype.
            Realm typedRealm = (Realm) proxyState.realm;
            // The excluded name must match the schema property name exactly. Renaming the property
            // means updating this string as well.
            if (!(proxyState.excludeFields.contains("message"))) {
                // A value that is already a RealmObjectProxy is used as it is and checked below.
                // Only plain model objects are copied.
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.messageIndex);
                } else {
                    // This runs after the copy, so a freshly copied object passes. A proxy that
                    // belongs to a different Realm still fails here.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.messageIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            // The managed branch validates the realm first, so neither nullifyLink nor setLink
            // runs on a closed Realm.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.messageIndex);
            } else {
                // An unmanaged value reaching this branch is rejected rather than copied, unlike
                // the construction branch above.
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.messageIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Resolves the add link to a RealmHouseAdd in the same way realmGet$message resolves its link,
     * returning null when the link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseAdd realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.addIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseAdd.class, proxyState.row.getLink(columnInfo.addIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors setMessage for the add link. The excludeFields key is "add", and values are copied
     * into this Realm only while under construction.
     */
    @Override
    public void setAdd(com.ralviza.houseparty.core.sync.realm.RealmHouseAdd value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("add"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.addIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.addIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.addIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.addIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Same link lookup as realmGet$message, for the remove column and the RealmHouseRemove target.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseRemove realmGet$remove() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.removeIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseRemove.class, proxyState.row.getLink(columnInfo.removeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for remove, checked against the excludeFields entry "remove". After
     * construction, only a RealmHouseRemove managed by this Realm, or null, is accepted.
     */
    @Override
    public void setRemove(com.ralviza.houseparty.core.sync.realm.RealmHouseRemove value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("remove"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.removeIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.removeIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.removeIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.removeIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseCreate, or null when the create link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseCreate realmGet$create() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.createIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseCreate.class, proxyState.row.getLink(columnInfo.createIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for create, in the same order as setMessage: copy if unmanaged,
     * validate, then link by object key.
     */
    @Override
    public void setCreate(com.ralviza.houseparty.core.sync.realm.RealmHouseCreate value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("create"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.createIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.createIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.createIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.createIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseRename, or null when the rename link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseRename realmGet$rename() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.renameIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseRename.class, proxyState.row.getLink(columnInfo.renameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for rename, keyed by the excludeFields entry "rename".
     */
    @Override
    public void setRename(com.ralviza.houseparty.core.sync.realm.RealmHouseRename value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("rename"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.renameIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.renameIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.renameIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.renameIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseImageUpdate, or null when the imageUpdate link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate realmGet$imageUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.imageUpdateIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate.class, proxyState.row.getLink(columnInfo.imageUpdateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for imageUpdate. While under construction, a plain
     * RealmHouseImageUpdate is copied into this Realm before linking.
     */
    @Override
    public void setImageUpdate(com.ralviza.houseparty.core.sync.realm.RealmHouseImageUpdate value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("imageUpdate"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.imageUpdateIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.imageUpdateIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.imageUpdateIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.imageUpdateIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseAccept, or null when the accept link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseAccept realmGet$accept() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.acceptIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseAccept.class, proxyState.row.getLink(columnInfo.acceptIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for accept, keyed by the excludeFields entry "accept".
     */
    @Override
    public void setAccept(com.ralviza.houseparty.core.sync.realm.RealmHouseAccept value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("accept"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.acceptIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.acceptIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.acceptIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.acceptIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseGreet, or null when the greet link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseGreet realmGet$greet() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.greetIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseGreet.class, proxyState.row.getLink(columnInfo.greetIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for greet. After construction, a greet object from another Realm fails
     * checkValidObject.
     */
    @Override
    public void setGreet(com.ralviza.houseparty.core.sync.realm.RealmHouseGreet value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("greet"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.greetIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.greetIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.greetIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.greetIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * The lastTogether link targets RealmRoomMembershipSnapshot rather than a house type. It
     * returns null when the link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot realmGet$lastTogether() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.lastTogetherIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot.class, proxyState.row.getLink(columnInfo.lastTogetherIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for lastTogether, keyed by the excludeFields entry "lastTogether".
     */
    @Override
    public void setLastTogether(com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("lastTogether"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.lastTogetherIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.lastTogetherIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.lastTogetherIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.lastTogetherIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseCall, or null when the call link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseCall realmGet$call() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.callIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseCall.class, proxyState.row.getLink(columnInfo.callIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for call, keyed by the excludeFields entry "call".
     */
    @Override
    public void setCall(com.ralviza.houseparty.core.sync.realm.RealmHouseCall value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("call"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.callIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.callIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.callIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.callIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseInvite, or null when the invite link is empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseInvite realmGet$invite() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.inviteIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseInvite.class, proxyState.row.getLink(columnInfo.inviteIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for invite, keyed by the excludeFields entry "invite".
     */
    @Override
    public void setInvite(com.ralviza.houseparty.core.sync.realm.RealmHouseInvite value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("invite"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.inviteIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.inviteIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.inviteIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.inviteIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * Returns the linked RealmHouseFacemailWatched, or null when the houseFacemailWatched link is
     * empty.
     */
    @Override
    public com.ralviza.houseparty.core.sync.realm.RealmHouseFacemailWatched realmGet$houseFacemailWatched() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.houseFacemailWatchedIndex)) {
            return null;
        }
        return proxyState.realm.get(com.ralviza.houseparty.core.sync.realm.RealmHouseFacemailWatched.class, proxyState.row.getLink(columnInfo.houseFacemailWatchedIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two-phase link write for houseFacemailWatched, keyed by the excludeFields entry
     * "houseFacemailWatched".
     */
    @Override
    public void setHouseFacemailWatched(com.ralviza.houseparty.core.sync.realm.RealmHouseFacemailWatched value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Realm typedRealm = (Realm) proxyState.realm;
            if (!(proxyState.excludeFields.contains("houseFacemailWatched"))) {
                if (value != null && !(value instanceof RealmObjectProxy)) {
                    value = typedRealm.copyToRealm(value);
                }
                Row row = proxyState.row;
                if (value == null) {
                    row.nullifyLink(columnInfo.houseFacemailWatchedIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.houseFacemailWatchedIndex, row.getObjectKey(), ((RealmObjectProxy) value).getProxyState().row.getObjectKey(), true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.houseFacemailWatchedIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.houseFacemailWatchedIndex, ((RealmObjectProxy) value).getProxyState().row.getObjectKey());
            }
        }
    }

    /**
     * The Builder arguments are the class name, false for a non-embedded object, 18 persisted
     * properties and 0 computed ones. The 18 must match the number of add calls below and the size
     * given to HouseItemColumnInfo.
     */
    private static OsObjectSchemaInfo createRealmObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmHouseItem", false, 18, 0);
        // In addPersistedProperty, the three booleans mean primary key, indexed and required. Here
        // id is the primary key but is not required, so a null id is a legal key value, which
        // copyOrUpdate handles with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("houseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.DATE, false, false, false);
        // Only createdAtSeconds and createdAtNanos are required. That is why their getters read
        // without a null check while the other scalars allow null.
        builder.addPersistedProperty("createdAtSeconds", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("createdAtNanos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("collapseId", RealmFieldType.STRING, false, false, false);
        // Each link names its target by class name, which must match that model's schema name. All
        // twelve links are single-object (OBJECT) links, so none of them holds a list.
        builder.addPersistedLinkProperty("message", RealmFieldType.OBJECT, "RealmHouseMessage");
        builder.addPersistedLinkProperty("add", RealmFieldType.OBJECT, "RealmHouseAdd");
        builder.addPersistedLinkProperty("remove", RealmFieldType.OBJECT, "RealmHouseRemove");
        builder.addPersistedLinkProperty("create", RealmFieldType.OBJECT, "RealmHouseCreate");
        builder.addPersistedLinkProperty("rename", RealmFieldType.OBJECT, "RealmHouseRename");
        builder.addPersistedLinkProperty("imageUpdate", RealmFieldType.OBJECT, "RealmHouseImageUpdate");
        builder.addPersistedLinkProperty("accept", RealmFieldType.OBJECT, "RealmHouseAccept");
        builder.addPersistedLinkProperty("greet", RealmFieldType.OBJECT, "RealmHouseGreet");
        builder.addPersistedLinkProperty("lastTogether", RealmFieldType.OBJECT, "RealmRoomMembershipSnapshot");
        builder.addPersistedLinkProperty("call", RealmFieldType.OBJECT, "RealmHouseCall");
        builder.addPersistedLinkProperty("invite", RealmFieldType.OBJECT, "RealmHouseInvite");
        builder.addPersistedLinkProperty("houseFacemailWatched", RealmFieldType.OBJECT, "RealmHouseFacemailWatched");
        // The schema is built exactly once, for the static schemaInfo field.
        return builder.build();
    }

    /**
     * Returns "Invalid object" before calling any getter, because each getter would fail its
     * checkIfValid on a deleted object or a closed Realm. Scalars are printed by value, while each
     * link prints only its target type name or null, so the output never descends into linked
     * objects. Middle entries look like ",{houseId:null},".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = LogUtils.buildStrStr("RealmHouseItem = proxy[", "{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{houseId:");
        stringBuilder.append(getHouseId() != null ? getHouseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAtSeconds:");
        stringBuilder.append(realmGet$createdAtSeconds());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAtNanos:");
        stringBuilder.append(realmGet$createdAtNanos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collapseId:");
        stringBuilder.append(realmGet$collapseId() != null ? realmGet$collapseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        // A linked object is shown as its type name only; its own fields and row identity are not
        // printed.
        stringBuilder.append(realmGet$message() != null ? "RealmHouseMessage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{add:");
        stringBuilder.append(realmGet$add() != null ? "RealmHouseAdd" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remove:");
        stringBuilder.append(realmGet$remove() != null ? "RealmHouseRemove" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create:");
        stringBuilder.append(realmGet$create() != null ? "RealmHouseCreate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rename:");
        stringBuilder.append(realmGet$rename() != null ? "RealmHouseRename" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUpdate:");
        stringBuilder.append(realmGet$imageUpdate() != null ? "RealmHouseImageUpdate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accept:");
        stringBuilder.append(realmGet$accept() != null ? "RealmHouseAccept" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{greet:");
        stringBuilder.append(realmGet$greet() != null ? "RealmHouseGreet" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTogether:");
        stringBuilder.append(realmGet$lastTogether() != null ? "RealmRoomMembershipSnapshot" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{call:");
        stringBuilder.append(realmGet$call() != null ? "RealmHouseCall" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invite:");
        stringBuilder.append(realmGet$invite() != null ? "RealmHouseInvite" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{houseFacemailWatched:");
        // The last link entry is followed by the closing braces through the LogUtils helper rather
        // than by further append calls.
        return LogUtils.appendThreeStringsAndBuild(stringBuilder, realmGet$houseFacemailWatched() != null ? "RealmHouseFacemailWatched" : "null", "}", "]");
    }

    /**
     * Exposes the row binding. Other proxies' link setters read this object's object key through
     * it, and checkValidObject reads its realm through it.
     */
    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, the table name and the object key using the 17/31 scheme. Two
     * proxies for the same row in the same file therefore hash alike, whichever wrapper instance
     * they are. A null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmPath = proxyState.realm.configuration.path;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's upper and lower 32-bit halves are XORed before the int cast. Key 5 gives 5.
        // Key 4294967297 (2^32+1) gives 4294967296, whose low 32 bits are 0, so the result is 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, share a realm file path, are both
     * frozen or both live, see the same transaction version, and point at the same table and
     * object key. Every field that hashCode uses is compared here, so equal proxies always have
     * equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Compares exact classes rather than using instanceof, so a subclass of this proxy never
        // equals it.
        if (HouseItemProxy.class != o.getClass()) return false;

        HouseItemProxy aRealmHouseItem = (HouseItemProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRealmHouseItem.proxyState.realm;
        String path = realm.configuration.path;
        String otherPath = otherRealm.configuration.path;
        // A null path equals only another null path; otherwise the string contents are compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row read through Realm instances at different versions compares unequal, even
        // though it has the same key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRealmHouseItem.proxyState.row.getTable().getName();
        // The table name is checked before the key, because object keys are only unique within one
        // table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aRealmHouseItem.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Caches the column key of every RealmHouseItem property, so accessors never look columns up
     * by name. It has one field per schema property, all eighteen.
     */
    public static final class HouseItemColumnInfo extends ColumnInfo {

        public long idIndex;
        public long houseIdIndex;
        public long createdAtIndex;
        public long createdAtSecondsIndex;
        public long createdAtNanosIndex;
        public long collapseIdIndex;
        public long messageIndex;
        public long addIndex;
        public long removeIndex;
        public long createIndex;
        public long renameIndex;
        public long imageUpdateIndex;
        public long acceptIndex;
        public long greetIndex;
        public long lastTogetherIndex;
        public long callIndex;
        public long inviteIndex;
        public long houseFacemailWatchedIndex;

        /**
         * super(18, true) sizes the map for 18 columns and makes it mutable, so copyColumnInfo can
         * overwrite the keys later. Each addColumnDetails call finds the property in the
         * RealmHouseItem object schema and returns its column key. The first argument is the Java
         * field name and the second the stored name, and the two are identical for every property
         * here.
         */
        public HouseItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(18, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmHouseItem");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.houseIdIndex = addColumnDetails("houseId", "houseId", objectSchemaInfo);
            this.createdAtIndex = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.createdAtSecondsIndex = addColumnDetails("createdAtSeconds", "createdAtSeconds", objectSchemaInfo);
            this.createdAtNanosIndex = addColumnDetails("createdAtNanos", "createdAtNanos", objectSchemaInfo);
            this.collapseIdIndex = addColumnDetails("collapseId", "collapseId", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.addIndex = addColumnDetails("add", "add", objectSchemaInfo);
            this.removeIndex = addColumnDetails("remove", "remove", objectSchemaInfo);
            this.createIndex = addColumnDetails("create", "create", objectSchemaInfo);
            this.renameIndex = addColumnDetails("rename", "rename", objectSchemaInfo);
            this.imageUpdateIndex = addColumnDetails("imageUpdate", "imageUpdate", objectSchemaInfo);
            this.acceptIndex = addColumnDetails("accept", "accept", objectSchemaInfo);
            this.greetIndex = addColumnDetails("greet", "greet", objectSchemaInfo);
            this.lastTogetherIndex = addColumnDetails("lastTogether", "lastTogether", objectSchemaInfo);
            this.callIndex = addColumnDetails("call", "call", objectSchemaInfo);
            this.inviteIndex = addColumnDetails("invite", "invite", objectSchemaInfo);
            this.houseFacemailWatchedIndex = addColumnDetails("houseFacemailWatched", "houseFacemailWatched", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src, for use when column keys are
         * refreshed. Both arguments must be HouseItemColumnInfo, or the casts throw
         * ClassCastException. A newly added field must also be copied here, or it keeps its stale
         * key.
         */
        @Override
        public final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final HouseItemColumnInfo srcInfo = (HouseItemColumnInfo) src;
            final HouseItemColumnInfo dstInfo = (HouseItemColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.houseIdIndex = srcInfo.houseIdIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.createdAtSecondsIndex = srcInfo.createdAtSecondsIndex;
            dstInfo.createdAtNanosIndex = srcInfo.createdAtNanosIndex;
            dstInfo.collapseIdIndex = srcInfo.collapseIdIndex;
            dstInfo.messageIndex = srcInfo.messageIndex;
            dstInfo.addIndex = srcInfo.addIndex;
            dstInfo.removeIndex = srcInfo.removeIndex;
            dstInfo.createIndex = srcInfo.createIndex;
            dstInfo.renameIndex = srcInfo.renameIndex;
            dstInfo.imageUpdateIndex = srcInfo.imageUpdateIndex;
            dstInfo.acceptIndex = srcInfo.acceptIndex;
            dstInfo.greetIndex = srcInfo.greetIndex;
            dstInfo.lastTogetherIndex = srcInfo.lastTogetherIndex;
            dstInfo.callIndex = srcInfo.callIndex;
            dstInfo.inviteIndex = srcInfo.inviteIndex;
            dstInfo.houseFacemailWatchedIndex = srcInfo.houseFacemailWatchedIndex;
        }
    }

    /**
     * Returns a managed RealmHouseItem for object in realm. A live proxy that already belongs to
     * this Realm's file on this thread is returned unchanged, and one from another thread throws.
     * Otherwise the shared cache is checked first. If update is true and a row with the same id
     * exists, that row is overwritten and its proxy returned. Otherwise a new row is inserted and
     * its links are attached afterward. The cache is passed down into every nested copy.
     */
    public static RealmHouseItem copyOrUpdate(Realm realm, HouseItemColumnInfo columnInfo, RealmHouseItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the copy logic, so the result is
        // never the frozen object itself.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.getProxyState().realm != null) {
                BaseRealm otherRealm = managedObject.getProxyState().realm;
                // Objects are confined to their thread, so linking to one that belongs to another
                // thread's instance is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same file on the same thread means the object is already managed here, so
                // nothing is copied. A managed object from a different file falls through and gets
                // a copy in this Realm.
                if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                    return object;
                }
            }
        }

        // Fetched up front; only the update path below fills this context, and it clears it in a
        // finally block.
        BaseRealm.RealmThreadContext threadContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
        // Maps each source object to its managed copy for the whole operation, nested calls
        // included. This keeps an object reached twice as one row and stops reference cycles from
        // recursing forever.
        Object cachedRow = cache.get(object);
        if (cachedRow != null) {
            return (RealmHouseItem) cachedRow;
        } else {
            HouseItemProxy proxy = null;
            // true only while an existing row with the same primary key was found
            boolean canUpdate = update;
            if (canUpdate) {
                // Looks up the row by primary key. The id column's key is used as the search
                // column.
                Table table = realm.schema.getTable(RealmHouseItem.class);
                long primaryKey = columnInfo.idIndex;
                String value = object.realmGet$id();
                long objectKey;
                // A null id matches the first row whose id is null; any other id matches the first
                // row with that exact string.
                if (value == null) {
                    objectKey = table.findFirstNull(primaryKey);
                } else {
                    objectKey = table.findFirstString(primaryKey, value);
                }

                // -1 means no row has this id, so the object is inserted as a new row even though
                // update was requested.
                if (objectKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled only around the constructor, so
                        // injectObjectContext binds the proxy to the found row.
                        UncheckedRow row = table.getUncheckedRow(objectKey);
                        List<String> excludeFields = Collections.emptyList();
                        threadContext.realm = realm;
                        threadContext.row = row;
                        threadContext.columnInfo = columnInfo;
                        // With acceptDefaultValue false, any setter called during construction
                        // does nothing, so building the proxy cannot change the existing row
                        // before the builder writes it.
                        threadContext.acceptDefaultValue = false;
                        threadContext.excludeFields = excludeFields;
                        proxy = new HouseItemProxy();
                        // The proxy is cached before links are copied, so a link chain that leads
                        // back to this item resolves to this proxy instead of a second copy.
                        cache.put(object, proxy);
                    } finally {
                        // Clearing in finally means a failed construction cannot leave stale
                        // realm, row or column values for a later proxy on this thread.
                        threadContext.clear();
                    }
                }
            }

            // Reached only when a matching row was found; proxy is non-null here.
            if (canUpdate) {
                Table table = realm.schema.getTable(RealmHouseItem.class);
                // Every column, scalar and link alike, is gathered into one builder and applied in
                // a single updateExistingTopLevelObject call. The caller's flags are passed
                // through, so import options such as CHECK_SAME_VALUES_BEFORE_SET take effect.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                builder.addString(columnInfo.houseIdIndex, object.getHouseId());
                builder.addDate(columnInfo.createdAtIndex, object.realmGet$createdAt());
                builder.addInteger(columnInfo.createdAtSecondsIndex, object.realmGet$createdAtSeconds());
                builder.addInteger(columnInfo.createdAtNanosIndex, object.realmGet$createdAtNanos());
                builder.addString(columnInfo.collapseIdIndex, object.realmGet$collapseId());
                // Each link is resolved to a managed object. A null clears the column, a cached
                // copy is reused, and otherwise the linked object is copied or updated
                // recursively, with update forced to true on this path.
                RealmHouseMessage message = object.realmGet$message();
                if (message == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.messageIndex);
                } else {
                    RealmHouseMessage cachedMessage = (RealmHouseMessage) cache.get(message);
                    if (cachedMessage != null) {
                        builder.addObject(columnInfo.messageIndex, cachedMessage);
                    } else {
                        // checkIndices makes sure the schema's column keys are loaded before
                        // getColumnInfo reads them for the linked class.
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.messageIndex, RealmHouseMessageProxy.copyOrUpdate(realm, (RealmHouseMessageProxy.RealmHouseMessageColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseMessage.class), message, true, cache, flags));
                    }
                }

                com.ralviza.houseparty.core.sync.realm.RealmHouseAdd add = object.realmGet$add();
                if (add == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.addIndex);
                } else {
                    com.ralviza.houseparty.core.sync.realm.RealmHouseAdd cachedAdd = (com.ralviza.houseparty.core.sync.realm.RealmHouseAdd) cache.get(add);
                    if (cachedAdd != null) {
                        builder.addObject(columnInfo.addIndex, cachedAdd);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.addIndex, HouseAddProxy.copyOrUpdate(realm, (HouseAddProxy.HouseAddColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseAdd.class), add, true, cache, flags));
                    }
                }

                RealmHouseRemove remove = object.realmGet$remove();
                if (remove == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.removeIndex);
                } else {
                    RealmHouseRemove cachedRemove = (RealmHouseRemove) cache.get(remove);
                    if (cachedRemove != null) {
                        builder.addObject(columnInfo.removeIndex, cachedRemove);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.removeIndex, RealmHouseRemoveProxy.copyOrUpdate(realm, (RealmHouseRemoveProxy.RealmHouseRemoveColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseRemove.class), remove, true, cache, flags));
                    }
                }

                RealmHouseCreate create = object.realmGet$create();
                if (create == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.createIndex);
                } else {
                    RealmHouseCreate cachedCreate = (RealmHouseCreate) cache.get(create);
                    if (cachedCreate != null) {
                        builder.addObject(columnInfo.createIndex, cachedCreate);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.createIndex, RealmHouseCreateProxy.copyOrUpdate(realm, (RealmHouseCreateProxy.RealmHouseCreateColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseCreate.class), create, true, cache, flags));
                    }
                }

                RealmHouseRename rename = object.realmGet$rename();
                if (rename == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.renameIndex);
                } else {
                    RealmHouseRename cachedRename = (RealmHouseRename) cache.get(rename);
                    if (cachedRename != null) {
                        builder.addObject(columnInfo.renameIndex, cachedRename);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.renameIndex, HouseRenameRealmProxy.copyOrUpdate(realm, (HouseRenameRealmProxy.HouseRenameColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseRename.class), rename, true, cache, flags));
                    }
                }

                RealmHouseImageUpdate imageUpdate = object.realmGet$imageUpdate();
                if (imageUpdate == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.imageUpdateIndex);
                } else {
                    RealmHouseImageUpdate cachedImageUpdate = (RealmHouseImageUpdate) cache.get(imageUpdate);
                    if (cachedImageUpdate != null) {
                        builder.addObject(columnInfo.imageUpdateIndex, cachedImageUpdate);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        // imageUpdate is handed to the configuration's schemaMediator rather than
                        // to a specific proxy class. The mediator chooses the copy routine from
                        // the object's class.
                        builder.addObject(columnInfo.imageUpdateIndex, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, imageUpdate, true, cache, flags));
                    }
                }

                com.ralviza.houseparty.core.sync.realm.RealmHouseAccept accept = object.realmGet$accept();
                if (accept == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.acceptIndex);
                } else {
                    com.ralviza.houseparty.core.sync.realm.RealmHouseAccept cachedAccept = (com.ralviza.houseparty.core.sync.realm.RealmHouseAccept) cache.get(accept);
                    if (cachedAccept != null) {
                        builder.addObject(columnInfo.acceptIndex, cachedAccept);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.acceptIndex, RealmHouseAcceptProxy.copyOrUpdate(realm, (RealmHouseAcceptProxy.ColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseAccept.class), accept, true, cache, flags));
                    }
                }

                RealmHouseGreet greet = object.realmGet$greet();
                if (greet == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.greetIndex);
                } else {
                    RealmHouseGreet cachedGreet = (RealmHouseGreet) cache.get(greet);
                    if (cachedGreet != null) {
                        builder.addObject(columnInfo.greetIndex, cachedGreet);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        // As with imageUpdate, greet goes through the schemaMediator, again with
                        // update forced to true.
                        builder.addObject(columnInfo.greetIndex, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, greet, true, cache, flags));
                    }
                }

                com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot lastTogether = object.realmGet$lastTogether();
                if (lastTogether == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.lastTogetherIndex);
                } else {
                    com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot cachedLastTogether = (com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot) cache.get(lastTogether);
                    if (cachedLastTogether != null) {
                        builder.addObject(columnInfo.lastTogetherIndex, cachedLastTogether);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        // lastTogether also goes through the schemaMediator, which is how the
                        // RealmRoomMembershipSnapshot target is copied.
                        builder.addObject(columnInfo.lastTogetherIndex, realm.getConfiguration().schemaMediator.copyOrUpdate(realm, lastTogether, true, cache, flags));
                    }
                }

                com.ralviza.houseparty.core.sync.realm.RealmHouseCall call = object.realmGet$call();
                if (call == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.callIndex);
                } else {
                    com.ralviza.houseparty.core.sync.realm.RealmHouseCall cachedCall = (com.ralviza.houseparty.core.sync.realm.RealmHouseCall) cache.get(call);
                    if (cachedCall != null) {
                        builder.addObject(columnInfo.callIndex, cachedCall);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.callIndex, RealmHouseCallProxy.copyOrUpdate(realm, (RealmHouseCallProxy.RealmHouseCallColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseCall.class), call, true, cache, flags));
                    }
                }

                com.ralviza.houseparty.core.sync.realm.RealmHouseInvite invite = object.realmGet$invite();
                if (invite == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.inviteIndex);
                } else {
                    com.ralviza.houseparty.core.sync.realm.RealmHouseInvite cachedInvite = (com.ralviza.houseparty.core.sync.realm.RealmHouseInvite) cache.get(invite);
                    if (cachedInvite != null) {
                        builder.addObject(columnInfo.inviteIndex, cachedInvite);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.inviteIndex, RealmHouseInviteProxy.copyOrUpdate(realm, (RealmHouseInviteProxy.RealmHouseInviteColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseInvite.class), invite, true, cache, flags));
                    }
                }

                RealmHouseFacemailWatched watched = object.realmGet$houseFacemailWatched();
                if (watched == null) {
                    OsObjectBuilder.nativeAddNull(builder.builderPtr, columnInfo.houseFacemailWatchedIndex);
                } else {
                    RealmHouseFacemailWatched cachedWatched = (RealmHouseFacemailWatched) cache.get(watched);
                    if (cachedWatched != null) {
                        builder.addObject(columnInfo.houseFacemailWatchedIndex, cachedWatched);
                    } else {
                        RealmSchema linkSchema = realm.schema;
                        linkSchema.checkIndices();
                        builder.addObject(columnInfo.houseFacemailWatchedIndex, HouseFacemailWatchedProxy.copyOrUpdate(realm, (HouseFacemailWatchedProxy.ColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseFacemailWatched.class), watched, true, cache, flags));
                    }
                }

                // Writes the gathered values over the row matched by id. The proxy created earlier
                // already points at that row, so it shows the new values once this call returns.
                builder.updateExistingTopLevelObject();
                return proxy;
            } else {
                Object cachedObject = cache.get(object);
                if (cachedObject != null) {
                    return (RealmHouseItem) cachedObject;
                } else {
                    // Insert path. The scalar columns go into a raw native builder and the row is
                    // created first; links are attached afterward through the proxy's setters,
                    // because the new row needs a key before anything can link to it.
                    Table table = realm.schema.getTable(RealmHouseItem.class);
                    OsSharedRealm sharedRealm = table.sharedRealm;
                    long sharedRealmPtr = sharedRealm.getNativePtr();
                    table.nativeGetColumnNames(table.nativeTableRefPtr);
                    long tablePtr = table.nativeTableRefPtr;
                    // Native memory is allocated here, and the finally block further down releases
                    // it.
                    long osBuilder = OsObjectBuilder.nativeCreateBuilder();
                    io.realm.internal.NativeContext context = sharedRealm.context;
                    flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                    long columnKey = columnInfo.idIndex;
                    String stringValue = object.realmGet$id();
                    // The id may be null, since the schema does not require it. A null id is
                    // written as an explicit null key.
                    if (stringValue == null) {
                        OsObjectBuilder.nativeAddNull(osBuilder, columnKey);
                    } else {
                        OsObjectBuilder.nativeAddString(osBuilder, columnKey, stringValue);
                    }

                    columnKey = columnInfo.houseIdIndex;
                    stringValue = object.getHouseId();
                    if (stringValue == null) {
                        OsObjectBuilder.nativeAddNull(osBuilder, columnKey);
                    } else {
                        OsObjectBuilder.nativeAddString(osBuilder, columnKey, stringValue);
                    }

                    columnKey = columnInfo.createdAtIndex;
                    Date createdAt = object.realmGet$createdAt();
                    if (createdAt == null) {
                        OsObjectBuilder.nativeAddNull(osBuilder, columnKey);
                    } else {
                        // Dates are written as milliseconds since the epoch, taken from getTime().
                        OsObjectBuilder.nativeAddDate(osBuilder, columnKey, createdAt.getTime());
                    }

                    columnKey = columnInfo.createdAtSecondsIndex;
                    Long createdAtSeconds = object.realmGet$createdAtSeconds();
                    if (createdAtSeconds == null) {
                        OsObjectBuilder.nativeAddNull(osBuilder, columnKey);
                    } else {
                        OsObjectBuilder.nativeAddInteger(osBuilder, columnKey, createdAtSeconds);
                    }

                    columnKey = columnInfo.createdAtNanosIndex;
                    Integer createdAtNanos = object.realmGet$createdAtNanos();
                    if (createdAtNanos == null) {
                        OsObjectBuilder.nativeAddNull(osBuilder, columnKey);
                    } else {
                        OsObjectBuilder.nativeAddInteger(osBuilder, columnKey, createdAtNanos.intValue());
                    }

                    columnKey = columnInfo.collapseIdIndex;
                    stringValue = object.realmGet$collapseId();
                    if (stringValue == null) {
                        OsObjectBuilder.nativeAddNull(osBuilder, columnKey);
                    } else {
                        OsObjectBuilder.nativeAddString(osBuilder, columnKey, stringValue);
                    }

                    UncheckedRow newRow;
                    try {
                        // Creates the row with both boolean options off, then wraps the returned
                        // native row pointer in an UncheckedRow bound to this table.
                        long rowPtr = OsObjectBuilder.nativeCreateOrUpdateTopLevelObject(sharedRealmPtr, tablePtr, osBuilder, false, false);
                        newRow = new UncheckedRow(context, table, rowPtr);
                    } finally {
                        // Destroys the native builder whether or not row creation throws, so its
                        // memory is freed on failure too.
                        OsObjectBuilder.nativeDestroyBuilder(osBuilder);
                    }

                    // Builds the proxy for the new row with the same context setup as the update
                    // path: acceptDefaultValue false and no excluded fields. Here, though, the
                    // column info comes from the Realm schema rather than the columnInfo argument.
                    BaseRealm.RealmThreadContext objectContext = (BaseRealm.RealmThreadContext) BaseRealm.objectContext.get();
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    ColumnInfo column = schema.columnIndices.getColumnInfo(RealmHouseItem.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = newRow;
                    objectContext.columnInfo = column;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    HouseItemProxy objp = new HouseItemProxy();
                    // Once the context is cleared, objp is fully constructed. Its link setters
                    // below therefore take the post-construction branch, which validates the realm
                    // and accepts only targets managed by this Realm.
                    objectContext.clear();
                    // objp is cached before any link is copied, so a cycle back to this item
                    // resolves to objp rather than inserting a second row.
                    cache.put(object, objp);
                    // Each link is copied first, reusing a cached copy when there is one, and then
                    // attached through the setter. Unlike the update path, this path passes the
                    // caller's update flag through unchanged to the nested copy.
                    RealmHouseMessage message = object.realmGet$message();
                    if (message == null) {
                        objp.setMessage(null);
                    } else {
                        RealmHouseMessage cachedMessage = (RealmHouseMessage) cache.get(message);
                        if (cachedMessage != null) {
                            objp.setMessage(cachedMessage);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setMessage(RealmHouseMessageProxy.copyOrUpdate(realm, (RealmHouseMessageProxy.RealmHouseMessageColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseMessage.class), message, update, cache, flags));
                        }
                    }

                    com.ralviza.houseparty.core.sync.realm.RealmHouseAdd add = object.realmGet$add();
                    if (add == null) {
                        objp.setAdd(null);
                    } else {
                        com.ralviza.houseparty.core.sync.realm.RealmHouseAdd cachedAdd = (com.ralviza.houseparty.core.sync.realm.RealmHouseAdd) cache.get(add);
                        if (cachedAdd != null) {
                            objp.setAdd(cachedAdd);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setAdd(HouseAddProxy.copyOrUpdate(realm, (HouseAddProxy.HouseAddColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseAdd.class), add, update, cache, flags));
                        }
                    }

                    RealmHouseRemove remove = object.realmGet$remove();
                    if (remove == null) {
                        objp.setRemove(null);
                    } else {
                        RealmHouseRemove cachedRemove = (RealmHouseRemove) cache.get(remove);
                        if (cachedRemove != null) {
                            objp.setRemove(cachedRemove);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setRemove(RealmHouseRemoveProxy.copyOrUpdate(realm, (RealmHouseRemoveProxy.RealmHouseRemoveColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseRemove.class), remove, update, cache, flags));
                        }
                    }

                    RealmHouseCreate create = object.realmGet$create();
                    if (create == null) {
                        objp.setCreate(null);
                    } else {
                        RealmHouseCreate cachedCreate = (RealmHouseCreate) cache.get(create);
                        if (cachedCreate != null) {
                            objp.setCreate(cachedCreate);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setCreate(RealmHouseCreateProxy.copyOrUpdate(realm, (RealmHouseCreateProxy.RealmHouseCreateColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseCreate.class), create, update, cache, flags));
                        }
                    }

                    RealmHouseRename rename = object.realmGet$rename();
                    if (rename == null) {
                        objp.setRename(null);
                    } else {
                        RealmHouseRename cachedRename = (RealmHouseRename) cache.get(rename);
                        if (cachedRename != null) {
                            objp.setRename(cachedRename);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setRename(HouseRenameRealmProxy.copyOrUpdate(realm, (HouseRenameRealmProxy.HouseRenameColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseRename.class), rename, update, cache, flags));
                        }
                    }

                    RealmHouseImageUpdate imageUpdate = object.realmGet$imageUpdate();
                    if (imageUpdate == null) {
                        objp.setImageUpdate(null);
                    } else {
                        RealmHouseImageUpdate cachedImageUpdate = (RealmHouseImageUpdate) cache.get(imageUpdate);
                        if (cachedImageUpdate != null) {
                            objp.setImageUpdate(cachedImageUpdate);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            // The schemaMediator copies imageUpdate here too, now with the
                            // caller's update flag.
                            objp.setImageUpdate(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, imageUpdate, update, cache, flags));
                        }
                    }

                    com.ralviza.houseparty.core.sync.realm.RealmHouseAccept accept = object.realmGet$accept();
                    if (accept == null) {
                        objp.setAccept(null);
                    } else {
                        com.ralviza.houseparty.core.sync.realm.RealmHouseAccept cachedAccept = (com.ralviza.houseparty.core.sync.realm.RealmHouseAccept) cache.get(accept);
                        if (cachedAccept != null) {
                            objp.setAccept(cachedAccept);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setAccept(RealmHouseAcceptProxy.copyOrUpdate(realm, (RealmHouseAcceptProxy.ColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseAccept.class), accept, update, cache, flags));
                        }
                    }

                    RealmHouseGreet greet = object.realmGet$greet();
                    if (greet == null) {
                        objp.setGreet(null);
                    } else {
                        RealmHouseGreet cachedGreet = (RealmHouseGreet) cache.get(greet);
                        if (cachedGreet != null) {
                            objp.setGreet(cachedGreet);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            // greet goes through the schemaMediator, with the caller's update
                            // flag.
                            objp.setGreet(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, greet, update, cache, flags));
                        }
                    }

                    com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot lastTogether = object.realmGet$lastTogether();
                    if (lastTogether == null) {
                        objp.setLastTogether(null);
                    } else {
                        com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot cachedLastTogether = (com.ralviza.houseparty.core.sync.realm.RealmRoomMembershipSnapshot) cache.get(lastTogether);
                        if (cachedLastTogether != null) {
                            objp.setLastTogether(cachedLastTogether);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            // lastTogether goes through the schemaMediator, with the caller's
                            // update flag.
                            objp.setLastTogether(realm.getConfiguration().schemaMediator.copyOrUpdate(realm, lastTogether, update, cache, flags));
                        }
                    }

                    com.ralviza.houseparty.core.sync.realm.RealmHouseCall call = object.realmGet$call();
                    if (call == null) {
                        objp.setCall(null);
                    } else {
                        com.ralviza.houseparty.core.sync.realm.RealmHouseCall cachedCall = (com.ralviza.houseparty.core.sync.realm.RealmHouseCall) cache.get(call);
                        if (cachedCall != null) {
                            objp.setCall(cachedCall);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setCall(RealmHouseCallProxy.copyOrUpdate(realm, (RealmHouseCallProxy.RealmHouseCallColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseCall.class), call, update, cache, flags));
                        }
                    }

                    com.ralviza.houseparty.core.sync.realm.RealmHouseInvite invite = object.realmGet$invite();
                    if (invite == null) {
                        objp.setInvite(null);
                    } else {
                        com.ralviza.houseparty.core.sync.realm.RealmHouseInvite cachedInvite = (com.ralviza.houseparty.core.sync.realm.RealmHouseInvite) cache.get(invite);
                        if (cachedInvite != null) {
                            objp.setInvite(cachedInvite);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setInvite(RealmHouseInviteProxy.copyOrUpdate(realm, (RealmHouseInviteProxy.RealmHouseInviteColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseInvite.class), invite, update, cache, flags));
                        }
                    }

                    RealmHouseFacemailWatched watched = object.realmGet$houseFacemailWatched();
                    if (watched == null) {
                        objp.setHouseFacemailWatched(null);
                    } else {
                        RealmHouseFacemailWatched cachedWatched = (RealmHouseFacemailWatched) cache.get(watched);
                        if (cachedWatched != null) {
                            objp.setHouseFacemailWatched(cachedWatched);
                        } else {
                            RealmSchema linkSchema = realm.schema;
                            linkSchema.checkIndices();
                            objp.setHouseFacemailWatched(HouseFacemailWatchedProxy.copyOrUpdate(realm, (HouseFacemailWatchedProxy.ColumnInfo) linkSchema.columnIndices.getColumnInfo(RealmHouseFacemailWatched.class), watched, update, cache, flags));
                        }
                    }

                    // Returns the new managed proxy, with every scalar column and all twelve links
                    // set.
                    return objp;
                }
            }
        }
    }
}
