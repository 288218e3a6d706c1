/*
 * Builds and holds the app's sync features, observable values and event sources, each wired to a
 * single FeatureDispatcher and FeatureHost. The constructor creates the core set in dependency
 * order. initActivity later adds the activity feed, the streams tab and search, and their fields
 * stay null until it runs. Each get... method builds its game, deck or purchase feature on the
 * first call and returns the cached object afterwards, while the create... and new... methods
 * return a fresh object on every call. Shared instances such as activeRooms, currentRoom,
 * maxRoomCapacity, clientConfiguration and refreshSignal connect the features to one another.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.ralviza.houseparty.core.sync.features.HPActiveFriends;
import com.ralviza.houseparty.core.sync.features.HPActiveRooms;
import com.ralviza.houseparty.core.sync.features.HPActivity;
import com.ralviza.houseparty.core.sync.features.HPAllHeadsUpDecks;
import com.ralviza.houseparty.core.sync.features.HPAroundFriends;
import com.ralviza.houseparty.core.sync.features.HPBringFriends;
import com.ralviza.houseparty.core.sync.features.HPConnectedUsers;
import com.ralviza.houseparty.core.sync.features.HPContacts;
import com.ralviza.houseparty.core.sync.features.HPContactsNotOnHP;
import com.ralviza.houseparty.core.sync.features.HPContactsOnHP;
import com.ralviza.houseparty.core.sync.features.HPConversations;
import com.ralviza.houseparty.core.sync.features.HPCurrentUserGameEntitlements;
import com.ralviza.houseparty.core.sync.features.HPFacebookFriends;
import com.ralviza.houseparty.core.sync.features.HPFindByUsername;
import com.ralviza.houseparty.core.sync.features.HPFriendRequests;
import com.ralviza.houseparty.core.sync.features.HPFriendRequestsAndSuggestions;
import com.ralviza.houseparty.core.sync.features.HPFriends;
import com.ralviza.houseparty.core.sync.features.HPFriendsStableList;
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends;
import com.ralviza.houseparty.core.sync.features.HPGroups;
import com.ralviza.houseparty.core.sync.features.HPHeadsUpDecks;
import com.ralviza.houseparty.core.sync.features.HPHorizontalSuggestions;
import com.ralviza.houseparty.core.sync.features.HPHouseGuests;
import com.ralviza.houseparty.core.sync.features.HPHouseHistory;
import com.ralviza.houseparty.core.sync.features.HPHouseInvitees;
import com.ralviza.houseparty.core.sync.features.HPHouseInvites;
import com.ralviza.houseparty.core.sync.features.HPHouses;
import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.core.sync.features.HPInviteFriends;
import com.ralviza.houseparty.core.sync.features.HPJustLeft;
import com.ralviza.houseparty.core.sync.features.HPLockedUsers;
import com.ralviza.houseparty.core.sync.features.HPMarketingCampaigns;
import com.ralviza.houseparty.core.sync.features.HPMyFriends;
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;
import com.ralviza.houseparty.core.sync.features.HPPickMeDecks;
import com.ralviza.houseparty.core.sync.features.HPPurchases;
import com.ralviza.houseparty.core.sync.features.HPSearch;
import com.ralviza.houseparty.core.sync.features.HPSendFacemail;
import com.ralviza.houseparty.core.sync.features.HPShowableGeneralActivityTutorials;
import com.ralviza.houseparty.core.sync.features.HPSidekickStreams;
import com.ralviza.houseparty.core.sync.features.HPStreamingRooms;
import com.ralviza.houseparty.core.sync.features.HPSuggestedContacts;
import com.ralviza.houseparty.core.sync.features.HPSuggestedUsers;
import com.ralviza.houseparty.core.sync.features.HPSwipeableRooms;
import com.ralviza.houseparty.core.sync.features.HPTriviaDecks;
import com.ralviza.houseparty.core.sync.features.HPUnreadNotesFromUser;
import com.ralviza.houseparty.core.sync.features.HPUserSheetPullUpList;
import com.ralviza.houseparty.core.sync.features.MutableFeatureList;
import com.ralviza.houseparty.core.sync.features.games.HPApplesDecks;
import com.ralviza.houseparty.core.sync.features.games.HPLiveEvents;
import com.ralviza.houseparty.core.sync.features.games.HpAllTriviaDecks;
import com.ralviza.houseparty.core.sync.features.games.HpInAppProducts;
import com.ralviza.houseparty.core.sync.features.games.HpKaraokeCategories;
import com.ralviza.houseparty.core.sync.features.games.HpKaraokeFavoriteTitles;
import com.ralviza.houseparty.core.sync.features.games.HpQuickDrawDecks;
import com.ralviza.houseparty.core.sync.features.games.HpSeenGameContents;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Every field is public. Non-final fields that are set only by initActivity or by a lazy getter
 * read as null until that code has run.
 */
