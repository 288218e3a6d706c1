package com.ralviza.houseparty.core.sync.features

import io.realm.Realm

import io.realm.BaseRealm

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import com.ralviza.houseparty.core.sync.realm.DataStore
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem
import com.ralviza.houseparty.core.sync.realm.RealmNote
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent
import com.ralviza.houseparty.core.sync.viewmodels.psa.RemotePSAModel
import io.realm.RealmQuery
import java.util.Date
import java.util.Locale
import java.util.Random
import unnamed.ActivityCounts
import unnamed.ActivityItem
import unnamed.ActivityLiveEventListener
import unnamed.ActivityRoomStateListener
import unnamed.ActivitySettingsListener
import unnamed.ActivityUnreadCountListener
import unnamed.ConnectionFeature
import unnamed.ConnectionManager
import unnamed.ConnectionManagerImpl
import unnamed.ConnectionRefreshTask
import unnamed.DateUtil
import unnamed.EventSource
import unnamed.FeatureHost
import unnamed.FeatureFlagsSource
import unnamed.ObservableList
import unnamed.FeatureRunnable
import unnamed.FriendStatus
import unnamed.HPLog
import unnamed.HouseNoteFields
import unnamed.LinkPath
import unnamed.LiveValue
import unnamed.PSASource
import unnamed.RealmFacemailFields
import unnamed.RealmHouseItemFields
import unnamed.RealmInstance
import unnamed.RealmNoteFields
import unnamed.RealmScope
import unnamed.Results
import unnamed.RoomModel
import unnamed.RoomStateSource
import unnamed.SectionHeader
import unnamed.ServerClock
import unnamed.SortOrder
import unnamed.TextColorScheme
import unnamed.Tutorial
import unnamed.TutorialArgs
import unnamed.TutorialType
import unnamed.bestMatchingKey
import unnamed.concatPath
import unnamed.insertIntoSection

class HPActivity(dispatcher: FeatureDispatcher, context: FeatureHost, connection: ConnectionManager, friends: HPMyFriends, rooms: ObservableList<RoomModel>, lockedRoomFriends: ObservableList<PublicUserModel>, aroundFriends: ObservableList<PublicUserModel>, justLeftFriends: ObservableList<PublicUserModel>, contacts: HPSuggestedContacts, users: HPSuggestedUsers, houses: HPHouses, list: HPFriendsStableList, invites: HPHouseInvites, selfModel: FeatureFlagsSource, activeFriends: HPActiveFriends, tutorials: HPShowableGeneralActivityTutorials, psaState: PSASource, campaigns: HPMarketingCampaigns, roomState: RoomStateSource, liveEvent: EventSource<ActivityLiveEvent>, unreadCount: LiveValue<Int>) : ObservableList<ActivityItem>(dispatcher, null), ObservableList.DiffResultListener {

    val rooms: ObservableList<RoomModel>
    val lockedRoomFriends: ObservableList<PublicUserModel>
    val aroundFriends: ObservableList<PublicUserModel>
    val justLeftFriends: ObservableList<PublicUserModel>
    val houses: HPHouses
    val stableFriends: HPFriendsStableList
    val offlineItems: ObservableList<ActivityItem>
    val suggestedUsers: HPSuggestedUsers
    val myFriends: HPMyFriends
    val suggestedContacts: HPSuggestedContacts
    val houseInvites: HPHouseInvites
    val selfModel: FeatureFlagsSource
    val activeFriends: HPActiveFriends
    val connection: ConnectionManager
    val tutorials: HPShowableGeneralActivityTutorials
    val psaState: PSASource
    val marketingCampaigns: HPMarketingCampaigns
    val liveEvent: EventSource<ActivityLiveEvent>
    val unreadCount: LiveValue<Int>
    val roomState: RoomStateSource

    var selectedTutorial: Tutorial? = null

    var unreadFacemails: Results<RealmNote>? = null
    var unreadFacemailFriends: Results<RealmNote>? = null
    var unreadFacemailHouses: Results<RealmHouseItem>? = null

    val counts = ActivityCounts()

    var pendingRefresh: Boolean = false

    var hasPendingUpdate: Boolean = false
    var showMarketing = true
    var hasRecentlyActive: Boolean = false

    val settingsListener = ActivitySettingsListener(this)

    val roomStateListener = ActivityRoomStateListener(this)

