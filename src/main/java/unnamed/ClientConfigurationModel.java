/*
 * Holds one snapshot of client feature switches, numeric limits and resource addresses in final
 * fields. It is built either through the long positional constructor or through
 * Companion.create(), which fills in built-in defaults. Two mutable static switches sit beside the
 * instance data and are shared across instances; isVirtualBackgroundsEnabled combines one of them
 * with the per-instance flag on each call. Two getters scale stored interaction-proposal waits by
 * a bucket read from a caller-supplied TutorialData. equals, hashCode and toString walk the
 * constructor values in constructor order, so a new value must be added to the constructor, all
 * three methods and the Factory call together.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.api.ApplesToApplesGameConfig;

/**
 * Fields given initializers instead of constructor parameters hold the same value in every
 * instance. equals, hashCode and toString leave them out, as they also leave out the derived
 * updatedAt and both static switches. Apart from the two bucket-scaled getters and the
 * availability check, reading a value is a plain field access with no computation.
 */
public final class ClientConfigurationModel {

    /**
     * Process-wide and mutable, starting false: one assignment changes what
     * isVirtualBackgroundsEnabled answers for every model at once, even models built earlier.
     * Being static, it has no part in equals or hashCode, so a model's virtual-background answer
     * can change while its equality and hash stay the same.
     */
    public static boolean virtualBackgroundsAvailable;

    /** The device's debug switch (the DEBUG_FLAG preference), kept by DebugFlagSetter. */
    public static boolean debugFlag;

    /**
     * Created once at class initialisation. Because the Factory constructor is private, code
     * outside this class reaches the defaults through Companion.create().
     */
    public static final Factory Companion = new Factory();

    /**
     * Factory.create passes this as defaultVideoTech, so a default model reports it.
     */
    public static final VideoTechType DEFAULT_VIDEO_TECH = VideoTechType.MADNESS;
    /**
     * Exclusive bound for the jitter draw: 180 gives jitter values from 0 through 179 seconds. The
     * 15-second floor in Factory.create can only take effect if this bound is raised above 586,
     * since 600 minus a jitter of 585 is still exactly 15.
     */
    private static final int LIVE_EVENT_PREWARM_MAX_JITTER_SEC = 180;

    /**
     * Drawn once, when the class initialises, and never redrawn. Every Factory.create call in one
     * process therefore builds the same prewarming interval, while separate processes usually draw
     * different values. For example, a draw of 42 gives a default interval of 600 - 42 = 558
     * seconds, and a draw of 179 gives 421.
     */
    public static final int liveEventPrewarmJitter = new Random().nextInt(LIVE_EVENT_PREWARM_MAX_JITTER_SEC);

    /**
     * Flags that the house and call views read but that this configuration does not carry (the
     * server sends no such fields): they stay off.
     */
    public final boolean addFriendAtTopEnd = false, alignZoomTop = false, alternateFriendFlowEnabled = false,
            alternateVideoLayout = false, blockIconsEnabled = false, faceDetectionEnabled = false, hideBlockedUsers = false,
            inlineStatusPopups = false, joinFailureViewEnabled = false, layoutFeatureEnabled = false, roomLayoutDisabled = false,
            videoFeatureEnabled = false, isFixedRatioEnabled = false, fixedRatioEnabled = false, showVideoDuringScreenShare = false,
            hideBottomText = false, blockeeNotificationEnabled = false, userCallChecksEnabled = false, searchEnabled = false, directJoin = false, callTutorialEnabled = false,
            allowInvitedJoin = false, allowWatch = false, participantOverlayEnabled = false, showFortniteNotificationSettings = false,
            showTriangleIndicator = false, streamNotificationsEnabled = false;
    /**
     * Not a constructor parameter, so it is zero in every instance and, like the flags above it,
     * is not compared, hashed or printed.
     */
    public final int joinFailureTimeoutSeconds = 0;
    /** Percent of the room view changes that are reported; none, as the server sends no rate. */
    public final int viewChangeSampleRate = 0;

    /**
     * This and the values that follow are stored exactly as passed, in the same order as the
     * constructor parameters. Every boolean among them is false in a model from Factory.create.
     */
    public final boolean enableNotes;
    public final boolean enableInviteToLockedRoom;
    public final boolean enableCalls;
    public final boolean enableReporting;
    public final boolean enableHouses;
    public final boolean enableFacebookConnect;
    /**
     * Factory default 5000, that is five seconds. The constructor does not range-check it, so zero
     * or negative values are stored as given.
     */
    public final int pingIntervalMs;
    /**
     * Null-checked in the constructor, so it is never null after construction; the factory default
     * is an empty list.
     */
    public final List<Environment2> serverEnvironments;
    /**
     * Null-checked; defaults to DEFAULT_VIDEO_TECH in a model from Factory.create.
     */
    public final VideoTechType defaultVideoTech;

    public final boolean enableAutoMuting;
    public final boolean enableAutoGhosting;
    public final boolean enableRipple;
    public final boolean enablePartycodes;
    public final boolean enableAddFromSnapchat;
    public final boolean enableExplicitActivityBuzzingButtons;
    public final boolean enableProposedActions;
    public final boolean enableNewUserSheetV2;
    public final boolean enableGenericWebViewModal;
    public final boolean enableWsHttpOooAnalytics;
    public final boolean enableSaveInviteData;
    public final boolean enableShakeToReportConfirmation;
    public final boolean enableFacemail;
    public final boolean enableCreateFacemail;
    public final boolean enableBlackoutBlocking;
    public final boolean enableStreaks;
    public final boolean enableGames;
    public final boolean enableHeadsUpGame;
    public final boolean enableHiHiGame;
    public final boolean enablePingsGame;
    public final boolean enableClientRoomPerfMetrics;
    public final boolean enableClientPayments;
    public final boolean enableEmailChange;
    public final boolean enableHorizontalPysi;
    public final boolean enableTriviaGame;
    public final boolean enableScreenshareViewing;
    public final boolean enableScreenshare;
    public final boolean enableApplesToApples;
    public final boolean enableClientSecurityInformation;
    public final boolean enableBreakingConvoButtonsFromVideoCells;
    public final boolean enableAdsAfterConvo;
    public final boolean enableMobileTutorialForChrome;

    /**
     * Held as int milliseconds, so it can reach at most Integer.MAX_VALUE, about 24.8 days; the
     * factory default uses exactly that maximum.
     */
    public final int streakRetentionPeriodMillis;
    public final boolean enableQuickDrawGame;
    public final boolean enableQuickDrawDecks;
    public final boolean enableQuickDrawSubscriptions;

    public final boolean enableLiveEventGame;
    public final boolean enableLiveEventsPrewarming;
    /**
     * Null-checked. The default is max(600 - liveEventPrewarmJitter, 15) seconds, which over the
     * current jitter range lies between 421 and 600 seconds. equals compares it through
     * TimeInterval's equals.
     */
    public final TimeInterval liveEventPrewarmingInterval;
    /**
     * Null-checked, so a non-null address must be supplied even when prewarming is switched off.
     */
    public final String liveEventPrewarmingUrl;
    public final boolean enableWordRaceGame;
    public final boolean enableMarketingCampaigns;
    public final boolean enableMagicEightBallGame;
    public final boolean enableUnoGame;
    /**
     * This and unoGameRulesChallengeUrl are null-checked. The default addresses contain a literal
     * [language] segment that nothing in this class replaces, so any substitution is left to
     * whoever reads the field.
     */
    public final String unoGameRulesUrl;
    public final String unoGameRulesChallengeUrl;
    public final boolean enableSidekick;
    /**
     * Not null-checked and null by default, unlike the two Uno addresses above it, so readers must
     * handle null.
     */
    public final String sidekickAuthUrl;
    public final boolean enableSidekickZoom;
    /**
     * The three sidekick zoom floats default to 1.0, 0.3 and 0.5. They are compared with
     * Float.compare and hashed with floatToIntBits, so NaN equals NaN, while 0.0f and -0.0f count
     * as different values.
     */
    public final float sidekickZoomFrameRateSec;
    public final float sidekickZoomMinFaceSizePercent;
    public final float sidekickZoomMarginPercent;
    public final boolean enableKaraokeGame;

