/*
 * Runs the main room screen. onCreate looks up views in the house layout, builds the controllers
 * that drive them, and then acts as the host for the many interfaces those controllers and
 * fragments call back into. Listener fields are registered with the state manager's observables
 * and the fragment manager in onStart and removed in onStop, so room, mute, user, sidekick and
 * back stack changes only reach the screen while it is started. Cards, overlays, games and the
 * rooms pager each live in their own fragment container. The isCardVisible flag, the drawer and
 * the empty-room placeholder are kept in step with those containers by setCardVisible, the back
 * stack listener and updateRoomPlaceholder. onGameStarted queues itself in pendingRunnables when
 * it cannot run yet, and onResume posts that queue.
 */
package com.ralviza.houseparty.ui.house;

import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.evrivel.electraplayersdk.ElectraPlayerView;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.video.BackgroundVideoService;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.SidekickStreamingStatusModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.houseparty.services.MediaProjectionService;
import com.ralviza.houseparty.ui.activity.PSAInfoBar;
import com.ralviza.houseparty.ui.facemail.CreateFacemailControlsView;
import com.ralviza.houseparty.ui.games.GameUIControllerDelegate;
import com.ralviza.houseparty.ui.games.GamesHeaderContainerView;
import com.ralviza.houseparty.ui.games.headsup.HeadsUpStatusView;
import com.ralviza.houseparty.ui.games.trivia.TriviaStatusView;
import com.ralviza.houseparty.ui.main.HousepartyApplication;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.notifications_external.LiveEventReminderBroadcastReceiver;
import com.ralviza.houseparty.ui.sidekick.SidekickModeController;
import com.ralviza.houseparty.ui.views.PopupContainer;
import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;
import com.ralviza.sdk.glutils.EglCore;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import party.stella.proto.api.GameType;
import party.stella.proto.api.NotificationMessageBox;
import party.stella.proto.api.NotificationOpenGame;

