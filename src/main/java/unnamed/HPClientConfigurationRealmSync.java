/*
 * Turns the stored client configuration record into a ClientConfigurationModel and publishes it to
 * observers and to a static accessor. loadConfiguration queries every RealmClientConfiguration
 * row, keeps the live results with a change listener attached, converts them and passes the model
 * to setData; queryConfiguration performs the same conversion once without a listener.
 * convertToConfiguration parses the first row's protobuf payload, validates or clamps several
 * values, derives combined flags, and falls back to the factory defaults when there is no row or
 * the payload does not parse. Both query paths overwrite the shared static sConfiguration, and
 * stopListening only works after loadConfiguration has stored the results.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import io.realm.Realm;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmClientConfiguration;


import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import party.stella.proto.api.ApplesToApplesGameConfig;
import party.stella.proto.api.ClientConfiguration;
import party.stella.proto.api.VideoTech;

/**
 * Observable subclass whose data is the latest converted configuration; the inherited setData call
 * in loadConfiguration is what pushes each new model to its observers.
 */
public class HPClientConfigurationRealmSync extends Observable {

    /**
     * Passed with the error report in getConfiguration so that report can be attributed to this
     * class.
     */
    public static final String TAG = "tG0";

    /**
     * Holds the live query results from loadConfiguration so the change listener stays registered
     * on them and stopListening can detach it; it stays null until loadConfiguration runs.
     */
    public RealmResults<RealmClientConfiguration> configurationResults;

    /**
     * Static, so every instance and getConfiguration share it; whichever of loadConfiguration or
     * queryConfiguration ran last decides the value.
     */
    public static ClientConfigurationModel sConfiguration;

    /**
     * Built with a reference to this instance, and the same object is both added and removed, so
     * removeChangeListener in stopListening matches the registration made in loadConfiguration.
     */
    public final RealmChangeListener configurationListener = new ConfigurationChangeListener(this);

    /**
     * The dispatcher goes to the superclass before the inherited initializeOnUiThread runs, so
     * that step runs with the parent already set up.
     */
    public HPClientConfigurationRealmSync(final FeatureDispatcher dispatcher) {
        super(dispatcher);
        initializeOnUiThread();
    }

    /**
     * Static entry point for reading the most recent model; sConfiguration is set only by
     * loadConfiguration or queryConfiguration.
     */
    public static ClientConfigurationModel getConfiguration() {
        // A null value means neither query method has run yet, which is reported through
        // GeneralUtils as an illegal state along with TAG.
        if (sConfiguration == null) {
            GeneralUtils.throwIllegalState(
                    "Developer error, accessing HPClientConfiguration before "
                            + "SyncManager is initialized",
                    TAG);
        }

        return sConfiguration;
    }

    @Override
    public void stopListening() {
        // Requires an earlier loadConfiguration, since that is the only place configurationResults
        // is assigned; before it, this dereferences null.
        configurationResults.removeChangeListener(configurationListener);
    }

