/*
 * Realm transaction that saves one house item proto. Items with an empty id are skipped. When the
 * item has a collapse id, the newest stored item of the same house may be deleted first. The
 * record keyed by the item id is then found or created and given the common fields. Next, the one
 * nested writer that matches the payload case builds the payload, and its result is attached to
 * the record. When notifyOnWrite is set, a latest-item query runs last with an update callback.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.Map;

import party.stella.proto.api.HouseItem;

public class HouseItemWriter extends RealmTransaction<RealmHouseItem> {

    public static final String TAG = "iL0";

    public final HouseItem houseItem;
    /**
     * Passed to the add and remove payload writers, and also triggers the final latest-item query.
     */
    public final boolean notifyOnWrite;
    /**
     * Read from the proto once, at construction. When it is empty, execute writes nothing.
     */
    public final String houseItemId;

    /**
     * With this constructor, notifyOnWrite is always false.
     */
    public HouseItemWriter(HouseItem houseItem) {
        this.houseItem = houseItem;
        notifyOnWrite = false;
        houseItemId = houseItem.getId();
    }

    public HouseItemWriter(HouseItem houseItem, boolean notifyOnWrite) {
        this.houseItem = houseItem;
        this.notifyOnWrite = notifyOnWrite;
        houseItemId = houseItem.getId();
    }

    @Override
    public RealmHouseItem execute(final Realm realm) {
        RealmHouseItem realmHouseItem = null;
        // An item without an id cannot be keyed, so nothing is written and null is returned.
        if (TextUtils.isEmpty(houseItemId)) {
            return null;
        } else {
            final String houseId = houseItem.getHouseId();
            final String collapseId = houseItem.getCollapseId().getValue();
            // Collapsing happens only when the collapse id is non-empty.
            if (!TextUtils.isEmpty(collapseId)) {
                if (realm == null) {
                    throw new IllegalStateException("Attempting realm query with uninitialized realm.");
                }
                Realm queryRealm = new RealmQueries(realm).realm;
                RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseItem.class);
                HouseItemFields.HOUSE_ID.equalTo(query, houseId);
                // Sorting by created time, newest first, makes findFirst return the house's latest
                // item.
                HouseItemFields.CREATED_AT.sort(query, SortOrder.DESCENDING);
                realmHouseItem = (RealmHouseItem) query.findFirst();
                // That latest item is deleted only when its host id equals this item's collapse id
                // and its name differs from this item's id. The incoming item then takes its
                // place.
                if (realmHouseItem != null
                        && realmHouseItem.getHostId() != null
                        && realmHouseItem.getHostId().equals(collapseId)
                        && !realmHouseItem.getName().equals(houseItemId)) {
                    realmHouseItem.deleteFromRealm();
                }
            }

            // Runs after any deletion, so a deleted record is never reused. The record is keyed by
            // the item id.
            realmHouseItem = findOrCreate(RealmHouseItem.keyDescription, houseItemId);

            // map realmHouseItem
            {
                HouseItem protoBufObj = this.houseItem;
                // The record must already carry its key from findOrCreate. Mapping fills only the
                // other fields.
                Checks.checkNotNull(realmHouseItem.getName(), "Do Not use map() to construct objects. Use realm.getOrCreate()");

                realmHouseItem.setHouseId(protoBufObj.getHouseId());
                // Created time is stored both as a converted date and as raw seconds and nanos, so
                // no precision is lost.
                realmHouseItem.setCreatedAt(DateFormats.fromTimestamp(protoBufObj.getCreatedAt()));
                realmHouseItem.setCreatedAtSeconds(protoBufObj.getCreatedAt().getSeconds());
                realmHouseItem.setCreatedAtNanos(protoBufObj.getCreatedAt().getNanos());
                realmHouseItem.setCollapseId(protoBufObj.getCollapseId().getValue());
            }

            HouseItem.PayloadCase payloadCase = this.houseItem.getPayloadCase();
            // Only one payload is set per item. Most writers receive the item id so their rows can
            // be linked to this record.
            switch (payloadCase) {
                case MESSAGE:
                    realmHouseItem.setMessage(runNested(realm, new HouseMessageTransaction(this.houseItem.getMessage(), houseItemId)));
                    // These run after the message is attached, so the latest-item query and the
                    // conversation update both see it.
                    runNested(realm, new LatestHouseItemQuery(houseId));
                    runNested(realm, new ConversationTransaction(realmHouseItem));
                    break;
                case ADD:
                    realmHouseItem.setAdd(runNested(realm, new HouseAddSyncTask(this.houseItem.getAdd(), houseItemId, notifyOnWrite)));
                    break;
                case REMOVE:
                    // Remove and accept writers receive the created date mapped above, so that
                    // mapping has to come first.
                    realmHouseItem.setRemove(runNested(realm, new HouseRemoveWriter(this.houseItem.getRemove(), houseItemId, realmHouseItem.getCreatedAt(), notifyOnWrite)));
                    break;
                case CREATE:
                    realmHouseItem.setCreate(runNested(realm, new HouseCreateWriter(this.houseItem.getCreate(), houseItemId)));
                    break;
                case RENAME:
                    realmHouseItem.setRename(runNested(realm, new HouseRenameWriter(this.houseItem.getRename(), houseItemId)));
                    break;
                case IMAGE_UPDATE:
                    realmHouseItem.setImageUpdate(runNested(realm, new HouseImageUpdateWriter(this.houseItem.getImageUpdate(), houseItemId)));
                    break;
                case INVITE_ACCEPT:
                    realmHouseItem.setAccept(runNested(realm, new HouseAcceptSaver(this.houseItem.getInviteAccept(), houseItemId, realmHouseItem.getCreatedAt())));
                    break;
                case GREET:
                    realmHouseItem.setGreet(runNested(realm, new HouseGreetWriter(this.houseItem.getGreet(), houseItemId)));
                    break;
                case LAST_TOGETHER:
                    realmHouseItem.setLastTogether(runNested(realm, new RoomMembershipCommand(this.houseItem.getLastTogether(), houseItemId)));
                    break;
                case CALL:
                    realmHouseItem.setCall(runNested(realm, new HouseCallTransaction(this.houseItem.getCall(), houseItemId)));
                    break;
                case INVITE:
                    realmHouseItem.setInvite(runNested(realm, new HouseInviteSync(this.houseItem.getInvite())));
                    break;
                case FACEMAIL_WATCHED:
                    realmHouseItem.setHouseFacemailWatched(runNested(realm, new HouseFacemailWatchedWriter(this.houseItem)));
                    break;
                // An unset or unknown payload case is logged. The record is still saved, holding
                // only the common fields.
                default: {
                    Map<String, Object> data = new LinkedHashMap<>();
                    HouseItem.PayloadCase invalidCase = this.houseItem.getPayloadCase();
                    if (!data.containsKey("payloadCase")) {
                        data.put("payloadCase", invalidCase);
                    }
                    Logger3.warnWithData(TAG, "Invalid house item:", data);
                    break;
                }
            }

            // Runs after the payload is stored, so the query sees the new item.
            if (notifyOnWrite) {
                runNested(realm, new LatestHouseItemQuery(houseId), HouseItemUpdateCallback.INSTANCE);
            }

            return realmHouseItem;
        }

    }
}