import unnamed.MediaState;
import unnamed.RoomNotificationManager;
import unnamed.FacemailUploader;
import unnamed.SendStatusTracker;
import unnamed.ListItemModel;
import unnamed.VirtualBackgroundSession;
import unnamed.CurrentGame;
import unnamed.GameHandle;
import unnamed.MainThreadDispatcher;
import unnamed.StrangerSheetFragment;
import unnamed.ScreenSharingHolder;
import unnamed.MarketingCampaignReader;
import unnamed.RoomsRecyclerViewAdapter;
import unnamed.FeatureFlagsHelper;
import unnamed.AccountLinkTracker;
import unnamed.ActivityNavigationFragment;
import unnamed.ActivityResultHelper;
import unnamed.ActivityAnalytics;
import unnamed.HPAnalytics;
import unnamed.Logger3;
import unnamed.BaseActivity;
import unnamed.BoundItemsProvider;
import unnamed.NotificationHelper;
import unnamed.CallManager;
import unnamed.ClientConfigurationModel;
import unnamed.ConnectionErrorFragment;
import unnamed.ContactsFragment;
import unnamed.DeepLinkNavigation;
import unnamed.DialogCancelHandler;
import unnamed.DialogDismissHandler;
import unnamed.DialogFactory;
import unnamed.DebouncedClickListener;
import unnamed.DismissClickListener;
import unnamed.DrawerFrameCallbacks;
import unnamed.FacemailControlsPresenter;
import unnamed.FacemailEligibilityChecker;
import unnamed.FacemailRecipient;
import unnamed.FacemailRecordController;
import unnamed.FeedbackAnimationListener;
import unnamed.FragmentPromptPresenter;
import unnamed.GameFragmentHost;
import unnamed.GameHost;
import unnamed.GameKind;
import unnamed.GamesUiController;
import unnamed.GameLauncher;
import unnamed.MagicEightBallStartParams;
import unnamed.PickMeInviteFragment;
import unnamed.WordRaceInviteFragment;
import unnamed.GlInfo;
import unnamed.GoToSettingsListener;
import unnamed.HouseActivityDelegate;
import unnamed.HouseActivityHost;
import unnamed.HouseLayoutController;
import unnamed.HouseLayoutListener;
import unnamed.HouseStateObserver;
import unnamed.HouseToolbarAnimator;
import unnamed.IntentAnimation;
import unnamed.JoinRoomController;
import unnamed.KaraokeSongPickerContainerFragment;
import unnamed.LegalPromptFragment;
import unnamed.Binding;
import com.ralviza.houseparty.ui.activity.MarketingCampaignController;
import unnamed.MarketingCampaignInterstitialFragment;
import unnamed.MarketingCampaignDialog;
import unnamed.MicMuteToggleHandler;
import unnamed.ModalDialogController;
import unnamed.NamedObservableValue;
import unnamed.NameSetterAction;
import unnamed.Observable;
import unnamed.RunOnClickListener;
import unnamed.PermissionManager;
import unnamed.HouseActivityLockListener;
import unnamed.HouseActivityRunnable;
import unnamed.CheckPermissionsHelper;
import unnamed.DialogRunnableClickListener;
import unnamed.HouseActivityCaptureStarter;
import unnamed.ProfileSheetFragment;
import unnamed.ReactionPickerModel;
import unnamed.ReactionPickerView;
import unnamed.ActivityUpdateTask;
import unnamed.RoomDataObserver;
import unnamed.RoomEventListener;
import unnamed.RoomEventListenerDefaults;
import unnamed.RoomModel;
import unnamed.RoomPlaceholderView;
import unnamed.RoomState;
import unnamed.RoomsFragment;
import unnamed.ScreenCaptureManager;
import unnamed.SettingsCardFragment;
import unnamed.AppPreferences;
import unnamed.SheetController;
import unnamed.SidekickFlags;
import unnamed.SidekickLinkAccountFragment;
import unnamed.SidekickModeState;
import unnamed.UserAccountModel;
import unnamed.SidekickModeViewModel;
import unnamed.SidekickVirtualBackground;
import unnamed.StoragePaths;
import unnamed.StoragePermissionListener;
import unnamed.DeckSource;
import unnamed.StorePurchaseManager;
import unnamed.HpFeatureRegistry;
import unnamed.SyncCallback3;
import unnamed.SyncManager;
import unnamed.SyncStateHost;
import unnamed.TaggedEvent;
import unnamed.AnimationEndListener;
import unnamed.RoomFeature;
import unnamed.SheetPresenter;
import unnamed.Utils;
import unnamed.VirtualBackground;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class HouseActivity extends BaseActivity implements HouseActivityHost, SheetController.Listener, GameFragmentHost,
		SyncStateHost, HouseActivityDelegate, BoundItemsProvider, ScreenCaptureManager.ResultCallbackReceiver,
		GameUIControllerDelegate, GameHost, unnamed.UserChatSheetFragment.UserSheetHost {
	/**
	 * Used as the log tag, and passed to SheetPresenter as the source tag of the profile sheets
	 * opened here.
	 */
	public static final String TAG = HouseActivity.class.getSimpleName();
	/**
	 * Null until findRoomsFragment finds a fragment in the rooms container or
	 * getOrCreateRoomsFragment adds one. Nothing here ever clears it, so a fragment that was
	 * removed stays cached in this field.
	 */
	public RoomsFragment roomsFragment;
	public LinearLayout bottomBarLayout;
	public BottomActivityTutorialView swipeUpView;
	public OnScreenConversationControls conversationControls;
	public RoomLockedView roomLockedView;
	public HouseFragment houseFragment;
	/**
	 * The last permission dialogs shown. Each show method dismisses the previous dialog first, so
	 * repeated resumes do not stack copies.
	 */
	public DialogFactory requestPermissionsDialog;
	public DialogFactory goToSettingsDialog;
	/**
	 * The marketing interstitial last shown by showActivityDrawer. While it is still added, an
	 * automatic drawer open will not show another one.
	 */
	public DialogFragment marketingCampaignDialog;
	/**
	 * Read from the state manager in onCreate. setCardVisible, popAllCards, updateRoomPlaceholder
	 * and others read isAlone from it directly, so it has to be non-null once onCreate has run.
	 */
	public RoomState currentRoom;
	/**
	 * Whether a card is showing. setCardVisible writes it together with the feedback animation and
	 * the swipe-up bounce. The back stack listener reads it to decide what an emptied stack means.
	 */
	public boolean isCardVisible;
	/**
	 * Saved across recreation. When set, onResume asks for camera and microphone again, however
	 * the last request ended. A denial clears it.
	 */
	public boolean isFromSettings;
	/**
	 * Set by a camera or microphone denial and cleared on grant. onResume combines it with the
	 * rationale flag to choose between asking again and offering the settings dialog. Saved across
	 * recreation.
	 */
	public boolean isPermissionsDenied;
	/**
	 * One-shot flag. When the back stack empties with no card showing, the back stack listener
	 * opens the drawer and then clears this flag.
	 */
	public boolean showDrawerOnEmptyBackStack;
	/**
	 * Set when a permission result arrives and cleared in onResume. While set, onResume keeps the
	 * card on screen instead of popping all cards.
	 */
	public boolean returnedFromPermissionRequest;
	/**
	 * Set when login starts. Like returnedFromPermissionRequest, it keeps the current card through
	 * the next onResume.
	 */
	public boolean returnedFromFacebookLogin;
	public boolean shouldShowPermissionRationale;
	/**
	 * Set from launch options in startActivity or startActivityForResult, and saved across
	 * recreation. The next onResume closes the drawer, shows the card once and then clears the
	 * flag.
	 */
	public boolean showPanel;
	public Long timestamp;
	public ActivityResultHelper activityResultHelper;
	public PermissionManager permissionManager;
	public FacemailControlsPresenter facemailController;
	public StorePurchaseManager purchaseManager;
	public ScreenCaptureManager screenCaptureManager;
	public HouseActivityTopButtonsViewController topButtonsController;
	public HouseLayoutController layoutController;
	public HouseToolbarAnimator toolbarController;
	public MarketingCampaignController marketingCampaignController;
	public HouseActivityController houseActivityController;
	public FacemailEligibilityChecker facemailEligibilityChecker;
	public SidekickModeController sidekickModeController;
	public JoinRoomController joinRoomController;
	/** Told the outcome of the join that joinRoom last asked for. */
	public Function1<? super JoinRoomController.Result, Unit> pendingJoinResult;
	/** The join controller reports every join here; the outcome goes to the pending result. */
	public final SyncCallback3<Void> joinRoomCallback = new SyncCallback3<Void>() {
		// Each join outcome goes through deliverJoinResult, which clears the pending callback
		// before calling it.
		@Override
		public void onSuccess(Void result) {
			deliverJoinResult(JoinRoomController.Result.JOINED);
		}

		@Override
		public void onError(SyncError error) {
			deliverJoinResult(JoinRoomController.Result.NOT_JOINED);
		}
	};
	public LinearLayout topBarLayout;
	public VirtualBackgroundPickerFragment virtualBackgroundPicker;
	public HouseActivityTopButtonsView topButtonsView;
	public SidekickVirtualBackground sidekickVirtualBackground;
	public FrameLayout leftBarLayout;
	public LinearLayout rightBarLayout;
	public FrameLayout roomsFragmentLayout;
	public FrameLayout gameContainer;
	public FrameLayout sharedMediaReceiverContainer;
	public GamesHeaderContainerView gamesHeaderContainer;
	public DrawerFrame drawerFrame;
	public CreateFacemailControlsView createFacemailControls;
	public final Set<Object> boundItems = new HashSet<>();
	/**
	 * Defaults to true. While true, onResume pops leftover cards and decides whether the drawer
	 * opens. Picking a user in a room, or the house fragment hiding its activity list, sets it to
	 * false; launch options can set it either way.
	 */
	public boolean showActivityList = true;
	/**
	 * True after a launch for a result that carried options. onResume then opens the drawer
	 * instead of closing it for a shared room, and resets the flag.
	 */
	public boolean launchedForResult = false;
	/**
	 * Set by the back stack listener when a ConnectionErrorFragment is on top of the card layout.
	 * onResume keeps such a card instead of popping it.
	 */
	public boolean cardIsAlert = false;
	/**
	 * Counts the drawer closes reported through onDrawerStateChanged. It starts at 0 and is not
	 * reset here.
	 */
	public Integer visitCount = 0;
	/** When the current room was joined or last acted in; null in an alone room. */
	public Long lastActionTime;
	/** Set while a card added over the room has not yet been shown. */
	public boolean cardDismissPending;

	// synchronization
	public final Handler handler = new Handler();
	/**
	 * Carries the delayed screen capture start that onActivityResult posts. onStop and each
	 * startScreenRecording empty it, so a start scheduled for an older request cannot run.
	 */
	public final Handler delayedHandler = new Handler();
	/**
	 * Work that could not run yet. onGameStarted adds itself here, and onResume posts each entry
	 * 100 ms later on handler and empties the list.
	 */
	public final ArrayList<Runnable> pendingRunnables = new ArrayList<>();

	// Listeners
	public final Observable.Observer2<MediaState> sidekickStatusListener = status -> updateSidekickModeViewModel();
	public final SidekickModeController.ControllerListener sidekickModeListener = new SidekickModeListener(this);
	/**
	 * This listener and sidekickStatusListener both rebuild the sidekick view models, because the
	 * result depends on the user and the sidekick status together.
	 */
	public final Observable.Observer2<PublicUserModel> currentUserListener = user -> updateSidekickModeViewModel();
	/**
	 * Registered with the current room observable in onStart and removed in onStop.
	 */
	public final Observable.Observer2<RoomState> currentRoomListener = new RoomDataObserver(this);
	/**
	 * Runs after each back stack change while the screen is started, keeping isCardVisible,
	 * cardIsAlert and the drawer in step with the card layout. Example: popping the last card
	 * while isCardVisible is true hides the card. If no card was visible and
	 * showDrawerOnEmptyBackStack is set, the drawer opens once instead.
	 */
	public final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {

		@Override
		public void onBackStackChanged() {
			FragmentManager manager = HouseActivity.this.getSupportFragmentManager();
			int backCount = manager.getBackStackEntryCount();
			Fragment topFragment = manager.findFragmentById(com.ralviza.houseparty.R.id.house_activity_card_layout);
			HouseActivity activity = HouseActivity.this;
			// Cleared on each change. Only the final branch sets it again, and only when none of
			// the card or drawer branches matched.
			activity.cardIsAlert = false;

			// The branches are tried in order. With zero or one entry, a visible card decides
			// first, so the drawer and contacts cases apply only when no card was showing.
			if (backCount == 0 && activity.isCardVisible) {
				activity.setCardVisible(false);
			} else if (backCount == 0 && activity.showDrawerOnEmptyBackStack) {
				activity.showActivityDrawer(false);
				HouseActivity.this.showDrawerOnEmptyBackStack = false;
			} else if (backCount == 1 && activity.isCardVisible) {
				activity.setCardVisible(true);
			} else if (backCount == 1 && topFragment instanceof ContactsFragment) {
				activity.closeDrawer();
				HouseActivity.this.setCardVisible(true);
			} else if (topFragment instanceof ConnectionErrorFragment) {
				activity.cardIsAlert = true;
			}
		}
	};
	/**
	 * onResume passes this to the permission manager when it asks for camera and microphone. The
	 * outcome drives the permission dialogs and the adding of the rooms fragment.
	 */
	public final PermissionManager.PermissionCallback permissionListener = new PermissionManager.PermissionCallback() {
		@Override
		public void onDenied() {
			HouseActivity activity = HouseActivity.this;
			activity.isPermissionsDenied = true;
			activity.isFromSettings = false;
			// The rationale flag is true when the system would still explain camera or audio. If
			// it is false for both after a denial, asking again shows nothing, so the settings
			// dialog is offered instead.
			activity.shouldShowPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.CAMERA")
					|| ActivityCompat.shouldShowRequestPermissionRationale(HouseActivity.this, "android.permission.RECORD_AUDIO");

			if (!activity.shouldShowPermissionRationale && activity.isPermissionsDenied) {
				activity.showGoToSettingsDialog();
			} else {
				activity.showRequestPermissionsDialog();
			}
		}

		@Override
		public void onGranted() {
			HouseActivity activity = HouseActivity.this;
			// The listener unregisters itself on grant. onResume passes it in again whenever it
			// next asks.
			activity.permissionManager.removeListener(activity.permissionListener);
			activity.isPermissionsDenied = false;

			// isActive is false once state has been saved, when fragment commits are not allowed.
			// In that case the rooms fragment is left out rather than committed.
			if (!activity.isActive) {
				Logger3.warn(TAG, "Not adding rooms fragment because permissionsGranted after savedInstanceState called.");
				return;
			}
			activity.getOrCreateRoomsFragment();
		}
	};
	/**
	 * Given to the house fragment in onStart. It turns taps on in-app notifications into drawer,
	 * live event, call, inbox, settings, mic and profile actions on this screen.
	 */
	public final RoomNotificationManager.Listener inAppNotificationListener = new RoomNotificationManager.Listener() {

		@Override
		public void onDismissed() {
			HouseActivity.this.closeDrawer();

			// Close reaction toolbar if needed
			HouseActivity.setReactionToolbarVisible(HouseActivity.this, false);
		}

		@Override
		public void onLiveEventSelected(LiveEvent liveEvent) {
			HouseActivity.this.joinLiveEvent(liveEvent, "in_app_notification");
		}

		@Override
		public void onJoin(String userId, String screenShareActionToken, TaggedEvent event) {
			HouseActivity.this.component.client.joinFriendCall(userId, null, event);
		}

		@Override
		public void onMessageOpened(String key) {
			HouseActivity.this.showInbox();
		}

		@Override
		public void onSettingsOpened() {
			HouseActivity.this.showActivityCard(ActivityNavigationFragment.NavigationType.SETTINGS, true);
		}

		// The notification reports whether the mic is enabled, so muting is the inverse: enabled
		// false mutes.
		@Override
		public void onMicStateChanged(boolean enabled) {
			HouseActivity.this.setMicMuted(!enabled);
		}

		@Override
		public void onUserSelected(PublicUserModel model) {
			new SheetPresenter.Builder(HouseActivity.this, model, TAG, "notification").build().show();
		}
	};
	public final OnScreenConversationControls.ControlsHost conversationControlsListener = new ScreenControlsListener(this);
	public final DrawerFrame.DrawerStateListener drawerListener = new DrawerFrame.DrawerStateListener() {

		// While the drawer opens, the window leaves fullscreen so the status bar shows.
		// onDrawerClosing sets the two flags back the other way round.
		@Override
		public void onDrawerOpening() {
			HouseActivity.this.showActivityList = true;

			HouseActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			HouseActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

			HouseActivity.this.updateRoomPlaceholder(false);
		}

		// The placeholder hint shows only while the drawer is closed. Any open reaction toolbar
		// and top-button overlay are hidden on every change.
		@Override
		public void onDrawerStateChanged(boolean isOpen) {
			HouseActivity.this.updateRoomPlaceholder(!isOpen);
			HouseActivity.this.topButtonsController.setOverlayVisible(false);
			if (HouseActivity.this.toolbarController.isToolbarVisible()) {
				HouseActivity.setReactionToolbarVisible(HouseActivity.this, false);
			}

			// Every state change tries the auto hi. The extra is removed on its first read, so it
			// is sent once per intent however often this runs.
			HouseActivity.this.sendAutoHiToMissedFriends();
			if (!isOpen) {
				HouseActivity activity = HouseActivity.this;
				// Only closing counts a visit. Example: open, close, open, close leaves visitCount
				// 2 above its starting value.
				activity.visitCount = activity.visitCount.intValue() + 1;
			}

			HouseActivity activity = HouseActivity.this;
			// The swipe-up hint bounces only when canShowActivityCard allows a card, which
			// requires, among other things, a closed drawer.
			activity.swipeUpView.setBouncing(activity.canShowActivityCard());

			Boolean open = isOpen;
			ActivityNavigationFragment.Companion companion = ActivityNavigationFragment.Companion;
			ActivityNavigationFragment.NavigationType currentType = companion.getCurrentType(HouseActivity.this);
			// Closing publishes null and puts the navigation fragment back on the activity list,
			// so the next open starts there. Opening publishes the type that is currently shown.
			// The onStart observer ignores null, so closing opens no card.
			if (!open) {
				HouseActivity.this.activityCardTypeObservable.setValue(null);
				ActivityNavigationFragment.NavigationType activityList = ActivityNavigationFragment.NavigationType.ACTIVITY_LIST;
				if (currentType != activityList) {
					companion.show(HouseActivity.this, activityList);
				}
			} else {
				HouseActivity.this.activityCardTypeObservable.setValue(currentType);
			}
		}

		@Override
		public void onDrawerClosing() {
			HouseActivity.this.updateRoomPlaceholder(true);

			HouseActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			HouseActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		}

		@Override
		public void onCloseRequested() {
			HouseActivity.this.closeDrawer();
		}

		// These gesture and seat callbacks have no screen-specific work. They fall through to the
		// shared DrawerFrameCallbacks handlers.
		@Override
		public void onSeatSelected(String seat) {
			DrawerFrameCallbacks.onSeatSelected(this, seat);
		}


		@Override
		public void onDragStarted() {
			DrawerFrameCallbacks.onDragStarted(this);
		}

		@Override
		public void onDrawerSlide(float offset) {
			DrawerFrameCallbacks.onDrawerSlide(this, offset);
		}

		@Override
		public void onDrawerFling(float velocityX, float velocityY) {
			DrawerFrameCallbacks.onDrawerFling(this, velocityX, velocityY);
		}

		@Override
		public void onOffsetChanged(float offset) {
			DrawerFrameCallbacks.onOffsetChanged(this, offset);
		}
	};
	public final FacemailControlsPresenter.Listener facemailListener = new FacemailControlsPresenter.Listener() {
		// After a facemail ends, the controls slide back to progress 0. If the caller wants
		// messages and the messages redesign is active, an existing messages sheet is made visible
		// and expanded, or else the messages fragment is shown. Otherwise the drawer opens.
		// Nothing happens once onDestroy has cleared the controller.
		public void onFacemailFinished(boolean showMessages) {
			HouseActivity activity = HouseActivity.this;
			FacemailControlsPresenter controller = activity.facemailController;
			if (controller != null) {
				controller.setTransitionProgress(0.0F);
				if (showMessages && activity.component.getExperiments().messagesRedesignExperiment.isVariationOneActive(false)) {
					HouseFragment fragment = activity.houseFragment;
					FragmentActivity fragmentActivity = fragment.getActivity();
					FragmentManager supportFragmentManager;
					Fragment messagesFragment;
					// The messages fragment is found by class name through the house fragment's
					// activity. A detached fragment has no activity, which leaves the lookup null
					// and shows a new messages fragment.
					if (fragmentActivity != null && (supportFragmentManager = fragmentActivity.getSupportFragmentManager()) != null) {
						messagesFragment = supportFragmentManager.findFragmentByTag(MessagesNavigationFragment.class.getName());
					} else {
						messagesFragment = null;
					}
					MessagesNavigationFragment navigationFragment = (MessagesNavigationFragment) (!(messagesFragment instanceof MessagesNavigationFragment)
							? null : messagesFragment);
					if (navigationFragment != null) {
						CoordinatorLayout coordinatorLayout = navigationFragment.coordinatorLayout;
						if (coordinatorLayout != null) {
							coordinatorLayout.setVisibility(View.VISIBLE);
						}
						navigationFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
					} else {
						fragment.showMessagesFragment();
					}
				} else {
					activity.showActivityDrawer(false);
				}
			}
		}

		// Puts a recipient of one of the two handled types into the uploader's send status queue,
		// once per id, and starts sending. Example: queuing friend u1 twice stores u1 once, marks
		// it QUEUED, and calls sendPendingNotes only on the first call. Other types add nothing.
		public void onFacemailQueued(FacemailRecipient recipient) {
			FacemailControlsPresenter controller = HouseActivity.this.facemailController;
			Objects.requireNonNull(controller);
			int ordinal = recipient.type.ordinal();
			boolean newlyQueued = true;
			if (ordinal != 0 && ordinal != 1) {
				new StringBuilder("mediaRecipientModel type: ").append(recipient.type).toString();
			} else {
				FacemailUploader uploadManager = controller.activity.component.getFacemailUploader();
				SendStatusTracker queue = uploadManager.noteState;
				if (queue.usersById.containsKey(recipient.getId())) {
					newlyQueued = false;
				} else {
					// House recipients become house list items. All others become friend items
					// built from the user id, with presence false.
					queue.usersById.put(recipient.getId(), recipient.type == FacemailRecipient.Type.HOUSE ? ListItemModel.ofHouse(recipient.house)
							: ListItemModel.ofFriend(PublicUserModel.forIdAndPresence(false, recipient.userId)));
					queue.sendStatuses.put(recipient.getId(), SendStatusTracker.SendStatus.QUEUED);
				}
				if (newlyQueued) {
					uploadManager.sendPendingNotes();
				}
			}
		}
	};
	/**
	 * Handed to RoomsFragment in onAttachFragment and getOrCreateRoomsFragment. A few calls are
	 * answered here; the rest go to RoomEventListenerDefaults.
	 */
	public final RoomEventListener roomEventListener = new RoomEventListener() {
		// userId must be non-null, because equals is called on it. A null current user id gives
		// false.
		@Override
		public boolean isCurrentUser(String userId) {
			return userId.equals(HouseActivity.this.component.getCurrentUserId());
		}

		// Selecting a user turns off showActivityList, so the next onResume neither pops cards nor
		// reopens the drawer.
		@Override
		public void onUserSelected(PublicUserModel model) {
			HouseActivity.this.showActivityList = false;
		}

		// Joins through the activity's joinRoom with method join. onResult hears JOINED or
		// NOT_JOINED once the join controller reports.
		@Override
		public void joinRoom(RoomState room, Function1<? super JoinRoomController.Result, Unit> onResult) {
			HouseActivity activity = HouseActivity.this;
			RoomModel roomModel = room.room;
			activity.joinRoom(roomModel, "join", onResult);
		}

		@Override
		public void showUserProfile(PublicUserModel model) {
			new SheetPresenter.Builder(HouseActivity.this, model, TAG, "in_convo_cell").build().show();
		}

		// From here on, each call delegates to RoomEventListenerDefaults and passes this listener.
		@Override
		public boolean isRoomListEnabled() {
			return RoomEventListenerDefaults.isRoomListEnabled(this);
		}

		@Override
		public void onRoomLongPressed(String roomId) {
			RoomEventListenerDefaults.onRoomLongPressed(this, roomId);
		}

		@Override
		public void onWaveClicked(PublicUserModel model) {
			RoomEventListenerDefaults.onWaveClicked(this, model);
		}


		@Override
		public void onRoomScrolled(String roomId, Float offset) {
			RoomEventListenerDefaults.onRoomScrolled(this, roomId, offset);
		}

		@Override
		public boolean isLandscape() {
			return RoomEventListenerDefaults.isLandscape(this);
		}

		@Override
		public void onScrollStateChanged(boolean scrolling) {
			RoomEventListenerDefaults.onScrollStateChanged(this, scrolling);
		}

		@Override
		public boolean isPickerVisible() {
			return RoomEventListenerDefaults.isPickerVisible(this);
		}

		@Override
		public void onRoomChanged(RoomState previous, RoomState current) {
			RoomEventListenerDefaults.onRoomChanged(this, previous, current);
		}

		@Override
		public void onUserLongPressed(PublicUserModel model) {
			RoomEventListenerDefaults.onUserLongPressed(this, model);
		}

		@Override
		public void onUserTapped(PublicUserModel model, String method) {
			RoomEventListenerDefaults.onUserTapped(this, model, method);
		}

		@Override
		public void onRoomJoinRequested(String roomId) {
			RoomEventListenerDefaults.onRoomJoinRequested(this, roomId);
		}

		@Override
		public void onRoomKnock(String roomId) {
			RoomEventListenerDefaults.onRoomKnock(this, roomId);
		}

		@Override
		public void onLockRoom(boolean locked, boolean fromMenu, boolean notify, String roomId, String method) {
			RoomEventListenerDefaults.onLockRoom(this, locked, fromMenu, notify, roomId, method);
		}

		@Override
		public void onAddFriendsClicked() {
			RoomEventListenerDefaults.onAddFriendsClicked(this);
		}

		@Override
		public void onNoteClicked(PublicUserModel model) {
			RoomEventListenerDefaults.onNoteClicked(this, model);
		}

		@Override
		public void onFriendRequested(PublicUserModel model) {
			RoomEventListenerDefaults.onFriendRequested(this, model);
		}

		@Override
		public void onBlockUser(PublicUserModel model) {
			RoomEventListenerDefaults.onBlockUser(this, model);
		}

		@Override
		public void onReportUser(PublicUserModel model) {
			RoomEventListenerDefaults.onReportUser(this, model);
		}

		@Override
		public CoroutineScope getScope() {
			return RoomEventListenerDefaults.getScope(this);
		}

		@Override
		public void onInviteUser(PublicUserModel model) {
			RoomEventListenerDefaults.onInviteUser(this, model);
		}

		@Override
		public void onIndicatorsChanged(RoomIndicator[] indicators, int count) {
			RoomEventListenerDefaults.onIndicatorsChanged(this, indicators, count);
		}

		@Override
		public void onEmptyRoomClicked() {
			RoomEventListenerDefaults.onEmptyRoomClicked(this);
		}

		@Override
		public boolean isFacemailEnabled() {
			return RoomEventListenerDefaults.isFacemailEnabled(this);
		}

		@Override
		public void onRoomsScrolledToEnd() {
			RoomEventListenerDefaults.onRoomsScrolledToEnd(this);
		}
	};
	/**
	 * Attached to HouseFragment in onAttachFragment, including a fragment the system restores.
	 */
	public final HouseFragment.Callbacks houseFragmentListener = new HouseFragment.Callbacks() {
		@Override
		public void onActivityListVisibilityChanged(boolean visible) {
			HouseActivity.this.showActivityList = visible;
		}

		// Runs only while the virtual background is enabled and a selection exists. The session's
		// current background is cleared before applyBackground receives the same selection again.
		@Override
		public void reapplyVirtualBackground() {
			SidekickVirtualBackground virtualBackground = HouseActivity.this.sidekickVirtualBackground;
			VirtualBackground selected = virtualBackground.getCurrentBackground();
			if (virtualBackground.enabledFlag && selected != null) {
				VirtualBackgroundSession.getInstance().currentBackground = null;
				virtualBackground.applyBackground(selected);
			}
		}

		// Closes an open drawer. Then, when commits are allowed, a null name with flag 1 (the
		// inclusive flag) pops the whole card stack.
		@Override
		public void onCloseRequested() {
			HouseActivity activity = HouseActivity.this;
			if (activity.drawerFrame.expanded) {
				activity.closeDrawer();
			}
			if (activity.isCardVisible && activity.isActive) {
				activity.getSupportFragmentManager().popBackStack(null, 1);
			}
		}
	};
	/**
	 * Which navigation card the drawer shows; null while the drawer is closed. The onStart
	 * observer opens any different type placed here. onCreate restores the type saved in
	 * onSaveInstanceState into it.
	 */
	public final NamedObservableValue<ActivityNavigationFragment.NavigationType> activityCardTypeObservable = new NamedObservableValue<>(
			ActivityNavigationFragment.NavigationType.ACTIVITY_LIST, "activityCardTypeObservable");
	/**
	 * Both sidekick observables are filled by updateSidekickModeViewModel and hold null until its
	 * first run.
	 */
	public final NamedObservableValue<SidekickModeState> sidekickModeObservable = new NamedObservableValue<>(null, "sidekickModeObservable");
	public final NamedObservableValue<SidekickModeViewModel> sidekickModeViewModelObservable = new NamedObservableValue<>(null,
			"sidekickModeViewModelObservable");
	public final RoomLockedView.LockListener roomLockedListener = new HouseActivityLockListener(this);
	/**
	 * A tap on the swipe-up hint opens the drawer as a user action, which skips the marketing
	 * interstitial check. The 1500 ms value goes to the debounce base class.
	 */
	public final View.OnClickListener swipeUpClickListener = new DebouncedClickListener(1500L) {
		@Override
		public void onDebouncedClick(View view) {
			HouseActivity.this.showActivityDrawer(true);
		}
	};

	/**
	 * Builds the launch intent with the default transition set through IntentAnimation.
	 */
	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, HouseActivity.class);
		IntentAnimation.DEFAULT.setIntentAnimationType(intent);
		return intent;
	}

	/**
	 * Toggles the shared media reactions toolbar. A show request while reactions already show
	 * animates the toolbar out. Otherwise the reaction picker is created once, reused, laid out
	 * for the orientation and slid in over 300 ms. Show requests during an animation are dropped.
	 * Hiding also resets the reactions button. The final lines run on every path, so
	 * reactionsActive follows the toolbar's actual visibility.
	 */
	public static void setReactionToolbarVisible(HouseActivity activity, boolean isVisible) {
		if (isVisible) {
			HouseToolbarAnimator toolbarController = activity.toolbarController;
			RoomFeature toolbarType = RoomFeature.SHARED_MEDIA_REACTIONS;
			Objects.requireNonNull(toolbarController);
			HouseToolbarAnimator.ToolbarState state = toolbarController.animationState;
			HouseToolbarAnimator.ToolbarState animatingIn = HouseToolbarAnimator.ToolbarState.ANIMATING_IN;
			// Ignore the request while the toolbar is animating
			if (state != animatingIn && state != HouseToolbarAnimator.ToolbarState.ANIMATING_OUT) {
				// A second show request for the same feature acts as a toggle and hides the
				// toolbar.
				if (toolbarController.isToolbarVisible() && toolbarController.visibilityState == toolbarType) {
					toolbarController.animateOut();
				} else {
					toolbarController.visibilityState = toolbarType;
					toolbarController.toolbarContainer.removeAllViews();

					// The picker view and its model are created on first use and kept on the
					// animator, so later shows reuse them.
					if (toolbarController.toolbarHost == null) {
						Context context = toolbarController.toolbarContainer.getContext();
						toolbarController.toolbarHost = new ReactionPickerView(context, null, 2);
						toolbarController.toolbarHost.viewModel = new ReactionPickerModel(activity.getStateManager());
					}
					ReactionPickerView reactionPickerView = toolbarController.toolbarHost;
					if (reactionPickerView != null) {
						reactionPickerView.applyOrientation(toolbarController.isLandscape);
						toolbarController.toolbarContainer.addView(reactionPickerView);
					}

					Animation animation;
					// Landscape slides in from the right, portrait from the bottom; both are set
					// to 300 ms.
					if (toolbarController.isLandscape) {
						animation = AnimationUtils.loadAnimation(toolbarController.toolbarContainer.getContext(),
								com.ralviza.houseparty.R.anim.slide_right_in);
					} else {
						animation = AnimationUtils.loadAnimation(toolbarController.toolbarContainer.getContext(),
								com.ralviza.houseparty.R.anim.slide_from_bottom);
					}
					animation.setDuration(300L);
					toolbarController.toolbarContainer.setVisibility(View.VISIBLE);
					// The state stays ANIMATING_IN until the animation listener changes it, which
					// blocks further show requests in the meantime.
					toolbarController.animationState = animatingIn;

					animation.setAnimationListener(new AnimationEndListener(toolbarController));
					toolbarController.toolbarContainer.startAnimation(animation);
				}
			}
		} else {
			// Hiding resets the reactions button image and both reaction flags before the common
			// sync below.
			activity.toolbarController.animateOut();
			OnScreenConversationControls conversationControls = activity.conversationControls;
			conversationControls.reactionsButton.setImageResource(com.ralviza.houseparty.R.drawable.ic_reaction_button_default);
			conversationControls.reactionsShown = false;
			conversationControls.reactionsActive = false;
		}

		OnScreenConversationControls conversationControls = activity.conversationControls;
		conversationControls.reactionsActive = activity.toolbarController.isToolbarVisible();
		conversationControls.refreshControls();
	}

	/**
	 * Shows a connection error card whose arguments mark it as unable to connect.
	 */
	@Override
	public void showUnableToConnect() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("UNABLE_TO_CONNECT_KEY", true);
		Fragment fragment = new ConnectionErrorFragment();
		fragment.setArguments(bundle);
		showFragmentInContainer(com.ralviza.houseparty.R.id.house_activity_card_layout, fragment);
	}

	/**
	 * Ignored once onDestroy has cleared the controller. The pending conversation is a house item
	 * for a house recipient, a friend item for a known friend, or null for a user not in the
	 * friends list. Eligibility is checked before anything shows.
	 */
	@Override
	public void prepareFacemail(FacemailRecipient recipient, boolean fromDeepLink, boolean skipPreview) {
		FacemailControlsPresenter controller = this.facemailController;
		if (controller != null) {
			controller.recipient = recipient;
			// The facemail's conversation, whose note, once sent, closes the controls (FacemailSentRunnable).
			PublicUserModel friend = recipient.house == null ? component.getFeatures().myFriends.getById(recipient.userId) : null;
			controller.pendingConversation = recipient.house != null ? ListItemModel.ofHouse(recipient.house) : friend != null ? ListItemModel.ofFriend(friend) : null;
			controller.skipPreview = skipPreview;
			startFacemailIfEligible();
		}
	}

	/**
	 * With no projection yet, the system consent screen is launched with request code 1111, and
	 * onActivityResult starts sharing on RESULT_OK. With a projection running, sharing stops.
	 */
	@Override
	public void toggleScreenSharing() {
		ScreenSharingController sharingController = (ScreenSharingController) houseActivityController.screenSharingController.getValue();
		if (sharingController.mediaProjection == null) {
			MediaProjectionManager manager = sharingController.houseActivityDelegate.getMediaProjectionManager();
			if (manager != null) {
				HouseActivityDelegate delegate = sharingController.houseActivityDelegate;
				Intent intent = manager.createScreenCaptureIntent();
				delegate.startActivityForResult(intent, 1111);
			}
		} else {
			sharingController.stopScreenSharing();
		}
	}

	/**
	 * Shows the picker only when the client configuration enables virtual backgrounds and the
	 * picker is not already showing.
	 */
	public final void showVirtualBackgroundPickerIfNeeded() {
		if (((ClientConfigurationModel) getStateManager().clientConfiguration.getValue()).isVirtualBackgroundsEnabled()
				&& !virtualBackgroundPicker.isShowing()) {
			virtualBackgroundPicker.show();
		}
	}

	/**
	 * Alone: the hint shows and dragging is disabled. Otherwise there is no hint, and dragging is
	 * allowed as allowsDrawer decides for the current game. The adapter refresh may add the rooms
	 * fragment first, whose adapter can still be null.
	 */
	@Override
	public void onAloneStateChanged(boolean alone) {
		if (alone) {
			updateRoomPlaceholder(true);
			drawerFrame.touchEnabled = false;
		} else {
			updateRoomPlaceholder(false);
			drawerFrame.touchEnabled = allowsDrawer(component);
		}
		topButtonsController.setOverlayVisible(false);
		RecyclerView.Adapter adapter = getOrCreateRoomsFragment().adapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Sends one hi to the missed friends listed in the intent. The extra is removed once read,
	 * so later drawer state changes and resumes do not send it again.
	 */
	public final void sendAutoHiToMissedFriends() {
		// The extra holds a list of user ids. It is removed before any wave goes out.
		List missedFriendIds = (List) getIntent().getParcelableExtra("NOTIFICATION_MISSED_FRIENDS_KEY");
		if (missedFriendIds == null) {
			return;
		}
		getIntent().removeExtra("NOTIFICATION_MISSED_FRIENDS_KEY");

		// One callback serves every wave. A failure logs the current user and the whole id list;
		// success does nothing.
		SyncCallback3<Unit> callback = new SyncCallback3<Unit>() {
			@Override
			public void onError(SyncError error) {
				Map map = new LinkedHashMap<>();
				String from = HouseActivity.this.component.getCurrentUserId();
				if (!map.containsKey("from")) {
					map.put("from", from);
				}
				String to = missedFriendIds.toString();
				if (!map.containsKey("to")) {
					map.put("to", to);
				}
				Logger3.error(TAG, "failure sending auto hi", map, error);
			}

			@Override
			public void onSuccess(Unit result) {
			}
		};
		// One wave per id; a failed wave does not stop the others.
		for (String userId : (List<String>) missedFriendIds) {
			component.waveAtUser(userId, callback);
		}
	}

	/**
	 * Collapses the drawer and asks for the placeholder hint, which updateRoomPlaceholder shows
	 * only in an alone room.
	 */
	@Override
	public void closeDrawer() {
		drawerFrame.collapse();
		updateRoomPlaceholder(true);
	}

	/**
	 * When commits are allowed, every card is popped. onlyWhenAlone then limits opening the drawer
	 * to an alone room. Example: with friends in the room and onlyWhenAlone true, the cards go but
	 * the drawer stays shut; with false, it opens.
	 */
	@Override
	public void popAllCards(boolean onlyWhenAlone) {
		if (isActive) {
			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

			if (onlyWhenAlone && !currentRoom.isAlone) {
				return;
			}
			showActivityDrawer(false);
		}
	}

	/**
	 * True only in an alone room with no card, a closed drawer and no top-button overlay. A null
	 * room gives false. The result drives the swipe-up bounce.
	 */
	public final boolean canShowActivityCard() {
		if (!isCardVisible && !drawerFrame.expanded && !topButtonsController.isOverlayShown()) {
			RoomState room = currentRoom;
			if (room != null && room.isAlone) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Skipped while commits are not allowed. Any earlier copy is dismissed; then a non-cancelable
	 * dialog whose single button runs GoToSettingsListener is stored and shown.
	 */
	public final void showGoToSettingsDialog() {
		if (!isActive) {
			Logger3.warn(TAG, "Not showing go-to-settings dialog because fragment transactions are not currently allowed");
			return;
		}

		DialogFragment previousDialog = goToSettingsDialog;
		if (previousDialog != null) {
			previousDialog.dismiss();
		}

		GoToSettingsListener listener = new GoToSettingsListener(this);
		String title = getString(com.ralviza.houseparty.R.string.party_permission_dialog_title);
		String message = getString(com.ralviza.houseparty.R.string.party_permission_dialog_description);
		DialogRunnableClickListener positiveListener = new DialogRunnableClickListener(listener);
		Integer positiveTextId = com.ralviza.houseparty.R.string.go_to_settings;
		DialogFactory dialog = new DialogFactory();
		Bundle bundle = new Bundle();
		bundle.putString("TITLE_KEY", title);
		bundle.putString("MESSAGE_KEY", message);
		if (positiveTextId != null) {
			bundle.putInt("POSITIVE_TEXT_ID_KEY", positiveTextId);
		}
		dialog.setArguments(bundle);
		dialog.positiveListener = positiveListener;
		dialog.negativeListener = null;
		dialog.neutralListener = null;
		dialog.dismissListener = null;
		dialog.cancelListener = null;
		dialog.checkboxListener = null;
		dialog.setCancelable(false);
		goToSettingsDialog = dialog;
		dialog.show(getSupportFragmentManager(), null);
	}

	/**
	 * Built like showGoToSettingsDialog, but its OK button runs HouseActivityRunnable through
	 * RunOnClickListener.
	 */
	public final void showRequestPermissionsDialog() {
		if (!isActive) {
			Logger3.warn(TAG, "Not showing request permissions dialog because fragment transactions are not currently allowed");
			return;
		}

		DialogFragment previousDialog = requestPermissionsDialog;
		if (previousDialog != null) {
			previousDialog.dismiss();
		}

		HouseActivityRunnable listener = new HouseActivityRunnable(this);
		String title = getString(com.ralviza.houseparty.R.string.party_permission_dialog_title);
		getString(com.ralviza.houseparty.R.string.party_permission_dialog_title);
		String message = getString(com.ralviza.houseparty.R.string.party_permission_dialog_description);
		RunOnClickListener positiveListener = new RunOnClickListener(listener);
		Integer positiveTextId = com.ralviza.houseparty.R.string.alert_dialog_ok;
		DialogFactory dialog = new DialogFactory();
		Bundle bundle = new Bundle();
		bundle.putString("TITLE_KEY", title);
		bundle.putString("MESSAGE_KEY", message);
		if (positiveTextId != null) {
			bundle.putInt("POSITIVE_TEXT_ID_KEY", positiveTextId);
		}
		dialog.setArguments(bundle);
		dialog.positiveListener = positiveListener;
		dialog.negativeListener = null;
		dialog.neutralListener = null;
		dialog.dismissListener = null;
		dialog.cancelListener = null;
		dialog.checkboxListener = null;
		dialog.setCancelable(false);
		requestPermissionsDialog = dialog;
		dialog.show(getSupportFragmentManager(), null);
	}

	/**
	 * Does nothing for an account that is already linked. direct opens the link card at once.
	 * Otherwise the legal prompt starts first and is given the sidekick funnel id observable.
	 */
	@Override
	public void startAccountLinking(String method, boolean direct) {
		if (component.getUserAccount().hasEpicAccount()) {
			Logger3.info(TAG, "[Sidekick] startAccountLinking was called, but the account is already linked");
			return;
		}

		if (direct) {
			showSidekickConnectPrompt(method, null);
		} else {
			NamedObservableValue<String> linkCode = getStateManager().sidekickFunnelId;
			LegalPromptFragment.Companion.start(this, method, linkCode, null);
		}
	}

	/**
	 * Closes the drawer, then sets the live event. The event is not set only when a game in
	 * progress is already a live event.
	 */
	public final void joinLiveEvent(LiveEvent liveEvent, String method) {
		closeDrawer();
		if (!isInGame(component) || !isWatchingLiveEvent(component)) {
			component.setLiveEvent(liveEvent);
		}
	}

	@Override
	public boolean isDrawerOpen() {
		return drawerFrame.expanded;
	}

	/**
	 * Attaches room metadata to the analytics event.
	 *
	 * @param via via value to help track context that the event occurred in.
	 * @param actionType The action type the user took.
	 */
	public final void trackRoomEvent(String event, String via, String actionType) {
		// Room id and visit id are added only in a shared room. Example: alone, via convo_controls
		// and no action type sends just via; a shared room also adds room_id and client_visit_id.
		HashMap<String, Object> metadata = new HashMap<>();
		RoomState room = currentRoom;
		if (!room.isAlone) {
			metadata.put("room_id", room.id);
			metadata.put("client_visit_id", ((HPAnalytics) component.getAnalytics()).clientVisitId);
		}
		metadata.put("via", via);
		if (actionType != null) {
			metadata.put("action_type", actionType);
		}
		((HPAnalytics) component.getAnalytics()).tracker.track(event, metadata, false);
	}

	/**
	 * With the drawer open, this call only closes it; a further call toggles the picker.
	 */
	@Override
	public void toggleVirtualBackgroundPicker() {
		if (drawerFrame.expanded) {
			closeDrawer();
			return;
		}
		if (virtualBackgroundPicker.isShowing()) {
			virtualBackgroundPicker.hidePicker();
		} else {
			virtualBackgroundPicker.show();
		}
	}

	@Override
	public void showVirtualBackgroundPicker() {
		DrawerFrame drawerFrame = this.drawerFrame;
		// The added listener removes itself after its first drawer state change.
		if (drawerFrame.expanded) {
			// Show the picker once the drawer has finished closing
			drawerFrame.listeners.add(new DrawerFrame.DrawerStateListener() {
				@Override
				public void onDrawerStateChanged(boolean isOpen) {
					// Removal is posted, so it runs after this callback returns, while the picker
					// request runs immediately.
					drawerFrame.post(() -> drawerFrame.listeners.remove(this));
					HouseActivity.this.showVirtualBackgroundPickerIfNeeded();
				}

				@Override
				public void onDrawerOpening() {
					DrawerFrameCallbacks.onDrawerOpening(this);
				}

				@Override
				public void onDragStarted() {
					DrawerFrameCallbacks.onDragStarted(this);
				}

				@Override
				public void onDrawerSlide(float offset) {
					DrawerFrameCallbacks.onDrawerSlide(this, offset);
				}

				@Override
				public void onDrawerClosing() {
					DrawerFrameCallbacks.onDrawerClosing(this);
				}

				@Override
				public void onCloseRequested() {
					DrawerFrameCallbacks.onCloseRequested(this);
				}

				@Override
				public void onDrawerFling(float velocityX, float velocityY) {
					DrawerFrameCallbacks.onDrawerFling(this, velocityX, velocityY);
				}

				@Override
				public void onSeatSelected(String seat) {
					DrawerFrameCallbacks.onSeatSelected(this, seat);
				}

				@Override
				public void onOffsetChanged(float offset) {
					DrawerFrameCallbacks.onOffsetChanged(this, offset);
				}
			});
			closeDrawer();
		} else {
			showVirtualBackgroundPickerIfNeeded();
		}
	}

	/**
	 * Picks at most one feedback animation: slide in only if the card becomes visible while the
	 * feedback text is GONE, slide out only if it hides while the text is VISIBLE. Example:
	 * showing while the text is already visible starts nothing. Both animations load once and are
	 * cached on the fragment.
	 */
	public final void setCardVisible(boolean visible) {
		isCardVisible = visible;
		HouseFragment fragment = houseFragment;
		Objects.requireNonNull(fragment);
		Animation animation;
		pickAnimation: {
			if (visible) {
				TextView feedbackTextView = fragment.feedbackTextView;
				if (feedbackTextView.getVisibility() == View.GONE) {
					if (fragment.inAnimation == null) {
						fragment.inAnimation = AnimationUtils.loadAnimation(fragment.getActivity(),
								com.ralviza.houseparty.R.anim.slide_from_bottom);
					}
					animation = fragment.inAnimation;
					break pickAnimation;
				}
			}
			if (!visible) {
				TextView feedbackTextView = fragment.feedbackTextView;
				if (feedbackTextView.getVisibility() == View.VISIBLE) {
					if (fragment.outAnimation == null) {
						fragment.outAnimation = AnimationUtils.loadAnimation(fragment.getActivity(),
								com.ralviza.houseparty.R.anim.slide_to_bottom);
					}
					animation = fragment.outAnimation;
				} else {
					animation = null;
				}
			} else {
				animation = null;
			}
		}
		if (animation != null) {
			// The listener is given the target visibility along with the fragment.
			animation.setAnimationListener(new FeedbackAnimationListener(fragment, visible));
			fragment.feedbackTextView.startAnimation(animation);
		}
		swipeUpView.setBouncing(canShowActivityCard());

		// Hiding the card brings the placeholder back with its hint.
		if (!visible) {
			updateRoomPlaceholder(true);
		}
	}

	/**
	 * Removes the fragment shown in the overlay container, if there is one.
	 */
	public final void clearOverlayContainer() {
		removeFragmentIn(com.ralviza.houseparty.R.id.overlay_container);
	}

	/**
	 * Removes the game fragment shown over the room, if there is one.
	 */
	public final void clearGameContainer() {
		removeFragmentIn(com.ralviza.houseparty.R.id.house_activity_game_container);
	}

	/**
	 * commitAllowingStateLoss lets the removal run even after state is saved. The cost is that the
	 * removal can be lost if the activity is recreated.
	 */
	public final void removeFragmentIn(int containerId) {
		FragmentManager manager = getSupportFragmentManager();
		Fragment fragment = manager.findFragmentById(containerId);
		if (fragment != null) {
			manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
		}
	}

	/**
	 * INVISIBLE rather than GONE keeps the rooms container's layout space.
	 */
	public final void setRoomsFragmentVisible(boolean visible) {
		roomsFragmentLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public NamedObservableValue<SidekickModeState> getSidekickModeObservable() {
		return sidekickModeObservable;
	}

	/**
	 * The activity's component is the sync manager.
	 */
	@Override
	public SyncManager getSyncManager() {
		return component;
	}

	/**
	 * Leaves the current room the way the exit button does. hasHigherLimit tells the user a newer
	 * app allows bigger rooms.
	 */
	@Override
	public void leaveRoom(String method, String reason, boolean hasHigherLimit) {
		exitCurrentRoom(method, reason, hasHigherLimit);
	}

	/**
	 * GONE takes the bar out of the layout, unlike the INVISIBLE used for the rooms container.
	 */
	public final void setBottomBarVisible(boolean visible) {
		bottomBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows or hides the bars drawn over the room: top, left, right and bottom.
	 */
	public final void setRoomOverlayVisible(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		topBarLayout.setVisibility(visibility);
		leftBarLayout.setVisibility(visibility);
		rightBarLayout.setVisibility(visibility);
		setBottomBarVisible(visible);
	}

	/**
	 * A card added over the room is now shown, so it is no longer pending.
	 */
	public final void onCardShown() {
		cardDismissPending = false;
		setCardVisible(true);
	}

	/**
	 * A room join was requested: the drawer closes so the room shows.
	 */
	@Override
	public void onRoomJoined() {
		closeDrawer();
	}

	/**
	 * More friends started streaming in the room: offers to turn sidekick mode on.
	 */
	@Override
	public void showSidekickPrompt() {
		if (!isActive) {
			return;
		}
		// Shown only while commits are allowed. The prompt's result is ignored.
		new FragmentPromptPresenter(this).showSidekickPrompt("streamers_joined", result -> Unit.INSTANCE);
	}

	/**
	 * The marketing interstitial that stood in for an automatic drawer open is gone. The drawer
	 * opens now as if asked by the user, so the interstitial is not offered again.
	 */
	@Override
	public void onInterstitialDismissed(boolean showDrawer) {
		if (showDrawer) {
			showActivityDrawer(true);
		}
	}

	/**
	 * Flips the state read from muteState.
	 */
	@Override
	public void toggleMute() {
		setMicMuted(!isMuted());
	}

	@Override
	public NamedObservableValue<SidekickModeViewModel> getSidekickModeViewModelObservable() {
		return sidekickModeViewModelObservable;
	}

	/**
	 * When it cannot run now, it queues itself, and onResume posts it 100 ms later. It needs a
	 * current game, because the game's model is read without a null check.
	 */
	@Override
	public void onGameStarted() {
		if (!isActive && component == null) {
			pendingRunnables.add((Runnable) this::onGameStarted);
			return;
		}

		setCardVisible(false);
		closeDrawer();
		CurrentGame game = component.getGamesController().getGameState().getValue();
		conversationControls.inGame = game.model.gameInProgress;
		// Outside a live event, the placeholder loses its hint. During a live event that is live,
		// that event's notification is cancelled.
		if (!isWatchingLiveEvent(component)) {
			updateRoomPlaceholder(false);
		} else {
			LiveEvent liveEvent = getStateManager().liveEvents.getActiveEvent();
			if (liveEvent != null && liveEvent.isLive()) {
				CallManager notificationManager = component.client.callManager;
				int notificationId = liveEvent.getNotificationId();
				notificationManager.notificationManager.cancel(notificationId);
			}
		}

		// Dragging follows the new game. The top buttons refresh the games button and close their
		// popups.
		drawerFrame.touchEnabled = allowsDrawer(component);
		HouseActivityTopButtonsViewController controller = this.topButtonsController;
		controller.refreshGamesButton();
		controller.dismissPopups();
	}

	/**
	 * Only the newest callback is kept. A second join before the first one reports replaces it, so
	 * the first caller is not told the outcome.
	 */
	@Override
	public void joinRoom(RoomModel room, String method, Function1<? super JoinRoomController.Result, Unit> onResult) {
		pendingJoinResult = onResult;
		joinRoomController.joinWithAudienceType(room, null, "mutual", method, null);
	}

	/** Whether a game is in progress in the room (the games controller's current game). */
	public static boolean isInGame(SyncManager syncManager) {
		CurrentGame game = syncManager.getGamesController().getGameState().getValue();
		return game != null && game.model.gameInProgress;
	}

	/** Whether the room's current game is a live event. */
	public static boolean isWatchingLiveEvent(SyncManager syncManager) {
		CurrentGame game = syncManager.getGamesController().getGameState().getValue();
		return game != null && game.game instanceof GameHandle.LiveEvent2;
	}

	/** Whether the current game lets the drawer be dragged: games that stop swiping stop it too. */
	public static boolean allowsDrawer(SyncManager syncManager) {
		CurrentGame game = syncManager.getGamesController().getGameState().getValue();
		return game == null || !game.model.shouldPreventSwiping;
	}

	/** Whether the current user streams their sidekick game (the registry's isCurrentUserStreaming). */
	public static boolean isSidekickStreaming(SyncManager syncManager) {
		return Boolean.TRUE.equals(syncManager.getFeatures().isCurrentUserStreaming.value);
	}

	public final void deliverJoinResult(JoinRoomController.Result result) {
		// The callback is cleared before it runs, so it fires at most once. A join it starts can
		// set a new pending callback that stays in place.
		Function1<? super JoinRoomController.Result, Unit> onResult = pendingJoinResult;
		pendingJoinResult = null;
		if (onResult != null) {
			onResult.invoke(result);
		}
	}

	/**
	 * Null when the system has no projection service; toggleScreenSharing checks for that.
	 */
	@Override
	public MediaProjectionManager getMediaProjectionManager() {
		return (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
	}

	@Override
	public void restorePurchases(SyncCallback3<Void> callback) {
		purchaseManager.restorePurchases(callback);
	}

	/**
	 * Flips the camera and tracks flip_cam with via convo_controls.
	 */
	@Override
	public void flipCamera() {
		component.flipCamera();
		trackRoomEvent("flip_cam", "convo_controls", null);
	}

	@Override
	public NamedObservableValue<ActivityNavigationFragment.NavigationType> getActivityCardTypeObservable() {
		return activityCardTypeObservable;
	}

	/**
	 * Opens a url from the house fragment. A [userid] placeholder becomes the current user id when
	 * one is known. Urls in the app's own scheme are read as deep links, and true comes back only
	 * when one is acted on. Other urls never return true: a type that getMimeType reports and that
	 * is not text/html opens in a marketing dialog, and anything else opens in the modal view.
	 * Example: ?u=[userid] for user u1 becomes ?u=u1.
	 */
	@Override
	public boolean handleUrl(String url) {
		HouseFragment fragment = houseFragment;
		Objects.requireNonNull(fragment);
		SyncManager syncManager = fragment.session;
		String userId = syncManager.getCurrentUserId();
		boolean handled = false;
		String resolvedUrl;
		if (userId != null) {
			resolvedUrl = url.replace("[userid]", userId);
		} else {
			resolvedUrl = url;
		}
		Uri uri = Uri.parse(resolvedUrl);
		boolean isAppScheme = Objects.equals(uri.getScheme(), "houseparty");
		GameKind openGameKind = GameKind.UNKNOWN;
		if (isAppScheme) {
			DeepLinkNavigation deepLink = DeepLinkNavigation.Companion.fromUri(uri);
			if (deepLink != null) {
				BaseActivity baseActivity = fragment.getHostActivity();
				NotificationMessageBox messageBox = deepLink.messageBox;
				NotificationMessageBox.PayloadCase payloadCase = messageBox.getPayloadCase();
				if (payloadCase != null) {
					int ordinal = payloadCase.ordinal();
					// Two payload cases are acted on, told apart by ordinal. One opens the virtual
					// background card; the other reads the OPEN_GAME payload and opens that game.
					// Any other case returns false.
					if (ordinal != 4) {
						if (ordinal != 8) {
							return handled;
						}
						NotificationMessageBox.PayloadCase currentPayloadCase = messageBox.getPayloadCase();
						if (currentPayloadCase == null || currentPayloadCase.ordinal() != 8) {
							return handled;
						}
						ActivityNavigationFragment.NavigationType type = ActivityNavigationFragment.NavigationType.VIRTUAL_BACKGROUND;
						ActivityNavigationFragment.Companion.show(baseActivity, type, ActivityNavigationFragment.SettingType.NONE,
								"activity_generic_marketing");
					} else {
						if (messageBox.getPayloadCase() == NotificationMessageBox.PayloadCase.OPEN_GAME) {
							NotificationOpenGame openGame = messageBox.getOpenGame();
							GameType gameType = openGame.getGameType();
							openGameKind = GameKind.from(gameType);
						}
						// An unknown game type, or one with no screen to open, is reported as not
						// handled.
						if (!showGame(baseActivity, openGameKind, "activity_generic_marketing")) {
							return handled;
						}
					}
					handled = true;
				}
			}
		} else {
			String mimeType = Utils.getMimeType(resolvedUrl);
			// A null type counts as html, so the url goes to the modal view.
			if (mimeType != null ? !"text/html".equalsIgnoreCase(mimeType) : false) {
				FragmentActivity activity = fragment.getActivity();
				if (activity != null) {
					String overrideMimeType = Utils.getMimeType(resolvedUrl);
					if (overrideMimeType == null) {
						throw new InvalidParameterException("OverrideUrl must have an extension that is a detectable supported mime type");
					}
					Bundle bundle = new Bundle();
					bundle.putString("override_url", resolvedUrl);
					bundle.putString("mime_type", overrideMimeType);
					// The dialog receives the resolved url and its type under override_url and
					// mime_type, and is tagged MarketingCampaignActivity.
					MarketingCampaignDialog dialog = new MarketingCampaignDialog();
					dialog.setArguments(bundle);
					dialog.show(activity.getSupportFragmentManager(), "MarketingCampaignActivity");
				}
			} else {
				fragment.modalViewController.showUrl(resolvedUrl);
			}
		}
		return handled;
	}

	@Override
	public boolean isMicEnabled() {
		return !isMuted();
	}

	/** The mute state lives in the registry's muteState, which the mic button observes. */
	public final boolean isMuted() {
		return Boolean.TRUE.equals(getStateManager().muteState.value);
	}

	/**
	 * The observable changes first, then the sync manager applies the mute. The muteState observer
	 * registered in onStart sees the change as well.
	 */
	public final void setMicMuted(boolean muted) {
		getStateManager().muteState.setValue(muted);
		component.setMuted(muted);
	}

	/**
	 * Ignored while commits are not allowed. If this user is streaming, the click stops sidekick,
	 * reported as live_event while watching one. If another user is the first streamer, that
	 * user's name is sent to the main-thread listeners as a NameSetterAction. With no streamer,
	 * nothing happens.
	 */
	@Override
	public void onSidekickStreamingClicked() {
		if (!isActive) {
			return;
		}

		if (isSidekickStreaming(this.component)) {
			SyncManager syncManager = this.component;
			sidekickModeController.toggleSidekick(false, isWatchingLiveEvent(syncManager) ? "live_event" : "streaming_button");
			return;
		}

		SidekickStreamingStatusModel status = currentRoom.room.getFirstSidekickStatus();
		// Only a different user's stream produces a name; a null status or this user's own status
		// does nothing.
		if (status != null && !status.userId.equals(currentRoom.localParticipant.publicUserModel.getId())) {
			String userId = currentRoom.room.getFirstSidekickStatus().userId;
			String nameForTooltip = currentRoom.room.getUserById(userId).fullName;
			MainThreadDispatcher dispatcher = this.component.getMainThreadDispatcher();
			NameSetterAction action = new NameSetterAction(nameForTooltip);
			dispatcher.dispatch(() -> {
				// Listeners are iterated from a copy, so a listener that adds or removes listeners
				// during perform does not disturb the loop.
				for (MainThreadDispatcher.Listener listener : new ArrayList<>(dispatcher.listeners)) {
					action.perform(listener);
				}
			});
		}
	}

	@Override
	public HouseActivityTopButtonsView getTopButtonsView() {
		return topButtonsView;
	}

	/**
	 * Join runs acceptListener and No thanks runs cancelListener.
	 */
	@Override
	public void showFacemailInProgressDialog(DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener acceptListener) {
		DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
		builder.title = getString(com.ralviza.houseparty.R.string.facemail_in_progress);
		builder.setMessage(com.ralviza.houseparty.R.string.facemail_in_progress_content);
		builder.setNegativeButton(com.ralviza.houseparty.R.string.alert_dialog_no_thanks, cancelListener);
		builder.setPositiveButton(com.ralviza.houseparty.R.string.alert_dialog_join, acceptListener);
		builder.show();
	}

	@Override
	public Set<Object> getBoundItems() {
		return boundItems;
	}

	/**
	 * Looked up on each call rather than cached.
	 */
	@Override
	public PopupContainer getPopupContainer() {
		return (PopupContainer) findViewById(com.ralviza.houseparty.R.id.popup_container);
	}

	/**
	 * The sidekick change paths here all end in toggleSidekick with the given method.
	 */
	@Override
	public void onSidekickModeChanged(boolean enabled, String method) {
		sidekickModeController.toggleSidekick(enabled, method);
	}

	public void setSidekickMode(boolean enabled, String method) {
		onSidekickModeChanged(enabled, method);
	}

	/**
	 * Sidekick mode changed from the sidekick prompt, which reports as fn_mode_prompt.
	 */
	public void setSidekickMode(boolean enabled) {
		setSidekickMode(enabled, "fn_mode_prompt");
	}

	@Override
	public void updateSidekickModeViewModel() {
		// Both values are read fresh, so either listener can call this. Example: a user for whom
		// isPlayingSidekickFortnite is true, with a connected status, gets Active, whose streaming
		// flag is the negation of isSidekickStreaming.
		PublicUserModel user = (PublicUserModel) getStateManager().currentUser.getValue();
		MediaState status = getStateManager().sidekickStatus.getValue();
		// Hidden unless the user plays in Fortnite mode. Inactive while sidekick mode is not on.
		// Active otherwise, showing whether the Epic account is linked, not streaming, and whether
		// onboarding was already shown.
		SidekickModeViewModel viewModel = user != null && user.isPlayingSidekickFortnite()
				? status instanceof MediaState.ConnectedState
						? new SidekickModeViewModel.Active(component.getUserAccount().hasEpicAccount(), !isSidekickStreaming(component), !SidekickFlags.showOnboarding)
						: new SidekickModeViewModel.Inactive(false)
				: SidekickModeViewModel.Hidden.INSTANCE;
		sidekickModeViewModelObservable.setValue(viewModel);
		// The sidekick control's state: none without sidekick, connecting Fortnite without an Epic account, unavailable
		// while sidekick can't be switched, and on or off otherwise.
		UserAccountModel account = component.getUserAccount();
		// Example: sidekick enabled in config, a linked account and a toggleable connected status
		// give Enabled(true, false, false). A non-toggleable status blocked by parental controls
		// gives Unavailable(true).
		sidekickModeObservable.setValue(!((ClientConfigurationModel) getStateManager().clientConfiguration.getValue()).enableSidekick ? null
				: account == null || !account.hasEpicAccount() ? SidekickModeState.ConnectFortnite.INSTANCE
				: status == null || !status.isToggleable() ? new SidekickModeState.Unavailable(status instanceof MediaState.BlockedByParentalControls)
				: new SidekickModeState.Enabled(status instanceof MediaState.ConnectedState, false, false));
	}

	@Override
	public void toggleTopButtonsOverlay() {
		topButtonsController.toggleOverlay();
	}

	@Override
	public void setTopButtonsOverlayVisible(boolean visible) {
		topButtonsController.setOverlayVisible(visible);
	}

	/**
	 * Leaves the current room. The first argument also serves as the tracked event name. A via of
	 * convo_controls is reported to leaveRoom as exit_icon, while tracking keeps the original via.
	 * Without a rooms fragment, it leaves through the sync manager and returns. Otherwise it
	 * removes the game fragments, scrolls to the pager's last room, disables dragging, and then
	 * either shows the update dialog (hasHigherLimit) or tracks the exit.
	 */
	@Override
	public void exitCurrentRoom(String targetRoomId, String via, boolean hasHigherLimit) {
		if (roomsFragment == null) {
			findRoomsFragment();
		}

		String updatedVia;
		if (via.equals("convo_controls")) {
			updatedVia = "exit_icon";
		} else {
			updatedVia = via;
		}

		if (roomsFragment == null) {
			Logger3.log("Rooms fragment null when attempting to exit current room.");
			this.component.leaveRoom(updatedVia);
			return;
		}

		Fragment overlayFragment = getSupportFragmentManager()
				.findFragmentById(com.ralviza.houseparty.R.id.house_activity_game_container);
		if (overlayFragment != null) {
			removeFragments(overlayFragment.getTag());
		}

		RoomsFragment rooms = roomsFragment;
		String roomsTag = RoomsFragment.TAG;
		// A rooms fragment that is not interactive only logs here; dragging is still disabled and
		// the dialog or tracking still follows.
		if (!rooms.isInteractive()) {
			Logger3.error(roomsTag, "Failed to join empty room. Can't commit fragment ");
		} else {
			RoomState room = rooms.currentRoom;
			// Leaving means scrolling to the last pager item. When a shared room is already last,
			// scrolling would not move away from it, so the session leaves directly first.
			if (room != null && !room.isAlone && rooms.adapter.findCurrentRoomIndex() == rooms.adapter.getItemCount() - 1) {
				Logger3.error(roomsTag,
						"Current room isn't an alone room but is the last room in the adapter. Joining alone room through the sync manager.");
				rooms.session.leaveRoom(updatedVia);
			}
			rooms.layoutManager.scrollBetween(rooms.adapter.findCurrentRoomIndex(), rooms.adapter.getItemCount() - 1);
			rooms.viewPager.scrollToPosition(rooms.adapter.getItemCount() - 1);
		}

		drawerFrame.touchEnabled = false;

		if (hasHigherLimit) {
			DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
			builder.setMessage(com.ralviza.houseparty.R.string.update_app_for_room_max_increase);
			builder.setPositiveButton(com.ralviza.houseparty.R.string.alert_dialog_ok, null);
			builder.show();
		} else {
			trackRoomEvent(targetRoomId, via, null);
		}
	}

	/**
	 * May add the rooms fragment first; its roomsController serves the games.
	 */
	@Override
	public GamesUiController getGamesUiController() {
		return getOrCreateRoomsFragment().roomsController;
	}

	@Override
	public TriviaStatusView getTriviaStatusView() {
		return gamesHeaderContainer.triviaStatusView;
	}

	/**
	 * Switches the navigation card, then opens the drawer if it is closed. With fromUser false,
	 * the marketing interstitial can appear instead.
	 */
	@Override
	public void showActivityCard(ActivityNavigationFragment.NavigationType type, boolean fromUser) {
		ActivityNavigationFragment.Companion.show(this, type);
		if (!drawerFrame.expanded) {
			showActivityDrawer(fromUser);
		}
	}

	/**
	 * Returns the window manager's default display.
	 */
	@Override
	public Display getDisplay() {
		return getWindowManager().getDefaultDisplay();
	}

	@Override
	public void showMessage(String message) {
		houseFragment.showMessage(message);
	}

	/**
	 * The flag makes the next onResume keep the card on screen when the login screen returns.
	 */
	@Override
	public void loginWithFacebook() {
		returnedFromFacebookLogin = true;
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(new String[]{"email", "public_profile", "user_friends"}));
	}

	/**
	 * Ignored while commits are not allowed. A live event is joined. For an upcoming event, the
	 * click toggles its reminder. An existing reminder is cancelled. A new reminder needs
	 * notifications enabled and is set as an exact alarm at the start time. With notifications
	 * off, a dialog offers the settings instead. Both toggles update activityLiveEvent and are
	 * tracked.
	 */
	@Override
	public void onLiveEventClicked(ActivityLiveEvent item, String via) {
		if (!isActive) {
			return;
		}

		LiveEvent liveEvent = item.liveEvent;
		if (item.isLive()) {
			joinLiveEvent(liveEvent, via);
		} else {
			boolean notificationOn = item.isNotificationOn();
			Object noAlarmManager = null;
			if (notificationOn) {
				Context applicationContext = getApplicationContext();
				LiveEventReminderBroadcastReceiver.ReminderIntentFactory receiverCompanion = LiveEventReminderBroadcastReceiver.Companion;
				Object systemService = applicationContext.getSystemService(Context.ALARM_SERVICE);
				AlarmManager alarmManager = (AlarmManager) (systemService instanceof AlarmManager ? systemService : noAlarmManager);
				if (alarmManager != null) {
					// FLAG_NO_CREATE only finds an existing pending intent and gives null when
					// none is scheduled, so nothing new is created just to cancel it.
					PendingIntent pendingIntent = receiverCompanion.createPendingIntent(applicationContext, liveEvent, PendingIntent.FLAG_NO_CREATE);
					if (pendingIntent != null) {
						pendingIntent.cancel();
						alarmManager.cancel(pendingIntent);
					}
				}
				getStateManager().activityLiveEvent.setValue(new ActivityLiveEvent.Upcoming(liveEvent, false));

				HPAnalytics analytics = (HPAnalytics) component.getAnalytics();
				HashMap<String, Object> map = new HashMap<>();
				map.put("method", via);
				map.put("live_event_id", liveEvent.id);
				map.put("type", "cancel_reminder");
				analytics.tracker.track("live_event", map, false);
			} else if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
				getStateManager().activityLiveEvent.setValue(new ActivityLiveEvent.Upcoming(liveEvent, true));

				Context applicationContext = getApplicationContext();
				LiveEventReminderBroadcastReceiver.ReminderIntentFactory receiverCompanion = LiveEventReminderBroadcastReceiver.Companion;
				Object systemService = applicationContext.getSystemService(Context.ALARM_SERVICE);
				AlarmManager alarmManager = (AlarmManager) (systemService instanceof AlarmManager ? systemService : noAlarmManager);
				if (alarmManager != null) {
					PendingIntent pendingIntent = receiverCompanion.createPendingIntent(applicationContext, liveEvent, 0);
					if (pendingIntent != null) {
						// RTC_WAKEUP fires at the wall-clock start time and wakes the device if it
						// is asleep.
						alarmManager.setExact(AlarmManager.RTC_WAKEUP, liveEvent.getStartAt().getTime(), pendingIntent);
						String reminderMessage = "subscribeLiveEventReminder at " + liveEvent.getStartAt();
					}
				}

				HPAnalytics analytics = (HPAnalytics) component.getAnalytics();
				HashMap<String, Object> map = new HashMap<>();
				map.put("method", via);
				map.put("live_event_id", liveEvent.id);
				map.put("type", "remind");
				map.put("client_visit_id", analytics.clientVisitId);
				analytics.tracker.track("live_event", map, false);
			} else {
				DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
				builder.title = getString(com.ralviza.houseparty.R.string.notifications_off);
				builder.setMessage(com.ralviza.houseparty.R.string.live_event_notifications_disabled);
				builder.setNegativeButton(com.ralviza.houseparty.R.string.alert_dialog_no_thanks, null);
				builder.setPositiveButton(com.ralviza.houseparty.R.string.go_to_settings, new DialogRunnableClickListener(new GoToSettingsListener(this)));
				builder.show();
			}
		}
	}

	/**
	 * Back is consumed first by an open top-button popup, then by a showing modal; only after that
	 * does the base class handle it.
	 */
	@Override
	public boolean handleBackPressed() {
		if (topButtonsController.popupsController.dismissPopup()) {
			return true;
		}

		HouseFragment fragment = houseFragment;
		ModalDialogController modalViewController = fragment.modalViewController;
		boolean dismissedModal;
		if (modalViewController.isModalShowing()) {
			fragment.modalViewController.hideModal();
			dismissedModal = true;
		} else {
			dismissedModal = false;
		}
		if (dismissedModal) {
			return true;
		}
		return super.handleBackPressed();
	}

	/**
	 * The house fragment shows messages, the same screen the top bar's inbox opens.
	 */
	@Override
	public void showInbox() {
		houseFragment.showMessagesFragment();
	}

	/** The messages screen and its chats open a user's profile sheet over the house (UserChatSheetFragment.UserSheetHost). */
	@Override public void openProfile(ListItemModel item, boolean fromChat, boolean addToBackStack) { if (item.user != null) new SheetPresenter.Builder(this, item.user, TAG, "messages").build().show(); }

	/**
	 * While the room has participants, moving to the background starts the background video
	 * service with the room's party notification. It does not start while a storage or screen
	 * capture permission request is pending.
	 */
	@Override
	public void onAppBackgrounded() {
		super.onAppBackgrounded();
		int participantCount = currentRoom.participants.size();
		if (participantCount >= 1) {
			ScreenCaptureManager.CaptureState state = screenCaptureManager.state;
			boolean capturing = state == ScreenCaptureManager.CaptureState.REQUEST_STORAGE_PERMISSION
					|| state == ScreenCaptureManager.CaptureState.REQUEST_SCREEN_CAPTURE_PERMISSION;
			if (!capturing) {
				CallManager notificationManager = component.client.callManager;
				RoomState room = currentRoom;
				BackgroundVideoService.start(this, notificationManager.buildPartyNotification(room));
			}
		}
	}

	@Override
	public HeadsUpStatusView getHeadsUpStatusView() {
		return gamesHeaderContainer.headsUpStatusView;
	}

	/**
	 * Disconnecting clears the onboarding flag, which updateSidekickModeViewModel reads, and
	 * cancels all buzz calls.
	 */
	@Override
	public void onSidekickDisconnected() {
		Objects.requireNonNull(sidekickModeController);
		SidekickFlags.showOnboarding = false;
		houseFragment.buzzController.cancelAllCalls();
	}

	/**
	 * Finds the first feature whose sku matches, using Objects.equals. With no match, or a match
	 * without SkuDetails, nothing launches and the callback is not called. The purchase token is
	 * not passed on; success reaches the caller as null.
	 */
	@Override
	public void purchase(String sku, SyncCallback3<Void> callback) {
		StorePurchaseManager manager = this.purchaseManager;
		Objects.requireNonNull(manager);
		HpFeatureRegistry features = manager.syncManager.getFeatures();
		Iterator<DeckSource> iterator = features.getFeatureList().iterator();
		Object candidate;
		// The loop ends with candidate null once the list runs out.
		do {
			if (!iterator.hasNext()) {
				candidate = null;
				break;
			}
			candidate = iterator.next();
		} while (!Objects.equals(((DeckSource) candidate).sku, sku));
		DeckSource product = (DeckSource) candidate;
		if (product != null) {
			SkuDetails skuDetails = product.skuDetails;
			if (skuDetails != null) {
				// The billing manager validates the bought token through the store's purchase
				// listener; the caller hears whether the purchase went through.
				manager.purchaseFlow.launchPurchaseFlow(sku, skuDetails, new SyncCallback3<String>() {
					@Override
					public void onSuccess(String purchaseToken) {
						callback.onSuccess(null);
					}

					@Override
					public void onError(SyncError error) {
						callback.onError(error);
					}
				});
			}
		}
	}

	/**
	 * Routing order: screen capture (59706), screen sharing consent (1111), account link (7890),
	 * then the result helper and the fragment that asked. 59706 results stop here whatever their
	 * result code. 1111 and 7890 stop here only on RESULT_OK; otherwise they fall through to the
	 * general routing.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == 59706) {
			if (resultCode == RESULT_OK) {
				// Delay the result so the screen capture permission dialog can finish closing
				delayedHandler.postDelayed(new HouseActivityCaptureStarter(this, resultCode, intent), 500L);
			} else if (resultCode == RESULT_CANCELED) {
				// A cancelled capture only records CANCELED; any other result code is ignored.
				screenCaptureManager.setState(ScreenCaptureManager.CaptureState.CANCELED);
			}
			return;
		}
		if (requestCode == 1111 && resultCode == RESULT_OK) {
			ScreenSharingController sharingController = (ScreenSharingController) houseActivityController.screenSharingController.getValue();
			Objects.requireNonNull(sharingController);
			// The controller registers as a receiver, then the projection service starts with a
			// screen recording notification and a holder carrying the result code and data.
			sharingController.houseActivityDelegate.registerReceiver(sharingController, ScreenSharingController.screenSharingFilter);
			MediaProjectionService.ServiceCompanion projectionService = MediaProjectionService.Companion;
			HousepartyApplication application = HousepartyApplication.instance;
			CallManager notificationManager = sharingController.houseActivityDelegate.getSyncManager().client.callManager;
			projectionService.startProjection(application,
					NotificationHelper.screenRecordingNotification(notificationManager.context, notificationManager.notificationManager, false),
					new Binding<>(sharingController, new ScreenSharingHolder(sharingController, resultCode, intent)));
			return;
		}
		if (requestCode == 7890 && resultCode == RESULT_OK) {
			// The auth code is stored in the intent; onResume reads it, removes it and starts the
			// account link.
			String authCode = intent.getDataString();
			getIntent().putExtra("sidekickAccountLinkAuthCode", authCode);
			return;
		}
		// A settings card, or a profile or stranger sheet, receives the result. Otherwise the
		// navigation card receives it and the base class follows.
		activityResultHelper.onActivityResult(requestCode, resultCode, intent);
		FragmentManager manager = getSupportFragmentManager();
		Fragment cardFragment = manager.findFragmentById(com.ralviza.houseparty.R.id.house_activity_card_layout);
		if (cardFragment instanceof SettingsCardFragment) {
			cardFragment.onActivityResult(requestCode, resultCode, intent);
			return;
		}
		Fragment overlayFragment = manager.findFragmentById(com.ralviza.houseparty.R.id.overlay_container);
		if (!(overlayFragment instanceof ProfileSheetFragment) && !(overlayFragment instanceof StrangerSheetFragment)) {
			Fragment navigationFragment = manager.findFragmentByTag(ActivityNavigationFragment.class.getName());
			if (navigationFragment instanceof ActivityNavigationFragment) {
				navigationFragment.onActivityResult(requestCode, resultCode, intent);
			}
			super.onActivityResult(requestCode, resultCode, intent);
			return;
		}
		overlayFragment.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * Wires callbacks as fragments attach, including fragments the system recreates, so restored
	 * fragments get them too.
	 */
	@Override
	public void onAttachFragment(Fragment fragment) {
		if (fragment instanceof HouseFragment) {
			((HouseFragment) fragment).callbacks = houseFragmentListener;
		}
		if (fragment instanceof RoomsFragment) {
			((RoomsFragment) fragment).listener = roomEventListener;
		}
	}

	/**
	 * Back pops the navigation card's own child stack first, then the activity's stack when
	 * commits are allowed. Only an empty stack leaves the screen.
	 */
	@Override
	public void onBackPressed() {
		ActivityNavigationFragment navigationFragment = (ActivityNavigationFragment) getSupportFragmentManager()
				.findFragmentByTag(ActivityNavigationFragment.class.getName());
		if (navigationFragment != null && navigationFragment.isAdded()
				&& navigationFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
			navigationFragment.getChildFragmentManager().popBackStack();
			return;
		}
		if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
			if (isActive) {
				getSupportFragmentManager().popBackStack();
			} else {
				Logger3.error(TAG, TAG + ".onBackPressed, fragmentCommitsDisallowed. Preventing fragment transaction.");
			}
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * The controls refresh and the layout follows the new orientation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		conversationControls.refreshControls();
		layoutController.applyLayoutMode(newConfig.orientation);
	}

	/**
	 * Builds the screen in dependency order. The house fragment is found before its notifications
	 * container is used. Views come before the controllers that take them. The picker gets its
	 * controller and host before the layout controller receives it. The method ends by logging GL
	 * and build details.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Unit unit = Unit.INSTANCE;
		super.onCreate(savedInstanceState);
		setContentView(com.ralviza.houseparty.R.layout.house_activity);
		// Rotation crossfades instead of animating the window.
		getWindow().getAttributes().rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE;

		houseFragment = (HouseFragment) getSupportFragmentManager().findFragmentById(com.ralviza.houseparty.R.id.house_fragment);

		if (savedInstanceState != null) {
			// Restores the flags written in onSaveInstanceState, with the same defaults as the
			// fields.
			isFromSettings = savedInstanceState.getBoolean("IS_FROM_SETTINGS_KEY");
			isPermissionsDenied = savedInstanceState.getBoolean("IS_PERMISSIONS_DENIED_KEY");
			showActivityList = savedInstanceState.getBoolean("SHOW_ACTIVITY_LIST_KEY", true);
			launchedForResult = savedInstanceState.getBoolean("LAUNCHED_FOR_RESULT_KEY", false);
			showPanel = savedInstanceState.getBoolean("SHOW_PANEL_KEY");
			String savedNavCard = savedInstanceState.getString("CURRENT_NAVIGATION_FRAGMENT");
			if (savedNavCard != null) {
				// The saved name is turned back into a type; the onStart observer opens that card
				// if it differs from the one shown.
				activityCardTypeObservable.setValue(ActivityNavigationFragment.NavigationType.valueOf(savedNavCard));
			}
		}


		currentRoom = getStateManager().currentRoom.getValue();
		findRoomsFragment();

		topBarLayout = (LinearLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_top_bar_layout);
		this.leftBarLayout = (FrameLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_left_bar_layout);
		rightBarLayout = (LinearLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_right_bar_layout);
		bottomBarLayout = (LinearLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_bottom_bar_layout);
		roomsFragmentLayout = (FrameLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_rooms_fragment_layout);
		this.gameContainer = (FrameLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_game_container);
		sharedMediaReceiverContainer = (FrameLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_shared_media_receiver_container);
		gamesHeaderContainer = (GamesHeaderContainerView) findViewById(com.ralviza.houseparty.R.id.house_activity_games_header_container);
		drawerFrame = (DrawerFrame) findViewById(com.ralviza.houseparty.R.id.house_activity_pulldown_layout);

		houseActivityController = new HouseActivityController(this, this);

		HouseActivityTopButtonsView buttonsView = (HouseActivityTopButtonsView) findViewById(com.ralviza.houseparty.R.id.house_activity_top_buttons_view);
		topButtonsView = buttonsView;
		// The messages redesign flag is stored on the view and picks which pair of buttons shows:
		// messages and invite friends, or inbox and invite.
		if (buttonsView.messagingEnabled = component.getExperiments().messagesRedesignExperiment.isVariationOneActive(false)) {
			ViewGroup messagesButton = buttonsView.binding.messagesButton;
			messagesButton.setVisibility(View.VISIBLE);
			ViewGroup inboxButton = buttonsView.binding.inboxButton;
			inboxButton.setVisibility(View.GONE);
			ViewGroup inviteFriendsButton = buttonsView.binding.inviteFriendsButton;
			inviteFriendsButton.setVisibility(View.VISIBLE);
			FrameLayout inviteButton = buttonsView.binding.inviteButton;
			inviteButton.setVisibility(View.GONE);
		} else {
			buttonsView.binding.messagesButton.setVisibility(View.GONE);
			buttonsView.binding.inboxButton.setVisibility(View.VISIBLE);
			buttonsView.binding.inviteFriendsButton.setVisibility(View.GONE);
			buttonsView.binding.inviteButton.setVisibility(View.VISIBLE);
		}
		topButtonsController = new HouseActivityTopButtonsViewController(this, this);

		toolbarController = new HouseToolbarAnimator(this, (FrameLayout) findViewById(com.ralviza.houseparty.R.id.house_activity_toolbar));

		createFacemailControls = (CreateFacemailControlsView) findViewById(com.ralviza.houseparty.R.id.create_facemail_controls_view);
		facemailEligibilityChecker = new FacemailEligibilityChecker(this, component);
		facemailController = new FacemailRecordController(this, facemailEligibilityChecker, createFacemailControls);
		marketingCampaignController = new MarketingCampaignController(component, this);

		houseFragment.notificationsContainer.addOnLayoutChangeListener(new HouseLayoutListener(this));

		OnScreenConversationControls controls = (OnScreenConversationControls) findViewById(com.ralviza.houseparty.R.id.house_activity_conversation_controls);
		conversationControls = controls;
		controls.host = conversationControlsListener;
		controls.micMuted = isMuted();

		(swipeUpView = (BottomActivityTutorialView) findViewById(com.ralviza.houseparty.R.id.house_activity_swipe_up_view))
				.setOnClickListener(swipeUpClickListener);

		RoomLockedView lockedView = (RoomLockedView) findViewById(com.ralviza.houseparty.R.id.house_activity_room_locked_view);
		roomLockedView = lockedView;
		lockedView.listener = roomLockedListener;

		// The drawer is raised above its sibling views, then gets the screen's listener and the
		// conversation controls as listeners.
		drawerFrame.bringToFront();
		drawerFrame.addListener(drawerListener);
		drawerFrame.addListener(conversationControls);

		// This is an automatic open, so the marketing interstitial can stand in for it.
		showActivityDrawer(false);

		// The permission statuses are sent together with the account in a user update.
		Map<String, Object> enabledPermissions = (permissionManager = new PermissionManager(this)).getPermissionStatuses();
		ActivityAnalytics analytics = component.getAnalytics();
		((HPAnalytics) analytics).sendUserUpdate(getStateManager().account.getValue(), enabledPermissions);

		activityResultHelper = new ActivityResultHelper(this);

		purchaseManager = new StorePurchaseManager(this, component);
		screenCaptureManager = new ScreenCaptureManager(this);

		this.virtualBackgroundPicker = (VirtualBackgroundPickerFragment) getSupportFragmentManager()
				.findFragmentById(com.ralviza.houseparty.R.id.vb_fragment);
		SidekickVirtualBackground virtualBackground = new SidekickVirtualBackground(this, component);
		sidekickVirtualBackground = virtualBackground;
		VirtualBackgroundPickerFragment picker = this.virtualBackgroundPicker;
		// The picker gets its controller before its list refreshes and the backgrounds load.
		picker.controller = virtualBackground;
		picker.adapter.notifyDataSetChanged();
		component.loadVirtualBackgrounds();
		VirtualBackgroundPickerFragment pickerWithHost = this.virtualBackgroundPicker;
		// The picker reports to the conversation controls whether a background is active.
		pickerWithHost.host = new VirtualBackgroundPickerFragment.Host() {
			@Override
			public void setVirtualBackgroundActive(boolean active) {
				conversationControls.setVirtualBackgroundActive(active);
			}
		};

		(layoutController = new HouseLayoutController(this.leftBarLayout, topBarLayout, rightBarLayout, bottomBarLayout, roomsFragmentLayout,
				this.gameContainer, topButtonsView, conversationControls, createFacemailControls, pickerWithHost, toolbarController))
				.applyLayoutMode(getResources().getConfiguration().orientation);

		sidekickModeController = new SidekickModeController(this, sidekickVirtualBackground, sidekickModeListener,
				new FeatureFlagsHelper(component), this);
		// The join controller gets joinRoomCallback, which hands each outcome to the pending
		// callback set by joinRoom.
		joinRoomController = new JoinRoomController(this, component, joinRoomCallback);
		component.getGamesController().getGameState().addObserver(new HouseStateObserver(this), true);

		String glInfoTag = GlInfo.TAG;
		StringBuilder builder = new StringBuilder();
		try {
			// A 1x1 offscreen surface exists only to make a context current so the GL strings can
			// be read, and it is released afterwards. On any failure the trace is printed, the
			// text built so far is kept, and the log still goes out.
			EglCore core = new EglCore(null, 2);
			EGLSurface surface = core.createOffscreenSurface(1, 1);
			core.makeCurrent(surface);
			builder.append("===== GL Information =====");
			builder.append("\nvendor    : ");
			builder.append(GLES20.glGetString(7936));
			builder.append("\nversion   : ");
			builder.append(GLES20.glGetString(7938));
			builder.append("\nrenderer  : ");
			builder.append(GLES20.glGetString(7937));
			builder.append("\n===== EGL Information =====");
			builder.append("\nvendor    : ");
			builder.append(core.queryString(12371));
			builder.append("\nversion   : ");
			builder.append(core.queryString(12372));
			builder.append("\nclient API: ");
			builder.append(core.queryString(12429));
			builder.append("\n===== System Information =====");
			builder.append("\nmfgr      : ");
			builder.append(Build.MANUFACTURER);
			builder.append("\nbrand     : ");
			builder.append(Build.BRAND);
			builder.append("\nmodel     : ");
			builder.append(Build.MODEL);
			builder.append("\nrelease   : ");
			builder.append(Build.VERSION.RELEASE);
			builder.append("\nbuild     : ");
			builder.append(Build.DISPLAY);
			builder.append("\n");
			core.releaseSurface(surface);
			core.release();
		} catch (Exception e) {
			e.printStackTrace();
			builder.append(unit);
		}
		String deviceInfo = builder.toString();
		Logger3.info(glInfoTag, deviceInfo);
	}

	@Override
	public void onDestroy() {
		// Teardown order matters. Drawer listeners go first. Purchase listeners and the billing
		// connection are closed before the manager is dropped. The virtual background unregisters
		// while its host is still set.
		DrawerFrame drawerFrame = this.drawerFrame;
		if (drawerFrame != null) {
			// Clear and release all listeners
			drawerFrame.listeners.clear();
		}

		facemailController = null;

		StorePurchaseManager purchaseManager = this.purchaseManager;
		HpFeatureRegistry purchaseFeatures = purchaseManager.syncManager.getFeatures();
		purchaseFeatures.getInAppProducts().removeListener(purchaseManager.productsListener);
		HpFeatureRegistry configFeatures = purchaseManager.syncManager.getFeatures();
		configFeatures.clientConfiguration.removeObserver(purchaseManager.configListener);
		purchaseManager.purchaseFlow.endConnection();
		this.purchaseManager = null;

		SidekickVirtualBackground virtualBackground = this.sidekickVirtualBackground;
		Objects.requireNonNull(virtualBackground);
		Logger3.info(SidekickVirtualBackground.TAG, "destroy");
		virtualBackground.host.getFeatures().virtualBackgroundSubscriptions.removeObserver(virtualBackground);
		virtualBackground.host.getFeatures().clientConfiguration.removeObserver(virtualBackground.roomObserver);
		virtualBackground.started = false;
		// started is cleared before stop, and host is nulled only after every unregister call
		// that uses it.
		virtualBackground.stopVirtualBackground("destroy");
		virtualBackground.host = null;
		virtualBackground.frameProcessor = null;
		this.sidekickVirtualBackground = null;

		// The result helper's callback is dropped and the bound items cleared before the base
		// class runs.
		ActivityResultHelper resultHelper = activityResultHelper;
		if (resultHelper.callback != null) {
			resultHelper.callback = null;
		}
		boundItems.clear();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent, so the auto hi, the auth code and the notification flag read
		// through getIntent come from the newest launch.
		setIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		// A paused screen stops the background; onResume enables it again when a selection exists.
		sidekickVirtualBackground.enabledFlag = false;
	}

	@Override
	public void onPostResume() {
		// A profile sheet with a photo picker brings its overlay back after resume.
		super.onPostResume();
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment overlayFragment = fragmentManager.findFragmentById(com.ralviza.houseparty.R.id.overlay_container);
		if (overlayFragment instanceof ProfileSheetFragment) {
			ProfileSheetFragment profileSheet = (ProfileSheetFragment) overlayFragment;
			if (profileSheet.photoPickerFragment != null) {
				profileSheet.showPhotoPickerOverlay();
			}
		}
	}

	/**
	 * Marks that this resume follows a permission answer, so the card on screen stays.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		returnedFromPermissionRequest = true;
	}

	/**
	 * Order of steps: reapply the background, stop early for two capture states, check
	 * permissions, settle cards and the drawer, send the auto hi, post queued work, then consume
	 * the one-shot intent extras.
	 */
	@Override
	public void onResume() {
		super.onResume();
		SidekickVirtualBackground virtualBackground = this.sidekickVirtualBackground;
		VirtualBackground selected = virtualBackground.getCurrentBackground();
		Fragment keptCard = null;
		if (selected != null) {
			VirtualBackgroundSession.getInstance().currentBackground = null;
			virtualBackground.applyBackground(selected);
			virtualBackground.enabledFlag = true;
		}
		conversationControls.setVirtualBackgroundActive(this.sidekickVirtualBackground.enabledFlag);

		ScreenCaptureManager captureManager = this.screenCaptureManager;
		if (captureManager != null) {
			// Two capture states end onResume here. Ordinal 2 leaves everything as it is; ordinal
			// 4 is first reset to NONE. The permission, card and drawer steps wait for a later
			// resume.
			int ordinal = captureManager.state.ordinal();
			if (ordinal == 2) {
				return;
			}
			if (ordinal == 4) {
				this.screenCaptureManager.setState(ScreenCaptureManager.CaptureState.NONE);
				return;
			}
		}

		if (((HashMap) permissionManager.getPermissionStatuses()).get("p_contacts") == "denied") {
			component.reloadContacts(null);
		}

		boolean showRationale;
		if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")
				&& !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.RECORD_AUDIO")) {
			showRationale = false;
		} else {
			showRationale = true;
		}
		shouldShowPermissionRationale = showRationale;

		// Not denied with no rationale, or back from settings, asks again. Denied with no
		// rationale shows the settings dialog. A rationale shows the request dialog. Example: on
		// first launch nothing is denied, so it asks; after a denial with a rationale available,
		// the request dialog appears.
		if (!isPermissionsDenied && !showRationale || isFromSettings) {
			permissionManager.requestMicrophoneAndCamera(permissionListener);
		} else if (!showRationale) {
			showGoToSettingsDialog();
		} else {
			showRequestPermissionsDialog();
		}

		// A panel requested in launch options takes precedence over the activity list handling and
		// is shown once.
		if (showPanel) {
			closeDrawer();
			setCardVisible(true);
			showPanel = false;
		} else if (showActivityList) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			Fragment topFragment = fragmentManager.findFragmentById(com.ralviza.houseparty.R.id.house_activity_card_layout);
			// Leftover cards are popped, except when returning from a permission request or login,
			// or when the card is a connection error. A kept card stops the drawer from opening
			// below.
			if (topFragment != null && !returnedFromPermissionRequest && !returnedFromFacebookLogin && !cardIsAlert) {
				fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			} else {
				keptCard = topFragment;
			}

			// A legal prompt in the overlay is popped by its class name.
			if (fragmentManager.findFragmentById(com.ralviza.houseparty.R.id.overlay_container) instanceof LegalPromptFragment) {
				fragmentManager.popBackStack(LegalPromptFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}


			returnedFromPermissionRequest = false;
			returnedFromFacebookLogin = false;

			// A shared room not reached through a launch for a result closes the drawer. Otherwise
			// the drawer opens when no card was kept.
			if (!launchedForResult && !currentRoom.isAlone) {
				closeDrawer();
			} else if (keptCard == null) {
				conversationControls.refreshControls();
				showActivityDrawer(false);
			}

			conversationControls.refreshControls();
			launchedForResult = false;
		}

		sendAutoHiToMissedFriends();

		// Queued work runs 100 ms after resume on handler; onStop removes whatever has not run
		// yet.
		if (pendingRunnables.size() > 0) {
			for (Runnable runnable : pendingRunnables) {
				handler.postDelayed(runnable, 100L);
			}
			pendingRunnables.clear();
		}
		// The notification flag only affects this resume's automatic drawer open, so later
		// automatic opens may show the marketing interstitial.
		getIntent().removeExtra("NOTIFICATION_INTENT_SEEN");
		String sidekickAuthCode = getIntent().getStringExtra("sidekickAccountLinkAuthCode");
		getIntent().removeExtra("sidekickAccountLinkAuthCode");
		// The auth code is removed before use, so it starts the account link once.
		if (sidekickAuthCode != null && !sidekickAuthCode.isEmpty()) {
			LegalPromptFragment.startAccountLink(this, sidekickAuthCode);
		}
	}

	/**
	 * Saves the flags that onCreate restores, plus the navigation card type by name.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putBoolean("IS_PERMISSIONS_DENIED_KEY", isPermissionsDenied);
		savedInstanceState.putBoolean("IS_FROM_SETTINGS_KEY", isFromSettings);
		savedInstanceState.putBoolean("SHOW_ACTIVITY_LIST_KEY", showActivityList);
		savedInstanceState.putBoolean("SHOW_PANEL_KEY", showPanel);
		savedInstanceState.putBoolean("LAUNCHED_FOR_RESULT_KEY", launchedForResult);
		savedInstanceState.putString("CURRENT_NAVIGATION_FRAGMENT", ActivityNavigationFragment.Companion.getCurrentType(this).toString());
	}

	/**
	 * Registers everything that onStop removes, so room, mute, user, sidekick and back stack
	 * changes reach the screen only while it is started. It also records the Play services check,
	 * hands facemail its listener and may schedule a purchase resync.
	 */
	@Override
	public void onStart() {
		super.onStart();
		houseFragment.inAppNotificationListener = inAppNotificationListener;
		getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
		// The screen stays on while started; onStop clears the flag.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		getStateManager().currentRoom.addObserver(currentRoomListener, true);
		getStateManager().currentRoom.addObserver(conversationControls, true);
		getStateManager().currentRoom.addObserver((Observable.Observer2) layoutController, true);
		getStateManager().sidekickStatus.addObserver(sidekickStatusListener, true);
		// The muteState observer and the card type observer use this activity as their owner,
		// which is what onStop removes.
		getStateManager().muteState.observeAndNotify(this, false, new MicMuteToggleHandler(this));
		getStateManager().currentUser.addObserver(currentUserListener, true);
		// The top bar marks the drawer's card; a card asked for here (the streams menu once sidekick mode connects) opens.
		activityCardTypeObservable.observeAndNotify(this, true, type -> {
			topButtonsView.setViewState(type);
			if (type != null && type != ActivityNavigationFragment.Companion.getCurrentType(this)) {
				showActivityCard(type, false);
			}
			return kotlin.Unit.INSTANCE;
		});

		NamedObservableValue playServicesAvailable = sidekickModeController.sidekickAvailability;
		Objects.requireNonNull(playServicesAvailable);
		Object playServices = GoogleApiAvailability.getInstance();
		// Availability is true only when the check returns 0, the success code.
		playServicesAvailable.setValue(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, 202614037) == 0);

		FacemailControlsPresenter controller = this.facemailController;
		if (controller != null) {
			controller.setListener(facemailListener);
		}

		Logger3.debug("App Center is disabled");

		activityResultHelper.register();

		AppPreferences preferences = component.getUserPreferences();
		// The resync preference is read from shared preferences once and cached on the preferences
		// object.
		if (preferences.shouldResyncPurchases == null) {
			preferences.shouldResyncPurchases = preferences.prefs.getBoolean("SHOULD_RESYNC_PURCHASES", false);
		}
		if (preferences.shouldResyncPurchases) {
			// A pending resync runs 10 seconds after start; onStop cancels it if it has not run
			// yet.
			handler.postDelayed(new ActivityUpdateTask(this), 10000L);
		}
	}

	@Override
	public void onStop() {
		// Both handlers are emptied first, dropping queued work, the purchase resync and any
		// delayed capture start.
		handler.removeCallbacksAndMessages(null);
		delayedHandler.removeCallbacksAndMessages(null);
		getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		getStateManager().currentRoom.removeObserver(currentRoomListener);
		getStateManager().currentRoom.removeObserver(conversationControls);
		getStateManager().currentRoom.removeObserver(layoutController);
		getStateManager().sidekickStatus.removeObserver(sidekickStatusListener);
		getStateManager().muteState.removeObserver(this);
		getStateManager().currentUser.removeObserver(currentUserListener);
		activityCardTypeObservable.removeObserver(this);

		FacemailControlsPresenter controller = this.facemailController;
		if (controller != null) {
			// The facemail controls are told they are hidden, and the result helper unregisters
			// before the base class stops.
			controller.onHidden();
		}

		activityResultHelper.unregister();
		super.onStop();
	}

	/**
	 * After a game, the bars and the hint come back, the controls leave game mode, dragging is
	 * disabled and the rooms list redraws.
	 */
	@Override
	public void onGameEnded() {
		setRoomOverlayVisible(true);
		updateRoomPlaceholder(true);
		conversationControls.inGame = false;
		drawerFrame.touchEnabled = false;
		RecyclerView.Adapter adapter = getOrCreateRoomsFragment().adapter;
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Refuses while the component is gone or the account is already linked. Otherwise it shows the
	 * link card with the method and funnel id and tracks the prompt, noting whether a live event
	 * is active.
	 */
	@Override
	public void showSidekickConnectPrompt(String method, String funnelId) {
		String tag = TAG;
		SyncManager component = this.component;
		if (component == null) {
			Logger3.error(tag, "Activity is destroying. Prevent to show the sidekick connect prompt.");
			return;
		}

		if (component.getUserAccount().hasEpicAccount()) {
			Logger3.info(tag, "[Sidekick] startAccountLinking was called, but the account is already linked");
			return;
		}

		Bundle bundle = new Bundle();
		Fragment linkingFragment = new SidekickLinkAccountFragment();
		bundle.putString("analyticsMethod", method);
		bundle.putString("funnelId", funnelId);
		linkingFragment.setArguments(bundle);
		showFragmentInContainer(com.ralviza.houseparty.R.id.house_activity_card_layout, linkingFragment);

		ActivityAnalytics analytics = this.component.getAnalytics();
		boolean liveEventActive = getStateManager().liveEvents.getActiveEvent() != null;
		AccountLinkTracker.Companion.trackPromptShown(analytics, liveEventActive);
	}

	/**
	 * The rooms fragment decorates games; it may be added here first.
	 */
	@Override
	public GamesUiController.DecorationHost getDecorationHost() {
		return getOrCreateRoomsFragment();
	}

	/**
	 * Opens the drawer unless the activity is finishing or destroyed, or a capture permission
	 * request is pending. An automatic open (fromUser false) also gives way to a showing
	 * top-button overlay. In an alone room not reached from a seen notification, it gives way to a
	 * marketing interstitial when campaigns are enabled, a campaign with a media url exists, and
	 * no interstitial is already added.
	 */
	@Override
	public void showActivityDrawer(boolean fromUser) {
		if (!isFinishing() && !isDestroyed()) {
			ScreenCaptureManager captureManager = this.screenCaptureManager;
			if (captureManager != null) {
				ScreenCaptureManager.CaptureState state = captureManager.state;
				boolean requestingPermission = state == ScreenCaptureManager.CaptureState.REQUEST_STORAGE_PERMISSION
						|| state == ScreenCaptureManager.CaptureState.REQUEST_SCREEN_CAPTURE_PERMISSION;
				if (requestingPermission) {
					return;
				}
			}

			if (!fromUser && topButtonsController.isOverlayShown()) {
				return;
			}

			if (!fromUser) {
				boolean previouslySeenNotification = getIntent() != null && getIntent().getBooleanExtra("NOTIFICATION_INTENT_SEEN", false);
				boolean isAlone = currentRoom.isAlone;
				MarketingCampaignController campaignController = this.marketingCampaignController;
				HpFeatureRegistry configFeatures = campaignController.syncManager.getFeatures();
				Observable hpClientConfiguration = configFeatures.clientConfiguration;
				// The reader offers only a campaign whose interstitial was never opened or closed.
				MarketingCampaignReader campaignReader = new MarketingCampaignReader(component);
				boolean campaignAvailable = ((ClientConfigurationModel) hpClientConfiguration.getValue()).enableMarketingCampaigns
						&& campaignReader.getCampaign() != null;
				Fragment existingDialog = marketingCampaignDialog;
				boolean hasOpenDialog = existingDialog != null ? existingDialog.isAdded() : false;

				boolean shownMarketingDialog;
				// A campaign without a media url is logged, and the drawer opens instead.
				if (!previouslySeenNotification && isAlone && campaignAvailable && !hasOpenDialog) {
					if (campaignReader.getLocalizedMediaUrl() != null) {
						(marketingCampaignDialog = new MarketingCampaignInterstitialFragment()).show(getSupportFragmentManager(), "MarketingCampaign");
						shownMarketingDialog = true;
					} else {
						Logger3.warn(TAG, "Image Url for marketing campaign is null");
						shownMarketingDialog = false;
					}
				} else {
					shownMarketingDialog = false;
				}

				// Returning if we showed marketing dialog above
				if (shownMarketingDialog) {
					return;
				}
			}

			// The placeholder hides its hint while the drawer is open.
			drawerFrame.expand();
			updateRoomPlaceholder(false);

		}
	}

	/**
	 * Reuses a fragment already in the container. Otherwise it adds one with the room listener,
	 * tagged with its canonical class name. commit is queued rather than immediate, so this field
	 * holds the new fragment until the transaction runs. Fragment commits must be allowed when
	 * this is called.
	 */
	public final RoomsFragment getOrCreateRoomsFragment() {
		findRoomsFragment();
		if (roomsFragment == null) {
			(roomsFragment = new RoomsFragment()).listener = roomEventListener;
			String fragmentTag = RoomsFragment.class.getCanonicalName();
			getSupportFragmentManager().beginTransaction()
					.replace(com.ralviza.houseparty.R.id.house_activity_rooms_fragment_layout, roomsFragment, fragmentTag)
					.commit();
		}
		return roomsFragment;
	}

	@Override
	public void startActivity(Intent intent, Bundle options) {
		// Launch options may carry this screen's own keys, which are read after the launch.
		// Without options, the flags stay as they are.
		super.startActivity(intent, options);
		if (options != null) {
			showPanel = options.getBoolean("SHOW_PANEL_KEY", false);
			showActivityList = options.getBoolean("SHOW_ACTIVITY_LIST_KEY", true);
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		// Same as startActivity, except that launchedForResult defaults to true whenever options
		// are given.
		super.startActivityForResult(intent, requestCode, options);
		if (options != null) {
			showActivityList = options.getBoolean("SHOW_ACTIVITY_LIST_KEY", true);
			launchedForResult = options.getBoolean("LAUNCHED_FOR_RESULT_KEY", true);
			showPanel = options.getBoolean("SHOW_PANEL_KEY", false);
		}
	}

	/**
	 * Games opened from the picker report activity_picker as their method.
	 */
	@Override
	public void openGame(GameKind gameKind) {
		showGame(this, gameKind, "activity_picker");
	}

	/**
	 * Opens the screen of the given game kind: karaoke opens the song picker. Returns false for a
	 * kind with no screen here.
	 */
	public static boolean showGame(BaseActivity baseActivity, GameKind gameKind, String method) {
		// The other games open their deck picker or invite sheet, or start at once (GameLauncher).
		switch (gameKind) {
			// Karaoke leaves the switch to open its song picker below; kinds not listed return
			// false.
			case KARAOKE:
				break;
			case PICK_ME:
				PickMeInviteFragment.Companion.show(baseActivity);
				return true;
			case UNO:
				GameLauncher.startUnoGame(baseActivity);
				return true;
			case HEADS_UP:
				GameLauncher.openDeckPicker(baseActivity);
				return true;
			case TRIVIA:
				GameLauncher.openGameSelector(baseActivity);
				return true;
			case APPLES:
				GameLauncher.startApplesGame(baseActivity, false);
				return true;
			case QUICK_DRAW:
				GameLauncher.startQuickDrawGame(baseActivity, true);
				return true;
			case WORD_RACE:
				WordRaceInviteFragment.Companion.show(baseActivity);
				return true;
			case MAGIC_EIGHT_BALL:
				baseActivity.component.getGamesController().startGame(MagicEightBallStartParams.defaults(baseActivity));
				return true;
			default:
				return false;
		}
		// When commits are not allowed, the picker is skipped with a log, yet true is still
		// returned.
		if (!baseActivity.isActive) {
			Logger3.log("KaraokeSongPickerContainerFragment.show, fragmentCommitsDisallowed. Preventing fragment transaction.");
			return true;
		}
		String name = KaraokeSongPickerContainerFragment.class.getName();
		FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
		Fragment existingFragment = supportFragmentManager.findFragmentByTag(name);
		// A picker that is already added is not added twice; both cases count as handled.
		if (existingFragment != null && existingFragment.isAdded()) {
			return true;
		}
		Fragment pickerFragment = new KaraokeSongPickerContainerFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("FRAGMENT_TYPE", KaraokeSongPickerContainerFragment.PickerMode.Search);
		bundle.putString("ANALYTICS_METHOD", method);
		pickerFragment.setArguments(bundle);
		// The picker replaces the overlay container and joins the back stack under its class name,
		// so back removes it.
		supportFragmentManager.beginTransaction()
				.replace(com.ralviza.houseparty.R.id.overlay_container, pickerFragment, name)
				.addToBackStack(name).commit();
		return true;
	}

	/**
	 * Shows a connection error card built from the sync error.
	 */
	@Override
	public void showSyncError(SyncError error) {
		showFragmentInContainer(com.ralviza.houseparty.R.id.house_activity_card_layout, ConnectionErrorFragment.Companion.newInstance(error));
	}

	/**
	 * Works out eligibility first. If eligible, it clears cards and overlays and slides in the
	 * facemail controls; if not, it explains the refusal in a dialog. Checks in order: sidekick
	 * streaming while watching a live event, facemail disabled in config, sidekick streaming, then
	 * more than 20 MB of free space.
	 */
	public final void startFacemailIfEligible() {
		FacemailEligibilityChecker.Eligibility roomUnavailable = FacemailEligibilityChecker.Eligibility.RoomUnavailable.INSTANCE;
		FacemailEligibilityChecker checker = this.facemailEligibilityChecker;
		boolean sidekickStreaming = isSidekickStreaming(checker.syncManager);
		FacemailEligibilityChecker.Eligibility eligibility;
		if (sidekickStreaming && isWatchingLiveEvent(checker.syncManager)) {
			eligibility = FacemailEligibilityChecker.Eligibility.WatchingLiveEvent.INSTANCE;
		} else {
			HpFeatureRegistry features = checker.syncManager.getFeatures();
			Observable currentRoomObservable = features.currentRoom;
			RoomState room = (RoomState) currentRoomObservable.getValue();
			RoomModel roomModel = room.room;
			if (!((ClientConfigurationModel) features.clientConfiguration.getValue()).enableCreateFacemail) {

				eligibility = roomUnavailable;
			} else if (isSidekickStreaming(checker.syncManager)) {
				eligibility = FacemailEligibilityChecker.Eligibility.SidekickStreaming.INSTANCE;
			} else {
				String path = StoragePaths.getFacemailDirectory(checker.context);
				boolean empty = TextUtils.isEmpty(path);
				long freeMegabytes = -1L;
				if (!empty) {
					File file = new File(path);
					// For a file path, StatFs gets its parent directory. An empty path leaves
					// freeMegabytes at -1, which counts as not enough space.
					if (!file.isDirectory()) {
						path = file.getParent();
					}
					if (path != null) {
						StatFs statFs = new StatFs(path);
						long availableBlocks = statFs.getAvailableBlocksLong();
						// Example: 10,000 free blocks of 4096 bytes is 40,960,000 bytes, which
						// divides down to 39 MB, enough. Exactly 20 MB is not enough.
						freeMegabytes = statFs.getBlockSizeLong() * availableBlocks / 1048576L;
					}
				}
				if (freeMegabytes > 20) {
					eligibility = FacemailEligibilityChecker.Eligibility.Eligible.INSTANCE;
				} else {
					eligibility = FacemailEligibilityChecker.Eligibility.NotEnoughSpace.INSTANCE;
				}
			}
		}
		Logger3.info(TAG, "facemailEligibility: " + eligibility);

		boolean eligible = eligibility instanceof FacemailEligibilityChecker.Eligibility.Eligible;
		if (eligible) {
			// The top card's entries are popped by class name, and any overlay pops the whole back
			// stack. Then the controls slide fully in and the drawer closes, unless the controller
			// is gone.
			Fragment card = getSupportFragmentManager()
					.findFragmentById(com.ralviza.houseparty.R.id.house_activity_card_layout);
			Fragment overlay = getSupportFragmentManager()
					.findFragmentById(com.ralviza.houseparty.R.id.overlay_container);
			if (card != null) {
				String cardName = card.getClass().getName();
				getSupportFragmentManager().popBackStack(cardName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
			if (overlay != null) {
				getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
			FacemailControlsPresenter controller = this.facemailController;
			if (controller != null) {
				controller.setTransitionProgress(1.0F);
				closeDrawer();
			}
		} else {
			Objects.requireNonNull(this.facemailEligibilityChecker);
			boolean watchingLiveEvent = eligibility instanceof FacemailEligibilityChecker.Eligibility.WatchingLiveEvent;
			int messageRes = -1;
			// Title: live event, unavailable room and sidekick streaming share the games title;
			// not enough space has its own. The message splits the same way, except that streaming
			// uses its own text.
			int titleRes = watchingLiveEvent || Objects.equals(eligibility, roomUnavailable)
					|| eligibility instanceof FacemailEligibilityChecker.Eligibility.SidekickStreaming
					? com.ralviza.houseparty.R.string.facemail_unavailable_games_title
					: eligibility instanceof FacemailEligibilityChecker.Eligibility.NotEnoughSpace
							? com.ralviza.houseparty.R.string.not_enough_space_title : -1;
			if (!eligible) {
				if (watchingLiveEvent || Objects.equals(eligibility, roomUnavailable)) {
					messageRes = com.ralviza.houseparty.R.string.facemail_unavailable;
				} else if (eligibility instanceof FacemailEligibilityChecker.Eligibility.SidekickStreaming) {
					messageRes = com.ralviza.houseparty.R.string.facemail_unavailable_games_message_formatted;
				} else {
					if (!(eligibility instanceof FacemailEligibilityChecker.Eligibility.NotEnoughSpace)) {
						throw new NoWhenBranchMatchedException();
					}
					messageRes = com.ralviza.houseparty.R.string.not_enough_space_message;
				}
			}
			DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
			builder.title = getString(titleRes);
			builder.message = getString(messageRes);
			builder.cancelable = true;
			builder.dismissListener = new DialogDismissHandler(null);
			builder.cancelListener = new DialogCancelHandler(null);
			builder.setPositiveButton(com.ralviza.houseparty.R.string.alert_dialog_ok, new DismissClickListener(null));
			builder.show();
		}
	}

	@Override
	public PSAInfoBar getPsaInfoBar() {
		return (PSAInfoBar) findViewById(com.ralviza.houseparty.R.id.house_activity_psa_info_bar);
	}

	/**
	 * Only sets the field when a fragment is found; it never clears it.
	 */
	public final void findRoomsFragment() {
		Fragment fragment = getSupportFragmentManager()
				.findFragmentById(com.ralviza.houseparty.R.id.house_activity_rooms_fragment_layout);
		if (fragment != null) {
			roomsFragment = (RoomsFragment) fragment;
		}
	}

	/**
	 * Reflects the flag that onPause clears and onResume sets.
	 */
	@Override
	public boolean isVirtualBackgroundEnabled() {
		return sidekickVirtualBackground.enabledFlag;
	}

	public ElectraPlayerView getPrewarmPlayerView() {
		return (ElectraPlayerView) findViewById(com.ralviza.houseparty.R.id.house_activity_prewarm_player_view);
	}

	/**
	 * Cancels any delayed capture start, keeps the callback and asks for storage first. If storage
	 * is already granted, the state jumps to the screen capture request and the system consent
	 * opens with request code 59706. Otherwise StoragePermissionListener continues once storage is
	 * answered.
	 */
	@Override
	public void startScreenRecording(SyncCallback3<Uri> onResult) {
		delayedHandler.removeCallbacksAndMessages(null);
		ScreenCaptureManager captureManager = this.screenCaptureManager;
		captureManager.resultCallback = onResult;
		captureManager.setState(ScreenCaptureManager.CaptureState.REQUEST_STORAGE_PERMISSION);
		if (CheckPermissionsHelper.checkPermissions(captureManager.context, "isStoragePermissionGranted", "android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE")) {
			// Storage permission already granted, so request the screen capture right away
			captureManager.state = ScreenCaptureManager.CaptureState.REQUEST_SCREEN_CAPTURE_PERMISSION;
			captureManager.context.startActivityForResult(captureManager.projectionManager.createScreenCaptureIntent(), 59706);
		} else {
			BaseActivity activity = captureManager.context;
			new PermissionManager(activity)
					.requestPermissions(new StoragePermissionListener(captureManager), "android.permission.READ_EXTERNAL_STORAGE",
					"android.permission.WRITE_EXTERNAL_STORAGE");
		}
	}

	/** A game's intro started: the bars over the room make way for it. */
	@Override
	public void onIntroStarted() {
		setRoomOverlayVisible(false);
	}

	/** The game waits for players: the bars over the room come back. */
	@Override
	public void onGameIdle() {
		setRoomOverlayVisible(true);
	}

	/**
	 * false leaves everything as it is.
	 */
	@Override
	public void setGameEnded(boolean ended) {
		if (ended) {
			onGameEnded();
		}
	}

	/** A finished game gives the conversation controls back. */
	@Override
	public void setGameFinished(boolean finished) {
		conversationControls.inGame = !finished;
		conversationControls.refreshControls();
	}

	/** Leaving the game removes its screen and shows the rooms again. */
	@Override
	public void onGameExit() {
		clearGameContainer();
		setRoomsFragmentVisible(true);
		onGameEnded();
	}

	/** Shows or hides the controls under the room and the games button while a game runs. */
	@Override
	public void showGameControls(boolean show) {
		setBottomBarVisible(show);
		topButtonsView.gamesButton.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/** The end-of-game summary is on screen: the in-game controls give way to it. */
	public void onGameSummaryShown() {
		showGameControls(false);
	}

	/** A trivia question ran out of time unanswered: the game controls come back while the next one loads. */
	public void onQuestionTimeout(boolean timedOut) {
		Logger3.log(TAG, "onQuestionTimeout: " + timedOut);
		if (timedOut) {
			showGameControls(true);
		}
	}

	/** The inbox finished syncing its notes: the unread badges follow. */
	@Override
	public void onNotesLoaded() {
		topButtonsController.updateUnreadCount();
	}

	/** The player hid or showed the running game: its header and screen follow, and the games button (a hidden game is quit there). */
	@Override
	public void setGameHidden(boolean hidden) {
		int visibility = hidden ? View.GONE : View.VISIBLE;
		gamesHeaderContainer.setVisibility(visibility);
		gameContainer.setVisibility(visibility);
		topButtonsController.refreshGamesButton();
	}

	/** A game screen is about to show: cards and the drawer make way for it. */
	@Override
	public void prepareGameView() {
		setCardVisible(false);
		closeDrawer();
	}

	/** While a game waits for players the bars over the room show. */
	@Override
	public void setGameIdle(boolean idle) {
		setRoomOverlayVisible(idle);
	}

	/** The game screens ask for a screenshot of the room: it is taken as a screen recording. */
	@Override
	public void setResultCallback(SyncCallback3<Uri> callback) {
		startScreenRecording(callback);
	}

	/**
	 * Updates visibility of the placeholder shown in an empty room.
	 *
	 * @param showHint whether the placeholder's hint should be shown
	 */
	public final void updateRoomPlaceholder(boolean showHint) {
		if (roomsFragment != null && currentRoom.isAlone) {
			HouseActivityTopButtonsViewController controller = this.topButtonsController;
			boolean placeholderCovered;
			if (!controller.isOverlayShown()) {
				Fragment fragment = getSupportFragmentManager().findFragmentById(com.ralviza.houseparty.R.id.house_activity_game_container);
				if (!(fragment != null && fragment.isVisible()) && !drawerFrame.expanded && !createFacemailControls.isEnabled()) {
					placeholderCovered = false;
				} else {
					placeholderCovered = true;
				}
			} else {
				placeholderCovered = true;
			}

			if (placeholderCovered) {
				RoomsRecyclerViewAdapter adapter = roomsFragment.adapter;
				if (adapter != null) {
					adapter.getPlaceholderView().setVisibility(View.GONE);
				}
			} else {
				RoomsRecyclerViewAdapter adapter = roomsFragment.adapter;
				if (adapter != null) {
					adapter.getPlaceholderView().setAlpha(1.0F);
					RoomPlaceholderView placeholder = adapter.getPlaceholderView();
					if (placeholder.getVisibility() != View.VISIBLE) {
						placeholder.setVisibility(View.VISIBLE);
					}
					placeholder.showHint = showHint;
					if (showHint && placeholder.hintView.getVisibility() != View.VISIBLE) {
						placeholder.hintView.setVisibility(View.VISIBLE);
						if (placeholder.animateHint) {
							placeholder.hintView.setAlpha(0.0F);
							placeholder.animationHost.postDelayed(placeholder.showHintRunnable, 240L);
						}
					} else if (!showHint && placeholder.hintView.getVisibility() != View.GONE) {
						ObjectAnimator hintAnimator = placeholder.hintAnimator;
						if (hintAnimator != null) {
							hintAnimator.cancel();
						}
						placeholder.animationHost.removeCallbacks(placeholder.showHintRunnable);
						placeholder.hintView.setAlpha(0.0F);
						placeholder.hintView.setVisibility(View.GONE);
						placeholder.setHintAnimating(false);
					}
				}
			}
		}
	}

	/**
	 * OK hides only a running Uno game; with any other game, or none, it does nothing.
	 */
	@Override
	public void showHideGameConfirmation() {
		DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
		builder.title = getString(com.ralviza.houseparty.R.string.uno_hide_confirmation_title);
		builder.message = getString(com.ralviza.houseparty.R.string.uno_hide_confirmation_text);
		builder.setNegativeButton(com.ralviza.houseparty.R.string.keep_playing_game, null);
		builder.setPositiveButton(com.ralviza.houseparty.R.string.alert_dialog_ok, (dialog, which) -> {
			CurrentGame game = component.getGamesController().getGameState().getValue();
			if (game != null && game.game instanceof GameHandle.Uno) {
				((GameHandle.Uno) game.game).unoController.hide();
			}
		});

		builder.show();
	}

	/**
	 * The blocked-users message joins names. Example: A, B, C gives "A, B, " followed by the
	 * and_no_leading_space text and "C". Two names give "A " followed by that text and "B". One
	 * name stands alone. The list needs at least one name. No thanks runs exitListener and Join
	 * runs stayListener.
	 */
	@Override
	public void showRoomWarningDialog(boolean hasBlockedUsers, ArrayList<PublicUserModel> nameList,
			DialogInterface.OnClickListener exitListener, DialogInterface.OnClickListener stayListener) {
		DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
		builder.title = getString(hasBlockedUsers ? com.ralviza.houseparty.R.string.room_blockee_title
				: com.ralviza.houseparty.R.string.room_stranger_title);
		String message;
		if (hasBlockedUsers) {
			int size = nameList.size();
			StringBuilder names = new StringBuilder();
			if (size != 1) {
				int index = 0;
				int lastIndex;
				while (true) {
					lastIndex = size - 1;
					if (index >= lastIndex) {
						break;
					}
					names.append(nameList.get(index).fullName);
					if (size > 2) {
						names.append(", ");
					} else {
						names.append(" ");
					}
					index++;
				}
				names.append(getResources().getString(com.ralviza.houseparty.R.string.and_no_leading_space));
				names.append(nameList.get(lastIndex).fullName);
			} else {
				names.append(nameList.get(0).fullName);
			}
			message = String.format(getResources().getString(com.ralviza.houseparty.R.string.room_blockee_description),
					names.toString());
		} else {
			message = getResources().getString(com.ralviza.houseparty.R.string.room_stranger_description);
		}
		builder.message = message;
		builder.setNegativeButton(com.ralviza.houseparty.R.string.alert_dialog_no_thanks, exitListener);
		builder.setPositiveButton(com.ralviza.houseparty.R.string.alert_dialog_join, stayListener);
		builder.show();
	}

	/**
	 * Both mode prompts share showJoinPrompt, each with its own title and description.
	 */
	@Override
	public void showFnModePrompt(Runnable noThanksAction, Runnable joinAction) {
		showJoinPrompt(com.ralviza.houseparty.R.string.room_fn_mode_prompt_title,
				com.ralviza.houseparty.R.string.room_fn_mode_prompt_description, noThanksAction, joinAction);
	}

	@Override
	public void showCasualPrompt(Runnable noThanksAction, Runnable joinAction) {
		showJoinPrompt(com.ralviza.houseparty.R.string.room_casual_prompt_title,
				com.ralviza.houseparty.R.string.room_casual_prompt_description, noThanksAction, joinAction);
	}

	/** A join question with "No thanks" and "Join", like the strangers warning. */
	public final void showJoinPrompt(int titleId, int messageId, Runnable noThanksAction, Runnable joinAction) {
		DialogFactory.AlertDialogBuilder builder = new DialogFactory.AlertDialogBuilder(this);
		builder.title = getString(titleId);
		builder.message = getString(messageId);
		builder.setNegativeButton(com.ralviza.houseparty.R.string.alert_dialog_no_thanks, (dialog, which) -> noThanksAction.run());
		builder.setPositiveButton(com.ralviza.houseparty.R.string.alert_dialog_join, (dialog, which) -> joinAction.run());
		builder.show();
	}

	/**
	 * Hands the room's mode prompts to FragmentPromptPresenter; completion hears the result.
	 */
	@Override
	public void showModePrompt(RoomModel room, String method, kotlin.jvm.functions.Function1<? super FragmentPromptPresenter.PromptResult, kotlin.Unit> completion) {
		new FragmentPromptPresenter(this).maybeShowPrompts(room, false, method, completion);
	}

	/** A game screen's invite button: the room's invite-friends page, as the top bar's invite button opens it. */
	@Override
	public void openInviteFriends(boolean fromUser) {
		showActivityCard(ActivityNavigationFragment.NavigationType.ROOM_INVITE, fromUser);
	}
}