public class HpFeatureRegistry {
    public NamedObservableValue<Boolean> loadingState;
    public NamedObservableValue<String> pendingText;
    public SecondaryMicStateFlow secondaryMicStateFlow;
    public FeatureFlagSignal featureFlagSignal;
    public NamedObservableValue<Boolean> flagState;
    /** The socket connection state (HouseFragment observes it). */
    public ConnectionStateFeature connectionState;
    public NamedObservableValue<RoomState> statusState;
    public HPContactsNotOnHP contactsNotOnHp;
    public HPConversations conversations;
    public HPSendFacemail sendFacemail;
    public HPShowableGeneralActivityTutorials activityTutorials;
    public NamedObservableValue<DecorationData> decorationState;
    public EventSource<PreviousRoomInfo> previousRoomSignal;
    public NamedObservableValue<String> stringState;
    public HPContactsOnHP contactsOnHp;
    public NamedObservableValue<StreamWatchers> streamWatchersState;
    /**
     * Read at build time by each per-user feature, and by each create method that involves the
     * current user.
     */
    public String currentUserId;
    public HPHeadsUpDecks headsUpDecks;
    /**
     * Created only by getInAppProducts, which passes it refreshSignal.
     */
    public HPTriviaDecks triviaDecks;
    public HPPickMeDecks pickMeDecks;
    public HPActiveRooms activeRooms;
    public HPPurchases purchases;
    public HPActivity activity;
    /**
     * Built empty by getFeatureList on first use. The same list is shared by getAllHeadsUpDecks
     * and by every search subscription.
     */
    public MutableFeatureList<DeckSource> featureList;
    public HPSidekickStreams sidekickStreams;
    public HPAllHeadsUpDecks allHeadsUpDecks;
    public HPActiveFriends activeFriends;
    public HpAllTriviaDecks allTriviaDecks;
    public HPAroundFriends aroundFriends;
    public HpInAppProducts inAppProducts;
    public HPJustLeft justLeft;
    public HPApplesDecks applesDecks;
    public HPBringFriends bringFriends;
    public HPCurrentUserGameEntitlements gameEntitlements;
    public CurrentRoomFeature roomFeature;
    public HpQuickDrawDecks quickDrawDecks;
    public CurrentUserDataSource currentUser;
    public FunFactViewModel funFactViewModel;
    public HPFacebookFriends facebookFriends;
    public LiveEventScheduler liveEventSchedule;
    public FeatureWatcher featureWatcher;
    public HpKaraokeCategories karaokeCategories;
    public HPFindByUsername findByUsername;
    public HpKaraokeFavoriteTitles karaokeFavoriteTitles;
    /**
     * Built in the constructor; friendsStableList and search both take this same instance.
     */
    public HPFriends friends;
    public HPFriendsStableList friendsStableList;
    /**
     * Shared by the room invite roster and by search.
     */
    public HPFriendRequests friendRequests;
    public HPFriendRequestsAndSuggestions friendRequestsAndSuggestions;
    public HPGroups groups;
    /**
     * Built in the constructor; conversations, the activity feed and search all take this same
     * instance.
     */
    public HPHouses houses;
    public HPHouseInvites houseInvites;
    public HPMarketingCampaigns marketingCampaigns;
    /**
     * Built in the constructor. The room invite roster and each game invite list take it, so all
     * of them see one invite list.
     */
    public HPInviteFriends inviteFriends;
    public HPLockedUsers lockedUsers;
    public HPStreamingRooms streamingRooms;
    public HPConnectedUsers connectedUsers;
    /**
     * Built in the constructor; conversations, the activity feed and each invitees list take this
     * instance.
     */
    public HPMyFriends myFriends;
    public HPContacts contacts;
    public HPSearch search;
    public HPSuggestedContacts suggestedContacts;
    public HPSuggestedUsers suggestedUsers;
    public HPHorizontalSuggestions horizontalSuggestions;
    public HPSwipeableRooms swipeableRooms;
    /**
     * Built from swipeableRooms, maxRoomCapacity, aloneRoomState and isCurrentUserStreaming.
     * inviteFriends, the activity feed, the streams tab and the previous-room tracker all read it.
     */
    public final CurrentRoomFeature currentRoom;
    /**
     * Starts false and is passed to currentRoom when that is built.
     */
    public final NamedObservableValue<Boolean> isCurrentUserStreaming;
    public final NamedObservableValue<String> sidekickFunnelId;
    /** Per-user listeners told when an outgoing call ends or is cancelled elsewhere. */
    public final UserCallStates userCallStates = new UserCallStates();
    /** Whether the user turned on the sidekick notifications and statuses (onboarding sets it once saved). */
    /** Whether a large room shows its active speaker big (the user's toggle; off again when the room changes). */
    public final NamedObservableValue<Boolean> isActiveSpeakerModeEnabled = new NamedObservableValue<>(Boolean.FALSE, "isActiveSpeakerModeEnabled");
    /** Per-house listeners; an open chat hears through it that its house went away. */
    public final ListenerRegistry2 houseSubscriptions;
    public final NamedObservableValue<Boolean> notificationsFlag = new NamedObservableValue<>(Boolean.FALSE, "notificationsFlag");
    /** Where the sign-up started, reported with the sign-up events. */
    public final NamedObservableValue<String> signUpSource = new NamedObservableValue<>(null, "signUpSource");
    public NamedObservableValue<Boolean> refreshingState;
    public NamedObservableValue<Boolean> enabledState;
    /**
     * Every feature in this class is built with this dispatcher. Its dataStore.preferences also
     * reaches the mic flow, conversations and search.
     */
    public final FeatureDispatcher dispatcher;
    public final HPClientConfigurationRealmSync clientConfiguration;
    /**
     * Passed both to displayConnectionState and to the live event scheduler.
     */
    public final EventCallbacks eventCallbacks;
    public final FeatureHost featureHost;
    public final AuthenticationInfoViewModel account;
    /**
     * An ActiveStateFeature that feeds displayConnectionState.
     */
    public final ActiveStateFeature accountSyncFeature;
    public final RealmAuthenticationLoader authenticationLoader;
    public final RoomSyncFeature roomSyncFeature;
    public final FriendSyncFeature friendSyncFeature;
    public final ConnectionStateFeature connectionStateFeature;
    /**
     * A VideoConnectionObservable; displayConnectionState takes it alongside the socket connection
     * state.
     */
    public final VideoConnectionObservable appRefreshFeature;
    public final BlockedUsers blockedUsers;
    public final IntendedRoom intendedRoom;
    public final FeatureFlagState appStatusVisible;
    public final BooleanFeatureSync progressFeature;
    /** The debug screen's override of sidekick availability (its sidekick availability box). */
    public final BooleanFeatureSync experimentOverrides;
    /** The debug screen's simulated connection to sidekick (its simulate-connect box). */
    public final java.util.concurrent.atomic.AtomicBoolean checkedSetting = new java.util.concurrent.atomic.AtomicBoolean(false);
    /** Set when every API host of the environment failed as unreachable (ConfigLoader). */
    public final BooleanFeatureSync bannedHostFeature;
    public final ConnectionState5 displayConnectionState;
    /**
     * Built from the connectivity observer; the live event scheduler takes it.
     */
    public final ConnectionTypeFeature connectionTypeFeature;
    public final RemotePsaViewModel remotePSA;
    /**
     * Built with the host in the constructor; the scheduler created by getActivityFeature reads
     * this same instance.
     */
    public final HPLiveEvents liveEvents;
    public AppStateSource sidekickStatus;
    public final EventSource<QueuedMessage> queuedMessageSignal;
    public final EventSource<InRoomMessageFailedModel> failedMessageSignal;
    public final EventSource<ReactionModel> pendingMessageSignal;
    public final EventSource<InRoomGameMessage> gameMessageSignal;
    public final EventSource<ReactionModel> roomMessageSignal;
    /**
     * A single signal read by the trivia decks, the quick draw decks and the fun facts, so one
     * emission reaches all three.
     */
    public final EventSource<Unit> refreshSignal;
    public final NamedObservableValue<ActivityLiveEvent> activityLiveEvent;
    public final EventSource<Unit> updateSignal;
    public final EventSource<Integer> integerSignal;
    public NamedObservableValue<Boolean> muteState;
    public final EventSource<VirtualBackgroundFilter> virtualBackgroundSubscriptions;
    public final EventSource<Result<Unit>> resultSignal;
    public final NamedObservableValue<Boolean> visibleState;
    public NamedObservableValue<Boolean> readyState;
    public NamedObservableValue<Integer> maxRoomCapacity;
    /** Whether this device can run sidekick (HouseActivity sets it from Play services). */
    public final NamedObservableValue<Boolean> sidekickAvailability = new NamedObservableValue<>(Boolean.FALSE, "sidekickAvailability");
    /** Where face detection on the sidekick video stands (FaceDetectionState, s8-houseB). */
    public final NamedObservableValue<FaceDetectionState> sidekickState = new NamedObservableValue<>(FaceDetectionState.Disabled, "sidekickState");
    /** Fired when the app's visibility changes; each event is handled once (EventWrapper, s8-houseB). */
    public final EventSource<EventWrapper<kotlin.Unit>> visibilityEvent = new EventSource<>();
    /** Whether sidekick's virtual background is on. */
    public final NamedObservableValue<Boolean> virtualBackgroundActive = new NamedObservableValue<>(Boolean.FALSE, "virtualBackgroundActive");
    /** Whether sidekick mode is on (SidekickModeController watches it turn off). */
    public final NamedObservableValue<Boolean> sidekickEnabled = new NamedObservableValue<>(Boolean.FALSE, "sidekickEnabled");
    /** Heads Up preferences; the purchase warning is on until something turns it off. */
    public final androidx.lifecycle.MutableLiveData<HeadsUpSettings> headsUpSettings = new androidx.lifecycle.MutableLiveData<>(new HeadsUpSettings(true));
    public NamedObservableValue<SidekickModeInfoWithRoom> aloneRoomState;
    public NamedObservableValue<Boolean> openState;
    public NamedObservableValue<String> textState;
    public NamedObservableValue<Boolean> selectedState;
    public NamedObservableValue<Boolean> expandedState;