    @Override
    public void loadConfiguration(final Realm uiRealm) {
        // The realm must be open; passing null fails at once with an IllegalStateException before
        // any query is built.
        if (uiRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // Reads every stored configuration row; only the first is used by convertToConfiguration.
        RealmResults<RealmClientConfiguration> results = uiRealm.where(RealmClientConfiguration.class).findAll();

        configurationResults = results;
        // The listener is attached to the live results, so later changes to the stored rows reach
        // configurationListener without another query.
        configurationResults.addChangeListener(configurationListener);

        // The first conversion runs right away, so observers and getConfiguration get a model now
        // instead of waiting for the first change.
        sConfiguration = convertToConfiguration(configurationResults);
        // setData is inherited; it receives the same object that was just stored in the static
        // field.
        setData(sConfiguration);
    }

    @Override
    public Object queryConfiguration(final Realm uiRealm) {
        // Same null-realm guard as loadConfiguration.
        if (uiRealm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        // One-shot read: no listener is attached and configurationResults is left alone, so
        // stopListening is unaffected by this call.
        RealmResults<RealmClientConfiguration> clientConfigurationResults = uiRealm.where(RealmClientConfiguration.class).findAll();

        // Also replaces the shared static model, so calling this changes what getConfiguration
        // returns as well as giving the caller the result.
        sConfiguration = convertToConfiguration(clientConfigurationResults);
        return sConfiguration;
    }

    /**
     * Maps the first stored row to a model; there are two fallback paths, an empty result set and
     * a row whose payload is missing or does not parse, and both end in the factory's default
     * model.
     */
    public final ClientConfigurationModel convertToConfiguration(RealmResults<RealmClientConfiguration> results) {
        ClientConfigurationModel clientConfigurationModel;

        // No stored row yet, so the factory default stands in for the whole configuration.
        if (results.isEmpty()) {
            clientConfigurationModel = ClientConfigurationModel.Companion.create();
        }
        else {
            RealmClientConfiguration realmConfiguration = results.first();
            ClientConfigurationModel.Factory factory = ClientConfigurationModel.Companion;
            // The factory reference is kept for the fallback at the end; this check makes a null
            // Companion fail here rather than later.
            Objects.requireNonNull(factory);
            ClientConfiguration clientConfiguration = null;
            Date updatedAt = null;
            if (realmConfiguration != null) {
                // The stored timestamp becomes lastSyncTimestamp in the model; it is read before
                // parsing so it is available whenever the payload parses.
                updatedAt = realmConfiguration.getTimestamp();

                try {
                    // Decodes the stored bytes as a ClientConfiguration protobuf; on failure
                    // clientConfiguration stays null and the default model is used below.
                    clientConfiguration = ClientConfiguration.parseFrom(realmConfiguration.getPayloadBytes());
                }
                catch (InvalidProtocolBufferException e) {
                    // Parse failures are logged at level 6 and not rethrown, so a corrupt payload
                    // yields defaults instead of an exception to the caller.
                    Logger3.log(6, "convertRealm: failed parsing client configuration", e);
                }
            }


            if (clientConfiguration != null) {
                if (updatedAt == null) {
                    // A row without a timestamp counts as last synced at epoch zero, giving
                    // lastSyncTimestamp a value of 0.
                    updatedAt = new Date(0);
                }

                long lastSyncTimestamp = updatedAt.getTime();

                boolean enableNotes = clientConfiguration.getEnableNotes();
                boolean enableInviteToLockedRoom = clientConfiguration.getEnableInviteToLockedRoom();
                boolean enableCalls = clientConfiguration.getEnableCalls();
                boolean enableReporting = clientConfiguration.getEnableReporting();
                boolean enableHouses = clientConfiguration.getEnableHouses();
                boolean enableFacebookConnect = clientConfiguration.getEnableFacebookConnect();
                int pingIntervalMs = clientConfiguration.getPingIntervalMs();
                int pongTimeoutMs = clientConfiguration.getPongTimeoutMs();
                // Valid only if the ping interval lies in [1000, 300000], the pong timeout lies in
                // [2000, 600000] and the timeout is strictly longer than the interval. Example:
                // interval 10000 with timeout 8000 fails the last test even though both are in
                // range.
                boolean pingConfigInvalid =
                        !(1000 <= pingIntervalMs && pingIntervalMs <= 300000)
                                || !(2000 <= pongTimeoutMs && pongTimeoutMs <= 600000)
                                || pongTimeoutMs <= pingIntervalMs;
                if (pingConfigInvalid) {
                    // The map collects the rejected values for the warning; it is new, so both
                    // containsKey checks are false and both entries are always added.
                    Map<String, Object> dataMap = new LinkedHashMap<>();
                    Integer value = pingIntervalMs;
                    if (!dataMap.containsKey("pingIntervalMs")) {
                        dataMap.put("pingIntervalMs", value);
                    }
                    value = pongTimeoutMs;
                    // The timeout is logged under the key pongIntervalMs, not under the field's
                    // own name.
                    if (!dataMap.containsKey("pongIntervalMs")) {
                        dataMap.put("pongIntervalMs", value);
                    }

                    Logger3.logWarning(
                            "Invalid pingIntervalMs and pongIntervalMs in client configuration", dataMap);

                    // Only the interval is reset to 5000; pongTimeoutMs is left unchanged, and it
                    // is not passed to the model in any case.
                    pingIntervalMs = 5000;
                }

                List<String> endpoints = clientConfiguration.getEndpointsList();
                Iterable <String> list = endpoints;

                List<Environment2> environments = new ArrayList<>();
                // Each endpoint string becomes an Environment2 using the string for both
                // arguments; an empty list leaves environments empty.
                for (final String url: list) {
                    Environment2 endpointsEnvironment;
                    try {
                        endpointsEnvironment = new Environment2(url, url);
                    }
                    catch (Exception e) {
                        Map<String, Object> urlData = new LinkedHashMap<>();
                        if (!urlData.containsKey("url")) {
                            urlData.put("url", url);
                        }
                        Logger3.logError("Couldn't parse endpoint url", urlData);
                        endpointsEnvironment = null;
                    }

                    if (endpointsEnvironment != null) {
                        environments.add(endpointsEnvironment);
                    }
                }

                VideoTechType videoTechType;
                VideoTech defaultVideoTech = clientConfiguration.getDefaultVideoTech();
                // Only the enum constant at ordinal 2 selects MADNESS; null and every other
                // constant, including values added to the enum later, fall back to the model's
                // DEFAULT_VIDEO_TECH.
                if (defaultVideoTech == null || defaultVideoTech.ordinal() != 2) {
                    videoTechType = ClientConfigurationModel.DEFAULT_VIDEO_TECH;
                }
                else {
                    videoTechType = VideoTechType.MADNESS;
                }

                boolean enableAutoMuting = clientConfiguration.getEnableAutoMuting();
                boolean enableAutoGhosting = clientConfiguration.getEnableAutoGhosting();
                boolean enableRippleEffects = clientConfiguration.getEnableRippleEffects();
                boolean enablePartycodes = clientConfiguration.getEnablePartycodes();
                boolean enableAddFromSnapchat = clientConfiguration.getEnableAddFromSnapchat();
                // Needs calls enabled as well, so turning enableCalls off also disables this flag
                // whatever the payload says.
                boolean enableExplicitActivityBuzzingButtons = clientConfiguration.getEnableCalls() && clientConfiguration.getEnableExplicitActivityBuzzingButtons();
                boolean enableProposedActions = clientConfiguration.getEnableProposedActions();
                boolean enableNewUserSheetV2 = clientConfiguration.getEnableNewUserSheetV2();
                boolean enableGenericModalWebView = clientConfiguration.getEnableGenericModalWebView();
                boolean enableWsHttpOooAnalytics = clientConfiguration.getEnableWsHttpOooAnalytics();

                String nextToken;
                // nextToken is a wrapper message, so presence is tested explicitly: an absent
                // token becomes null, while a present token whose value is empty stays an empty
                // string.
                if (clientConfiguration.hasNextToken()) {
                    StringValue nextTokenValue = clientConfiguration.getNextToken();
                    nextToken = nextTokenValue.getValue();
                }
                else {
                    nextToken = null;
                }

                boolean enableClientTokenRotation = clientConfiguration.getEnableClientTokenRotation();
                boolean enableSaveInviteData = clientConfiguration.getEnableSaveInviteData();
                boolean enableShakeToReportConfirmation = clientConfiguration.getEnableShakeToReportConfirmation();
                boolean enableFacemail = clientConfiguration.getEnableFacemail();
                // The create flag can only be true when enableFacemail is also true.
                boolean enableCreateFacemail = clientConfiguration.getEnableFacemail() && clientConfiguration.getEnableCreateFacemailAndroid();
                boolean enableBlackoutBlocking = clientConfiguration.getEnableBlackoutBlocking();
                boolean enableStreaks = clientConfiguration.getEnableStreaks();
                boolean enableGames = clientConfiguration.getEnableGames();
                boolean enableHeadsUpGame = clientConfiguration.getEnableHeadsUpGame();
                boolean enableHiHiGame = clientConfiguration.getEnableHiHiGame();
                boolean enablePingsGame = clientConfiguration.getEnablePingsGame();
                boolean enableClientRoomPerfMetrics = clientConfiguration.getEnableClientRoomPerfMetrics();
                boolean enableClientPayments = clientConfiguration.getEnableClientPayments();
                boolean enableEmailChange = clientConfiguration.getEnableEmailChange();
                boolean enableHorizontalPysi = clientConfiguration.getEnableHorizontalPysi();
                boolean enableTriviaGame = clientConfiguration.getEnableTriviaGame();
                boolean enableScreenshareViewing = clientConfiguration.getEnableScreenshareViewing();
                boolean enableScreenshare = clientConfiguration.getEnableScreenshare();
                boolean enableApplesToApples = clientConfiguration.getEnableApplesToApples();
                boolean enableClientSecurityInformation = clientConfiguration.getEnableClientSecurityInformation();
                boolean enableBreakingConvoButtonsFromVideoCells = clientConfiguration.getEnableBreakingConvoButtonsFromVideoCells();
                boolean enableAdsAfterConvos = clientConfiguration.getEnableAdsAfterConvos();
                boolean enableMobileTutorialForChrome = clientConfiguration.getEnableMobileTutorialForChrome();
                boolean enableQuickDraw = clientConfiguration.getEnableQuickDraw();
                boolean enableQuickDrawDecks = clientConfiguration.getEnableQuickDrawDecks();
                boolean enableQuickDrawSubscriptions = clientConfiguration.getEnableQuickDrawSubscriptions();
                boolean enableLiveEventGame = clientConfiguration.getEnableLiveEventGame();
                boolean enableLiveEventPrewarming = clientConfiguration.getEnableLiveEventPrewarming();
                int liveEventPrewarmingMaxJitterSeconds = clientConfiguration.getLiveEventPrewarmingMaxJitterSeconds();
                // A positive maximum picks a random jitter in [0, max); e.g. a maximum of 30
                // yields 0 to 29. Zero or a negative maximum falls back to the model's
                // liveEventPrewarmJitter constant.
                if (liveEventPrewarmingMaxJitterSeconds > 0) {
                    liveEventPrewarmingMaxJitterSeconds = (new Random()).nextInt(liveEventPrewarmingMaxJitterSeconds);
                }
                else {
                    liveEventPrewarmingMaxJitterSeconds = ClientConfigurationModel.liveEventPrewarmJitter;
                }
                int liveEventPrewarmingIntervalSeconds = clientConfiguration.getLiveEventPrewarmingIntervalSeconds();
                // The interval has a floor of 15 seconds; 0 or anything lower becomes 15.
                if (liveEventPrewarmingIntervalSeconds < 15) {
                    liveEventPrewarmingIntervalSeconds = 15;
                }
                // The jitter variable is reused to hold interval minus jitter, which is the value
                // passed to the model. Example: interval 60 and a random jitter of 12 give 48
                // seconds.
                liveEventPrewarmingMaxJitterSeconds = liveEventPrewarmingIntervalSeconds - liveEventPrewarmingMaxJitterSeconds;
                // If subtracting the jitter leaves less than 15 seconds (e.g. interval 20 minus
                // jitter 10 gives 10), the result is replaced by 600 minus liveEventPrewarmJitter
                // instead.
                if (liveEventPrewarmingMaxJitterSeconds < 15) {
                    int eventPrewarmingMaxJitterSeconds = 600 - ClientConfigurationModel.liveEventPrewarmJitter;
                    liveEventPrewarmingMaxJitterSeconds = eventPrewarmingMaxJitterSeconds;
                }

                // The derived prewarm period, in seconds, goes to the model as a TimeInterval.
                TimeInterval prewarmInterval = new TimeInterval(liveEventPrewarmingMaxJitterSeconds, TimeUnit.SECONDS);
                String liveEventPrewarmingUrl = clientConfiguration.getLiveEventPrewarmingUrl();
                boolean enableWordRaceGame = clientConfiguration.getEnableWordRaceGame();
                boolean enableMarketingCampaigns = clientConfiguration.getEnableMarketingCampaigns();
                int streakRetentionPeriodMillis = clientConfiguration.getStreakRetentionPeriodMillis();
                boolean enableMagicEightBallGame = clientConfiguration.getEnableMagicEightBallGame();
                boolean enableUnoGame = clientConfiguration.getEnableUnoGame();
                boolean enableKaraokeGame = clientConfiguration.getConfig2().getEnableKaraokeGame();

                String unoGameRulesUrl = clientConfiguration.getUnoGameRulesUrl();

                // This fallback only applies when the getter returns null; any other value,
                // including an empty string, is kept as it is.
                if (unoGameRulesUrl == null) {
                    unoGameRulesUrl = "https://app.example/[language]/uno-rules/";
                }

                String unoGameChallengesRulesUrl;
                // The rules URL is read again, and the challenges URL is that URL with #challenges
                // appended.
                String unoRulesUrlValue = clientConfiguration.getUnoGameRulesUrl();
                // The built-in challenges URL is used if the rules URL is null or concatenation
                // returns null, so the two URLs fall back independently.
                if (unoRulesUrlValue == null
                        || (unoGameChallengesRulesUrl = GeneralUtils.concatStrStr(unoRulesUrlValue, "#challenges")) == null) {
                    unoGameChallengesRulesUrl = "https://app.example/[language]/uno-rules/#challenges";
                }

                // Sidekick availability is decided by GeneralUtils from the whole configuration;
                // the zoom, streaming, mic and presence flags below each also require it.
                boolean enableSidekick = GeneralUtils.isSidekickEnabled(
                        clientConfiguration, "clientConfiguration.config2");

                String epicAuthorizeUrl = clientConfiguration.getConfig2().getEpicAuthorizeUrl();
                boolean enableSidekickZoom =
                        clientConfiguration.getConfig2().getEnableSidekickZoom()
                                && GeneralUtils.isSidekickEnabled(clientConfiguration, "clientConfiguration.config2");
                // Converts a rate into a frame interval: a rate of 10 gives 0.1. Float division
                // means a rate of 0 gives Infinity rather than an exception.
                float sidekickZoomFrameInterval = 1f / clientConfiguration.getConfig2().getSidekickZoomFrameRateSec();
                // Percent values become fractions: 25 becomes 0.25. The float divisor keeps the
                // fractional part that integer division would lose.
                final float sidekickZoomMinFaceSize =
                        clientConfiguration.getConfig2().getSidekickZoomMinFaceSizePercent() / 100F;
                float sidekickFaceZoomMargin =
                        clientConfiguration.getConfig2().getSidekickFaceZoomMarginPercentAndroid() / 100F;

                boolean enableVirtualBackgrounds =
                        clientConfiguration.getConfig2().getEnableVirtualBackgrounds();
                String virtualBackgroundsMetadataUrl =
                        clientConfiguration.getConfig2().getVirtualBackgroundsMetadataUrl();

                boolean enableFocusMode = clientConfiguration.getEnableFocusMode();
                int focusModeAnalyticsSampleRate = clientConfiguration.getFocusModeAnalyticsSampleRate();
                int clientMetricsSampling = clientConfiguration.getClientMetricsSampling();
                int remoteLogMinLevel;

                // Only the level values 3 and 4 pass through; every other value, including 0, is
                // replaced by 100.
                if (clientConfiguration.getRemoteLogMinLevelValue() != 3 &&
                        clientConfiguration.getRemoteLogMinLevelValue() != 4) {
                    remoteLogMinLevel = 100;
                } else {
                    remoteLogMinLevel = clientConfiguration.getRemoteLogMinLevelValue();
                }
                boolean enableJoiningForeverTutorial =
                        clientConfiguration.getEnableJoiningForeverTutorial();

                int joiningForeverTutorialDurationSeconds =
                        clientConfiguration.getJoiningForeverTutorialDurationSeconds();
                String partyCodeUrlTemplate =
                        clientConfiguration.getPartyCodeUrlTemplate();
                int pingProposalTimeout =
                        clientConfiguration.getInteractionProposalWaitDurationMinutes();
                // These three timers are fixed at 15, 5 and 3 and are not taken from the payload.
                final int sendClientReportTimer = 15;
                final int waitForSeenUpdatesTime = 5;
                final int sendSeenStatusTimer = 3;

                int clientReportWsIntervalMinutes =
                        clientConfiguration.getClientReportWsIntervalMinutes();
                int streakStartTimeMinutes = clientConfiguration.getStreakStartTimeMinutes();
                int facemailDesiredVideoAverageBitsPerSecond =
                        clientConfiguration.getFacemailDesiredVideoAverageBitsPerSecond();
                String headsupResourceUrl = clientConfiguration.getHeadsupResourceUrl();
                String triviaResourceUrl = clientConfiguration.getTriviaResourceUrl();
                String applesToApplesResourceUrl = clientConfiguration.getApplesToApplesResourceUrl();
                ApplesToApplesGameConfig applesToApplesGameConfig =
                        clientConfiguration.getApplesToApplesGameConfig();
                // With quick-draw decks enabled, the localized resource URL is used; otherwise the
                // plain resource URL is used.
                String quickDrawUrl = clientConfiguration.getEnableQuickDrawDecks() ?
                        clientConfiguration.getQuickDrawLocalizedResourceUrl() :
                        clientConfiguration.getQuickDrawResourceUrl();
                String headsUpTutorialVideoUrl = clientConfiguration.getHeadsUpTutorialVideoUrl();
                int madnessRtcstatsIntervalMillis =
                        clientConfiguration.getMadnessRtcstatsIntervalMillis();
                String madnessRtcstatsWsUrl = clientConfiguration.getMadnessRtcstatsWsUrl();
                boolean madnessEnableTls13 = clientConfiguration.getMadnessEnableTls13();
                int maxCountSeenGameContentItems =
                        clientConfiguration.getMaxCountSeenGameContentItems();
                boolean enablePrivateModeInOnboarding =
                        clientConfiguration.getEnablePrivateModeInOnboarding();
                String funFactsUrl = clientConfiguration.getFunFactsUrl();

                String liveEventsUrl;
                // TextUtils.isEmpty covers both null and the empty string, so either one selects
                // the built-in live-events URL.
                if (TextUtils.isEmpty(clientConfiguration.getLiveEventUrl())) {
                    liveEventsUrl = "https://assets.example/live-events.json";
                }
                else {
                    liveEventsUrl = clientConfiguration.getLiveEventUrl();
                }

                String marketingCampaignsUrl;
                // Same rule as the live-events URL: a null or empty value selects the built-in
                // marketing-campaigns URL.
                if (TextUtils.isEmpty(clientConfiguration.getMarketingCampaignsUrl())) {
                    marketingCampaignsUrl = "https://assets.example/marketing_campaigns.json";
                }
                else {
                    marketingCampaignsUrl = clientConfiguration.getMarketingCampaignsUrl();
                }

                String wordRaceAssetsBaseUrl = clientConfiguration.getWordRaceAssetsBaseUrl();
                String marketingCampaignWhitelistedUrls = clientConfiguration.getMarketingCampaignWhitelistedUrls();

                boolean enableVotingGame = clientConfiguration.getConfig2().getEnableVotingGame();
                String votingGameResourceUrl = clientConfiguration.getConfig2().getVotingGameResourceUrl();
                boolean enableVoteLoud = clientConfiguration.getConfig2().getEnableVoteLoud();
                String voteLoudUrl = clientConfiguration.getConfig2().getVoteLoudUrl();
                boolean enableFriendshipSuspectClient = clientConfiguration.getConfig2().getEnableFriendshipSuspectClient();
                boolean enableSharedMediaReactions = clientConfiguration.getConfig2().getEnableSharedMediaReactions();
                boolean showVideoCellOptionsPopover = clientConfiguration.getConfig2().getEnableVideoCellOptionsPopover();
                // The server's maximum for large rooms is stored in the model under the
                // asymmetric-mic name.
                final int maxCallSizeForAsymmetricMicEnabled = clientConfiguration.getConfig2().getMaxUsersInLargeRoom();
                final boolean enableActiveSpeakerMode = clientConfiguration.getConfig2().getEnableActiveSpeakerMode();
                final int activeSpeakerDebounceDelaySeconds = clientConfiguration.getConfig2().getActiveSpeakerDebounceDelaySeconds();
                final boolean enableLegalModalAfterLinking =
                    clientConfiguration.getConfig2().getEnableLegalModalAfterLinking();
                final int maxUsersInRoom = clientConfiguration.getConfig2().getMaxUsersInRoom();
                final boolean enableWatchSidekickStreaming =
                        clientConfiguration.getConfig2().getEnableWatchSidekickStreaming()
                                && GeneralUtils.isSidekickEnabled(clientConfiguration, "clientConfiguration.config2");
                final boolean enableSidekickHpAsMic =
                        GeneralUtils.isSidekickEnabled(clientConfiguration, "clientConfiguration.config2")
                                && clientConfiguration.getConfig2().getEnableSidekickHpAsMic();
                String reportUserUrl = clientConfiguration.getConfig2().getUserReportUrl();
                String authedReportUserUrl =
                        clientConfiguration.getConfig2().getTokenAuthedUserReportUrl();
                boolean enableSidekickPresenceNotis =
                        GeneralUtils.isSidekickEnabled(clientConfiguration, "clientConfiguration.config2")
                                && clientConfiguration.getConfig2()
                                .getEnableSidekickPresenceNotisAndStatusesClient();
                // Token-authenticated reports also need reporting in general to be enabled.
                boolean enableAuthedUserReports =
                        clientConfiguration.getEnableReporting() && clientConfiguration.getConfig2().getEnableAuthedUserReports();

                // Arguments are positional and must follow the constructor's order exactly.
                // Several neighbouring parameters share a type, so a swap still compiles. The
                // literal false and the four repeated pingProposalTimeout arguments fill fixed
                // slots.
                clientConfigurationModel = new ClientConfigurationModel(
                        enableNotes,
                        enableInviteToLockedRoom,
                        enableCalls,
                        enableReporting,
                        enableHouses,
                        enableFacebookConnect,
                        pingIntervalMs,
                        environments,
                        videoTechType,
                        enableAutoMuting,
                        enableAutoGhosting,
                        enableRippleEffects,
                        enablePartycodes,
                        enableAddFromSnapchat,
                        enableExplicitActivityBuzzingButtons,
                        enableProposedActions,
                        enableNewUserSheetV2,
                        enableGenericModalWebView,
                        enableWsHttpOooAnalytics,
                        enableSaveInviteData,
                        enableShakeToReportConfirmation,
                        enableFacemail,
                        enableCreateFacemail,
                        enableBlackoutBlocking,
                        enableStreaks,
                        enableGames,
                        enableHeadsUpGame,
                        enableHiHiGame,
                        enablePingsGame,
                        enableClientRoomPerfMetrics,
                        enableClientPayments,
                        enableEmailChange,
                        enableHorizontalPysi,
                        enableTriviaGame,
                        enableScreenshareViewing,
                        enableScreenshare,
                        enableApplesToApples,
                        enableClientSecurityInformation,
                        enableBreakingConvoButtonsFromVideoCells,
                        enableAdsAfterConvos,
                        enableMobileTutorialForChrome,
                        streakRetentionPeriodMillis,
                        enableQuickDraw,
                        enableQuickDrawDecks,
                        enableQuickDrawSubscriptions,
                        enableLiveEventGame,
                        enableLiveEventPrewarming,
                        prewarmInterval,
                        liveEventPrewarmingUrl,
                        enableWordRaceGame,
                        enableMarketingCampaigns,
                        enableMagicEightBallGame,
                        enableUnoGame,
                        unoGameRulesUrl,
                        unoGameChallengesRulesUrl,
                        enableSidekick,
                        epicAuthorizeUrl,
                        enableSidekickZoom,
                        sidekickZoomFrameInterval,
                        sidekickZoomMinFaceSize,
                        sidekickFaceZoomMargin,
                        enableKaraokeGame,
                        enableVirtualBackgrounds,
                        virtualBackgroundsMetadataUrl,
                        enableFocusMode,
                        focusModeAnalyticsSampleRate,
                        enablePrivateModeInOnboarding,
                        enableVotingGame,
                        votingGameResourceUrl,
                        enableVoteLoud,
                        voteLoudUrl,
                        enableFriendshipSuspectClient,
                        enableSharedMediaReactions,
                        enableWatchSidekickStreaming,
                        enableSidekickHpAsMic,
                        enableSidekickPresenceNotis,
                        showVideoCellOptionsPopover,
                        clientConfiguration.getConfig2().getEnableLargeRooms(),
                        maxCallSizeForAsymmetricMicEnabled,
                        enableActiveSpeakerMode,
                        activeSpeakerDebounceDelaySeconds,
                        enableLegalModalAfterLinking,
                        enableAuthedUserReports,
                        clientMetricsSampling,
                        remoteLogMinLevel,
                        enableJoiningForeverTutorial,
                        joiningForeverTutorialDurationSeconds,
                        partyCodeUrlTemplate,
                        lastSyncTimestamp,
                        nextToken,
                        enableClientTokenRotation,
                        sendClientReportTimer,
                        waitForSeenUpdatesTime,
                        pingProposalTimeout,
                        pingProposalTimeout,
                        pingProposalTimeout,
                        pingProposalTimeout,
                        sendSeenStatusTimer,
                        clientReportWsIntervalMinutes,
                        streakStartTimeMinutes,
                        facemailDesiredVideoAverageBitsPerSecond,
                        headsupResourceUrl,
                        triviaResourceUrl,
                        applesToApplesResourceUrl,
                        applesToApplesGameConfig,
                        quickDrawUrl,
                        headsUpTutorialVideoUrl,
                        madnessRtcstatsIntervalMillis,
                        madnessRtcstatsWsUrl,
                        madnessEnableTls13,
                        funFactsUrl,
                        liveEventsUrl,
                        marketingCampaignsUrl,
                        wordRaceAssetsBaseUrl,
                        marketingCampaignWhitelistedUrls,
                        maxCountSeenGameContentItems,
                        maxUsersInRoom,
                        reportUserUrl,
                        authedReportUserUrl,
                        false
                );
            }
            else {
                // Reached when the row was null or its payload failed to parse; the same factory
                // default is used as for an empty result set.
                clientConfigurationModel = factory.create();
            }
        }
        // Never null on the paths shown: each branch either builds a model from the payload or
        // takes a factory default.
        return clientConfigurationModel;
    }
}
