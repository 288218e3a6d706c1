/*
 * Turns a house's items, ordered by creation time, into a flat list of feed, message and facemail
 * entries with timestamp headers between them. onRealmReady attaches the HouseHistoryRefresher
 * listener to the live query and builds once, and buildHistoryItems rebuilds the whole list on
 * each call. Messages with no content, or with blank content and no sending user, are dropped, and
 * consecutive messages from one sender are marked as a chain. Where headers go depends on
 * groupBySession.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HouseActivity2;
import unnamed.HouseActivityModel;
import unnamed.HouseHistoryRefresher;
import unnamed.Logger3;
import unnamed.ObservableList;
import io.realm.Realm;
import unnamed.HouseItemFields;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;

/**
 * Keeps track of the full, recent history for a given house.
 */
public class HPHouseHistory extends ObservableList<HouseActivityModel> {

    public static final String TAG = HPHouseHistory.class.getSimpleName();

    public final String houseId;

    /**
     * Chooses where headers go: by the HPNotesWithUser.daysBetween count from the first item's
     * date, or by one-hour gaps from the previous header.
     */
    public final boolean groupBySession;

    /**
     * Set after the first build on loaded results and not reset in this class.
     */
    public boolean initialLoadDone;

    public final RealmChangeListener<RealmResults<RealmHouseItem>> itemsListener;

    public RealmResults<RealmHouseItem> items;

    public HPHouseHistory(FeatureDispatcher featureDispatcher, FeatureHost featureHost, String houseId, boolean groupBySession) {
        super(featureDispatcher, featureHost);
        this.itemsListener = new HouseHistoryRefresher(this);
        this.houseId = houseId;
        this.groupBySession = groupBySession;
        initialize();
    }

    @Override
    public void onStop() {
        release();

        items.removeChangeListener(itemsListener);
    }

    @Override
    public void onRealmReady(Realm newRealm) {
        if (newRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        Realm queryRealm = newRealm;
        RealmQuery query = GeneralUtils.newRealmQuery(queryRealm, queryRealm, RealmHouseItem.class);
        HouseItemFields.HOUSE_ID.equalTo(query, houseId);
        HouseItemFields.CREATED_AT.sort(query, SortOrder.ASCENDING);
        this.items = query.findAll();

        items.addChangeListener(itemsListener);
        buildHistoryItems();
    }

    public final void buildHistoryItems() {
        ArrayList<HouseActivityModel> homogenousItems = new ArrayList<>();

        // Results that are not loaded publish an empty list.
        if (items.isLoaded()) {
            List<HouseActivityModel> merger = new ArrayList<>();

            // Get some dates.
            Date earliestMentionedDate = null; // sorted items, so we should be pretty good to just grab the first one
            Date lastMessageDate = null;
            Date earliestDate = new Date(0);

            // Message tracker
            String lastSenderId = null;

            // Get a list of items.
            List<RealmHouseItem> list = new ArrayList<>(items);

            long lastTimestamp = 0L;

            // Analyse the set of items.
            for (int i = 0; i < list.size(); i++) {
                RealmHouseItem item = list.get(i);

                // Taken from the first item even if that item is then skipped below.
                if (earliestMentionedDate == null) {
                    earliestMentionedDate = item.getCreatedAt();
                }

                // Items that are not messages are never skipped by this check.
                if (item.message() != null
                        && (item.message().getContent() == null
                        || item.message().getContent().trim().isEmpty() && item.message().getSendingUser() == null)) {
                    Logger3.warn(TAG, "No sending user or content is empty for house message. senderId:"
                            + item.message().getSenderId() + ", content:" + item.message().getContent());

                    continue;
                }

                // Detect sending chains.
                boolean startsChain = false;
                boolean isLast = false;

                if (item.message() != null) {
                    // lastSenderId changes only on messages, so a feed item between two messages
                    // from the same sender does not start a new chain.
                    if (lastSenderId == null || !lastSenderId.equals(item.message().getSenderId())) {
                        startsChain = true;
                    } else {
                        startsChain = false;
                    }

                    lastSenderId = item.message().getSenderId();

                    // A message is last in its chain when it is the final item or the next item is
                    // not a message.
                    if (i + 1 >= list.size() || list.get(i + 1).message() == null) {
                        isLast = true;
                    }
                }

                // Assemble messagey goodness.
                HouseActivity2 activity = HouseActivity2.from(getHost().modelFactory, item, isLast, startsChain);

                // Timestamp, when a new session starts or after an hour without one.
                if (groupBySession) {
                    // lastMessageDate is null only before the first entry is added, so that entry
                    // never gets a header in this mode. lastTimestamp starts at 0, so later items
                    // whose daysBetween count from the first item's date is still 0 get no header,
                    // and the first item with a new count gets one.
                    if (lastMessageDate != null) {
                        long counter = HPNotesWithUser.daysBetween(earliestMentionedDate, activity.createdAt);

                        if (counter != lastTimestamp) {
                            merger.add(new HouseActivityModel(HouseActivityModel.ActivityType.TIMESTAMP, null, activity.createdAt, null));
                            lastTimestamp = counter;
                        }
                    }
                } else if (earliestDate.before(new Date(activity.createdAt.getTime() - 3600 * 1000))) {
                    // earliestDate starts at the epoch, so the first item gets a header; after
                    // that, an item gets one when it is more than an hour after the last header,
                    // not after the last item. Example: items at 10:00, 10:30 and 11:05 get
                    // headers before 10:00 and 11:05 only.
                    merger.add(new HouseActivityModel(HouseActivityModel.ActivityType.TIMESTAMP, null, activity.createdAt, null));
                    earliestDate = activity.createdAt;
                }

                // Activity item insertion
                HouseActivityModel.ActivityType type = HouseActivityModel.ActivityType.FEED;

                if (activity.kind == HouseActivity2.SubtitleKind.MESSAGE) {
                    // Message activities become FACEMAIL when they carry a facemail and MESSAGE
                    // otherwise; all other kinds stay FEED.
                    type = activity.message.facemail == null ? HouseActivityModel.ActivityType.MESSAGE : HouseActivityModel.ActivityType.FACEMAIL;
                }

                merger.add(new HouseActivityModel(type, activity, null, null));
                // Updated for every added entry, not only messages.
                lastMessageDate = activity.createdAt;
            }

            homogenousItems.addAll(merger);
            this.initialLoadDone = true;
        }

        // Runs whether or not the results were loaded, replacing the previous list.
        setItems(homogenousItems, true);
    }
}
