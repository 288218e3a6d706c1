/*
 * Builds an activity list that combines every house from houses with interactions from friends
 * whose presence is offline or just left. rebuildItems recomputes the whole list from scratch.
 * onDiffResult and resetStableOrder call rebuildItems directly. interactionsListener is attached
 * to the Realm results, and houseListener to both houses and users. While orderFrozen is set,
 * itemsById maps each current id to the instance captured by captureStableOrder, if that id was
 * captured. onStop uses the interactions that onRealmReady assigns, so onRealmReady must run
 * first.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.Realm;

import androidx.recyclerview.widget.DiffUtil;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmInteraction;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import unnamed.ActivityModel;
import unnamed.AppPreferences;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HouseModel;
import unnamed.InteractionType;
import io.realm.Sort;
import unnamed.ModelBinder;
import unnamed.ObservableList;
import unnamed.OfflineItemsComparator;
import unnamed.OfflineItemsListener;
import unnamed.OfflineItemsDiffListener;
import unnamed.PublicUserFields;
import unnamed.RealmInteractionProperties;
import unnamed.RealmRelationshipFields;
import unnamed.RelationshipStatus2;
import io.realm.RealmChangeListener;
import unnamed.RoomType;
import unnamed.SortOrder;
import unnamed.UserPresenceFields;

public class HPOfflineItems extends ObservableList<ActivityModel>
        implements ObservableList.DiffResultListener {
    public final HPHouses houses;
    public final ObservableList<PublicUserModel> users;
    public RealmResults<RealmInteraction> interactions;
    /**
     * Filled by captureStableOrder and emptied by resetStableOrder; rebuildItems replaces it only
     * while orderFrozen is set.
     */
    public HashMap<String, ActivityModel> itemsById = new HashMap<>();

    public final RealmChangeListener<RealmResults<RealmInteraction>>
            interactionsListener = new OfflineItemsListener(this);
    /**
     * One listener instance serves both houses and users, so onStop removes it from each.
     */
    public final ObservableList.DiffResultListener houseListener = new OfflineItemsDiffListener(this);

    public HPOfflineItems(final FeatureDispatcher dispatcher,
                          final FeatureHost featureHost,
                          final HPHouses houses,
                          final ObservableList<PublicUserModel> users) {
        super(dispatcher, featureHost);
        this.houses = houses;
        this.users = users;

        initialize();
    }

    @Override
    public void onStop() {
        release();

        // Assumes onRealmReady has assigned interactions.
        interactions.removeChangeListener(interactionsListener);
        houses.removeListener(houseListener);
        users.removeListener(houseListener);
    }

    @Override
    public void onRealmReady(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        final ModelBinder.Builder modelBinder = ModelBinder.builderFor(realm);

        // Interactions with friends who are offline or just left
        final RealmQuery<RealmInteraction> interactionQuery =
                GeneralUtils.newRealmQuery(modelBinder.realm, modelBinder.realm, RealmInteraction.class);
        // This sort only orders the Realm results; rebuildItems sorts the combined list again with
        // itemComparator, which sets the order that is shown.
        interactionQuery.equalTo("user.relationshipInfo.statusValue", RelationshipStatus2.IS_FRIENDS.getValue())
                .beginGroup()
                .equalTo("user.userPresence.type", RoomType.OFFLINE.getValue())
                .or()
                .equalTo("user.userPresence.type", RoomType.JUST_LEFT.getValue())
                .endGroup()
                .notEqualTo("user.fullName", "[deleted user]")
                .sort("lastInteractionAt", Sort.DESCENDING);

        interactions = interactionQuery.findAll();
        interactions.addChangeListener(interactionsListener);

        houses.addListener(houseListener, false);
        users.addListener(houseListener, false);
        // Builds the list once now; rebuildItems reads the interactions assigned above.
        rebuildItems();
    }

    @Override
    public void resetStableOrder() {
        // Clearing first means a frozen rebuild finds no earlier instances, so every id maps to
        // its newly built item.
        itemsById.clear();
        rebuildItems();
    }

    @Override
    public void captureStableOrder() {
        itemsById.clear();

        // Copies the list's current contents, so the map mirrors what is shown now; a repeated id
        // keeps the later item.
        for (ActivityModel item : this) {
            itemsById.put(item.getId(), item);
        }
    }

    @Override
    public void onDiffResult(final DiffUtil.DiffResult result) {
        // Ignores the diff itself and rebuilds everything.
        rebuildItems();
    }

    public final void rebuildItems() {
        final ArrayList<ActivityModel> items = new ArrayList<>();
        final Date now = new Date();

        for (final HouseModel house : houses) {
            // Houses come first in the unsorted list, but the comparator sort below decides where
            // they are shown.
            items.add(ActivityModel.ofHouse(house, -1));
        }

        // Each interaction item is flagged by whether its interaction has been active since this
        // stored time.
        final Date lastSeenAt = ((AppPreferences) dispatcher.dataStore.preferences).getActivityLastSeenAt();
        for (RealmInteraction interaction : interactions) {
            // Skip users whose "just left" state has expired
            if (interaction.user.userPresence != null &&
                    interaction.user.userPresence.type == RoomType.JUST_LEFT.getValue() &&
                    interaction.user.userPresence.justLeftExpiration.before(now)) {
                // The query matches on presence type only, so a just-left expiry that has already
                // passed is filtered here against the current time on every rebuild.
                continue;
            }

            // Assumes each interaction has a user; a null presence skips the expiry check and
            // keeps the item.
            final PublicUserModel user = getHost().modelFactory.buildUserModel(interaction.user);
            items.add(ActivityModel.ofInteraction(user, user.interactionModel.isActiveSince(lastSeenAt), -1));
        }

        if (orderFrozen) {
            // Keep the previously shown instance for items that are still present
            final HashMap<String, ActivityModel> originalItems = new HashMap<>(itemsById);
            // Only the ids of the new items are put in, so ids that disappeared drop out of the
            // map.
            final HashMap<String, ActivityModel> newItemsById = new HashMap<>(items.size());

            for (ActivityModel newItem : items) {
                final ActivityModel originalItem = originalItems.get(newItem.getId());
                // Example: if id "h1" was captured earlier, the map keeps that old instance, while
                // items holds the newly built one.
                newItemsById.put(newItem.getId(), originalItem != null ? originalItem : newItem);
            }

            itemsById = newItemsById;
        }
        Collections.sort(items, itemComparator);

        setItems(items, true);
    }

    /**
     * Field initializers run before the constructor body, so this is set before initialize() is
     * called.
     */
    public final Comparator<ActivityModel> itemComparator = new OfflineItemsComparator(this);

    /**
     * Rank by interaction kind: 1 for LAST_SEEN (which also stands for an unknown kind), and 0 for
     * everything else, including items without a user.
     */
    public final int sortRank(ActivityModel activity) {
        PublicUserModel user = activity.user;
        if (user != null) {
            if (user.interactionModel.type == InteractionType.LAST_SEEN) {
                return 1;
            }
        }

        return 0;
    }
}