    /**
     * connectivityObserver is not stored. Only displayConnectionState and connectionTypeFeature
     * receive it, and initActivity takes its own observer argument for the activity feed.
     */
    public HpFeatureRegistry(FeatureDispatcher dispatcher, FeatureHost source, ConnectivityObserver connectivityObserver, EventCallbacks callback, String currentUserId) {
        this.currentUserId = currentUserId;
        // Kept in a local first, so the mic flow and conversations receive the very object stored
        // in clientConfiguration.
        HPClientConfigurationRealmSync configuration = new HPClientConfigurationRealmSync(dispatcher);
        this.dispatcher = dispatcher;
        houseSubscriptions = new ListenerRegistry2(dispatcher);
        statusState = new NamedObservableValue<>(null, "statusState");
        clientConfiguration = configuration;
        eventCallbacks = callback;
        featureHost = source;
        // Used again by initActivity, which hands it to the tutorials and to search.
        account = new AuthenticationInfoViewModel(dispatcher);
        accountSyncFeature = new ActiveStateFeature(dispatcher);
        authenticationLoader = new RealmAuthenticationLoader(dispatcher);
        roomSyncFeature = new RoomSyncFeature(dispatcher);
        friendSyncFeature = new FriendSyncFeature(dispatcher);
        connectionStateFeature = new ConnectionStateFeature(dispatcher);
        // Two names for one object: connectionState and connectionStateFeature refer to the same
        // ConnectionStateFeature, so observers of either see the same state.
        connectionState = connectionStateFeature;
        appRefreshFeature = new VideoConnectionObservable(dispatcher);
        blockedUsers = new BlockedUsers(dispatcher);
        intendedRoom = new IntendedRoom(dispatcher);
        appStatusVisible = new FeatureFlagState(dispatcher);
        // The three BooleanFeatureSync fields are separate instances of one type; only
        // progressFeature feeds displayConnectionState.
        progressFeature = new BooleanFeatureSync(dispatcher);
        bannedHostFeature = new BooleanFeatureSync(dispatcher);
        experimentOverrides = new BooleanFeatureSync(dispatcher);
        // Combines the socket state, video connection, device connectivity, active state and
        // progress flag, and reports through the callbacks. Each input must already exist when
        // this runs, which fixes the order of the lines above it.
        displayConnectionState = new ConnectionState5(dispatcher, connectionStateFeature, appRefreshFeature, connectivityObserver, accountSyncFeature, progressFeature, callback);
        connectionTypeFeature = new ConnectionTypeFeature(dispatcher, connectivityObserver);
        remotePSA = new RemotePsaViewModel(dispatcher);
        liveEvents = new HPLiveEvents(dispatcher, source);
        sidekickStatus = new AppStateSource(dispatcher);
        // Depends on sidekickStatus, which is created just before it. Its own has-mic value starts
        // false, and no field of this class keeps a handle to that value.
        secondaryMicStateFlow = new SecondaryMicStateFlow(configuration, sidekickStatus, new NamedObservableValue<>(Boolean.FALSE, "secondaryStreamHasMic"), dispatcher.dataStore.preferences);
        queuedMessageSignal = new EventSource<>();
        failedMessageSignal = new EventSource<>();
        pendingMessageSignal = new EventSource<>();
        gameMessageSignal = new EventSource<>();
        roomMessageSignal = new EventSource<>();
        refreshSignal = new EventSource<>();
        // Starts null. The activity feed, the streams tab and the live event scheduler all share
        // it, so they all see the same event.
        activityLiveEvent = new NamedObservableValue<>(null, "");
        updateSignal = new EventSource<>();
        integerSignal = new EventSource<>();
        muteState = new NamedObservableValue<>(Boolean.FALSE, "");
        virtualBackgroundSubscriptions = new EventSource<>();
        resultSignal = new EventSource<>();
        visibleState = new NamedObservableValue<>(Boolean.FALSE, "");
        readyState = new NamedObservableValue<>(Boolean.FALSE, "");
        // Starts at 8 and is passed to both activeRooms and currentRoom, so one change to the
        // value reaches both.
        maxRoomCapacity = new NamedObservableValue<>(8, "");
        aloneRoomState = new NamedObservableValue<>(new SidekickModeInfoWithRoom("ALONE_ROOM_STUB", true, false, false, 0), "");
        openState = new NamedObservableValue<>(Boolean.FALSE, "");
        textState = new NamedObservableValue<>("", "");
        selectedState = new NamedObservableValue<>(Boolean.FALSE, "");
        expandedState = new NamedObservableValue<>(Boolean.FALSE, "");
        isCurrentUserStreaming = new NamedObservableValue<>(Boolean.FALSE, "");
        sidekickFunnelId = new NamedObservableValue<>(null, "");
        currentUser = new CurrentUserDataSource(dispatcher, source);
        // A dependency chain starts here. groups feeds activeRooms, activeRooms feeds
        // swipeableRooms, swipeableRooms feeds currentRoom, and currentRoom feeds the tracker and
        // inviteFriends. Moving a line above its input would pass a null, or would not compile for
        // the final currentRoom.
        groups = new HPGroups(dispatcher, currentUserId);
        activeRooms = new HPActiveRooms(dispatcher, source, groups, currentUserId, maxRoomCapacity);
        swipeableRooms = new HPSwipeableRooms(dispatcher, source, activeRooms);
        currentRoom = new CurrentRoomFeature(dispatcher, swipeableRooms, maxRoomCapacity, aloneRoomState, isCurrentUserStreaming);
        // Tells the in-room games when the user moves from one room to another.
        previousRoomSignal = new CurrentRoomTracker(currentRoom);
        friends = new HPFriends(dispatcher, source, currentUserId);
        facebookFriends = new HPFacebookFriends(dispatcher, currentUserId);
        friendRequests = new HPFriendRequests(dispatcher, source, currentUserId);
        myFriends = new HPMyFriends(dispatcher, source, null);
        houses = new HPHouses(dispatcher, source, currentUserId);
        // Comes after myFriends and houses, which it takes, and shares the configuration local
        // with the mic flow.
        conversations = new HPConversations(dispatcher, source, myFriends, houses, currentUserId, dispatcher.dataStore.preferences, configuration);
        contacts = new HPContacts(dispatcher, source, currentUserId);
        contactsNotOnHp = new HPContactsNotOnHP(dispatcher, source, currentUserId);
        // Needs currentRoom, so it must follow the room chain. The room invite roster and each
        // game invite list are built on it.
        inviteFriends = new HPInviteFriends(dispatcher, source, currentRoom, currentUserId);
        findByUsername = new HPFindByUsername(dispatcher);
        karaokeFavoriteTitles = new HpKaraokeFavoriteTitles(dispatcher);
    }