    /**
     * Only half of the test in isVirtualBackgroundsEnabled; reading this field directly ignores
     * the static virtualBackgroundsAvailable switch.
     */
    public final boolean enableVirtualBackgrounds;
    /**
     * Not null-checked; null in a default model.
     */
    public final String virtualBackgroundsMetadataUrl;
    public final boolean enableFocusMode;
    /**
     * Factory default 100.
     */
    public final int focusModeAnalyticsSampleRate;
    public final boolean enablePrivateModeInOnboarding;
    public final boolean enablePickMeGame;
    /**
     * Not null-checked and null by default, as is voteLoudUrl two lines below.
     */
    public final String pickMeResourceUrl;
    public final boolean enableEnableVoteLoud;
    public final String voteLoudUrl;
    public final boolean enableFriendshipSuspectClient;
    public final boolean enableSharedMediaReactions;
    public final boolean enableWatchSidekickStreaming;
    public final boolean enableSidekickHpAsMic;
    public final boolean enabledSidekickPresenceNotisAndStatuses;
    public final boolean enableVideoCellOptionsPopover;
    public final boolean enableLargeRooms;
    /**
     * Factory default 16, against 8 for maxUsersInRoom.
     */
    public final int maxUsersInLargeRoom;
    public final boolean enableActiveSpeakerMode;
    /**
     * Factory default 3.
     */
    public final int activeSpeakerDebounceDelaySeconds;
    public final boolean enableLegalModalAfterLinking;
    public final boolean enableAuthedUserReports;
    /**
     * Factory defaults are 0 here and 100 for remoteLogMinLevel.
     */
    public final int clientMetricsSampling;
    public final int remoteLogMinLevel;
    public final boolean enableJoiningForeverTutorial;
    /**
     * Factory default 0.
     */
    public final int joiningForeverTutorialDurationSeconds;
    /**
     * Null-checked, so callers must always supply a non-null string.
     */
    public final String partycodeTemplate;
    /**
     * Source of updatedAt, with a factory default of 0L. equals and hashCode use this value in
     * place of updatedAt.
     */
    public final long updatedAtMillis;
    /**
     * Built from updatedAtMillis at the end of the constructor and left out of equals and
     * hashCode. Date is mutable, so changing this object would not change updatedAtMillis, and
     * equality would still follow the millis.
     */
    public final Date updatedAt;
    /**
     * Not null-checked and null by default; toString prints it in full.
     */
    public final String nextToken;
    public final boolean enableClientTokenRotation;

    /**
     * Factory defaults for the interaction-proposal settings are 15 and 5 seconds of display
     * delay, four waits of 2160 minutes (36 hours) each, and a cap of 3 online friends. All are
     * stored unscaled.
     */
    public final int interactionProposalDisplayDelaySecs;
    public final int interactionProposalAdditionalDisplayDelaySecs;
    public final int interactionProposalWaitDurationMinutes;
    /**
     * Unscaled base value; getMinTimeSinceLastWsMinutes returns it doubled for a non-zero bucket.
     * The proposal wait on the next line works the same way through
     * getMinTimeSinceLastProposalMinutes. The sign-in wait has no scaling getter.
     */
    public final int interactionProposalMinTimeSinceLastWsMinutes;
    public final int interactionProposalMinTimeSinceLastProposalMinutes;
    public final int interactionProposalMinTimeSinceLastSignInMinutes;
    public final int interactionProposalMaxOnlineFriends;

    /**
     * Factory defaults are 0 here, Integer.MAX_VALUE for streakStartTimeMinutes and 0 for
     * facemailDesiredVideoAverageBitsPerSecond.
     */
    public final int clientReportWSIntervalMinutes;
    public final int streakStartTimeMinutes;
    public final int facemailDesiredVideoAverageBitsPerSecond;

    /**
     * The game resource addresses from here to headsUpTutorialVideoUrl are not null-checked and
     * are null in a default model.
     */
    public final String headsupResourceUrl;
    public final String triviaResourceUrl;
    public final String applesToApplesResourceUrl;
    /**
     * A protocol-buffer message that equals compares through the message's own equals. It is not
     * null-checked and is null by default.
     */
    public final ApplesToApplesGameConfig applesToApplesGameConfig;
    public final String quickDrawResourceUrl;
    public final String headsUpTutorialVideoUrl;

    /**
     * Factory defaults are 0 milliseconds here and false for madnessEnableTls13.
     */
    public final int madnessRtcstatsIntervalMillis;
    /**
     * Null-checked, unlike most of the addresses around it.
     */
    public final String madnessRtcstatsWsUrl;
    public final boolean madnessEnableTls13;

    public final String funFactsResourceUrl;
    /**
     * Null-checked, as is marketingCampaignsUrl; both have non-null JSON asset addresses by
     * default.
     */
    public final String liveEventUrl;
    public final String marketingCampaignsUrl;
    /**
     * wordRaceAssetsBaseUrl and marketingCampaignsWhitelistedUrls are not checked and default to
     * null. The whitelist is held as a single String, not as a list.
     */
    public final String wordRaceAssetsBaseUrl;
    public final String marketingCampaignsWhitelistedUrls;

    /**
     * Factory default 100000.
     */
    public final int maxCountSeenGameContentItems;
    public final int maxUsersInRoom;

    /**
     * userReportUrl and tokenAuthedUserReportUrl are both null-checked and default to the same
     * address.
     */
    public final String userReportUrl;
    public final String tokenAuthedUserReportUrl;

    /**
     * Last constructor parameter and last term in equals, hashCode and toString. A field added
     * after it has to be appended in all four places and in the Factory call.
     */
    public final boolean enableInboxRedesign;

