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
import unnamed.RoomStatsCounter
import unnamed.ActivityModel
import unnamed.ActivityUpdateListener
import unnamed.ActivityLicenseListener
import unnamed.ActivityTickListener
import unnamed.AppPreferences
import unnamed.AppStatusRegistry
import unnamed.ConnectivityObserver
import unnamed.DateUtilsKt
import unnamed.ViewExtensions
import unnamed.EventSource
import unnamed.NamedObservableValue
import unnamed.FeatureHost
import unnamed.ClientConfigurationModel
import unnamed.HPClientConfigurationRealmSync
import unnamed.ObservableList
import unnamed.FeatureRunnable
import unnamed.PresenceModel
import unnamed.Logger3
import unnamed.RemotePsaViewModel
import io.realm.Sort
import io.realm.RealmResults
import unnamed.RoomModel
import unnamed.CurrentRoomFeature
import unnamed.SectionHeaderModel
import unnamed.SortOrder
import unnamed.TutorialStyle
import unnamed.ActivityTutorialModel
import unnamed.ActivityMessageModel
import unnamed.TutorialType

class HPActivity(dispatcher: FeatureDispatcher, context: FeatureHost, connection: ConnectivityObserver, friends: HPMyFriends, rooms: ObservableList<RoomModel>, lockedRoomFriends: ObservableList<PublicUserModel>, aroundFriends: ObservableList<PublicUserModel>, justLeftFriends: ObservableList<PublicUserModel>, contacts: HPSuggestedContacts, users: HPSuggestedUsers, houses: HPHouses, list: HPFriendsStableList, invites: HPHouseInvites, selfModel: HPClientConfigurationRealmSync, activeFriends: HPActiveFriends, tutorials: HPShowableGeneralActivityTutorials, psaState: RemotePsaViewModel, campaigns: HPMarketingCampaigns, roomState: CurrentRoomFeature, liveEvent: NamedObservableValue<ActivityLiveEvent>, unreadCount: EventSource<Int>) : ObservableList<ActivityModel>(dispatcher, null), ObservableList.DiffResultListener {

    val rooms: ObservableList<RoomModel>
    val lockedRoomFriends: ObservableList<PublicUserModel>
    val aroundFriends: ObservableList<PublicUserModel>
    val justLeftFriends: ObservableList<PublicUserModel>
    val houses: HPHouses
    val stableFriends: HPFriendsStableList
    val offlineItems: ObservableList<ActivityModel>
    val suggestedUsers: HPSuggestedUsers
    val myFriends: HPMyFriends
    val suggestedContacts: HPSuggestedContacts
    val houseInvites: HPHouseInvites
    val selfModel: HPClientConfigurationRealmSync
    val activeFriends: HPActiveFriends
    val connection: ConnectivityObserver
    val tutorials: HPShowableGeneralActivityTutorials
    val psaState: RemotePsaViewModel
    val marketingCampaigns: HPMarketingCampaigns
    val liveEvent: NamedObservableValue<ActivityLiveEvent>
    val unreadCount: EventSource<Int>
    val roomState: CurrentRoomFeature

    @JvmField
    var selectedTutorial: ActivityTutorialModel? = null

    var unreadFacemails: RealmResults<RealmNote>? = null
    var unreadFacemailFriends: RealmResults<RealmNote>? = null
    var unreadFacemailHouses: RealmResults<RealmHouseItem>? = null

    @JvmField
    val counts = RoomStatsCounter()

    @JvmField
    var pendingRefresh: Boolean = false

    @JvmField
    var hasPendingUpdate: Boolean = false
    @JvmField
    var showMarketing = true
    var hasRecentlyActive: Boolean = false

    val settingsListener = ActivityLicenseListener(this)

    val roomStateListener = ActivityUpdateListener(this)