    /** The activity drawer's feed and the lists it is built from (the tutorials need the app's context). */
    public void initActivity(android.content.Context context, ConnectivityObserver connectivityObserver) {
        FeatureDispatcher dispatcher = this.dispatcher;
        FeatureHost source = this.featureHost;
        // Calling initActivity again builds new objects for every field below instead of reusing
        // them. This first group holds the inputs that HPActivity takes further down.
        lockedUsers = new HPLockedUsers(dispatcher, source);
        aroundFriends = new HPAroundFriends(dispatcher, source);
        justLeft = new HPJustLeft(dispatcher, source);
        suggestedContacts = new HPSuggestedContacts(dispatcher, source, currentUserId);
        suggestedUsers = new HPSuggestedUsers(dispatcher, source);
        // Wraps the friends instance built by the constructor rather than making a new one.
        friendsStableList = new HPFriendsStableList(dispatcher, source, friends);
        houseInvites = new HPHouseInvites(dispatcher, source, null, currentUserId);
        activeFriends = new HPActiveFriends(dispatcher, source);
        activityTutorials = new HPShowableGeneralActivityTutorials(dispatcher, source, account, context, clientConfiguration);
        marketingCampaigns = new HPMarketingCampaigns(clientConfiguration, dispatcher);
        // Must come after suggestedUsers and suggestedContacts, which it takes.
        horizontalSuggestions = new HPHorizontalSuggestions(dispatcher, suggestedUsers, suggestedContacts, clientConfiguration);
        // Takes every list built above, plus constructor features such as myFriends, activeRooms,
        // houses, currentRoom and remotePSA, along with activityLiveEvent and integerSignal. All
        // of these are already built at this point.
        activity = new HPActivity(dispatcher, source, connectivityObserver, myFriends, activeRooms, lockedUsers, aroundFriends, justLeft, suggestedContacts, suggestedUsers, houses, friendsStableList,
                houseInvites, clientConfiguration, activeFriends, activityTutorials, remotePSA, marketingCampaigns, currentRoom, activityLiveEvent, integerSignal);
        // The room video's game decoration and the watchers of the current user's stream (none until set).
        decorationState = new NamedObservableValue<>(null, "decorationState");
        streamWatchersState = new NamedObservableValue<>(null, "streamWatchersState");
        // The sidekick streams tab: friends' streams, the live event and people to add.
        streamingRooms = new HPStreamingRooms(dispatcher, source, clientConfiguration, activeRooms, streamWatchersState);
        sidekickStreams = new HPSidekickStreams(dispatcher, clientConfiguration, streamingRooms, suggestedUsers, currentRoom, activityLiveEvent);
        // The id of the stream being watched (none until one is).
        stringState = new NamedObservableValue<>(null, "stringState");
        // The room pager's fun facts follow the device language (the same signal as the language-bound decks).
        funFactViewModel = new FunFactViewModel(dispatcher, refreshSignal);
        // Pulls lists from both the constructor and this method. It must therefore come after
        // lockedUsers, activeFriends, aroundFriends, justLeft and suggestedUsers.
        search = new HPSearch(dispatcher, source, friends, activeRooms, lockedUsers, activeFriends, aroundFriends, justLeft, houses, friendRequests, suggestedUsers, contactsNotOnHp, account, findByUsername,
                currentUserId, dispatcher.dataStore.preferences, context);
        // The room invite card's roster: friend requests on top, then friends to invite, then contacts not on the app.
        bringFriends = new HPBringFriends(dispatcher, false, friendRequests, inviteFriends, contactsNotOnHp, true);
    }