    /**
     * Parameters are positional and follow the field order, with updatedAt derived rather than
     * passed. Long runs of same-typed booleans, ints and Strings mean a value placed one slot off
     * still compiles, so match positions against the field list when editing this signature or the
     * Factory call. Exactly twelve reference parameters are null-checked. The others, such as
     * sidekickAuthUrl, nextToken and the game resource addresses, accept null.
     */
    public ClientConfigurationModel(boolean enableNotes, boolean enableInviteToLockedRoom,
            boolean enableCalls, boolean enableReporting, boolean enableHouses,
            boolean enableFacebookConnect, int pingIntervalMs,
            List<? extends Environment2> serverEnvironments, VideoTechType defaultVideoTech,
            boolean enableAutoMuting, boolean enableAutoGhosting, boolean enableRipple,
            boolean enablePartycodes, boolean enableAddFromSnapchat,
            boolean enableExplicitActivityBuzzingButtons, boolean enableProposedActions,
            boolean enableNewUserSheetV2, boolean enableGenericWebViewModal,
            boolean enableWsHttpOooAnalytics, boolean enableSaveInviteData,
            boolean enableShakeToReportConfirmation, boolean enableFacemail,
            boolean enableCreateFacemail, boolean enableBlackoutBlocking, boolean enableStreaks,
            boolean enableGames, boolean enableHeadsUpGame, boolean enableHiHiGame,
            boolean enablePingsGame, boolean enableClientRoomPerfMetrics,
            boolean enableClientPayments, boolean enableEmailChange, boolean enableHorizontalPysi,
            boolean enableTriviaGame, boolean enableScreenshareViewing, boolean enableScreenshare,
            boolean enableApplesToApples, boolean enableClientSecurityInformation,
            boolean enableBreakingConvoButtonsFromVideoCells, boolean enableAdsAfterConvo,
            boolean enableMobileTutorialForChrome, int streakRetentionPeriodMillis,
            boolean enableQuickDrawGame, boolean enableQuickDrawDecks,
            boolean enableQuickDrawSubscriptions, boolean enableLiveEventGame,
            boolean enableLiveEventsPrewarming, TimeInterval liveEventPrewarmingInterval,
            String liveEventPrewarmingUrl, boolean enableWordRaceGame,
            boolean enableMarketingCampaigns, boolean enableMagicEightBallGame,
            boolean enableUnoGame, String unoGameRulesUrl, String unoGameRulesChallengeUrl,
            boolean enableSidekick, String sidekickAuthUrl, boolean enableSidekickZoom,
            float sidekickZoomFrameRateSec, float sidekickZoomMinFaceSizePercent,
            float sidekickZoomMarginPercent, boolean enableKaraokeGame,
            boolean enableVirtualBackgrounds, String virtualBackgroundsMetadataUrl,
            boolean enableFocusMode, int focusModeAnalyticsSampleRate,
            boolean enablePrivateModeInOnboarding, boolean enablePickMeGame,
            String pickMeResourceUrl, boolean enableEnableVoteLoud, String voteLoudUrl,
            boolean enableFriendshipSuspectClient, boolean enableSharedMediaReactions,
            boolean enableWatchSidekickStreaming, boolean enableSidekickHpAsMic,
            boolean enabledSidekickPresenceNotisAndStatuses, boolean enableVideoCellOptionsPopover,
            boolean enableLargeRooms, int maxUsersInLargeRoom, boolean enableActiveSpeakerMode,
            int activeSpeakerDebounceDelaySeconds, boolean enableLegalModalAfterLinking,
            boolean enableAuthedUserReports, int clientMetricsSampling, int remoteLogMinLevel,
            boolean enableJoiningForeverTutorial, int joiningForeverTutorialDurationSeconds,
            String partycodeTemplate, long updatedAtMillis, String nextToken,
            boolean enableClientTokenRotation, int interactionProposalDisplayDelaySecs,
            int interactionProposalAdditionalDisplayDelaySecs,
            int interactionProposalWaitDurationMinutes,
            int interactionProposalMinTimeSinceLastWsMinutes,
            int interactionProposalMinTimeSinceLastProposalMinutes,
            int interactionProposalMinTimeSinceLastSignInMinutes,
            int interactionProposalMaxOnlineFriends, int clientReportWSIntervalMinutes,
            int streakStartTimeMinutes, int facemailDesiredVideoAverageBitsPerSecond,
            String headsupResourceUrl, String triviaResourceUrl, String applesToApplesResourceUrl,
            ApplesToApplesGameConfig applesToApplesGameConfig, String quickDrawResourceUrl,
            String headsUpTutorialVideoUrl, int madnessRtcstatsIntervalMillis,
            String madnessRtcstatsWsUrl, boolean madnessEnableTls13, String funFactsResourceUrl,
            String liveEventUrl, String marketingCampaignsUrl, String wordRaceAssetsBaseUrl,
            String marketingCampaignsWhitelistedUrls, int maxCountSeenGameContentItems,
            int maxUsersInRoom, String userReportUrl, String tokenAuthedUserReportUrl,
            boolean enableInboxRedesign) {

        // The checks run before any field is assigned, so a null in a checked argument aborts
        // construction before any value is stored.
        Intrinsics.checkNotNullParameter(serverEnvironments, "serverEnvironments");
        Intrinsics.checkNotNullParameter(defaultVideoTech, "defaultVideoTech");
        Intrinsics.checkNotNullParameter(liveEventPrewarmingInterval, "liveEventPrewarmingInterval");
        Intrinsics.checkNotNullParameter(liveEventPrewarmingUrl, "liveEventPrewarmingUrl");
        Intrinsics.checkNotNullParameter(unoGameRulesUrl, "unoGameRulesUrl");
        Intrinsics.checkNotNullParameter(unoGameRulesChallengeUrl, "unoGameRulesChallengeUrl");
        Intrinsics.checkNotNullParameter(partycodeTemplate, "partycodeTemplate");
        Intrinsics.checkNotNullParameter(madnessRtcstatsWsUrl, "madnessRtcstatsWsUrl");
        Intrinsics.checkNotNullParameter(liveEventUrl, "liveEventUrl");
        Intrinsics.checkNotNullParameter(marketingCampaignsUrl, "marketingCampaignsUrl");
        Intrinsics.checkNotNullParameter(userReportUrl, "userReportUrl");
        Intrinsics.checkNotNullParameter(tokenAuthedUserReportUrl, "tokenAuthedUserReportUrl");
        // No range checks follow: counts, intervals and sample rates are stored as passed,
        // including zero and negative values.
        this.enableNotes = enableNotes;
        this.enableInviteToLockedRoom = enableInviteToLockedRoom;
        this.enableCalls = enableCalls;
        this.enableReporting = enableReporting;
        this.enableHouses = enableHouses;
        this.enableFacebookConnect = enableFacebookConnect;
        this.pingIntervalMs = pingIntervalMs;
        // The unchecked cast only changes the static type from a wildcard list to
        // List<Environment2> and copies nothing. The field therefore refers to the caller's list,
        // and later changes to that list show up here and in equals and hashCode.
        this.serverEnvironments = (List<Environment2>) serverEnvironments;
        this.defaultVideoTech = defaultVideoTech;
        this.enableAutoMuting = enableAutoMuting;
        this.enableAutoGhosting = enableAutoGhosting;
        this.enableRipple = enableRipple;
        this.enablePartycodes = enablePartycodes;
        this.enableAddFromSnapchat = enableAddFromSnapchat;
        this.enableExplicitActivityBuzzingButtons = enableExplicitActivityBuzzingButtons;
        this.enableProposedActions = enableProposedActions;
        this.enableNewUserSheetV2 = enableNewUserSheetV2;
        this.enableGenericWebViewModal = enableGenericWebViewModal;
        this.enableWsHttpOooAnalytics = enableWsHttpOooAnalytics;
        this.enableSaveInviteData = enableSaveInviteData;
        this.enableShakeToReportConfirmation = enableShakeToReportConfirmation;
        this.enableFacemail = enableFacemail;
        this.enableCreateFacemail = enableCreateFacemail;
        this.enableBlackoutBlocking = enableBlackoutBlocking;
        this.enableStreaks = enableStreaks;
        this.enableGames = enableGames;
        this.enableHeadsUpGame = enableHeadsUpGame;
        this.enableHiHiGame = enableHiHiGame;
        this.enablePingsGame = enablePingsGame;
        this.enableClientRoomPerfMetrics = enableClientRoomPerfMetrics;
        this.enableClientPayments = enableClientPayments;
        this.enableEmailChange = enableEmailChange;
        this.enableHorizontalPysi = enableHorizontalPysi;
        this.enableTriviaGame = enableTriviaGame;
        this.enableScreenshareViewing = enableScreenshareViewing;
        this.enableScreenshare = enableScreenshare;
        this.enableApplesToApples = enableApplesToApples;
        this.enableClientSecurityInformation = enableClientSecurityInformation;
        this.enableBreakingConvoButtonsFromVideoCells = enableBreakingConvoButtonsFromVideoCells;
        this.enableAdsAfterConvo = enableAdsAfterConvo;
        this.enableMobileTutorialForChrome = enableMobileTutorialForChrome;
        this.streakRetentionPeriodMillis = streakRetentionPeriodMillis;
        this.enableQuickDrawGame = enableQuickDrawGame;
        this.enableQuickDrawDecks = enableQuickDrawDecks;
        this.enableQuickDrawSubscriptions = enableQuickDrawSubscriptions;
        this.enableLiveEventGame = enableLiveEventGame;
        this.enableLiveEventsPrewarming = enableLiveEventsPrewarming;
        this.liveEventPrewarmingInterval = liveEventPrewarmingInterval;
        this.liveEventPrewarmingUrl = liveEventPrewarmingUrl;
        this.enableWordRaceGame = enableWordRaceGame;
        this.enableMarketingCampaigns = enableMarketingCampaigns;
        this.enableMagicEightBallGame = enableMagicEightBallGame;
        this.enableUnoGame = enableUnoGame;
        this.unoGameRulesUrl = unoGameRulesUrl;
        this.unoGameRulesChallengeUrl = unoGameRulesChallengeUrl;
        this.enableSidekick = enableSidekick;
        this.sidekickAuthUrl = sidekickAuthUrl;
        this.enableSidekickZoom = enableSidekickZoom;
        this.sidekickZoomFrameRateSec = sidekickZoomFrameRateSec;
        this.sidekickZoomMinFaceSizePercent = sidekickZoomMinFaceSizePercent;
        this.sidekickZoomMarginPercent = sidekickZoomMarginPercent;
        this.enableKaraokeGame = enableKaraokeGame;
        this.enableVirtualBackgrounds = enableVirtualBackgrounds;
        this.virtualBackgroundsMetadataUrl = virtualBackgroundsMetadataUrl;
        this.enableFocusMode = enableFocusMode;
        this.focusModeAnalyticsSampleRate = focusModeAnalyticsSampleRate;
        this.enablePrivateModeInOnboarding = enablePrivateModeInOnboarding;
        this.enablePickMeGame = enablePickMeGame;
        this.pickMeResourceUrl = pickMeResourceUrl;
        this.enableEnableVoteLoud = enableEnableVoteLoud;
        this.voteLoudUrl = voteLoudUrl;
        this.enableFriendshipSuspectClient = enableFriendshipSuspectClient;
        this.enableSharedMediaReactions = enableSharedMediaReactions;
        this.enableWatchSidekickStreaming = enableWatchSidekickStreaming;
        this.enableSidekickHpAsMic = enableSidekickHpAsMic;
        this.enabledSidekickPresenceNotisAndStatuses = enabledSidekickPresenceNotisAndStatuses;
        this.enableVideoCellOptionsPopover = enableVideoCellOptionsPopover;
        this.enableLargeRooms = enableLargeRooms;
        this.maxUsersInLargeRoom = maxUsersInLargeRoom;
        this.enableActiveSpeakerMode = enableActiveSpeakerMode;
        this.activeSpeakerDebounceDelaySeconds = activeSpeakerDebounceDelaySeconds;
        this.enableLegalModalAfterLinking = enableLegalModalAfterLinking;
        this.enableAuthedUserReports = enableAuthedUserReports;
        this.clientMetricsSampling = clientMetricsSampling;
        this.remoteLogMinLevel = remoteLogMinLevel;
        this.enableJoiningForeverTutorial = enableJoiningForeverTutorial;
        this.joiningForeverTutorialDurationSeconds = joiningForeverTutorialDurationSeconds;
        this.partycodeTemplate = partycodeTemplate;
        this.updatedAtMillis = updatedAtMillis;
        // Stored without a check, so null passes through, as it does in the default model.
        this.nextToken = nextToken;
        this.enableClientTokenRotation = enableClientTokenRotation;
        this.interactionProposalDisplayDelaySecs = interactionProposalDisplayDelaySecs;
        this.interactionProposalAdditionalDisplayDelaySecs =
                interactionProposalAdditionalDisplayDelaySecs;
        this.interactionProposalWaitDurationMinutes = interactionProposalWaitDurationMinutes;
        this.interactionProposalMinTimeSinceLastWsMinutes =
                interactionProposalMinTimeSinceLastWsMinutes;
        this.interactionProposalMinTimeSinceLastProposalMinutes =
                interactionProposalMinTimeSinceLastProposalMinutes;
        this.interactionProposalMinTimeSinceLastSignInMinutes =
                interactionProposalMinTimeSinceLastSignInMinutes;
        this.interactionProposalMaxOnlineFriends = interactionProposalMaxOnlineFriends;
        this.clientReportWSIntervalMinutes = clientReportWSIntervalMinutes;
        this.streakStartTimeMinutes = streakStartTimeMinutes;
        this.facemailDesiredVideoAverageBitsPerSecond =
                facemailDesiredVideoAverageBitsPerSecond;
        this.headsupResourceUrl = headsupResourceUrl;
        this.triviaResourceUrl = triviaResourceUrl;
        this.applesToApplesResourceUrl = applesToApplesResourceUrl;
        // Stored as given; the constructor does not inspect the message, and null is accepted.
        this.applesToApplesGameConfig = applesToApplesGameConfig;
        this.quickDrawResourceUrl = quickDrawResourceUrl;
        this.headsUpTutorialVideoUrl = headsUpTutorialVideoUrl;
        this.madnessRtcstatsIntervalMillis = madnessRtcstatsIntervalMillis;
        this.madnessRtcstatsWsUrl = madnessRtcstatsWsUrl;
        this.madnessEnableTls13 = madnessEnableTls13;
        this.funFactsResourceUrl = funFactsResourceUrl;
        this.liveEventUrl = liveEventUrl;
        this.marketingCampaignsUrl = marketingCampaignsUrl;
        this.wordRaceAssetsBaseUrl = wordRaceAssetsBaseUrl;
        this.marketingCampaignsWhitelistedUrls = marketingCampaignsWhitelistedUrls;
        this.maxCountSeenGameContentItems = maxCountSeenGameContentItems;
        this.maxUsersInRoom = maxUsersInRoom;
        this.userReportUrl = userReportUrl;
        this.tokenAuthedUserReportUrl = tokenAuthedUserReportUrl;
        this.enableInboxRedesign = enableInboxRedesign;
        // Assigned last, from the millis already stored; the default 0L gives the epoch instant.
        this.updatedAt = new Date(updatedAtMillis);
    }

