/*
 * Tracks which room participants can play each enabled game and runs a request/response discovery
 * exchange with them. Room changes prune departed users, add CONTACTING entries for newly seen
 * ones and send those users the cached request. Incoming messages either answer a peer's request
 * with a decline reason per game or fold a peer's response into the availability map.
 * Configuration changes replace the stored configuration and rebuild the cached request, and every
 * map update is a fresh copy of the holder's current value passed to setState.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.GameEntitlement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import party.stella.proto.client.Client;

public final class GamesDiscoveryPresenter implements BoundItemsProvider {
    /**
     * Read once in the constructor for the starting configuration and observed afterwards through
     * configurationListener.
     */
    public final HPClientConfigurationRealmSync configuration;
    public final Observable.Observer2<ClientConfigurationModel> configurationListener;
    /**
     * Latest configuration, which decides the enabled games for room handling, outgoing requests
     * and replies to peers.
     */
    public ClientConfigurationModel clientConfiguration;
    public final Observable<RoomState> currentRoom;
    public final Observable<PublicUserModel> currentUser;
    public final DiscoveryDispatcher delegate;
    public final EventSource<InRoomGamesDiscovery> gameDiscoveryMessages;
    /**
     * Request cached from the latest configuration so room changes can send it without rebuilding
     * it; configurationListener replaces it on every change.
     */
    public Client.GamesDiscovery.Request gamesRequest;
    public final Observable<Map<String, List<GameEntitlement>>> entitlements;
    /**
     * Returned as is from getBoundItems.
     */
    public final Set<Object> subscriptions;
    public final String tag;
    /**
     * Map from user id to GamesPlayerModel. It starts empty and is only ever replaced whole
     * through setState.
     */
    public final GameStateHolder<Map<String, GamesPlayerModel>> availabilities;
    public final Observable.Observer2<RoomState> roomListener;

    /**
     * Every argument must be non-null, and so must the configuration's current value at
     * construction time.
     */
    public GamesDiscoveryPresenter(HPClientConfigurationRealmSync configuration, Observable<RoomState> currentRoom, Observable<PublicUserModel> currentUser, Observable<Map<String, List<GameEntitlement>>> entitlements, EventSource<InRoomGamesDiscovery> gameDiscoveryMessages, DiscoveryDispatcher delegate) {
        Checks.checkParameterNotNull(configuration, "configuration");
        Checks.checkParameterNotNull(currentRoom, "currentRoom");
        Checks.checkParameterNotNull(currentUser, "currentUser");
        Checks.checkParameterNotNull(entitlements, "entitlements");
        Checks.checkParameterNotNull(gameDiscoveryMessages, "gameDiscoveryMessages");
        Checks.checkParameterNotNull(delegate, "delegate");
        this.configuration = configuration;
        this.currentRoom = currentRoom;
        this.currentUser = currentUser;
        this.entitlements = entitlements;
        this.gameDiscoveryMessages = gameDiscoveryMessages;
        this.delegate = delegate;
        this.tag = GamesDiscoveryPresenter.class.getSimpleName();
        this.subscriptions = new LinkedHashSet<>();
        ClientConfigurationModel initialConfiguration = (ClientConfigurationModel) configuration.getValue();
        Checks.checkValueNotNull(initialConfiguration, "configuration.value");
        this.clientConfiguration = initialConfiguration;
        // The delegate must be an InRoomMessageHandler, because its featureDispatcher is taken
        // through this cast.
        this.availabilities = new GameStateHolder<>(((InRoomMessageHandler) delegate).featureDispatcher, MapsKt.<String, GamesPlayerModel>emptyMap());
        this.roomListener = new Observable.Observer2<RoomState>() {
            @Override
            public void onChanged(RoomState roomState) {
                GamesDiscoveryPresenter presenter = GamesDiscoveryPresenter.this;
                Checks.checkValueNotNull(roomState, "it");
                Objects.requireNonNull(presenter);
                // When no game is enabled, room changes are ignored entirely and even stale
                // entries stay in the map.
                if (!GameCatalogKt.allEnabledCases(GameKind.Companion, presenter.clientConfiguration).isEmpty()) {
                    Map<String, GamesPlayerModel> value = presenter.availabilities.getValue();
                    Checks.checkValueNotNull(value, "availability.value");
                    // Works on a copy so the holder's map is not changed before the single
                    // setState at the end.
                    Map<String, GamesPlayerModel> availability = ListUtils2.toMutableMap(value);
                    List<RoomParticipant> participants = roomState.participants;
                    Checks.checkValueNotNull(participants, "currentRoom.participants");
                    // Participants rejected by NonBlockedUserFilter count as absent, so any entry
                    // they had is removed below and no request is sent to them.
                    List participantIds = ViewExtensions.toList(ViewExtensions.map(ViewExtensions.filter(ListUtils2.asSequence(participants), NonBlockedUserFilter.INSTANCE), IdExtractor.INSTANCE));
                    // Drop entries of users who are no longer in the room
                    Iterator staleIds = ListUtils2.subtract(availability.keySet(), participantIds).iterator();
                    while (staleIds.hasNext()) {
                        availability.remove((String) staleIds.next());
                    }
                    // For map keys {a, b} and participant ids [b, c], the loop above removes a and
                    // newIds becomes {c}.
                    Set<String> newIds = ListUtils2.subtract(participantIds, availability.keySet());
                    if (!newIds.isEmpty()) {
                        List<RoomParticipant> roomParticipants = roomState.participants;
                        Checks.checkValueNotNull(roomParticipants, "currentRoom.participants");
                        List<PublicUserModel> newUsers = ViewExtensions.toList(ViewExtensions.map(ViewExtensions.filter(ListUtils2.asSequence(roomParticipants), new ParticipantIdFilter(newIds)), PublicUserExtractor.INSTANCE));
                        for (PublicUserModel publicUserModel : newUsers) {
                            String userId = publicUserModel.id;
                            Checks.checkValueNotNull(userId, "publicUserModel.id");
                            Checks.checkValueNotNull(publicUserModel, "publicUserModel");
                            List<GameKind> games = GameCatalogKt.allEnabledCases(GameKind.Companion, presenter.clientConfiguration);
                            // Sizes the per-game map for the enabled games, with a floor of 16.
                            int capacity = ViewExtensions.mapCapacity(ViewExtensions.collectionSizeOrDefault(games, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            Map<GameKind, InRoomGamePlayer.Availability> gameAvailability = new LinkedHashMap<>(capacity);
                            for (GameKind game : games) {
                                // Each enabled game starts as CONTACTING until that user's
                                // response replaces the entry.
                                gameAvailability.put(game, InRoomGamePlayer.Availability.CONTACTING);
                            }
                            String roomId = roomState.id;
                            Checks.checkValueNotNull(roomId, "currentRoom.id");
                            availability.put(userId, new GamesPlayerModel(publicUserModel, gameAvailability, roomId, null, 8));
                        }
                        // Uses the request cached from the configuration rather than building one
                        // per room change.
                        Client.GamesDiscovery.Request request = presenter.gamesRequest;
                        String logTag = presenter.tag;
                        StringBuilder builder = GeneralUtils.newStringBuilderWithString("Sending gamesDiscovery request to ");
                        ArrayList<String> newUserIds = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(newUsers, 10));
                        for (PublicUserModel user : newUsers) {
                            newUserIds.add(user.id);
                        }
                        Logger3.info(logTag, builder.append(newUserIds).toString());
                        Client.GamesDiscovery message = presenter.createDiscoveryBuilder().setRequest(request).build();
                        DiscoveryDispatcher discoveryDispatcher = presenter.delegate;
                        Checks.checkValueNotNull(message, "message");
                        // A single message goes to all new users together, with a callback that is
                        // given the presenter and that same user list.
                        discoveryDispatcher.sendGamesDiscovery(message, newUsers, new DiscoveryRequestCallback(presenter, newUsers));
                    }
                    List<RoomParticipant> allParticipants = roomState.participants;
                    ArrayList knownParticipants = GeneralUtils.newArrayListChecked(allParticipants, "currentRoom.participants");
                    // Appends every participant whose id was not new in this pass.
                    for (RoomParticipant participant : allParticipants) {
                        if (!newIds.contains(participant.getId())) {
                            knownParticipants.add(participant);
                        }
                    }
                    Iterator knownIterator = knownParticipants.iterator();
                    while (knownIterator.hasNext()) {
                        RoomParticipant roomParticipant = (RoomParticipant) knownIterator.next();
                        // Participants without an entry are skipped.
                        GamesPlayerModel gamesPlayerModel = availability.get(roomParticipant.getId());
                        if (gamesPlayerModel != null) {
                            String id = roomParticipant.getId();
                            Checks.checkValueNotNull(id, "participant.id");
                            Checks.checkValueNotNull(roomParticipant, "participant");
                            PublicUserModel participantUser = roomParticipant.publicUserModel;
                            Checks.checkValueNotNull(participantUser, "participant.publicUserModel");
                            Map<GameKind, InRoomGamePlayer.Availability> games = gamesPlayerModel.games;
                            String roomId = roomState.id;
                            Checks.checkValueNotNull(roomId, "currentRoom.id");
                            // Refreshes the entry with the participant's current user model and
                            // room id while keeping its games map.
                            availability.put(id, new GamesPlayerModel(participantUser, games, roomId, null, 8));
                        }
                    }
                    // A single state update publishes all removals, additions and refreshes from
                    // this room change.
                    presenter.availabilities.setState(availability);
                }
            }
        };
        this.configurationListener = new Observable.Observer2<ClientConfigurationModel>() {
            @Override
            public void onChanged(ClientConfigurationModel clientConfigurationModel) {
                GamesDiscoveryPresenter presenter = GamesDiscoveryPresenter.this;
                Checks.checkValueNotNull(clientConfigurationModel, "clientConfigurationModel");
                presenter.clientConfiguration = clientConfigurationModel;
                // Rebuilds the cached request so the next new participants are asked about the
                // newly enabled games.
                presenter.gamesRequest = presenter.buildRequest(clientConfigurationModel);
            }
        };
        configuration.addObserver(this.configurationListener, false);
        // gamesRequest is set before the room observer is added, so roomListener finds it already
        // built.
        this.gamesRequest = buildRequest(this.clientConfiguration);
        currentRoom.addObserver(this.roomListener, false);
        // Function1 wrapper whose invoke runs the message handling on the presenter held as its
        // receiver.
        final class GamesDiscoveryHandler extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object p1) {
                InRoomGamesDiscovery discovery = (InRoomGamesDiscovery) p1;
                Checks.checkParameterNotNull(discovery, "p1");
                GamesDiscoveryPresenter presenter = (GamesDiscoveryPresenter) this.receiver;
                Objects.requireNonNull(presenter);
                PublicUserModel fromUser = discovery.fromUser;
                Client.GamesDiscovery gamesDiscovery = discovery.message;
                Client.GamesDiscovery.PayloadCase payloadCase = gamesDiscovery.getPayloadCase();
                // A message with no payload case gets the default, empty Response sent back to its
                // sender.
                if (payloadCase != null) {
                    int ordinal = payloadCase.ordinal();
                    // Ordinal 0 is the request branch and ordinal 1 the response branch; any other
                    // case is logged as an error and otherwise ignored.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ViewExtensions.logError(presenter.tag, new IllegalStateException("Cannot handle unexpected payload:" + payloadCase));
                        } else {
                            Client.GamesDiscovery.Response response = gamesDiscovery.getResponse();
                            Checks.checkValueNotNull(response, "message.response");
                            Logger3.info(presenter.tag, GeneralUtils.newStringBuilderWithString("Received gamesDiscovery request from ").append(fromUser.username).toString());
                            Iterable<Client.GamesDiscovery.Availability> availabilityList = response.getAvailabilityList();
                            Checks.checkValueNotNull(availabilityList, "response.availabilityList");
                            ArrayList pairs = new ArrayList(ViewExtensions.collectionSizeOrDefault(availabilityList, 10));
                            for (Client.GamesDiscovery.Availability availability : availabilityList) {
                                GameKind.Companion companion = GameKind.Companion;
                                Checks.checkValueNotNull(availability, "it");
                                GameKind gameKind = companion.fromValue(availability.getGameTypeValue());
                                GameConfig versionInfo = GameCatalogKt.config(companion.fromValue(availability.getGameTypeValue()));
                                InRoomGamePlayer.Availability playerAvailability;
                                // A game with a decline reason maps that reason by ordinal: 0 to
                                // READY, 1 to THEY_NEED_TO_UPGRADE, 2 to YOU_NEED_TO_UPGRADE, 3 to
                                // DISABLED_ON_PLATFORM and anything else to UNKNOWN.
                                if (availability.getDeclineReason() != Client.GamesDiscovery.Availability.DeclineReason.None) {
                                    Client.GamesDiscovery.Availability.DeclineReason declineReason = availability.getDeclineReason();
                                    Checks.checkValueNotNull(declineReason, "gameResponse.declineReason");
                                    Checks.checkParameterNotNull(declineReason, "$this$mapToAvailability");
                                    int reasonOrdinal = declineReason.ordinal();
                                    if (reasonOrdinal == 0) {
                                        playerAvailability = InRoomGamePlayer.Availability.READY;
                                    } else if (reasonOrdinal == 1) {
                                        playerAvailability = InRoomGamePlayer.Availability.THEY_NEED_TO_UPGRADE;
                                    } else if (reasonOrdinal == 2) {
                                        playerAvailability = InRoomGamePlayer.Availability.YOU_NEED_TO_UPGRADE;
                                    } else if (reasonOrdinal == 3) {
                                        playerAvailability = InRoomGamePlayer.Availability.DISABLED_ON_PLATFORM;
                                    } else {
                                        playerAvailability = InRoomGamePlayer.Availability.UNKNOWN;
                                    }
                                } else {
                                    // With no decline reason, the version the peer reports is
                                    // checked against our minimum for the peer's platform. With a
                                    // minimum of 3, a reported version of 2 gives
                                    // THEY_NEED_TO_UPGRADE and a reported 3 gives READY. A
                                    // platform with no minimum gives READY.
                                    Integer minimumVersion = versionInfo.platformVersions.get(Platform.Companion.fromValue(gamesDiscovery.getClientPlatformValue()));
                                    if (minimumVersion != null) {
                                        playerAvailability = availability.getGameVersion() < minimumVersion.intValue()
                                                ? InRoomGamePlayer.Availability.THEY_NEED_TO_UPGRADE : InRoomGamePlayer.Availability.READY;
                                    } else {
                                        playerAvailability = InRoomGamePlayer.Availability.READY;
                                    }
                                }
                                pairs.add(new Pair(gameKind, playerAvailability));
                            }
                            Map gameAvailability = ListUtils2.toMap(pairs);
                            Map<String, GamesPlayerModel> value = presenter.availabilities.getValue();
                            Checks.checkValueNotNull(value, "availability.value");
                            Map<String, GamesPlayerModel> updated = ListUtils2.toMutableMap(value);
                            String userId = fromUser.id;
                            Checks.checkValueNotNull(userId, "fromUser.id");
                            // The room id comes from the current room's value, not from the
                            // message.
                            String roomId = presenter.currentRoom.getValue().id;
                            Checks.checkValueNotNull(roomId, "currentRoom.value.id");
                            // Replaces any earlier entry for the sender, so games missing from
                            // this response no longer appear for that user.
                            updated.put(userId, new GamesPlayerModel(fromUser, gameAvailability, roomId, null, 8));
                            presenter.availabilities.setState(updated);
                        }
                    } else {
                        // Answers a peer's request with one Availability per game it asked about.
                        Client.GamesDiscovery.Request request = gamesDiscovery.getRequest();
                        Checks.checkValueNotNull(request, "message.request");
                        Logger3.info(presenter.tag, GeneralUtils.newStringBuilderWithString("Received gamesDiscovery response from ").append(fromUser.username).toString());
                        Client.GamesDiscovery.Response.Builder responseBuilder = Client.GamesDiscovery.Response.newBuilder();
                        Iterable<Client.GamesDiscovery.Game> gamesList = request.getGamesList();
                        Checks.checkValueNotNull(gamesList, "request.gamesList");
                        ArrayList<Client.GamesDiscovery.Availability> availabilities = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(gamesList, 10));
                        for (Client.GamesDiscovery.Game game : gamesList) {
                            Client.GamesDiscovery.Availability.Builder availabilityBuilder = Client.GamesDiscovery.Availability.newBuilder();
                            Checks.checkValueNotNull(game, "gameRequest");
                            Client.GamesDiscovery.Availability.Builder withType = availabilityBuilder.setGameTypeValue(game.getGameTypeValue());
                            GameKind.Companion companion = GameKind.Companion;
                            // Each availability reports our own configured version of the
                            // requested game.
                            Client.GamesDiscovery.Availability.Builder withVersion = withType.setGameVersion(GameCatalogKt.config(companion.fromValue(game.getGameTypeValue())).version);
                            GameKind gameKind = companion.fromValue(game.getGameTypeValue());
                            Client.GamesDiscovery.Availability.DeclineReason reason;
                            // A game that is not enabled here is declined as GameTypeUnrecognized.
                            // An enabled game whose requested version is below our minimum for the
                            // requester's platform is declined as MinimumVersionNotMet, and
                            // otherwise the reason is None. For example, a minimum of 4 with a
                            // requested version of 3 is declined.
                            if (!GameCatalogKt.allEnabledCases(companion, presenter.clientConfiguration).contains(gameKind)) {
                                Logger3.info(presenter.tag, GeneralUtils.newStringBuilderWithString("GameTypeUnrecognized ").append(game.getGameTypeValue()).toString());
                                reason = Client.GamesDiscovery.Availability.DeclineReason.GameTypeUnrecognized;
                            } else {
                                Integer minimumVersion = GameCatalogKt.config(gameKind).platformVersions.get(Platform.Companion.fromValue(gamesDiscovery.getClientPlatformValue()));
                                if (minimumVersion != null) {
                                    if (game.getGameVersion() < minimumVersion.intValue()) {
                                        Logger3.info(presenter.tag,
                                                GeneralUtils.newStringBuilderWithString("minVersionRequirementNotMet, gameType: ").append(gameKind.name())
                                                .append(" gameVersion: ").append(game.getGameVersion())
                                                .append(", minimumRequired").toString());
                                        reason = Client.GamesDiscovery.Availability.DeclineReason.MinimumVersionNotMet;
                                    } else {
                                        reason = Client.GamesDiscovery.Availability.DeclineReason.None;
                                    }
                                } else {
                                    reason = Client.GamesDiscovery.Availability.DeclineReason.None;
                                }
                            }
                            availabilities.add(withVersion.setDeclineReason(reason).build());
                        }
                        Client.GamesDiscovery.Response response = responseBuilder.addAllAvailability(availabilities).build();
                        Checks.checkValueNotNull(response, "response");
                        // The reply goes only to the user who sent the request.
                        presenter.sendResponse(response, fromUser);
                    }
                } else {
                    Client.GamesDiscovery.Response defaultInstance = Client.GamesDiscovery.Response.getDefaultInstance();
                    Checks.checkValueNotNull(defaultInstance, "Client.GamesDiscovery.Re\u2026onse.getDefaultInstance()");
                    presenter.sendResponse(defaultInstance, fromUser);
                }
                return Unit.INSTANCE;
            }

            public GamesDiscoveryHandler(GamesDiscoveryPresenter gamesDiscoveryPresenter) {
                super(1, gamesDiscoveryPresenter, GamesDiscoveryPresenter.class, "handle", "handle(Lcom/ralviza/houseparty/core/sync/viewmodels/InRoomGamesDiscovery;)V", 0);
            }
        }
        // Subscribes the handler with this presenter passed as the observer owner.
        gameDiscoveryMessages.observe(this, new GamesDiscoveryHandler(this));
    }

    @Override
    public Set<Object> getBoundItems() {
        return this.subscriptions;
    }

    /**
     * Every outgoing discovery message carries this fixed client version string and the Android
     * platform, which peers use to look up minimum versions.
     */
    public final Client.GamesDiscovery.Builder createDiscoveryBuilder() {
        Client.GamesDiscovery.Builder clientPlatform = Client.GamesDiscovery.newBuilder().setClientVersion(String.valueOf(5079)).setClientPlatform(Client.PlatformType.Android);
        Checks.checkValueNotNull(clientPlatform, "Client.GamesDiscovery.ne\u2026ent.PlatformType.Android)");
        return clientPlatform;
    }

    /**
     * Lists one Game per enabled kind, with its proto type and configured version; when no game is
     * enabled the request has an empty games list.
     */
    public final Client.GamesDiscovery.Request buildRequest(ClientConfigurationModel config) {
        Client.GamesDiscovery.Request.Builder builder = Client.GamesDiscovery.Request.newBuilder();
        List<GameKind> games = GameCatalogKt.allEnabledCases(GameKind.Companion, config);
        ArrayList<Client.GamesDiscovery.Game> gameRequests = new ArrayList<>(ViewExtensions.collectionSizeOrDefault(games, 10));
        for (GameKind game : games) {
            gameRequests.add(Client.GamesDiscovery.Game.newBuilder().setGameType(game.getGameTypeProto()).setGameVersion(GameCatalogKt.config(game).version)
                    .build());
        }
        Client.GamesDiscovery.Request build = builder.addAllGames(gameRequests).build();
        Checks.checkValueNotNull(build, "Client.GamesDiscovery.Re\u2026   )\n            .build()");
        return build;
    }

    /**
     * Wraps the response in a discovery message and sends it to one user without a callback.
     */
    public final void sendResponse(Client.GamesDiscovery.Response response, PublicUserModel sendTo) {
        Client.GamesDiscovery build = createDiscoveryBuilder().setResponse(response).build();
        DiscoveryDispatcher discoveryDispatcher = this.delegate;
        Checks.checkValueNotNull(build, "message");
        discoveryDispatcher.sendGamesDiscovery(build, ViewExtensions.listOf(sendTo), null);
    }
}