    val connectionListener = object : ConnectionManager.Listener {
        override fun onConnectionRestored() {
            featureDispatcher.post(FeatureRunnable(this@HPActivity, ConnectionRefreshTask(this)))
        }
    }

    init {
        this.rooms = rooms
        this.lockedRoomFriends = lockedRoomFriends
        this.aroundFriends = aroundFriends
        this.justLeftFriends = justLeftFriends
        this.houses = houses
        this.stableFriends = list
        offlineItems = HPOfflineItems(dispatcher, context, houses, justLeftFriends)
        this.suggestedUsers = users
        this.myFriends = friends
        this.suggestedContacts = contacts
        this.houseInvites = invites
        this.selfModel = selfModel
        this.activeFriends = activeFriends
        this.connection = connection
        this.tutorials = tutorials
        this.psaState = psaState
        this.marketingCampaigns = campaigns
        this.liveEvent = liveEvent
        this.unreadCount = unreadCount
        this.roomState = roomState

        counts.reset()
        initialize()
    }

    override fun setActive(active: Boolean) {
        super.setActive(active)
        aroundFriends.setActive(active)
        justLeftFriends.setActive(active)
        offlineItems.setActive(active)
        suggestedUsers.setActive(active)
    }

    fun getCount(key: ActivityCounts.Key): Int {
        return counts[key] as Int
    }