    // Doubled for users in the non-zero interaction proposal bucket.
    public final int getMinTimeSinceLastWsMinutes(TutorialData tutorialData) {
        // A null argument fails this check before the cast below runs.
        Intrinsics.checkNotNullParameter(tutorialData, "tutorialData");
        // The cast means any TutorialData that is not a PermissionType2 throws ClassCastException
        // here. For example, a configured 2160 minutes stays 2160 while the proposal count is 0
        // and becomes 4320 in the other bucket.
        return this.interactionProposalMinTimeSinceLastWsMinutes
                * (((PermissionType2) tutorialData).getInteractionProposalBucket() != 0 ? 2 : 1);
    }

    // Doubled for users in the non-zero interaction proposal bucket.
    public final int getMinTimeSinceLastProposalMinutes(TutorialData tutorialData) {
        // Checked before the cast, as in the WS variant.
        Intrinsics.checkNotNullParameter(tutorialData, "tutorialData");
        // Same rule and same cast requirement as the WS variant. For example, 2160 becomes 4320
        // in the other bucket.
        return this.interactionProposalMinTimeSinceLastProposalMinutes
                * (((PermissionType2) tutorialData).getInteractionProposalBucket() != 0 ? 2 : 1);
    }

    /**
     * True only when both the per-model flag and the process-wide availability switch are set:
     * enableVirtualBackgrounds true with virtualBackgroundsAvailable false yields false. The
     * static is read on each call, so the answer can change without a new model.
     */
    public final boolean isVirtualBackgroundsEnabled() {
        return this.enableVirtualBackgrounds && virtualBackgroundsAvailable;
    }

