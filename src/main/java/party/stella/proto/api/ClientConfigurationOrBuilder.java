/*
 * Declares the read-only view shared by a client configuration message and its builder, so code
 * can read settings from either without caring which one it holds. Each accessor group reads one
 * field. Booleans act as feature switches, ints carry counts, rates and durations, Strings carry
 * URLs and identifiers, and a few members expose nested messages and two enums. Text fields come
 * in pairs: one getter returns a Java String and the other the same text as a protobuf ByteString.
 * Nested-message fields come in threes: a has check, the value and an OrBuilder view.
 */
package party.stella.proto.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

/**
 * Extending MessageOrBuilder also brings in the library's generic reflection accessors, so fields
 * can be read by descriptor as well as through the typed getters below.
 */
public interface ClientConfigurationOrBuilder extends
    MessageOrBuilder {

  /**
   * Endpoints is a repeated string field, and the list, count and indexed getters read the same
   * sequence. getEndpoints(i) is valid for i from 0 up to getEndpointsCount() minus one, and an
   * empty list gives a count of zero.
   */
  java.util.List<String>
      getEndpointsList();
  int getEndpointsCount();
  String getEndpoints(int index);
  /**
   * Returns the element at the same index as a ByteString of its UTF-8 bytes, for callers that
   * pass the raw bytes on without building a String.
   */
  ByteString
      getEndpointsBytes(int index);

  /**
   * Plain boolean fields like this one have no has method here, so through this interface an unset
   * switch reads the same as one set to false.
   */
  boolean getEnableInAppSneakIn();

  boolean getEnableGames();

  boolean getEnableTriviaGame();

  boolean getEnableUnoGame();

  /**
   * This String field is separate from the boolean getEnableTriviaGame. A value here does not
   * change what that getter returns, and no conversion between the two is declared.
   */
  String getEnableTriviaGameRaw();
  ByteString
      getEnableTriviaGameRawBytes();

  /**
   * NextToken is held in a StringValue wrapper, so hasNextToken can tell a missing token from a
   * present one. Call it first, since getNextToken on an unset field gives the wrapper's default
   * instance rather than null.
   */
  boolean hasNextToken();
  StringValue getNextToken();
  /**
   * Returns a read-only view of the same nested value, typed as the OrBuilder interface so that
   * either a built message or a builder can satisfy it.
   */
  StringValueOrBuilder getNextTokenOrBuilder();

  String getTriviaLocalizedResourceUrl();
  ByteString
      getTriviaLocalizedResourceUrlBytes();

  String getTriviaResourceUrl();
  ByteString
      getTriviaResourceUrlBytes();

  boolean getEnableAnimatedIcons();

  boolean getEnableNsfh();

  boolean getEnableMacSignup();

  boolean getEnableMacSignup11();

  boolean getEnableFacemail();

  boolean getEnableFacemailSkipPreview();

  /**
   * The int fields carry no unit or range check in their types. Units such as seconds or
   * milliseconds appear only in the names, and the interface does not exclude negative values.
   */
  int getMaxVideoMessageDurationSeconds();

  boolean getEnableSmilesDetection();

  boolean getEnableFacebookConnect();

  int getFacemailDesiredVideoAverageBitsPerSecond();

  boolean getEnableQuickDraw();

  boolean getEnableQuickDrawSubscriptions();

  boolean getEnableQuickDrawDecks();

  boolean getEnableCreateFacemailAndroid();

  boolean getEnableFacemailExternalSharing();

  boolean getEnableHorizontalPymk();

  boolean getEnableHorizontalPysi();

  boolean getEnableClientSchool();

  boolean getEnableMacLogin();

  boolean getEnableMacCameraPicker();

  boolean getEnableMacGlobalSearch();

  boolean getEnableMacUserSheet();

  boolean getEnableMacIncomingCalling();

  boolean getEnableMacOutgoingCalling();

  int getClientMetricsSampling();

  boolean getEnableMacInviteToLockedRoom();

  int getPingIntervalMs();

  int getPongTimeoutMs();

  boolean getEnableWebsocketRequests();

  boolean getEnableVideoConnectionStateV2();

  boolean getEnableStatus();

  boolean getEnableUserDeleteAccountInApp();

  boolean getEnableMarketingCampaigns();

  /**
   * Config2 nests a second configuration message, read with the same has, get and OrBuilder triple
   * as the other message fields.
   */
  boolean hasConfig2();
  ClientConfiguration2 getConfig2();
  ClientConfiguration2OrBuilder getConfig2OrBuilder();

  boolean getMacEnableRestartRequestOnError();

  boolean getEnableApplesToApples();

  String getApplesToApplesResourceUrl();
  ByteString
      getApplesToApplesResourceUrlBytes();

  boolean getEnableHiHiGame();

  boolean getEnableHeadsUpGame();

  String getEnableHeadsUpGameRaw();
  ByteString
      getEnableHeadsUpGameRawBytes();

  /**
   * The same PublicMobileMinVersion type also backs the Apples to Apples minimum version further
   * down, so both are read the same way.
   */
  boolean hasHeadsUpGameMinVersion();
  PublicMobileMinVersion getHeadsUpGameMinVersion();
  PublicMobileMinVersionOrBuilder getHeadsUpGameMinVersionOrBuilder();

  boolean getEnablePingsGame();

  String getHeadsupResourceUrl();
  ByteString
      getHeadsupResourceUrlBytes();

  boolean getEnablePhoneAppIntegrationExperiment();

  int getWhatsNewSequenceNumber();

  int getClientReportWsIntervalMinutes();

  boolean getEnableReportWsClient();

  /**
   * The only long field in the interface, so its value may exceed the int range used by the other
   * numeric fields.
   */
  long getFunFactsLastCreated();

  boolean getEnableNewLogoWelcomeScreen();

  boolean getEnableInternalVideoMessages();

  boolean getEnableCalls();

  boolean getEnableCallingRingback();

  boolean getEnableClientSecurityInformation();

  int getInteractionProposalWaitDurationMinutes();

  boolean getEnableAdsAfterConvos();

  /**
   * This enum comes in two forms. The Value getter returns the raw wire number, while
   * getDefaultVideoTech maps it to a VideoTech constant, so a number with no matching constant can
   * still be read in the Value form.
   */
  int getDefaultVideoTechValue();
  VideoTech getDefaultVideoTech();

  boolean getEnableFriendsTogetherSnapshots();

  int getMaxCountSeenGameContentItems();

  int getAdsPresentingRatio();

  boolean getEnableSmallerMe();

  boolean getEnableSimpleActivity();

  boolean getEnableSingleRoomMadnessFacemailRecording();

  int getLiveEventTargetBitrate();

  boolean getEnableMultiUserFacemailFullSupport();

  boolean getEnableAudioOnly();

  boolean getEnableInConvoStreakTimer();

  int getStreakRetentionPeriodMillis();

  int getStreakStartTimeMinutes();

  boolean getEnableEducationalFunFacts();

  boolean getEnableStreaks();

  boolean getEnableNewConvoControls();

  boolean getEnableLiveEventGame();

  int getLiveEventPrewarmingMaxJitterSeconds();

  String getLiveEventPrewarmingUrl();
  ByteString
      getLiveEventPrewarmingUrlBytes();

  int getLiveEventPrewarmingIntervalSeconds();

  int getLiveEventVolumeMultiplierPercentage();

  boolean hasRichBonusFacts();
  FunFacts getRichBonusFacts();
  FunFactsOrBuilder getRichBonusFactsOrBuilder();

  int getBlackboxClientMonitoringTimeoutMillis();

  boolean getEnableBlackboxClientMonitoring();

  boolean getBonusFactsOnly();

  /**
   * The four BonusFacts accessors are marked deprecated, so Java warns at each use. They still
   * read a repeated string field with the same list, count, index and bytes pattern as the
   * endpoints.
   */
  @Deprecated
  java.util.List<String>
      getBonusFactsList();
  @Deprecated int getBonusFactsCount();
  @Deprecated String getBonusFacts(int index);
  @Deprecated
  ByteString
      getBonusFactsBytes(int index);

  boolean getEnableScreenshare();

  boolean getEnableMacOnboardingAutoStartNonSandbox();

  boolean getEnableMacOnboardingAutoStartSandbox();

  boolean getEnableMacInitialAutoStartPopup();

  boolean getEnableInviteToLockedRoom();

  boolean getEnableExplicitActivityBuzzingButtons();

  boolean getEnableFacemailAutoSave();

  boolean getEnableAudioReconnectPrompt();

  boolean getEnableNotes();

  boolean getEnableNotesCard();

  boolean hasApplesToApplesGameMinVersion();
  PublicMobileMinVersion getApplesToApplesGameMinVersion();
  PublicMobileMinVersionOrBuilder getApplesToApplesGameMinVersionOrBuilder();

  /**
   * The Apples to Apples game config is a nested message. Check hasApplesToApplesGameConfig before
   * relying on its contents, since an unset field reads as a default instance.
   */
  boolean hasApplesToApplesGameConfig();
  ApplesToApplesGameConfig getApplesToApplesGameConfig();
  ApplesToApplesGameConfigOrBuilder getApplesToApplesGameConfigOrBuilder();

  boolean getEnableJoiningForeverTutorial();

  int getJoiningForeverTutorialDurationSeconds();

  boolean getEnableExpandedUserSheet();

  boolean getEnableNotesHistoryExperiment();

  boolean getEnableNewRatingsImpl();

  boolean getEnableBouncyConvoButtonsExperiment();

  boolean getEnableNotesSendButtonAsHi();

  boolean getEnableNewUserSheet();

  boolean getEnableNewUserSheetV2();

  boolean getEnablePullableUserSheet();

  /**
   * Despite the enable prefix this field is an int, not a boolean, so callers compare its number
   * rather than test it as true or false.
   */
  int getEnableSchoolCollectionByAge();

  boolean getEnableInviteShareSheet();

  boolean getEnableSaveInviteData();

  boolean getEnableInviteCopyExperiment();

  boolean getEnableDarkModeSupport();

  boolean getEnableDeepLink();

  boolean getEnableUnreadFacemailsPrefetching();

  int getMaxPrefetchedFacemailsCount();

  String getFunFactsUrl();
  ByteString
      getFunFactsUrlBytes();

  String getQuickDrawSku();
  ByteString
      getQuickDrawSkuBytes();

  String getQuickDrawResourceUrl();
  ByteString
      getQuickDrawResourceUrlBytes();

  String getQuickDrawLocalizedResourceUrl();
  ByteString
      getQuickDrawLocalizedResourceUrlBytes();

  /**
   * The flush interval and the byte limit are independent int fields. Nothing here ties one to the
   * other or decides which takes effect first.
   */
  int getRemoteLogFlushIntervalSeconds();

  int getRemoteLogMaxBytesBeforeFlush();

  boolean getEnableHouses();

  boolean getEnableClientPreferencesSyncClient();

  boolean getEnableAutoGhosting();

  boolean getEnableInbox();

  boolean getEnableInboxRemoval();

  boolean getEnableNewActivityContent();

  boolean getEnableNewActivityContentV2();

  boolean getEnableRippleEffects();

  boolean getEnableLastInteractionInInbox();

  boolean getEnableFriendSuggestionsAfterRequest();

  boolean getEnableRateUsDialog();

  boolean getEnableFriendsAndSettingsReorg();

  boolean getEnableRenameNoteToMessageChat();

  boolean getEnableSignupReminderLocalNotifications();

  int getSignupReminderLocalNotificationsIntervalMins();

  boolean getEnableCleanHpymkLogic();

  boolean getEnableNotifyWhenCallAnswered();

  int getNotiManagementTutorialMinFriends();

  boolean getEnableFavorites();

  boolean getEnableAddressBookAvatar();

  boolean getEnableFriendRequestReaction();

  boolean getEnablePrivateMode();

  boolean getEnableHideNonlocalizedFacts();

  boolean getEnableSnapkitShare();

  String getSnapKitDynamicLensId();
  ByteString
      getSnapKitDynamicLensIdBytes();

  boolean getEnableSnapkitDynamicLensSharing();

  boolean getEnableSnapkitIdentity();

  boolean getEnableCleanPymkStates();

  boolean getDisableUserPresenceV2();

  boolean getMadnessEnableTls13();

  int getMadnessRtcstatsIntervalMillis();

  String getMadnessRtcstatsWsUrl();
  ByteString
      getMadnessRtcstatsWsUrlBytes();

  boolean getEnablePrivateModeInOnboarding();

  boolean getEnableProposedActions();

  boolean getEnableEmailChange();

  boolean getEnablePartycodes();

  boolean getEnablePublicUserMemoryCache();

  boolean getEnableNewHeadsUpEndOfGame();

  boolean getEnableMacPushNotifications();

  boolean getEnableClientPayments();

  boolean getEnableMobileTutorialForChrome();

  boolean getEnableNewHeadsUpInvite();

  boolean getEnableMobileTutorialForMac();

  boolean getEnableLingeringBuzzing();

  boolean getEnableFocusMode();

  boolean getEnableFsCupIconReplacement();

  boolean getEnableRecordFacemailInUserSheet();

  int getFocusModeAnalyticsSampleRate();

  boolean getBoldBuzzingButtonsEnabledV2();

  boolean getEnableUsernameInSuggestionCell();

  boolean getEnableBetterNetworkCommunicationV2();

  boolean getEnableWsHttpOooAnalytics();

  boolean getEnableBreakingConvoButtonsFromVideoCells();

  boolean getEnableVideoCellAddFriendButtonV2();

  boolean getEnableFakeExperiment();

  boolean getDisableActivityDebounceExperimentEnabled();

  boolean getEnableOnboardingAutofill();

  int getAutoCloseAdsTimeoutSeconds();

  String getChipsAndGuacTutorialVideoUrl();
  ByteString
      getChipsAndGuacTutorialVideoUrlBytes();

  boolean getEnableActiveUsersHpymk();

  boolean getEnableAddBirthdayFunFact();

  boolean getEnableAddFromSnapchat();

  boolean getEnableAddNearby();

  boolean getEnableAutoMuting();

  boolean getEnableAvatarProposalPopup();

  boolean getEnableBiggerAvatar();

  boolean getEnableBirthdateActivityTutorial();

  boolean getEnableBirthdayEntry();

  boolean getEnableBirthdayReminderNotification();

  boolean getEnableBlackoutBlocking();

  boolean getEnableBuzzToCallRename();

  boolean getEnableClientRoomPerfMetrics();

  boolean getEnableClientTokenRotation();

  boolean getEnableConditionalNoteOnMultiHi();

  boolean getEnableContinueAsScreen();

  boolean getEnableDifferentiateJustLeftFromMacAround();

  boolean getEnableEmailCheck();

  boolean getEnableEmailCheckActivityTutorial();

  boolean getEnableFirstOneHereConnectedAddressBook();

  boolean getEnableFirstOneHereNoAddressBook();

  boolean getEnableFriendsOfNewFriends();

  boolean getEnableFullNameProposalPopup();

  boolean getEnableGenericModalWebView();

  boolean getEnableHapticFeedback();

  boolean getEnableIthOnHiOpen();

  boolean getEnableJoinRoomRestrictions();

  boolean getEnableLiveEventPrewarming();

  boolean getEnableLockedRoomAddButtonExperiment();

  boolean getEnableLockedRoomBottomBarExperiment();

  boolean getEnableMagicEightBallGame();

  boolean getEnableMultiInvite();

  boolean getEnableNotiManagementTutorial();

  boolean getEnablePingPongLogging();

  boolean getEnablePlusButtonConvoPysi();

  boolean getEnablePlusButtonEnhance();

  boolean getEnablePymkDataCollection();

  boolean getEnableReactiveEntryPointAutoHide();

  boolean getEnableReporting();

  boolean getEnableRoomSwipeBlock();

  boolean getEnableRoomSwipeOutAlert();

  boolean getEnableScreenshareViewing();

  boolean getEnableSeparatedDotsAndInboxEntryPoint();

  boolean getEnableShakeToReportConfirmation();

  boolean getEnableShareFunFacts();

  boolean getEnableSharePromptAfter5Stars();

  boolean getEnableSpotlightSearch();

  boolean getEnableStackedActivityIos();

  boolean getEnableStillAround2();

  boolean getEnableStillAround3();

  boolean getEnableSwapConvoCloseAndPlusButton();

  boolean getEnableTriviaBattleGame();

  boolean getEnableTutorialConnectAddressbook();

  boolean getEnableTutorialConnectFacebook();

  boolean getEnableTutorialConnectSnapchat();

  boolean getEnableTutorialInviteFriend();

  boolean getEnableWatchChipsAndGuacActivityTutorial();

  boolean getEnableWatchEllenActivityTutorial();

  boolean getEnableWatchingAFacemailState();

  boolean getEnableWordRaceGame();

  String getHeadsUpTutorialVideoUrl();
  ByteString
      getHeadsUpTutorialVideoUrlBytes();

  String getLiveEventUrl();
  ByteString
      getLiveEventUrlBytes();

  /**
   * Although its name is plural, this is a single String field, not a repeated one, so it has no
   * count or indexed getter.
   */
  String getMarketingCampaignWhitelistedUrls();
  ByteString
      getMarketingCampaignWhitelistedUrlsBytes();

  String getMarketingCampaignsUrl();
  ByteString
      getMarketingCampaignsUrlBytes();

  String getPartyCodeUrlTemplate();
  ByteString
      getPartyCodeUrlTemplateBytes();

  /**
   * Here the enum getter is declared before its Value form, the reverse of the video tech pair.
   * Both still read the same field.
   */
  LogLevel getRemoteLogMinLevel();
  int getRemoteLogMinLevelValue();

  String getUnoGameRulesUrl();
  ByteString
      getUnoGameRulesUrlBytes();

  /**
   * Like every text field above, this pair's String and ByteString getters return the same text in
   * two forms.
   */
  String getWordRaceAssetsBaseUrl();
  ByteString
      getWordRaceAssetsBaseUrlBytes();
}