    fun buildItems() {
        val items = ArrayList<ActivityItem>()
        val orderedItems = ArrayList<ActivityItem.ItemType>()

        val psaStateModel = psaState.current() as RemotePSAModel?

        val currentTime = DateUtil.normalize(Date()).time
        val marketingCampaignsModels = marketingCampaigns.items()

        val models = marketingCampaignsModels.filter { campaign ->
            val activity = campaign.activity
            activity != null &&
                    (activity.actionUrl?.let { marketingCampaigns.canHandle(it) } ?: false) &&
                    campaign.expiresAt * 1000 > currentTime &&
                    campaign.activityCloseAt == null &&
                    (!activity.dismissOnAction || campaign.activityActionAt == null) &&
                    (campaign.minVersion <= 5079 && campaign.maxVersion >= 5079)
        }
        // The campaign that expires first wins
        val highestPriorityCampaignModel = models.minByOrNull { it.expiresAt }
        if (psaStateModel != null && psaStateModel.isActive) {
            val wo = Tutorial.Builder().apply {
                this.id = TutorialType.PSA.name
                this.data = TutorialType.PSA
            }.build()

            val defaultMessageModel = psaStateModel.defaultMessage
            val psaMessageModel = TutorialArgs(defaultMessageModel.lang,
                    defaultMessageModel.title,
                    defaultMessageModel.subtitle,
                    defaultMessageModel.lang, null, null, null,
                    null, null)
            items.add(ActivityItem(null, null, null, null, null, null, null, null, false, null, wo, null,
                    psaMessageModel, -1, ActivityItem.ItemType.GENERAL_ACTIVITY_TUTORIAL, null))
        } else if (selfModel.current().liveEventsEnabled && liveEvent.current != null && !roomState.current().call.isActive()) {
            items.add(ActivityItem(null, null, null, null, null, null, null, null, false, null, null,
                    liveEvent.current, null, -1, ActivityItem.ItemType.Live_Event, null))
        } else if (showMarketing && highestPriorityCampaignModel != null) {

            var activityTutorialArgs: TutorialArgs? = null

            val wo = Tutorial.Builder().apply {
                id = highestPriorityCampaignModel.id
                data = TutorialType.MARKETING_CAMPAIGN
            }.build()

            val marketingCampaignModel = highestPriorityCampaignModel
            val activity = highestPriorityCampaignModel.activity
            if (activity != null) {

                val backgroundColorString = activity.backgroundColor.replace("0x", "#")

                //Sometimes this is not parsed and throws an exception, either by payload or bad colorCode
                val backgroundColorInt = try {
                    Color.parseColor(backgroundColorString)
                } catch (e: Exception) {
                    null
                }
                if (backgroundColorInt != null) {

                    val titleLocale = Locale.getDefault().bestMatchingKey(activity.localizedTitleText.keys)
                    val subtitleLocale = Locale.getDefault().bestMatchingKey(activity.localizedBodyText.keys)
                    val actionLocale = Locale.getDefault().bestMatchingKey(activity.localizedActionText.keys)

                    val titleText = activity.localizedTitleText[titleLocale]
                    if (titleText != null) {
                        val subtitleText = activity.localizedBodyText[subtitleLocale]
                        if (subtitleText != null) {
                            val actionText = activity.localizedActionText[actionLocale]
                            val textColorScheme = try {
                                TextColorScheme.valueOf(activity.textColorScheme.toUpperCase(Locale.US))
                            } catch (e: Exception) {
                                TextColorScheme.LIGHT
                            }

                            activityTutorialArgs = TutorialArgs(titleLocale, titleText, subtitleText, marketingCampaignModel.id,
                                    activity.iconUrl, activity.actionUrl, backgroundColorInt, textColorScheme, actionText)
                        }
                    }
                }
            }
            activityTutorialArgs?.apply {
                val tutorial = ActivityItem(null, null, null, null, null, null, null, null, false, null, wo, null,
                        this, -1, ActivityItem.ItemType.GENERAL_ACTIVITY_TUTORIAL, null)
                items.add(tutorial)
            }
        } else if (tutorials.count() > 0) {
            if (selectedTutorial != null) {
                for (wo in tutorials) {
                    if (wo == selectedTutorial) {
                        items.add(ActivityItem.forTutorial(selectedTutorial!!))
                    }
                }
            } else {
                val index = Random().nextInt(tutorials.count())

                selectedTutorial = tutorials.itemAt(index)
                items.add(ActivityItem.forTutorial(selectedTutorial!!))
            }
        }

        counts.reset()

        counts.put(ActivityCounts.Key.ACTIVE_ROOMS, rooms.count())
        val added = HashSet<String>()
        val sectionsList = ArrayList<ActivityItem>()

        // Item index within a section; it restarts whenever a section is reached for the first time
        var itemIndex = 0
        val sectionIndicesHelper = HashSet<Int>()
        sectionIndicesHelper.add(ActivityItem.ItemType.ROOM.sectionId)
        for (roomModel in rooms) {

            val houseModel = houses.houseFor(roomModel.houseId())
            val item = ActivityItem.forRoom(roomModel, houseModel, itemIndex++)
            if (roomModel.isMine) {
                insertIntoSection(items, orderedItems, item.type, item)
            } else {
                sectionsList.add(item)
            }

            if (roomModel.isMine || !roomModel.isLocked || roomModel.isJoinable()) {
                for (friend in roomModel.members()) {
                    added.add(friend.userId)
                }
            }

            if (roomModel.isMine) {
                counts.put(ActivityCounts.Key.FRIENDS_IN_MY_ROOM, roomModel.members().size - 1)
            } else if (!roomModel.isLocked) {
                counts.increment(ActivityCounts.Key.ONLINE_JOINABLE_ROOMS, 1)

                if (!roomModel.isFriendsOnly) {
                    counts.increment(ActivityCounts.Key.FRIENDS_IN_MUTUALS_ROOMS, roomModel.members().size)
                } else {
                    counts.increment(ActivityCounts.Key.FRIENDS_IN_JOINABLE_ROOMS, roomModel.friendCount())
                }
            } else if (roomModel.isJoinable()) {
                counts.increment(ActivityCounts.Key.ONLINE_JOINABLE_ROOMS, 1)
                counts.increment(ActivityCounts.Key.FRIENDS_IN_JOINABLE_ROOMS, roomModel.friendCount())
            }
        }

        items.addAll(sectionsList)

        val lockedRoomsSectionIndex = ActivityItem.ItemType.LOCKED.sectionId
        if (!sectionIndicesHelper.contains(lockedRoomsSectionIndex)) {
            sectionIndicesHelper.add(lockedRoomsSectionIndex)
            itemIndex = 0
        }
        for (friend in lockedRoomFriends) {
            if (!added.add(friend.userId)) {
                continue
            }

            counts.increment(ActivityCounts.Key.FRIENDS_IN_LOCKED_ROOMS, 1)
            val item = ActivityItem.forLockedFriend(friend, itemIndex)
            insertIntoSection(items, orderedItems, item.type, item)
            itemIndex++
        }

        val now = ((featureDispatcher.dataStore as DataStore).clock as ServerClock).now()

        val justPlayedIndiceslistId = ActivityItem.ItemType.AROUND.sectionId
        if (!sectionIndicesHelper.contains(justPlayedIndiceslistId)) {
            sectionIndicesHelper.add(justPlayedIndiceslistId)
            itemIndex = 0
        }
        for (friend in justLeftFriends) {
            if (!added.add(friend.userId)) {
                continue
            }

            counts.increment(ActivityCounts.Key.FRIENDS_JUST_LEFT, 1)
            if (friend.isPlayingFortnite()) {
                counts.increment(ActivityCounts.Key.FRIENDS_AROUND_FN_STATUS, 1)
            }

            val recentlyActive = friend.presence.isRecentlyActive(now)

            hasRecentlyActive = hasRecentlyActive || recentlyActive
            val item = ActivityItem.forFriend(friend, FriendStatus.JUST_LEFT, recentlyActive, itemIndex)
            items.add(item)
            itemIndex++
        }

        for (friend in aroundFriends) {
            if (!added.add(friend.userId)) {
                continue
            }

            counts.increment(ActivityCounts.Key.FRIENDS_AROUND, 1)
            if (friend.isPlayingFortnite()) {
                counts.increment(ActivityCounts.Key.FRIENDS_AROUND_FN_STATUS, 1)
            }

            val recentlyActive = friend.presence.isRecentlyActive(now)

            hasRecentlyActive = hasRecentlyActive || recentlyActive
            val item = ActivityItem.forFriend(friend, FriendStatus.AROUND, recentlyActive, itemIndex)
            items.add(item)
            itemIndex++
        }

        //offline friends who are playing fortnite
        if (selfModel.current().fortniteEnabled) {
            val offlineFortniteIndiceslistId = ActivityItem.ItemType.OFFLINE_PLAYING_FORTNITE.sectionId
            if (!sectionIndicesHelper.contains(offlineFortniteIndiceslistId)) {
                sectionIndicesHelper.add(offlineFortniteIndiceslistId)
                itemIndex = 0
            }

            for (item in offlineItems) {
                val friend = item.publicUser
                if (friend == null || !friend.isPlayingFortnite() || !added.add(friend.userId)) {
                    continue
                }

                counts.increment(ActivityCounts.Key.FRIENDS_OFFLINE_FN_STATUS, 1)
                val recentlyActive = friend.presence.isRecentlyActive(now)

                hasRecentlyActive = hasRecentlyActive || recentlyActive

                val listItem = ActivityItem(null, friend, null, null, null, null, null, null, false, null, null, null,
                        null, itemIndex++, ActivityItem.ItemType.OFFLINE_PLAYING_FORTNITE, null)
                items.add(listItem)
            }
        }

        val suggestedListId = ActivityItem.ItemType.SUGGESTED.sectionId
        if (!sectionIndicesHelper.contains(suggestedListId)) {
            sectionIndicesHelper.add(suggestedListId)
            itemIndex = 0
        }

        if ((connection as ConnectionManagerImpl).isEnabled(ConnectionFeature.JOIN_ROOM) && suggestedUsers.count() > 0) {
            insertIntoSection(items, orderedItems, ActivityItem.ItemType.SUGGESTED,
                    ActivityItem(null, null, null, null, null, null, null, null, false, null, null, null, null, -1,
                            ActivityItem.ItemType.SUGGESTED_LIST, null))
            counts.put(ActivityCounts.Key.SUGGESTED_USERS, suggestedUsers.count())
        }

        counts.put(ActivityCounts.Key.HOUSES, houses.count())

        //house invites
        val houseInvitesListId = ActivityItem.ItemType.HOUSE_INVITE.sectionId
        if (!sectionIndicesHelper.contains(houseInvitesListId)) {
            sectionIndicesHelper.add(houseInvitesListId)
            itemIndex = 0
        }

        counts.put(ActivityCounts.Key.HOUSE_INVITES, houseInvites.count())
        for (invite in houseInvites) {
            val item = ActivityItem(null, null, null, invite, null, null, null, null, false, null, null, null, null,
                    itemIndex++, ActivityItem.ItemType.HOUSE_INVITE, null)
            insertIntoSection(items, orderedItems, ActivityItem.ItemType.HOUSE_INVITE, item)
        }

        val interactionSectionIndex = ActivityItem.ItemType.INTERACTION.sectionId
        if (!sectionIndicesHelper.contains(interactionSectionIndex)) {
            sectionIndicesHelper.add(interactionSectionIndex)
            itemIndex = 0
        }

        for (item in offlineItems) {
            val friend = item.publicUser
            if (friend != null && added.contains(friend.userId)) {
                continue
            }

            counts.increment(ActivityCounts.Key.OFFLINE_ITEMS, 1)
            item.index = itemIndex++
            insertIntoSection(items, orderedItems, ActivityItem.ItemType.INTERACTION, item)
        }

        val suggestedIndiceslistId = ActivityItem.ItemType.SUGGESTED.sectionId
        if (!sectionIndicesHelper.contains(suggestedIndiceslistId)) {
            sectionIndicesHelper.add(suggestedIndiceslistId)
            itemIndex = 0
        }

        if ((connection as ConnectionManagerImpl).isEnabled(ConnectionFeature.JOIN_ROOM) && suggestedUsers.count() > 0 && myFriends.count() >= 10) {
            if (myFriends.count() >= 10) {
                items.add(ActivityItem.forHeader(SectionHeader(ActivityItem.ItemType.SUGGESTED)))
                itemIndex = 0
            }

            for (model in suggestedUsers) {
                val item = ActivityItem.forSuggestedUser(model, itemIndex)
                insertIntoSection(items, orderedItems, item.type, item)
                itemIndex++
            }

            counts.put(ActivityCounts.Key.SUGGESTED_USERS, suggestedUsers.count())
        }
        if (!(connection as ConnectionManagerImpl).isEnabled(ConnectionFeature.JOIN_ROOM) || suggestedUsers.count() == 0) {
            counts.put(ActivityCounts.Key.SUGGESTED_USERS, 0)
        }

        val contactIndicesListId = ActivityItem.ItemType.SUGGESTED_CONTACT.sectionId
        if (!sectionIndicesHelper.contains(contactIndicesListId)) {
            sectionIndicesHelper.add(contactIndicesListId)
            itemIndex = 0
        }
        for (model in suggestedContacts) {
            if (model.user != null) {
                HPLog.warn(TAG, "contact in suggested contacts that is currently on house party. This shouldn't happen.")
                continue
            }

            val contactItem = ActivityItem(null, null, null, null, null, model, null, null, false, null, null, null,
                    null, itemIndex++, ActivityItem.ItemType.SUGGESTED_CONTACT, null)
            insertIntoSection(items, orderedItems, ActivityItem.ItemType.SUGGESTED_CONTACT, contactItem)
        }

        //user has 0 friends in house party
        if ((connection as ConnectionManagerImpl).isEnabled(ConnectionFeature.JOIN_ROOM) && myFriends.count() == 0 && suggestedUsers.count() == 0 && suggestedContacts.count() == 0 && houseInvites.count() == 0) {
            items.add(ActivityItem(null, null, null, null, null, null, null, null, false, null, null, null, null, -1,
                    ActivityItem.ItemType.ADD_FRIEND, null))
        }

        for (model in activeFriends.items()) {
            if (model.isCastingFortnite()) {
                counts.increment(ActivityCounts.Key.FRIENDS_FN_CASTING, 1)
            }
        }

        for (model in activeFriends.items()) {
            if (model.isPlayingFortnite()) {
                counts.increment(ActivityCounts.Key.FRIENDS_ONLINE_FN_STATUS, 1)
            }
        }

        for (room in rooms) {
            if (room.hasFortniteCasting()) {
                counts.increment(ActivityCounts.Key.ROOMS_WITH_FN_CASTING, 1)
            }
        }

        unreadFacemails?.apply {
            counts.put(ActivityCounts.Key.UNREAD_FACEMAILS, this.size)
        }

        unreadFacemailFriends?.apply {
            counts.put(ActivityCounts.Key.UNREAD_FACEMAIL_FRIENDS, this.size)
        }

        unreadFacemailHouses?.apply {
            counts.put(ActivityCounts.Key.UNREAD_FACEMAIL_HOUSES, this.size)
        }

        with(counts) {
            put(ActivityCounts.Key.ONLINE_ROOMS,
                    (get(ActivityCounts.Key.ONLINE_MUTUALS_ROOMS) as Int) +
                    (get(ActivityCounts.Key.ONLINE_JOINABLE_ROOMS) as Int) +
                    (get(ActivityCounts.Key.ONLINE_NON_JOINABLE_ROOMS) as Int))
            put(ActivityCounts.Key.FRIENDS_ONLINE,
                    (get(ActivityCounts.Key.FRIENDS_IN_MY_ROOM) as Int) +
                    (get(ActivityCounts.Key.FRIENDS_IN_LOCKED_ROOMS) as Int) +
                    (get(ActivityCounts.Key.FRIENDS_IN_MUTUALS_ROOMS) as Int) +
                    (get(ActivityCounts.Key.FRIENDS_IN_JOINABLE_ROOMS) as Int) +
                    (get(ActivityCounts.Key.FRIENDS_IN_NON_JOINABLE_ROOMS) as Int))
        }

        setItems(items, true)
    }