    /**
     * Compares the constructor values one by one; updatedAt, the constant flags and the static
     * switches take no part. Boolean, int and long fields use ==, and float fields use
     * Float.compare. Reference fields use Intrinsics.areEqual, which counts two nulls as equal and
     * otherwise calls equals on the first value.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true without comparing any field.
        boolean same = this == other;
        boolean result = true;
        if (!same) {
            // null and objects of any other type fail instanceof and reach the else branch.
            if (other instanceof ClientConfigurationModel) {
                ClientConfigurationModel that = (ClientConfigurationModel) other;
                // && stops at the first differing value, so term order affects only speed, not the
                // outcome. For example, two models differing only in pingIntervalMs, 5000 against
                // 6000, fail at the seventh term, and no later field is read.
                result = (this.enableNotes == that.enableNotes)
                        && (this.enableInviteToLockedRoom == that.enableInviteToLockedRoom)
                        && (this.enableCalls == that.enableCalls)
                        && (this.enableReporting == that.enableReporting)
                        && (this.enableHouses == that.enableHouses)
                        && (this.enableFacebookConnect == that.enableFacebookConnect)
                        && (this.pingIntervalMs == that.pingIntervalMs)
                        && Intrinsics.areEqual(this.serverEnvironments, that.serverEnvironments)
                        && Intrinsics.areEqual(this.defaultVideoTech, that.defaultVideoTech)
                        && (this.enableAutoMuting == that.enableAutoMuting)
                        && (this.enableAutoGhosting == that.enableAutoGhosting)
                        && (this.enableRipple == that.enableRipple)
                        && (this.enablePartycodes == that.enablePartycodes)
                        && (this.enableAddFromSnapchat == that.enableAddFromSnapchat)
                        && (this.enableExplicitActivityBuzzingButtons == that.enableExplicitActivityBuzzingButtons)
                        && (this.enableProposedActions == that.enableProposedActions)
                        && (this.enableNewUserSheetV2 == that.enableNewUserSheetV2)
                        && (this.enableGenericWebViewModal == that.enableGenericWebViewModal)
                        && (this.enableWsHttpOooAnalytics == that.enableWsHttpOooAnalytics)
                        && (this.enableSaveInviteData == that.enableSaveInviteData)
                        && (this.enableShakeToReportConfirmation
                        == that.enableShakeToReportConfirmation)
                        && (this.enableFacemail == that.enableFacemail)
                        && (this.enableCreateFacemail == that.enableCreateFacemail)
                        && (this.enableBlackoutBlocking == that.enableBlackoutBlocking)
                        && (this.enableStreaks == that.enableStreaks)
                        && (this.enableGames == that.enableGames)
                        && (this.enableHeadsUpGame == that.enableHeadsUpGame)
                        && (this.enableHiHiGame == that.enableHiHiGame)
                        && (this.enablePingsGame == that.enablePingsGame)
                        && (this.enableClientRoomPerfMetrics == that.enableClientRoomPerfMetrics)
                        && (this.enableClientPayments == that.enableClientPayments)
                        && (this.enableEmailChange == that.enableEmailChange)
                        && (this.enableHorizontalPysi == that.enableHorizontalPysi)
                        && (this.enableTriviaGame == that.enableTriviaGame)
                        && (this.enableScreenshareViewing == that.enableScreenshareViewing)
                        && (this.enableScreenshare == that.enableScreenshare)
                        && (this.enableApplesToApples == that.enableApplesToApples)
                        && (this.enableClientSecurityInformation
                        == that.enableClientSecurityInformation)
                        && (this.enableBreakingConvoButtonsFromVideoCells
                        == that.enableBreakingConvoButtonsFromVideoCells)
                        && (this.enableAdsAfterConvo == that.enableAdsAfterConvo)
                        && (this.enableMobileTutorialForChrome
                        == that.enableMobileTutorialForChrome)
                        && (this.streakRetentionPeriodMillis == that.streakRetentionPeriodMillis)
                        && (this.enableQuickDrawGame == that.enableQuickDrawGame)
                        && (this.enableQuickDrawDecks == that.enableQuickDrawDecks)
                        && (this.enableQuickDrawSubscriptions == that.enableQuickDrawSubscriptions)
                        && (this.enableLiveEventGame == that.enableLiveEventGame)
                        && (this.enableLiveEventsPrewarming == that.enableLiveEventsPrewarming)
                        && Intrinsics.areEqual(this.liveEventPrewarmingInterval,
                        that.liveEventPrewarmingInterval)
                        && Intrinsics.areEqual(this.liveEventPrewarmingUrl, that.liveEventPrewarmingUrl)
                        && (this.enableWordRaceGame == that.enableWordRaceGame)
                        && (this.enableMarketingCampaigns == that.enableMarketingCampaigns)
                        && (this.enableMagicEightBallGame == that.enableMagicEightBallGame)
                        && (this.enableUnoGame == that.enableUnoGame)
                        && Intrinsics.areEqual(this.unoGameRulesUrl, that.unoGameRulesUrl)
                        && Intrinsics.areEqual(this.unoGameRulesChallengeUrl,
                        that.unoGameRulesChallengeUrl)
                        && (this.enableSidekick == that.enableSidekick)
                        && Intrinsics.areEqual(this.sidekickAuthUrl, that.sidekickAuthUrl)
                        && (this.enableSidekickZoom == that.enableSidekickZoom)
                        && Float.compare(this.sidekickZoomFrameRateSec,
                        that.sidekickZoomFrameRateSec)
                        == 0
                        && Float.compare(this.sidekickZoomMinFaceSizePercent,
                        that.sidekickZoomMinFaceSizePercent)
                        == 0
                        && Float.compare(this.sidekickZoomMarginPercent,
                        that.sidekickZoomMarginPercent)
                        == 0
                        && (this.enableKaraokeGame == that.enableKaraokeGame)
                        && (this.enableVirtualBackgrounds == that.enableVirtualBackgrounds)
                        && Intrinsics.areEqual(this.virtualBackgroundsMetadataUrl,
                        that.virtualBackgroundsMetadataUrl)
                        && (this.enableFocusMode == that.enableFocusMode)
                        && (this.focusModeAnalyticsSampleRate == that.focusModeAnalyticsSampleRate)
                        && (this.enablePrivateModeInOnboarding
                        == that.enablePrivateModeInOnboarding)
                        && (this.enablePickMeGame == that.enablePickMeGame)
                        && Intrinsics.areEqual(this.pickMeResourceUrl, that.pickMeResourceUrl)
                        && (this.enableEnableVoteLoud == that.enableEnableVoteLoud)
                        && Intrinsics.areEqual(this.voteLoudUrl, that.voteLoudUrl)
                        && (this.enableFriendshipSuspectClient
                        == that.enableFriendshipSuspectClient)
                        && (this.enableSharedMediaReactions == that.enableSharedMediaReactions)
                        && (this.enableWatchSidekickStreaming == that.enableWatchSidekickStreaming)
                        && (this.enableSidekickHpAsMic == that.enableSidekickHpAsMic)
                        && (this.enabledSidekickPresenceNotisAndStatuses
                        == that.enabledSidekickPresenceNotisAndStatuses)
                        && (this.enableVideoCellOptionsPopover
                        == that.enableVideoCellOptionsPopover)
                        && (this.enableLargeRooms == that.enableLargeRooms)
                        && (this.maxUsersInLargeRoom == that.maxUsersInLargeRoom)
                        && (this.enableActiveSpeakerMode == that.enableActiveSpeakerMode)
                        && (this.activeSpeakerDebounceDelaySeconds
                        == that.activeSpeakerDebounceDelaySeconds)
                        && (this.enableLegalModalAfterLinking == that.enableLegalModalAfterLinking)
                        && (this.enableAuthedUserReports == that.enableAuthedUserReports)
                        && (this.clientMetricsSampling == that.clientMetricsSampling)
                        && (this.remoteLogMinLevel == that.remoteLogMinLevel)
                        && (this.enableJoiningForeverTutorial == that.enableJoiningForeverTutorial)
                        && (this.joiningForeverTutorialDurationSeconds
                        == that.joiningForeverTutorialDurationSeconds)
                        && Intrinsics.areEqual(this.partycodeTemplate, that.partycodeTemplate)
                        && (this.updatedAtMillis == that.updatedAtMillis)
                        && Intrinsics.areEqual(this.nextToken, that.nextToken)
                        && (this.enableClientTokenRotation == that.enableClientTokenRotation)
                        && (this.interactionProposalDisplayDelaySecs
                        == that.interactionProposalDisplayDelaySecs)
                        && (this.interactionProposalAdditionalDisplayDelaySecs
                        == that.interactionProposalAdditionalDisplayDelaySecs)
                        && (this.interactionProposalWaitDurationMinutes
                        == that.interactionProposalWaitDurationMinutes)
                        && (this.interactionProposalMinTimeSinceLastWsMinutes
                        == that.interactionProposalMinTimeSinceLastWsMinutes)
                        && (this.interactionProposalMinTimeSinceLastProposalMinutes
                        == that.interactionProposalMinTimeSinceLastProposalMinutes)
                        && (this.interactionProposalMinTimeSinceLastSignInMinutes
                        == that.interactionProposalMinTimeSinceLastSignInMinutes)
                        && (this.interactionProposalMaxOnlineFriends
                        == that.interactionProposalMaxOnlineFriends)
                        && (this.clientReportWSIntervalMinutes
                        == that.clientReportWSIntervalMinutes)
                        && (this.streakStartTimeMinutes == that.streakStartTimeMinutes)
                        && (this.facemailDesiredVideoAverageBitsPerSecond
                        == that.facemailDesiredVideoAverageBitsPerSecond)
                        && Intrinsics.areEqual(this.headsupResourceUrl, that.headsupResourceUrl)
                        && Intrinsics.areEqual(this.triviaResourceUrl, that.triviaResourceUrl)
                        && Intrinsics.areEqual(this.applesToApplesResourceUrl,
                        that.applesToApplesResourceUrl)
                        && Intrinsics.areEqual(this.applesToApplesGameConfig,
                        that.applesToApplesGameConfig)
                        && Intrinsics.areEqual(this.quickDrawResourceUrl, that.quickDrawResourceUrl)
                        && Intrinsics.areEqual(this.headsUpTutorialVideoUrl,
                        that.headsUpTutorialVideoUrl)
                        && (this.madnessRtcstatsIntervalMillis
                        == that.madnessRtcstatsIntervalMillis)
                        && Intrinsics.areEqual(this.madnessRtcstatsWsUrl, that.madnessRtcstatsWsUrl)
                        && (this.madnessEnableTls13 == that.madnessEnableTls13)
                        && Intrinsics.areEqual(this.funFactsResourceUrl, that.funFactsResourceUrl)
                        && Intrinsics.areEqual(this.liveEventUrl, that.liveEventUrl)
                        && Intrinsics.areEqual(this.marketingCampaignsUrl, that.marketingCampaignsUrl)
                        && Intrinsics.areEqual(this.wordRaceAssetsBaseUrl, that.wordRaceAssetsBaseUrl)
                        && Intrinsics.areEqual(this.marketingCampaignsWhitelistedUrls,
                        that.marketingCampaignsWhitelistedUrls)
                        && (this.maxCountSeenGameContentItems
                        == that.maxCountSeenGameContentItems)
                        && (this.maxUsersInRoom == that.maxUsersInRoom)
                        && Intrinsics.areEqual(this.userReportUrl, that.userReportUrl)
                        && Intrinsics.areEqual(this.tokenAuthedUserReportUrl, that.tokenAuthedUserReportUrl)
                        && (this.enableInboxRedesign == that.enableInboxRedesign);
            } else {
                // Reached for null and for objects of other types.
                result = false;
            }
        }
        // Stays true for the identical reference; otherwise holds the outcome of the field
        // comparison.
        return result;
    }

    /**
     * Folds the same values as equals, in the same order, so models that are equal produce the
     * same hash. Each step multiplies the running total by 31 and adds the next value's hash. Int
     * overflow wraps silently, which changes only the number, not its agreement with equals.
     */
    @Override
    public int hashCode() {
        // Booleans contribute 1 or 0. A worked start: enableNotes true gives 1;
        // enableInviteToLockedRoom false gives 1 * 31 + 0 = 31; enableCalls true then gives 31 *
        // 31 + 1 = 962.
        int result = this.enableNotes ? 1 : 0;
        result = result * 31 + (this.enableInviteToLockedRoom ? 1 : 0);
        result = result * 31 + (this.enableCalls ? 1 : 0);
        result = result * 31 + (this.enableReporting ? 1 : 0);
        result = result * 31 + (this.enableHouses ? 1 : 0);
        result = result * 31 + (this.enableFacebookConnect ? 1 : 0);
        // Ints are added directly, so the default pingIntervalMs of 5000 adds 5000 after the
        // multiply.
        result = result * 31 + this.pingIntervalMs;
        // A null reference contributes 0, which matches equals, where two nulls compare equal.
        result = result * 31 + (this.serverEnvironments != null ? this.serverEnvironments.hashCode() : 0);
        result = result * 31 + (this.defaultVideoTech != null ? this.defaultVideoTech.hashCode() : 0);
        result = result * 31 + (this.enableAutoMuting ? 1 : 0);
        result = result * 31 + (this.enableAutoGhosting ? 1 : 0);
        result = result * 31 + (this.enableRipple ? 1 : 0);
        result = result * 31 + (this.enablePartycodes ? 1 : 0);
        result = result * 31 + (this.enableAddFromSnapchat ? 1 : 0);
        result = result * 31 + (this.enableExplicitActivityBuzzingButtons ? 1 : 0);
        result = result * 31 + (this.enableProposedActions ? 1 : 0);
        result = result * 31 + (this.enableNewUserSheetV2 ? 1 : 0);
        result = result * 31 + (this.enableGenericWebViewModal ? 1 : 0);
        result = result * 31 + (this.enableWsHttpOooAnalytics ? 1 : 0);
        result = result * 31 + (this.enableSaveInviteData ? 1 : 0);
        result = result * 31 + (this.enableShakeToReportConfirmation ? 1 : 0);
        result = result * 31 + (this.enableFacemail ? 1 : 0);
        result = result * 31 + (this.enableCreateFacemail ? 1 : 0);
        result = result * 31 + (this.enableBlackoutBlocking ? 1 : 0);
        result = result * 31 + (this.enableStreaks ? 1 : 0);
        result = result * 31 + (this.enableGames ? 1 : 0);
        result = result * 31 + (this.enableHeadsUpGame ? 1 : 0);
        result = result * 31 + (this.enableHiHiGame ? 1 : 0);
        result = result * 31 + (this.enablePingsGame ? 1 : 0);
        result = result * 31 + (this.enableClientRoomPerfMetrics ? 1 : 0);
        result = result * 31 + (this.enableClientPayments ? 1 : 0);
        result = result * 31 + (this.enableEmailChange ? 1 : 0);
        result = result * 31 + (this.enableHorizontalPysi ? 1 : 0);
        result = result * 31 + (this.enableTriviaGame ? 1 : 0);
        result = result * 31 + (this.enableScreenshareViewing ? 1 : 0);
        result = result * 31 + (this.enableScreenshare ? 1 : 0);
        result = result * 31 + (this.enableApplesToApples ? 1 : 0);
        result = result * 31 + (this.enableClientSecurityInformation ? 1 : 0);
        result = result * 31 + (this.enableBreakingConvoButtonsFromVideoCells ? 1 : 0);
        result = result * 31 + (this.enableAdsAfterConvo ? 1 : 0);
        result = result * 31 + (this.enableMobileTutorialForChrome ? 1 : 0);
        // Integer.MAX_VALUE in a default model; adding it makes the total wrap around, which is
        // harmless for a hash.
        result = result * 31 + this.streakRetentionPeriodMillis;
        result = result * 31 + (this.enableQuickDrawGame ? 1 : 0);
        result = result * 31 + (this.enableQuickDrawDecks ? 1 : 0);
        result = result * 31 + (this.enableQuickDrawSubscriptions ? 1 : 0);
        result = result * 31 + (this.enableLiveEventGame ? 1 : 0);
        result = result * 31 + (this.enableLiveEventsPrewarming ? 1 : 0);
        result = result * 31 + (this.liveEventPrewarmingInterval != null ? this.liveEventPrewarmingInterval.hashCode() : 0);
        result = result * 31 + (this.liveEventPrewarmingUrl != null ? this.liveEventPrewarmingUrl.hashCode() : 0);
        result = result * 31 + (this.enableWordRaceGame ? 1 : 0);
        result = result * 31 + (this.enableMarketingCampaigns ? 1 : 0);
        result = result * 31 + (this.enableMagicEightBallGame ? 1 : 0);
        result = result * 31 + (this.enableUnoGame ? 1 : 0);
        result = result * 31 + (this.unoGameRulesUrl != null ? this.unoGameRulesUrl.hashCode() : 0);
        result = result * 31 + (this.unoGameRulesChallengeUrl != null ? this.unoGameRulesChallengeUrl.hashCode() : 0);
        result = result * 31 + (this.enableSidekick ? 1 : 0);
        result = result * 31 + (this.sidekickAuthUrl != null ? this.sidekickAuthUrl.hashCode() : 0);
        result = result * 31 + (this.enableSidekickZoom ? 1 : 0);
        // floatToIntBits agrees with Float.compare: NaN values hash alike, while 0.0f and -0.0f
        // hash differently, just as they compare unequal.
        result = result * 31 + Float.floatToIntBits(this.sidekickZoomFrameRateSec);
        result = result * 31 + Float.floatToIntBits(this.sidekickZoomMinFaceSizePercent);
        result = result * 31 + Float.floatToIntBits(this.sidekickZoomMarginPercent);
        result = result * 31 + (this.enableKaraokeGame ? 1 : 0);
        result = result * 31 + (this.enableVirtualBackgrounds ? 1 : 0);
        result = result * 31 + (this.virtualBackgroundsMetadataUrl != null ? this.virtualBackgroundsMetadataUrl.hashCode() : 0);
        result = result * 31 + (this.enableFocusMode ? 1 : 0);
        result = result * 31 + this.focusModeAnalyticsSampleRate;
        result = result * 31 + (this.enablePrivateModeInOnboarding ? 1 : 0);
        result = result * 31 + (this.enablePickMeGame ? 1 : 0);
        result = result * 31 + (this.pickMeResourceUrl != null ? this.pickMeResourceUrl.hashCode() : 0);
        result = result * 31 + (this.enableEnableVoteLoud ? 1 : 0);
        result = result * 31 + (this.voteLoudUrl != null ? this.voteLoudUrl.hashCode() : 0);
        result = result * 31 + (this.enableFriendshipSuspectClient ? 1 : 0);
        result = result * 31 + (this.enableSharedMediaReactions ? 1 : 0);
        result = result * 31 + (this.enableWatchSidekickStreaming ? 1 : 0);
        result = result * 31 + (this.enableSidekickHpAsMic ? 1 : 0);
        result = result * 31 + (this.enabledSidekickPresenceNotisAndStatuses ? 1 : 0);
        result = result * 31 + (this.enableVideoCellOptionsPopover ? 1 : 0);
        result = result * 31 + (this.enableLargeRooms ? 1 : 0);
        result = result * 31 + this.maxUsersInLargeRoom;
        result = result * 31 + (this.enableActiveSpeakerMode ? 1 : 0);
        result = result * 31 + this.activeSpeakerDebounceDelaySeconds;
        result = result * 31 + (this.enableLegalModalAfterLinking ? 1 : 0);
        result = result * 31 + (this.enableAuthedUserReports ? 1 : 0);
        result = result * 31 + this.clientMetricsSampling;
        result = result * 31 + this.remoteLogMinLevel;
        result = result * 31 + (this.enableJoiningForeverTutorial ? 1 : 0);
        result = result * 31 + this.joiningForeverTutorialDurationSeconds;
        result = result * 31 + (this.partycodeTemplate != null ? this.partycodeTemplate.hashCode() : 0);
        // Long.hashCode XORs the upper and lower 32 bits, so the default 0L contributes 0.
        result = result * 31 + Long.hashCode(this.updatedAtMillis);
        result = result * 31 + (this.nextToken != null ? this.nextToken.hashCode() : 0);
        result = result * 31 + (this.enableClientTokenRotation ? 1 : 0);
        result = result * 31 + this.interactionProposalDisplayDelaySecs;
        result = result * 31 + this.interactionProposalAdditionalDisplayDelaySecs;
        result = result * 31 + this.interactionProposalWaitDurationMinutes;
        result = result * 31 + this.interactionProposalMinTimeSinceLastWsMinutes;
        result = result * 31 + this.interactionProposalMinTimeSinceLastProposalMinutes;
        result = result * 31 + this.interactionProposalMinTimeSinceLastSignInMinutes;
        result = result * 31 + this.interactionProposalMaxOnlineFriends;
        result = result * 31 + this.clientReportWSIntervalMinutes;
        result = result * 31 + this.streakStartTimeMinutes;
        result = result * 31 + this.facemailDesiredVideoAverageBitsPerSecond;
        result = result * 31 + (this.headsupResourceUrl != null ? this.headsupResourceUrl.hashCode() : 0);
        result = result * 31 + (this.triviaResourceUrl != null ? this.triviaResourceUrl.hashCode() : 0);
        result = result * 31 + (this.applesToApplesResourceUrl != null ? this.applesToApplesResourceUrl.hashCode() : 0);
        result = result * 31 + (this.applesToApplesGameConfig != null ? this.applesToApplesGameConfig.hashCode() : 0);
        result = result * 31 + (this.quickDrawResourceUrl != null ? this.quickDrawResourceUrl.hashCode() : 0);
        result = result * 31 + (this.headsUpTutorialVideoUrl != null ? this.headsUpTutorialVideoUrl.hashCode() : 0);
        result = result * 31 + this.madnessRtcstatsIntervalMillis;
        result = result * 31 + (this.madnessRtcstatsWsUrl != null ? this.madnessRtcstatsWsUrl.hashCode() : 0);
        result = result * 31 + (this.madnessEnableTls13 ? 1 : 0);
        result = result * 31 + (this.funFactsResourceUrl != null ? this.funFactsResourceUrl.hashCode() : 0);
        result = result * 31 + (this.liveEventUrl != null ? this.liveEventUrl.hashCode() : 0);
        result = result * 31 + (this.marketingCampaignsUrl != null ? this.marketingCampaignsUrl.hashCode() : 0);
        result = result * 31 + (this.wordRaceAssetsBaseUrl != null ? this.wordRaceAssetsBaseUrl.hashCode() : 0);
        result = result * 31 + (this.marketingCampaignsWhitelistedUrls != null ? this.marketingCampaignsWhitelistedUrls.hashCode() : 0);
        result = result * 31 + this.maxCountSeenGameContentItems;
        result = result * 31 + this.maxUsersInRoom;
        result = result * 31 + (this.userReportUrl != null ? this.userReportUrl.hashCode() : 0);
        result = result * 31 + (this.tokenAuthedUserReportUrl != null ? this.tokenAuthedUserReportUrl.hashCode() : 0);
        // Last term, matching the end of equals; the total is returned without further mixing.
        result = result * 31 + (this.enableInboxRedesign ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the constructor values in constructor order as name=value pairs; updatedAt, the
        // constant flags and the static switches are left out. Null fields print as "null", and
        // every string, including nextToken, appears in full.
        return "ClientConfigurationModel(enableNotes=" + this.enableNotes
                + ", enableInviteToLockedRoom=" + this.enableInviteToLockedRoom
                + ", enableCalls=" + this.enableCalls
                + ", enableReporting=" + this.enableReporting
                + ", enableHouses=" + this.enableHouses
                + ", enableFacebookConnect=" + this.enableFacebookConnect
                + ", pingIntervalMs=" + this.pingIntervalMs
                + ", serverEnvironments=" + this.serverEnvironments
                + ", defaultVideoTech=" + this.defaultVideoTech
                + ", enableAutoMuting=" + this.enableAutoMuting
                + ", enableAutoGhosting=" + this.enableAutoGhosting
                + ", enableRipple=" + this.enableRipple
                + ", enablePartycodes=" + this.enablePartycodes
                + ", enableAddFromSnapchat=" + this.enableAddFromSnapchat
                + ", enableExplicitActivityBuzzingButtons="
                + this.enableExplicitActivityBuzzingButtons
                + ", enableProposedActions=" + this.enableProposedActions
                + ", enableNewUserSheetV2=" + this.enableNewUserSheetV2
                + ", enableGenericWebViewModal=" + this.enableGenericWebViewModal
                + ", enableWsHttpOooAnalytics=" + this.enableWsHttpOooAnalytics
                + ", enableSaveInviteData=" + this.enableSaveInviteData
                + ", enableShakeToReportConfirmation=" + this.enableShakeToReportConfirmation
                + ", enableFacemail=" + this.enableFacemail
                + ", enableCreateFacemail=" + this.enableCreateFacemail
                + ", enableBlackoutBlocking=" + this.enableBlackoutBlocking
                + ", enableStreaks=" + this.enableStreaks
                + ", enableGames=" + this.enableGames
                + ", enableHeadsUpGame=" + this.enableHeadsUpGame
                + ", enableHiHiGame=" + this.enableHiHiGame
                + ", enablePingsGame=" + this.enablePingsGame
                + ", enableClientRoomPerfMetrics=" + this.enableClientRoomPerfMetrics
                + ", enableClientPayments=" + this.enableClientPayments
                + ", enableEmailChange=" + this.enableEmailChange
                + ", enableHorizontalPysi=" + this.enableHorizontalPysi
                + ", enableTriviaGame=" + this.enableTriviaGame
                + ", enableScreenshareViewing=" + this.enableScreenshareViewing
                + ", enableScreenshare=" + this.enableScreenshare
                + ", enableApplesToApples=" + this.enableApplesToApples
                + ", enableClientSecurityInformation=" + this.enableClientSecurityInformation
                + ", enableBreakingConvoButtonsFromVideoCells="
                + this.enableBreakingConvoButtonsFromVideoCells
                + ", enableAdsAfterConvo=" + this.enableAdsAfterConvo
                + ", enableMobileTutorialForChrome=" + this.enableMobileTutorialForChrome
                + ", streakRetentionPeriodMillis=" + this.streakRetentionPeriodMillis
                + ", enableQuickDrawGame=" + this.enableQuickDrawGame
                + ", enableQuickDrawDecks=" + this.enableQuickDrawDecks
                + ", enableQuickDrawSubscriptions=" + this.enableQuickDrawSubscriptions
                + ", enableLiveEventGame=" + this.enableLiveEventGame
                + ", enableLiveEventsPrewarming=" + this.enableLiveEventsPrewarming
                + ", liveEventPrewarmingInterval=" + this.liveEventPrewarmingInterval
                + ", liveEventPrewarmingUrl=" + this.liveEventPrewarmingUrl
                + ", enableWordRaceGame=" + this.enableWordRaceGame
                + ", enableMarketingCampaigns=" + this.enableMarketingCampaigns
                + ", enableMagicEightBallGame=" + this.enableMagicEightBallGame
                + ", enableUnoGame=" + this.enableUnoGame
                + ", unoGameRulesUrl=" + this.unoGameRulesUrl
                + ", unoGameRulesChallengeUrl=" + this.unoGameRulesChallengeUrl
                + ", enableSidekick=" + this.enableSidekick
                + ", sidekickAuthUrl=" + this.sidekickAuthUrl
                + ", enableSidekickZoom=" + this.enableSidekickZoom
                + ", sidekickZoomFrameRateSec=" + this.sidekickZoomFrameRateSec
                + ", sidekickZoomMinFaceSizePercent=" + this.sidekickZoomMinFaceSizePercent
                + ", sidekickZoomMarginPercent=" + this.sidekickZoomMarginPercent
                + ", enableKaraokeGame=" + this.enableKaraokeGame
                + ", enableVirtualBackgrounds=" + this.enableVirtualBackgrounds
                + ", virtualBackgroundsMetadataURL=" + this.virtualBackgroundsMetadataUrl
                + ", enableFocusMode=" + this.enableFocusMode
                + ", focusModeAnalyticsSampleRate=" + this.focusModeAnalyticsSampleRate
                + ", enablePrivateModeInOnboarding=" + this.enablePrivateModeInOnboarding
                + ", enablePickMeGame=" + this.enablePickMeGame
                + ", pickMeResourceUrl=" + this.pickMeResourceUrl
                + ", enableEnableVoteLoud=" + this.enableEnableVoteLoud
                + ", voteLoudUrl=" + this.voteLoudUrl
                + ", enableFriendshipSuspectClient=" + this.enableFriendshipSuspectClient
                + ", enableSharedMediaReactions=" + this.enableSharedMediaReactions
                + ", enableWatchSidekickStreaming=" + this.enableWatchSidekickStreaming
                + ", enableSidekickHpAsMic=" + this.enableSidekickHpAsMic
                + ", enabledSidekickPresenceNotisAndStatuses="
                + this.enabledSidekickPresenceNotisAndStatuses
                + ", enableVideoCellOptionsPopover=" + this.enableVideoCellOptionsPopover
                + ", enableLargeRooms=" + this.enableLargeRooms
                + ", maxUsersInLargeRoom=" + this.maxUsersInLargeRoom
                + ", enableActiveSpeakerMode=" + this.enableActiveSpeakerMode
                + ", activeSpeakerDebounceDelaySeconds=" + this.activeSpeakerDebounceDelaySeconds
                + ", enableLegalModalAfterLinking=" + this.enableLegalModalAfterLinking
                + ", enableAuthedUserReports=" + this.enableAuthedUserReports
                + ", clientMetricsSampling=" + this.clientMetricsSampling
                + ", remoteLogMinLevel=" + this.remoteLogMinLevel
                + ", enableJoiningForeverTutorial=" + this.enableJoiningForeverTutorial
                + ", joiningForeverTutorialDurationSeconds="
                + this.joiningForeverTutorialDurationSeconds
                + ", partycodeTemplate=" + this.partycodeTemplate
                + ", updatedAtMillis=" + this.updatedAtMillis
                + ", nextToken=" + this.nextToken
                + ", enableClientTokenRotation=" + this.enableClientTokenRotation
                + ", interactionProposalDisplayDelaySecs="
                + this.interactionProposalDisplayDelaySecs
                + ", interactionProposalAdditionalDisplayDelaySecs="
                + this.interactionProposalAdditionalDisplayDelaySecs
                + ", interactionProposalWaitDurationMinutes="
                + this.interactionProposalWaitDurationMinutes
                + ", interactionProposalMinTimeSinceLastWsMinutes="
                + this.interactionProposalMinTimeSinceLastWsMinutes
                + ", interactionProposalMinTimeSinceLastProposalMinutes="
                + this.interactionProposalMinTimeSinceLastProposalMinutes
                + ", interactionProposalMinTimeSinceLastSignInMinutes="
                + this.interactionProposalMinTimeSinceLastSignInMinutes
                + ", interactionProposalMaxOnlineFriends="
                + this.interactionProposalMaxOnlineFriends
                + ", clientReportWSIntervalMinutes="
                + this.clientReportWSIntervalMinutes
                + ", streakStartTimeMinutes=" + this.streakStartTimeMinutes
                + ", facemailDesiredVideoAverageBitsPerSecond="
                + this.facemailDesiredVideoAverageBitsPerSecond
                + ", headsupResourceUrl=" + this.headsupResourceUrl
                + ", triviaResourceUrl=" + this.triviaResourceUrl
                + ", applesToApplesResourceUrl=" + this.applesToApplesResourceUrl
                + ", applesToApplesGameConfig=" + this.applesToApplesGameConfig
                + ", quickDrawResourceUrl=" + this.quickDrawResourceUrl
                + ", headsUpTutorialVideoUrl=" + this.headsUpTutorialVideoUrl
                + ", madnessRtcstatsIntervalMillis=" + this.madnessRtcstatsIntervalMillis
                + ", madnessRtcstatsWsUrl=" + this.madnessRtcstatsWsUrl
                + ", madnessEnableTls13=" + this.madnessEnableTls13
                + ", funFactsResourceUrl=" + this.funFactsResourceUrl
                + ", liveEventUrl=" + this.liveEventUrl
                + ", marketingCampaignsUrl=" + this.marketingCampaignsUrl
                + ", wordRaceAssetsBaseUrl=" + this.wordRaceAssetsBaseUrl
                + ", marketingCampaignsWhitelistedUrls=" + this.marketingCampaignsWhitelistedUrls
                + ", maxCountSeenGameContentItems=" + this.maxCountSeenGameContentItems
                + ", maxUsersInRoom=" + this.maxUsersInRoom
                + ", userReportUrl=" + this.userReportUrl
                + ", tokenAuthedUserReportUrl=" + this.tokenAuthedUserReportUrl
                + ", enableInboxRedesign=" + this.enableInboxRedesign + ")";
    }

    /**
     * Holds the built-in defaults; its only instance in this class is Companion.
     */
    public static final class Factory {
        /**
         * Private, so instances can only be created from inside ClientConfigurationModel.
         */
        private Factory() {
        }

        /**
         * Builds a new model on each call. Every boolean argument is false, and the twelve
         * null-checked parameters receive non-null values. The remaining reference parameters
         * receive null, so callers that read them from a default model must expect null.
         */
        public final ClientConfigurationModel create() {
            // Arguments follow constructor order in rows of about four to eight, which is the way
            // to locate a default. For example, the row starting Integer.MAX_VALUE holds
            // streakRetentionPeriodMillis and the three quick-draw switches. The row 2160, 2160,
            // 2160, 2160 holds the wait, WS, proposal and sign-in minutes. The row 3, 0,
            // Integer.MAX_VALUE, 0 holds the online-friend cap, clientReportWSIntervalMinutes,
            // streakStartTimeMinutes and the facemail bitrate. The prewarming interval is
            // recomputed from the shared jitter on each call but comes out the same within one
            // process.
            return new ClientConfigurationModel(false, false, false,
                    false, false, false, 5000,
                    CollectionsKt.emptyList(), ClientConfigurationModel.DEFAULT_VIDEO_TECH,
                    false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false,
                    Integer.MAX_VALUE, false, false, false,
                    // prewarming interval is never shorter than 15 seconds
                    false, false, new TimeInterval(Math.max(600 - liveEventPrewarmJitter, 15), TimeUnit.SECONDS), "blurl://HlbKpPsEWpCrcexr",
                    false, false, false, false,
                    "https://app.example/[language]/uno-rules/", "https://app.example/[language]/uno-rules/#challenges", false,
                    null, false, 1.0f, 0.3f, 0.5f, false,
                    false, null, false, 100,
                    false, false, null, false,
                    null, false, false, false,
                    false, false, false, false,
                    16, false, 3, false, false,
                    0, 100, false, 0, "",
                    0L, null, false, 15, 5,
                    2160, 2160, 2160, 2160,
                    3, 0, Integer.MAX_VALUE, 0,
                    null, null, null, null,
                    null, null, 0, "",
                    false, null, "https://assets.example/live-events.json",
                    "https://assets.example/marketing_campaigns.json", null, null, 100000,
                    8, "https://site.example/report", "https://site.example/report", false);
        }
    }

}