    /**
     * The first call builds the deck set from headsUpDecks, getPurchases and getFeatureList and
     * caches it. Later calls return that object and never rebuild it, even if those fields change.
     */
    public HPAllHeadsUpDecks getAllHeadsUpDecks() {
        if (allHeadsUpDecks == null) {
            FeatureDispatcher dispatcher = this.dispatcher;
            // Shared with getInAppProducts: whichever getter runs first creates headsUpDecks, and
            // the other reuses it.
            if (headsUpDecks == null) {
                headsUpDecks = new HPHeadsUpDecks(dispatcher, featureHost);
            }
            HPHeadsUpDecks headsupDecks = headsUpDecks;
            HPPurchases purchases = getPurchases();
            MutableFeatureList<DeckSource> decks = getFeatureList();
            allHeadsUpDecks = new HPAllHeadsUpDecks(dispatcher, headsupDecks, purchases, decks);
        }
        return allHeadsUpDecks;
    }

    public HPApplesDecks getApplesDecks() {
        if (applesDecks == null) {
            applesDecks = new HPApplesDecks(this.dispatcher, featureHost);
        }
        return applesDecks;
    }

    /**
     * Builds a new object on each call, from the given players plus the constructor's
     * inviteFriends and contactsNotOnHp.
     */
    public HPGameInviteFriends createGameInviteFriends(HPInRoomGamePlayers inRoomGamePlayers) {
        return new HPGameInviteFriends(this.dispatcher, inRoomGamePlayers, this.inviteFriends, this.contactsNotOnHp);
    }