    val connectionListener = object : ConnectivityObserver.ConnectivityListener {
        override fun onConnectivityChanged(connected: Boolean) {
            if (connected) {
                dispatcher.postToFeatureThread(FeatureRunnable(this@HPActivity, Runnable { buildItems() }))
            }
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

        counts.resetAll()
        initialize()
    }

    override fun setActive(active: Boolean) {
        super.setActive(active)
        aroundFriends.setActive(active)
        justLeftFriends.setActive(active)
        offlineItems.setActive(active)
        suggestedUsers.setActive(active)
    }

    /** Runs task on the feature thread, as this list's queued work. */
    fun post(task: Runnable) {
        dispatcher.postToFeatureThread(FeatureRunnable(this, task))
    }

    fun getCount(key: RoomStatsCounter.RoomStatType): Int {
        return counts[key] as Int
    }

    fun buildItems() {
        val items = ArrayList<ActivityModel>()
        val orderedItems = ArrayList<ActivityModel.ActivityType>()

        val psaStateModel = psaState.data as RemotePSAModel?

        val currentTime = DateUtilsKt.toServerTime(Date()).time
        val marketingCampaignsModels = marketingCampaigns.values

        val models = marketingCampaignsModels.filter { campaign ->
            val activity = campaign.activity
            activity != null &&
                    (activity.actionUrl?.let { marketingCampaigns.isInternalLink(it) } ?: false) &&
                    campaign.expiresAt * 1000 > currentTime &&
                    campaign.activityCloseAt == null &&
                    (!activity.dismissOnAction || campaign.activityActionAt == null) &&
                    (campaign.minVersion <= 5079 && campaign.maxVersion >= 5079)
        }
        // The campaign that expires first wins
        val highestPriorityCampaignModel = models.minByOrNull { it.expiresAt }
        if (psaStateModel != null && psaStateModel.isActive) {
            val wo = ActivityTutorialModel.Builder().apply {
                this.tutorialId = TutorialType.PSA.name
                this.key = TutorialType.PSA
            }.build()

            val defaultMessageModel = psaStateModel.defaultMessage
            val psaMessageModel = ActivityMessageModel(defaultMessageModel.lang,
                    defaultMessageModel.title,
                    defaultMessageModel.subtitle,
                    defaultMessageModel.lang, null, null, null,
                    null, null)
            items.add(ActivityModel(null, null, null, null, null, null, null, null, false, null, wo, null,
                    psaMessageModel, -1, ActivityModel.ActivityType.GENERAL_ACTIVITY_TUTORIAL))
        } else if ((selfModel.data as ClientConfigurationModel).enableLiveEventGame && liveEvent.value != null && roomState.roomState.noParticipants) {
            items.add(ActivityModel(null, null, null, null, null, null, null, null, false, null, null,
                    liveEvent.value, null, -1, ActivityModel.ActivityType.Live_Event))
        } else if (showMarketing && highestPriorityCampaignModel != null) {

            var activityTutorialArgs: ActivityMessageModel? = null

            val wo = ActivityTutorialModel.Builder().apply {
                tutorialId = highestPriorityCampaignModel.id
                key = TutorialType.MARKETING_CAMPAIGN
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

                    val titleLocale = ViewExtensions.bestMatchingKey(Locale.getDefault(), activity.localizedTitleText.keys, "en")
                    val subtitleLocale = ViewExtensions.bestMatchingKey(Locale.getDefault(), activity.localizedBodyText.keys, "en")
                    val actionLocale = ViewExtensions.bestMatchingKey(Locale.getDefault(), activity.localizedActionText.keys, "en")

                    val titleText = activity.localizedTitleText[titleLocale]
                    if (titleText != null) {
                        val subtitleText = activity.localizedBodyText[subtitleLocale]
                        if (subtitleText != null) {
                            val actionText = activity.localizedActionText[actionLocale]
                            val textColorScheme = try {
                                TutorialStyle.valueOf(activity.textColorScheme.toUpperCase(Locale.US))
                            } catch (e: Exception) {
                                TutorialStyle.LIGHT
                            }

                            activityTutorialArgs = ActivityMessageModel(titleLocale, titleText, subtitleText, marketingCampaignModel.id,
                                    activity.iconUrl, activity.actionUrl, backgroundColorInt, textColorScheme, actionText)
                        }
                    }
                }
            }
            activityTutorialArgs?.apply {
                val tutorial = ActivityModel(null, null, null, null, null, null, null, null, false, null, wo, null,
                        this, -1, ActivityModel.ActivityType.GENERAL_ACTIVITY_TUTORIAL)
                items.add(tutorial)
            }
        } else if (tutorials.size() > 0) {
            if (selectedTutorial != null) {
                for (wo in tutorials) {
                    if (wo == selectedTutorial) {
                        items.add(ActivityModel.ofGeneralActivityTutorial(selectedTutorial!!))
                    }
                }
            } else {
                val index = Random().nextInt(tutorials.size())

                selectedTutorial = tutorials.get(index)
                items.add(ActivityModel.ofGeneralActivityTutorial(selectedTutorial!!))
            }
        }

        counts.resetAll()

        counts.put(RoomStatsCounter.RoomStatType.ACTIVE_ROOMS, rooms.size())
        val added = HashSet<String>()
        val sectionsList = ArrayList<ActivityModel>()

        // Item index within a section; it restarts whenever a section is reached for the first time
        var itemIndex = 0
        val sectionIndicesHelper = HashSet<Int>()
        sectionIndicesHelper.add(ActivityModel.ActivityType.ROOM.sectionId)
        for (roomModel in rooms) {

            val houseModel = houses.getHouseById(roomModel.sessionId)
            val item = ActivityModel.ofRoom(roomModel, houseModel, itemIndex++)
            if (roomModel.isCurrentRoom) {
                SectionHeaderModel.addToSection(items, orderedItems, item.activityType, item)
            } else {
                sectionsList.add(item)
            }

            if (roomModel.isCurrentRoom || !roomModel.isLocked || roomModel.isCurrentUserInvited()) {
                for (friend in roomModel.users) {
                    added.add(friend.id)
                }
            }

            if (roomModel.isCurrentRoom) {
                counts.put(RoomStatsCounter.RoomStatType.FRIENDS_IN_MY_ROOM, roomModel.users.size - 1)
            } else if (!roomModel.isLocked) {
                counts.increment(RoomStatsCounter.RoomStatType.ONLINE_JOINABLE_ROOMS, 1)

                if (roomModel.hasStrangers) {
                    counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_IN_MUTUALS_ROOMS, roomModel.users.size)
                } else {
                    counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_IN_JOINABLE_ROOMS, roomModel.users.count { it.isFriend() })
                }
            } else if (roomModel.isCurrentUserInvited()) {
                counts.increment(RoomStatsCounter.RoomStatType.ONLINE_JOINABLE_ROOMS, 1)
                counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_IN_JOINABLE_ROOMS, roomModel.users.count { it.isFriend() })
            }
        }

        items.addAll(sectionsList)

        val lockedRoomsSectionIndex = ActivityModel.ActivityType.LOCKED.sectionId
        if (!sectionIndicesHelper.contains(lockedRoomsSectionIndex)) {
            sectionIndicesHelper.add(lockedRoomsSectionIndex)
            itemIndex = 0
        }
        for (friend in lockedRoomFriends) {
            if (!added.add(friend.id)) {
                continue
            }

            counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_IN_LOCKED_ROOMS, 1)
            val item = ActivityModel.ofLocked(friend, itemIndex)
            SectionHeaderModel.addToSection(items, orderedItems, item.activityType, item)
            itemIndex++
        }

        val lastSeenAt = ((dispatcher.dataStore as DataStore).preferences as AppPreferences).activityLastSeenAt

        val justPlayedIndiceslistId = ActivityModel.ActivityType.AROUND.sectionId
        if (!sectionIndicesHelper.contains(justPlayedIndiceslistId)) {
            sectionIndicesHelper.add(justPlayedIndiceslistId)
            itemIndex = 0
        }
        for (friend in justLeftFriends) {
            if (!added.add(friend.id)) {
                continue
            }

            counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_JUST_LEFT, 1)
            if (friend.isPlayingSidekickFortnite()) {
                counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_AROUND_FN_STATUS, 1)
            }

            val recentlyActive = friend.interactionModel?.isActiveSince(lastSeenAt) == true

            hasRecentlyActive = hasRecentlyActive || recentlyActive
            val item = ActivityModel.forAround(friend, PresenceModel.JUST_LEFT, recentlyActive, itemIndex)
            items.add(item)
            itemIndex++
        }

        for (friend in aroundFriends) {
            if (!added.add(friend.id)) {
                continue
            }

            counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_AROUND, 1)
            if (friend.isPlayingSidekickFortnite()) {
                counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_AROUND_FN_STATUS, 1)
            }

            val recentlyActive = friend.interactionModel?.isActiveSince(lastSeenAt) == true

            hasRecentlyActive = hasRecentlyActive || recentlyActive
            val item = ActivityModel.forAround(friend, PresenceModel.AROUND, recentlyActive, itemIndex)
            items.add(item)
            itemIndex++
        }

        //offline friends who are playing fortnite
        if ((selfModel.data as ClientConfigurationModel).enableSidekick) {
            val offlineFortniteIndiceslistId = ActivityModel.ActivityType.OFFLINE_PLAYING_FORTNITE.sectionId
            if (!sectionIndicesHelper.contains(offlineFortniteIndiceslistId)) {
                sectionIndicesHelper.add(offlineFortniteIndiceslistId)
                itemIndex = 0
            }

            for (item in offlineItems) {
                val friend = item.user
                if (friend == null || !friend.isPlayingSidekickFortnite() || !added.add(friend.id)) {
                    continue
                }

                counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_OFFLINE_FN_STATUS, 1)
                val recentlyActive = friend.interactionModel?.isActiveSince(lastSeenAt) == true

                hasRecentlyActive = hasRecentlyActive || recentlyActive

                val listItem = ActivityModel(null, friend, null, null, null, null, null, null, false, null, null, null,
                        null, itemIndex++, ActivityModel.ActivityType.OFFLINE_PLAYING_FORTNITE)
                items.add(listItem)
            }
        }

        val suggestedListId = ActivityModel.ActivityType.SUGGESTED.sectionId
        if (!sectionIndicesHelper.contains(suggestedListId)) {
            sectionIndicesHelper.add(suggestedListId)
            itemIndex = 0
        }

        if ((connection as AppStatusRegistry).connected && suggestedUsers.size() > 0) {
            SectionHeaderModel.addToSection(items, orderedItems, ActivityModel.ActivityType.SUGGESTED,
                    ActivityModel(null, null, null, null, null, null, null, null, false, null, null, null, null, -1,
                            ActivityModel.ActivityType.SUGGESTED_LIST))
            counts.put(RoomStatsCounter.RoomStatType.SUGGESTED_USERS, suggestedUsers.size())
        }

        counts.put(RoomStatsCounter.RoomStatType.HOUSES, houses.size())

        //house invites
        val houseInvitesListId = ActivityModel.ActivityType.HOUSE_INVITE.sectionId
        if (!sectionIndicesHelper.contains(houseInvitesListId)) {
            sectionIndicesHelper.add(houseInvitesListId)
            itemIndex = 0
        }

        counts.put(RoomStatsCounter.RoomStatType.HOUSE_INVITES, houseInvites.size())
        for (invite in houseInvites) {
            val item = ActivityModel(null, null, null, invite, null, null, null, null, false, null, null, null, null,
                    itemIndex++, ActivityModel.ActivityType.HOUSE_INVITE)
            SectionHeaderModel.addToSection(items, orderedItems, ActivityModel.ActivityType.HOUSE_INVITE, item)
        }

        val interactionSectionIndex = ActivityModel.ActivityType.INTERACTION.sectionId
        if (!sectionIndicesHelper.contains(interactionSectionIndex)) {
            sectionIndicesHelper.add(interactionSectionIndex)
            itemIndex = 0
        }

        for (item in offlineItems) {
            val friend = item.user
            if (friend != null && added.contains(friend.id)) {
                continue
            }

            counts.increment(RoomStatsCounter.RoomStatType.OFFLINE_ITEMS, 1)
            item.localListPosition = itemIndex++
            SectionHeaderModel.addToSection(items, orderedItems, ActivityModel.ActivityType.INTERACTION, item)
        }

        val suggestedIndiceslistId = ActivityModel.ActivityType.SUGGESTED.sectionId
        if (!sectionIndicesHelper.contains(suggestedIndiceslistId)) {
            sectionIndicesHelper.add(suggestedIndiceslistId)
            itemIndex = 0
        }

        if (connection.connected && suggestedUsers.size() > 0 && myFriends.size() >= 10) {
            if (myFriends.size() >= 10) {
                items.add(ActivityModel.ofHeader(SectionHeaderModel(ActivityModel.ActivityType.SUGGESTED)))
                itemIndex = 0
            }

            for (model in suggestedUsers) {
                val item = ActivityModel.ofSuggested(model, itemIndex)
                SectionHeaderModel.addToSection(items, orderedItems, item.activityType, item)
                itemIndex++
            }

            counts.put(RoomStatsCounter.RoomStatType.SUGGESTED_USERS, suggestedUsers.size())
        }
        if (!connection.connected || suggestedUsers.size() == 0) {
            counts.put(RoomStatsCounter.RoomStatType.SUGGESTED_USERS, 0)
        }

        val contactIndicesListId = ActivityModel.ActivityType.SUGGESTED_CONTACT.sectionId
        if (!sectionIndicesHelper.contains(contactIndicesListId)) {
            sectionIndicesHelper.add(contactIndicesListId)
            itemIndex = 0
        }
        for (model in suggestedContacts) {
            if (model.publicUser != null) {
                Logger3.warn(TAG, "contact in suggested contacts that is currently on house party. This shouldn't happen.")
                continue
            }

            val contactItem = ActivityModel(null, null, null, null, null, model, null, null, false, null, null, null,
                    null, itemIndex++, ActivityModel.ActivityType.SUGGESTED_CONTACT)
            SectionHeaderModel.addToSection(items, orderedItems, ActivityModel.ActivityType.SUGGESTED_CONTACT, contactItem)
        }

        //user has 0 friends in house party
        if (connection.connected && myFriends.size() == 0 && suggestedUsers.size() == 0 && suggestedContacts.size() == 0 && houseInvites.size() == 0) {
            items.add(ActivityModel(null, null, null, null, null, null, null, null, false, null, null, null, null, -1,
                    ActivityModel.ActivityType.ADD_FRIEND))
        }

        for (model in activeFriends.values) {
            if (model.presence?.isStreamingFortnite() == true) {
                counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_FN_CASTING, 1)
            }
        }

        for (model in activeFriends.values) {
            if (model.isPlayingSidekickFortnite()) {
                counts.increment(RoomStatsCounter.RoomStatType.FRIENDS_ONLINE_FN_STATUS, 1)
            }
        }

        for (room in rooms) {
            if (room.hasSidekickStatus()) {
                counts.increment(RoomStatsCounter.RoomStatType.ROOMS_WITH_FN_CASTING, 1)
            }
        }

        unreadFacemails?.apply {
            counts.put(RoomStatsCounter.RoomStatType.UNREAD_FACEMAILS, this.size)
        }

        unreadFacemailFriends?.apply {
            counts.put(RoomStatsCounter.RoomStatType.UNREAD_FACEMAIL_FRIENDS, this.size)
        }

        unreadFacemailHouses?.apply {
            counts.put(RoomStatsCounter.RoomStatType.UNREAD_FACEMAIL_HOUSES, this.size)
        }

        with(counts) {
            put(RoomStatsCounter.RoomStatType.ONLINE_ROOMS,
                    (get(RoomStatsCounter.RoomStatType.ONLINE_MUTUALS_ROOMS) as Int) +
                    (get(RoomStatsCounter.RoomStatType.ONLINE_JOINABLE_ROOMS) as Int) +
                    (get(RoomStatsCounter.RoomStatType.ONLINE_NON_JOINABLE_ROOMS) as Int))
            put(RoomStatsCounter.RoomStatType.FRIENDS_ONLINE,
                    (get(RoomStatsCounter.RoomStatType.FRIENDS_IN_MY_ROOM) as Int) +
                    (get(RoomStatsCounter.RoomStatType.FRIENDS_IN_LOCKED_ROOMS) as Int) +
                    (get(RoomStatsCounter.RoomStatType.FRIENDS_IN_MUTUALS_ROOMS) as Int) +
                    (get(RoomStatsCounter.RoomStatType.FRIENDS_IN_JOINABLE_ROOMS) as Int) +
                    (get(RoomStatsCounter.RoomStatType.FRIENDS_IN_NON_JOINABLE_ROOMS) as Int))
        }

        setItems(items, true)
    }

    override fun onDiffResult(result: DiffUtil.DiffResult?) {
        dispatcher.postToFeatureThread(Runnable { buildItems() })
    }

    override fun onStop() {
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
        liveEvent.unsubscribe(this)
        (connection as AppStatusRegistry).removeListener(connectionListener)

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
        unreadCount.observe(this, ActivityTickListener(this))
        selfModel.addObserver(settingsListener, true)
        roomState.addObserver(roomStateListener, false)

        if (realm == null) {
            throw IllegalStateException("Attempting realm query with uninitialized realm.")
        }

        unreadFacemails = RealmQuery(realm, RealmNote::class.java)
                .equalTo("facemail.watched", false)
                .findAll()

        unreadFacemailFriends = RealmQuery(realm, RealmNote::class.java)
                .equalTo("facemail.watched", false)
                .sort("sentAt", Sort.DESCENDING)
                .distinct("senderId")
                .findAll()

        unreadFacemailHouses = RealmQuery(realm, RealmHouseItem::class.java)
                .equalTo("message.realmFacemail.watched", false)
                .sort("createdAt", Sort.DESCENDING)
                .distinct("message.houseId")
                .findAll()

        buildItems()
    }

    override fun loadFromRealm(realm: Realm?): List<ActivityModel> {
        (connection as AppStatusRegistry).addListener(connectionListener)
        liveEvent.subscribe(this) {
            dispatcher.postToFeatureThread(FeatureRunnable(this, Runnable { buildItems() }))
        }
        return ArrayList()
    }

    companion object {
        @JvmField
        val TAG: String = HPActivity::class.java.simpleName
    }
}