    override fun onDiffResult(result: DiffUtil.DiffResult) {
        enqueue(this::buildItems)
    }

    override fun onStop() {
        stopUpdates()
        rooms.removeListener(this)
        lockedRoomFriends.removeListener(this)
        aroundFriends.removeListener(this)
        justLeftFriends.removeListener(this)
        suggestedUsers.removeListener(this)
        myFriends.removeListener(this)
        suggestedContacts.removeListener(this)
        offlineItems.removeListener(this)
        houses.removeListener(this)
        activeFriends.removeListener(this)
        houseInvites.removeListener(this)
        tutorials.removeListener(this)
        liveEvent.removeObserver(this)
        (connection as ConnectionManagerImpl).removeListener(connectionListener)

        selfModel.removeObserver(settingsListener)
        roomState.removeObserver(roomStateListener)

        offlineItems.release()
        suggestedUsers.release()
        suggestedContacts.release()
        houseInvites.release()
        stableFriends.release()
    }

    override fun onRealmReady(realm: Realm) {
        rooms.addListener(this, false)
        lockedRoomFriends.addListener(this, false)
        aroundFriends.addListener(this, false)
        justLeftFriends.addListener(this, false)
        offlineItems.addListener(this, false)
        suggestedUsers.addListener(this, false)
        myFriends.addListener(this, false)
        stableFriends.addListener(this, false)
        suggestedContacts.addListener(this, false)
        houseInvites.addListener(this, false)
        houses.addListener(this, false)
        activeFriends.addListener(this, false)
        marketingCampaigns.addListener(this, true)
        tutorials.addListener(this, true)
        unreadCount.observe(this, ActivityUnreadCountListener(this))
        selfModel.addObserver(settingsListener, true)
        roomState.addObserver(roomStateListener, false)

        if (realm == null) {
            throw IllegalStateException("Attempting realm query with uninitialized realm.")
        }

        val facemailLink = RealmNoteFields.facemail
        val viewedField = RealmFacemailFields.viewed

        val facemailsRealm = Realm.of(realm).realm
        facemailsRealm.checkIfValid()
        val facemailsQuery = RealmQuery(facemailsRealm, RealmNote::class.java)
        facemailLink.prepare(facemailsQuery)
        facemailLink.child(viewedField).equalTo(facemailsQuery, false)
        unreadFacemails = facemailsQuery.u()

        val friendsRealm = Realm.of(realm).realm
        friendsRealm.checkIfValid()
        val friendsQuery = RealmQuery(friendsRealm, RealmNote::class.java)
        facemailLink.prepare(friendsQuery)
        facemailLink.child(viewedField).equalTo(friendsQuery, false)
        RealmNoteFields.createdAt.sort(friendsQuery, SortOrder.DESCENDING)
        friendsQuery.d(RealmNoteFields.senderId.name)
        unreadFacemailFriends = friendsQuery.u()

        val housesRealm = Realm.of(realm).realm
        housesRealm.checkIfValid()
        val housesQuery = RealmQuery(housesRealm, RealmHouseItem::class.java)
        val houseNoteLink = RealmHouseItemFields.houseNote
        houseNoteLink.prepare(housesQuery)
        val noteFacemailLink = HouseNoteFields.facemail
        LinkPath(houseNoteLink.segments(), concatPath(houseNoteLink, noteFacemailLink))
                .child(viewedField)
                .equalTo(housesQuery, false)
        RealmHouseItemFields.createdAt.sortDescending(housesQuery)
        housesQuery.d(RealmHouseItemFields.houseId.name)
        unreadFacemailHouses = housesQuery.u()

        buildItems()
    }

    override fun createInitialItems(realm: BaseRealm?): List<ActivityItem> {
        (connection as ConnectionManagerImpl).addListener(connectionListener)
        liveEvent.addObserver(this, ActivityLiveEventListener(this))
        return ArrayList()
    }

    companion object {
        @JvmField
        val TAG: String = HPActivity::class.java.simpleName
    }
}