    public HouseSubscription createSessionList(String str) {
        // Pairs the given string with the current user id.
        return new HouseSubscription(this.dispatcher, this.featureHost, str, currentUserId);
    }

    public HPHouseGuests createHouseGuests(String id) {
        return new HPHouseGuests(this.dispatcher, this.featureHost, id);
    }

    public HPHouseHistory createHouseHistory(String houseId, boolean refresh) {
        return new HPHouseHistory(this.dispatcher, this.featureHost, houseId, refresh);
    }

    /**
     * contactsOnHp is made on the first call and then shared by every invitees list; myFriends is
     * the instance the constructor stored.
     */
    public HPHouseInvitees createHouseInvitees(String str, boolean refresh) {
        FeatureDispatcher dispatcher = this.dispatcher;
        HPMyFriends myFriends = this.myFriends;
        if (contactsOnHp == null) {
            contactsOnHp = new HPContactsOnHP(this.dispatcher, this.featureHost, currentUserId);
        }
        return new HPHouseInvitees(dispatcher, myFriends, this.contactsOnHp, this.findByUsername, str, this.currentUserId, refresh);
    }

    public HpKaraokeCategories getKaraokeCategories() {
        if (karaokeCategories == null) {
            karaokeCategories = new HpKaraokeCategories(this.dispatcher, this.featureHost);
        }
        return karaokeCategories;
    }

    /**
     * Marked for the main thread. Both flags come from the caller, unlike createUnreadNotes, which
     * always passes false.
     */
    @MainThread
    public HPNotesWithUser createNotesWithUser(String otherUserId, boolean asRoomLeader, boolean isInSidekickMode) {
        return new HPNotesWithUser(this.dispatcher, this.featureHost, otherUserId, currentUserId, asRoomLeader, isInSidekickMode);
    }

    public HPPickMeDecks getPickMeDecks() {
        if (pickMeDecks == null) {
            pickMeDecks = new HPPickMeDecks(this.dispatcher, featureHost);
        }
        return pickMeDecks;
    }

    public MutableFeatureList<DeckSource> getFeatureList() {
        if (featureList == null) {
            featureList = new MutableFeatureList<>(this.dispatcher, new ArrayList<>());
        }
        return featureList;
    }

    /**
     * Only the first call's currentGame is used; later calls return the cached scheduler and
     * ignore their argument. The scheduler also takes authenticationLoader, clientConfiguration,
     * eventCallbacks, connectionTypeFeature, liveEvents and activityLiveEvent.
     */
    public LiveEventScheduler getActivityFeature(Observable<CurrentGame> currentGame) {
        if (liveEventSchedule == null) {
            liveEventSchedule = new LiveEventScheduler(this.dispatcher, authenticationLoader, clientConfiguration, eventCallbacks, connectionTypeFeature, this.liveEvents, activityLiveEvent, currentGame);
        }
        return liveEventSchedule;
    }

    /** The live-event prewarm flag (the scheduler made by getActivityFeature; it follows the signed-in user itself). */
    public LiveEventScheduler shouldPrewarmLiveEvents(String userId) {
        // Ignores userId and returns whatever getActivityFeature cached, which is null until
        // getActivityFeature has run once.
        return liveEventSchedule;
    }

    public HpInAppProducts getInAppProducts() {
        if (inAppProducts == null) {
            FeatureDispatcher dispatcher = this.dispatcher;
            if (headsUpDecks == null) {
                headsUpDecks = new HPHeadsUpDecks(dispatcher, featureHost);
            }
            HPHeadsUpDecks headsupDecks = headsUpDecks;


            // triviaDecks is made only here, with refreshSignal; headsUpDecks above may already
            // exist from getAllHeadsUpDecks.
            if (triviaDecks == null) {
                triviaDecks = new HPTriviaDecks(this.dispatcher, this.featureHost, this.refreshSignal);
            }
            inAppProducts = new HpInAppProducts(dispatcher, headsupDecks, triviaDecks);
        }
        return inAppProducts;
    }

    public SearchSubscription createSearchResults(String query) {
        // Calling this may create purchases and the feature list as a side effect. Each call still
        // returns a new subscription for the query.
        return new SearchSubscription(this.dispatcher, getPurchases(), getFeatureList(), query);
    }

    /**
     * One instance backs both the heads-up deck set and every search subscription.
     */
    public HPPurchases getPurchases() {
        if (purchases == null) {
            purchases = new HPPurchases(this.dispatcher);
        }
        return purchases;
    }

    public HpQuickDrawDecks getQuickDrawDecks() {
        if (quickDrawDecks == null) {
            // Uses refreshSignal and clientConfiguration, both set by the constructor.
            quickDrawDecks = new HpQuickDrawDecks(this.dispatcher, this.featureHost, this.refreshSignal, clientConfiguration);

        }
        return quickDrawDecks;
    }

    public HpSeenGameContents createSeenGameContents(int gameType) {
        return new HpSeenGameContents(this.dispatcher, this.featureHost, gameType);
    }

    public HPUnreadNotesFromUser createUnreadNotes(String userId) {
        return new HPUnreadNotesFromUser(this.dispatcher, this.featureHost, userId, currentUserId, false);
    }

    public HPUserSheetPullUpList newUserProfilePullUpList(PublicUserModel user) {
        return new HPUserSheetPullUpList(this.dispatcher, this.featureHost, user);
    }

    /**
     * Same as createUserProfileViewWithFlag with false as the flag.
     */
    public BranchInviteSession createUserProfileView(PublicUserModel profileUser) {
        return new BranchInviteSession(this.dispatcher, this.featureHost, profileUser, false);
    }

    public BranchInviteSession createUserProfileViewWithFlag(PublicUserModel profileUser, boolean errorStateHasChanged) {
        return new BranchInviteSession(this.dispatcher, this.featureHost, profileUser, errorStateHasChanged);
    }
}
