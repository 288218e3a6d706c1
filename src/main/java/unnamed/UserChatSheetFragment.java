/*
 * Shows a chat sheet for one user: an info header, a reversed notes list, a chat input and a
 * call/hi/facemail bar. onCreate reads the user from the arguments and opens a profile
 * subscription and a notes list; onStart registers this fragment and the adapter on them, onStop
 * unregisters them, and onDestroy releases them. onViewCreated binds the views and changes the
 * layout when the parent is a DrawerHostFragment (drawer mode). refreshViewData rebinds the
 * header, list visibility, input and bar, and reruns on note diffs and friend updates; a
 * non-friend update opens a SheetPresenter instead.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollFrameLayout;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.user_sheet.ChatInputView;
import com.ralviza.houseparty.ui.user_sheet.ChatInteractionView;
import com.ralviza.houseparty.ui.user_sheet.NotesSheetEmptyStateView;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;
import com.ralviza.houseparty.ui.user_sheet.SheetUserInfoView;
import com.ralviza.houseparty.ui.views.PopupContainer;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public class UserChatSheetFragment extends BaseSheetFragment
    implements Observable.Observer2, ObservableList.DiffResultListener {

  // Args keys
  private static final String DIMMED_BACKGROUND_KEY = "DIMMED_BACKGROUND_KEY";
  private static final String OPENED_FROM_KEY = "OPENED_FROM_KEY";
  private static final String HOUSE_ID_KEY = "HOUSE_ID_KEY";
  private static final String USER_KEY = "USER_KEY";
  private static final String ANIMATE_IN_KEY = "ANIMATE_IN_KEY";
  static final String SHOW_CHAT_INTERACTION_VIEW_KEY = "SHOW_CHAT_INTERACTION_VIEW_KEY";
  /**
   * Read from SHOW_CHAT_INTERACTION_VIEW_KEY in onCreate and applied once in onViewCreated;
   * outside drawer mode visibilityListener later toggles the bar with the keyboard regardless of
   * this flag.
   */
  public boolean showChatInteraction;

  /**
   * Created in onViewCreated; refreshViewData keeps its user equal to userModel, and popupListener
   * sends the popup's load and unload requests to it.
   */
  @Nullable public NotificationsPresenter notesSync;

  // Callbacks
  @Nullable public NotificationSettingListener.NotificationSettingListenerFactory notesCallbacks;
  /**
   * The popup opened from the settings button; only onSettingsClicked assigns it, dismissing any
   * previous one first, and syncListener dismisses it when the presenter completes.
   */
  @Nullable public ActionPopup actionPopup;

  // Notes Info
  @Nullable public HPNotesWithUser notes;
  /**
   * Built in onViewCreated only when userModel is non-null; listens to notes between onStart and
   * onStop so list changes reach it.
   */
  @Nullable public NotesAdapter notesAdapter;

  // Model Info
  @Nullable public PublicUserModel userModel;
  /**
   * Profile subscription whose updates arrive in onChanged as PublicUserModel values; observed
   * from onStart to onStop and released in onDestroy.
   */
  @Nullable public BranchInviteSession userSubscription;
  @Nullable public String openedFrom;

  // Views
  @Nullable public SheetUserInfoView userInfoView;
  @Nullable public TextView noNotesPlaceholder;
  @Nullable public RecyclerView notesList;
  @Nullable public NotesSheetEmptyStateView emptyStateView;
  @Nullable public ChatInputView chatInputView;
  @Nullable public ChatInteractionView chatInteractionView;
  /**
   * Handed to a drawer parent as its scrolling view; updateNotesVisibility shows it whenever notes
   * is non-null.
   */
  @Nullable public DrawerNestedScrollFrameLayout nestedScrollParent;

  // UtilManagers
  @Nullable public ScrollController scrollListener;

  /**
   * Filled from the activity in onCreate unless already set, so the activity must implement
   * UserSheetHost or the cast throws; cleared in onDestroy.
   */
  @Nullable public UserSheetHost host;

  public interface UserSheetHost {
    void openProfile(@NonNull ListItemModel item, boolean fromChat, boolean addToBackStack);
  }

  @Override
  public boolean isTransparent() {
    // The argument is inverted and Bundle.getBoolean returns false when the key is absent, so the
    // sheet is transparent unless a dimmed background was requested.
    return !getArguments().getBoolean(DIMMED_BACKGROUND_KEY);
  }

  @Override
  public int getTopOffset() {
    final Configuration config = getResources().getConfiguration();
    // Portrait gives 0; landscape gives the landscape top-margin dimension plus the info view's
    // top padding, e.g. 24px + 8px = 32px, so userInfoView must already be bound in onViewCreated.
    int offset = 0;
    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      offset = getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin);
      // px from the actual info view
      offset += userInfoView.getPaddingTop();
    }
    return offset;
  }

  @Override
  public boolean isFullScreen() {
    return true;
  }

  @Override
  public boolean shouldAnimateIn() {
    return getArguments().getBoolean(ANIMATE_IN_KEY);
  }

  public boolean isBottomSheet() {
    return true;
  }

  public int getDialogGravity() {
    return Gravity.NO_GRAVITY;
  }

  @Override
  public boolean isHideable() {
    return false;
  }

  @Override
  public boolean isSheetCancelable() {
    return true;
  }

  @Override
  public boolean onBackPressed() {
    // The press is always consumed; dismissSheet only navigates for two parent types, so under any
    // other parent it leaves the screen as is.
    UserChatSheetFragment.this.dismissSheet();
    return true;
  }

  @Override
  public void onDiffResult(DiffUtil.DiffResult diff) {
    if (diff == null) {
      return;
    }

    // Runs whenever the list holds at least one note, so the header, visibility and scroll are
    // updated from the first note on.
    if (notes.size() > 0) {
      refreshViewData();
      NoteModel latestNote = notes.get(0).note;

      // In the reversed layout position 0 sits at the bottom; the flag handed to ScrollController
      // is true only when that note exists and is outgoing.
      scrollListener.scrollToPosition(0, latestNote != null && latestNote.isOutgoing);
    }
  }

  @Override
  public View createLayout(LayoutInflater inflater, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.user_chat_sheet_fragment, null, false);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The user must be in the arguments: the calls below read userModel.id and would throw on
    // null, although later methods check userModel for null.
    userModel = getArguments().getParcelable(USER_KEY);
    userSubscription = getDataManager().createUserProfileViewWithFlag(userModel, true);
    notes = getDataManager().createNotesWithUser(userModel.id, true, false);
    openedFrom = getArguments().getString(OPENED_FROM_KEY);
    showChatInteraction = getArguments().getBoolean(SHOW_CHAT_INTERACTION_VIEW_KEY);

    // A host assigned before onCreate is kept; otherwise the activity serves as host.
    if (host == null) {
      host = (UserSheetHost) getActivity();
    }
  }

  @Override
  public void onDestroy() {
    // Both subscriptions were opened in onCreate from the same user, so they are released together
    // and then dropped.
    if (userModel != null) {
      userSubscription.release();
      notes.release();

      userSubscription = null;
      notes = null;
    }

    if (notesList != null) {
      notesList.setAdapter(null);
    }

    host = null;

    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
    if (userModel != null) {
      session.setTargetUser(userModel.id);
      // Registration relies on the views and adapter from onViewCreated, which the fragment
      // lifecycle runs before onStart.
      userSubscription.addObserver(this, true);
      notes.addListener(notesAdapter, true);
      notes.addListener(this, true);
    }

    // Notify sheet tracker
    SheetTracker.onSheetOpened(userModel.id);
  }

  @Override
  public void onStop() {
    if (userModel != null) {
      userSubscription.removeObserver(this);
      notes.removeListener(notesAdapter);
      notes.removeListener(this);
    }

    UiUtils.setKeyboardVisible(false, getActivity());

    SheetTracker.onSheetClosed(userModel.id);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    userInfoView = view.findViewById(R.id.user_chat_sheet_userinfo);
    noNotesPlaceholder = view.findViewById(R.id.user_chat_sheet_no_notes_placeholder);
    nestedScrollParent = view.findViewById(R.id.user_chat_sheet_nested_scroll_parent);
    notesList = view.findViewById(R.id.fragment_recycler_view);
    emptyStateView = view.findViewById(R.id.notes_sheet_empty_state_view);
    chatInputView = view.findViewById(R.id.user_chat_sheet_chatinput_view);
    chatInteractionView = view.findViewById(R.id.user_chat_sheet_interaction_view);

    // Without a user, notesAdapter and scrollListener stay null and the list gets no adapter.
    if (userModel != null) {
      notesAdapter = new NotesAdapter(getActivity(), userModel, notes, session.getCurrentUserId());
      notesAdapter.listener = noteActionListener;
      final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      // Reverse layout draws item 0 at the bottom, with later positions stacking upward.
      layoutManager.setReverseLayout(true);
      notesList.setLayoutManager(layoutManager);
      notesList.setItemAnimator(null);
      notesList.setAdapter(notesAdapter);
      // The controller is given the list and also serves as its scroll listener; onDiffResult uses
      // it to scroll.
      scrollListener = new ScrollController(getActivity(), notesList);
      notesList.addOnScrollListener(scrollListener);
    }

    // In drawer mode the parent takes the info view as its header and the nested scroll frame as
    // its scrolling view.
    if (getParentFragment() instanceof DrawerHostFragment) {
      final DrawerHostFragment parent = (DrawerHostFragment) getParentFragment();
      if (parent != null) {
        parent.setHeaderView(userInfoView);
        parent.setScrollingView(nestedScrollParent);
      }
    }

    // Standalone layout: no padding, the scroll frame grows to fill the flex container, the
    // interaction bar gets side and bottom margins and a bordered rounded background, and the root
    // turns white.
    if (!isDrawerMode()) {
      view.setPadding(0, 0, 0, 0);
      final FlexboxLayout.LayoutParams layoutParams =
          (FlexboxLayout.LayoutParams) nestedScrollParent.getLayoutParams();
      layoutParams.setFlexGrow(1.0F);
      nestedScrollParent.setLayoutParams(layoutParams);
      final int margin = (int) UiUtils.dpToPx(getActivity(), 10.0F);
      ((FlexboxLayout.LayoutParams) chatInteractionView.getLayoutParams())
          .setMargins(margin, 0, margin, margin);
      chatInteractionView.setBackground(
          DrawableUtils.getDrawable(
              getActivity(), R.drawable.round_corner_white_background_gray_border_radius_3));
      view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
    }

    notesCallbacks = new NotificationSettingListener.NotificationSettingListenerFactory(session, getActivity(), openedFrom);
    final HashMap<String, Object> params = new HashMap<>();
    params.put("is_user_sheet", Boolean.TRUE);
    notesSync =
        new NotificationsPresenter(
            getHostActivity(), session, userModel, openedFrom, params, syncListener);

    if (isDrawerMode()) {
      // Inside this branch the ternary always picks drawerView; the anchor makes
      // drawerKeyboardListener hide the interaction bar while the keyboard is up.
      drawerKeyboardListener.attach(isDrawerMode() ? drawerView : contentView, null, this);
      keyboardAnchorView = chatInteractionView;
    } else {
      visibilityListener.attach(view, null, this);
    }

    final ChatInputView chatInputView = this.chatInputView;
    // Call is disabled on the input view, and updateSendButton refreshes its button from that
    // state.
    chatInputView.callDisabled = true;
    chatInputView.updateSendButton();

    chatInteractionView.setVisibility(showChatInteraction ? View.VISIBLE : View.GONE);

    // First bind; userModel and notes must be non-null because refreshViewData reads both without
    // checks.
    refreshViewData();

    // Tracked on the first launch only, so a configuration change does not count a second open.
    if (isInitialLaunch && userModel != null) {
      // A separate notes query opened only to test whether any notes exist and released at once;
      // hasNotes comes from it while noteCount comes from the long-lived notes list.
      final ObservableList existingNotes = getDataManager().createNotesWithUser(userModel.id, true, false);
      final boolean hasNotes = existingNotes.size() != 0;
      existingNotes.release();
      final Integer noteCount = notes.size();
      ((HPAnalytics) session.getAnalytics())
          .trackUserSheet(
              openedFrom,
              userModel,
              hasNotes,
              null,
              null,
              null,
              null,
              null,
              getArguments().getString(HOUSE_ID_KEY, null),
              noteCount,
              false,
              false);
    }

    userInfoView.listener = userInfoListener;

    // Outside touches on the drawer host go to touchListener, which may dismiss the drawer.
    if (isDrawerMode()) {
      ((DrawerHostFragment) getParentFragment()).addTouchListener(touchListener);
    }
  }

  /** Shown inside a parent's drawer rather than in a drawer of its own. */
  public boolean isDrawerMode() {
    return getParentFragment() instanceof DrawerHostFragment;
  }

  /** In drawer mode this view gives way to the keyboard. */
  @Nullable public View keyboardAnchorView;

  /**
   * Attached only in drawer mode; hides keyboardAnchorView while the keyboard is visible, shows it
   * again when hidden, and does nothing while no anchor is set.
   */
  public final KeyboardLayoutListener drawerKeyboardListener =
      new KeyboardLayoutListener() {
        @Override
        public void onKeyboardStateChanged(boolean isVisible) {
          if (keyboardAnchorView != null) {
            keyboardAnchorView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
          }
        }
      };

  public final SheetUserInfoView.SheetUserInfoCallbacks userInfoListener =
      new SheetUserInfoView.SheetUserInfoCallbacks() {
        @Override
        public void onBackClicked() {
          // In drawer mode the back click is ignored.
          if (!isDrawerMode()) {
            dismissSheet();
          }
        }

        @Override
        public void onSettingsClicked() {
          // Only this method creates the popup, so dismissing the old one first keeps at most one
          // open from this fragment.
          if (actionPopup != null) {
            actionPopup.dismissFromParent();
          }
          UiUtils.setKeyboardVisible(false, getHostActivity());

          actionPopup = new ActionPopup(getActivity());
          actionPopup.bind(userModel, notesCallbacks, popupListener);

          PopupContainer.showPopupAtAnchor(
              actionPopup, userInfoView.settingsButton, Gravity.BOTTOM | Gravity.START);
        }
      };

  public final ChatInputView.Listener chatInputListener =
      new ChatInputView.Listener() {
        @Override
        public void onTextNoteSent(String text) {
          // Sends the text note, then logs it with the text length and the current note count; the
          // same-room value is false when userModel is null.
          session.sendNote(userModel.id, text, new SyncErrorListener<>(getActivity(), session));
          ((HPAnalytics) session.getAnalytics())
              .trackNoteSentForUser(
                  openedFrom,
                  new HashMap<String, Object>(),
                  userModel,
                  text.length(),
                  notes.size(),
                  userModel != null ? userModel.isInSameRoom(getDataManager().currentRoom) : false,
                  false);
        }

        @Override
        public void onHiStateChanged(CallHiHelper callHiHelper, boolean isHi) {
          // isHi is not read: each state change sends a wave to the user.
          session.waveAtUser(userModel.id, new SyncErrorListener<>(getActivity(), session));
        }

        @Override
        public void onNoteSent(CallHiHelper callHiHelper, String noteId, long startTime) {
          callHiHelper.sendNote(
              session, openedFrom, new HashMap<String, Object>(), noteId, startTime);
        }

        @Override
        public void onNoteRecordStarted(CallHiHelper callHiHelper) {
          // Recording runs in the helper; when the recorder reports it finished, the drawer proxy
          // dismisses the sheet.
          callHiHelper.startRecording(
              getActivity(),
              session,
              openedFrom,
              new HashMap<String, Object>(),
              new NoteRecorder.Listener() {
                @Override
                public void onFinished() {
                  UserChatSheetFragment.this.drawerCallbackProxy.dismiss();
                }
              });
        }
      };

  /**
   * Mirrors chatInputListener for hi and recorded notes, and adds the facemail button.
   */
  public final ChatInteractionView.Listener chatInteractionListener = new ChatInteractionView.Listener() {
    @Override
    public void onFacemailClicked() {
      if (host != null) {
        // Opens the friend's profile through the host, not marked as from chat, adding it to the
        // back stack; nothing happens once host is cleared in onDestroy.
        host.openProfile(ListItemModel.ofFriend(userModel), false, true);
      }
    }

    @Override
    public void onHiStateChanged(CallHiHelper callHiHelper, boolean isHi) {
      session.waveAtUser(userModel.id, new SyncErrorListener<>(getActivity(), session));
    }

    @Override
    public void onNoteSent(CallHiHelper callHiHelper, String noteId, long startTime) {
      callHiHelper.sendNote(session, openedFrom, new HashMap<String, Object>(), noteId, startTime);
    }

    @Override
    public void onNoteRecordStarted(CallHiHelper callHiHelper) {
      callHiHelper.startRecording(
          getActivity(),
          session,
          openedFrom,
          new HashMap<String, Object>(),
          new NoteRecorder.Listener() {
            @Override
            public void onFinished() {
              UserChatSheetFragment.this.drawerCallbackProxy.dismiss();
            }
          });
    }
  };

  public final NotificationsPresenter.Listener syncListener =
      new NotificationsPresenter.Listener() {
        @Override
        public void onComplete() {
          if (actionPopup != null) {
            actionPopup.dismissFromParent();
          }
        }
      };

  public final ActionPopup.Listener popupListener =
      new ActionPopup.Listener() {
        @Override
        public void onLoadRequested(PublicUserModel user) {
          notesSync.open(null);
        }

        @Override
        public void onUnloadRequested(PublicUserModel user) {
          // An unload request blocks the user, tagged with the user sheet source.
          notesSync.blockUser("user_chat_sheet");
        }
      };

  public final DrawerHostFragment.TouchListener touchListener =
      new DrawerHostFragment.TouchListener() {
        @Override
        public boolean onOutsideTouch(MotionEvent event) {
          // Touches above the info view's top edge dismiss the drawer and are consumed; e.g. with
          // the view at y=300, a touch at y=120 dismisses and one at y=450 is passed on.
          if (event.getY() < userInfoView.getY()) {
            drawerCallbackProxy.dismiss();
            return true;
          }
          return false;
        }
      };

  public final KeyboardLayoutListener visibilityListener =
      new KeyboardLayoutListener() {
        @Override
        public void onKeyboardStateChanged(boolean isVisible) {
          // Only standalone mode toggles the bar here; drawer mode uses drawerKeyboardListener.
          if (!isDrawerMode()) {
            chatInteractionView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
          }
        }
      };

  public final void updateNotesVisibility() {
    emptyStateView.setNames(Arrays.asList(userModel));

    // start out by assuming everything isn't there, then determine.
    nestedScrollParent.setVisibility(View.GONE);
    noNotesPlaceholder.setVisibility(View.GONE);
    emptyStateView.setVisibility(View.GONE);

    // Cases: notes with entries show the scroll frame and list; empty notes keep the frame but
    // show the placeholder in drawer mode or the empty state otherwise; null notes show only that
    // placeholder or empty state.
    if (notes != null && notes.size() != 0) {
      nestedScrollParent.setVisibility(View.VISIBLE);
      notesList.setVisibility(View.VISIBLE);
    } else {
      if (notes != null) {
        nestedScrollParent.setVisibility(View.VISIBLE);
      }

      if (isDrawerMode()) {
        noNotesPlaceholder.setVisibility(View.VISIBLE);
      } else {
        emptyStateView.setVisibility(View.VISIBLE);
      }
    }
  }

  public final void refreshViewData() {
    if (notesSync != null) {
      notesSync.user = userModel;
    }

    // Read before any null check, so userModel must be non-null on entry.
    final PresenceModel presenceModel = userModel.presenceModel.getState();

    final SheetUserInfoView userInfo = userInfoView;
    final PublicUserModel userModel = this.userModel;
    final boolean showInfo = !isDrawerMode();
    // Header content is shown and filled only once at least one note exists; with none,
    // setContentVisible(false) is called and the picture, title, subtitle and settings are not
    // rebound.
    final boolean closeEligible = notes.size() > 0;

    // Build user info view
    userInfo.backButton.setVisibility(showInfo ? View.VISIBLE : View.GONE);

    userInfo.setContentVisible(closeEligible);

    if (closeEligible) {
      final ProfilePictureIndicatorView pictureView = userInfo.pictureIndicator;

      // Bind the view using the current userModel information
      pictureView.setSinglePicture(userModel.avatarId, presenceModel);
      userInfo.titleView.setText(userModel.fullName);
      // Subtitle: online uses the in-the-house string, around uses the around string, otherwise
      // the last-seen string with a time-ago text, or just the username when no time is known.
      if (presenceModel == PresenceModel.ONLINE) {
        userInfo.subtitleView.setText(userInfo.getResources().getString(R.string.user_sheet_in_the_house,userModel.username));
      } else if (presenceModel == PresenceModel.AROUND) {
        userInfo.subtitleView.setText(userInfo.getResources().getString(R.string.user_sheet_around,userModel.username));
      } else {
        Date lastSeen = userModel.presenceModel.time;
        if (lastSeen != null) {
          String userTimeAgo = UiUtils.formatTimeAgo(lastSeen);
          userInfo.subtitleView.setText(userInfo.getResources().getString(R.string.user_sheet_last_seen, userModel.username, userTimeAgo));
        } else {
          userInfo.subtitleView.setText(userModel.username);
        }
      }
      userInfo.settingsButton.setVisibility(View.VISIBLE);
    }

    // Update action popup view
    if (actionPopup != null) {
      actionPopup.bind(this.userModel, notesCallbacks, popupListener);
    }

    updateNotesVisibility();

    // Build chat input view
    final ChatInputView chatInputView = this.chatInputView;
    final ChatInputView.Listener chatInputListener = this.chatInputListener;
    // A null user is only reported; binding continues with it.
    if (userModel == null) {
      ErrorReporter.report(
          "Cannot pass in a null userModel object when setting viewData.", ChatInputView.TAG);
    }
    chatInputView.listener = chatInputListener;
    chatInputView.callHelper.setUser(userModel);
    if (userModel != null) {
      chatInputView.multiHiHelper.setUser(userModel);
    }
    chatInputView.updateSendButton();
    chatInputView.setBackground(
        DrawableUtils.getDrawable(getActivity(), R.drawable.round_corner_white_background_radius_3_bottom));

    // Build chat interaction view
    final boolean showFacemail =
        ((ClientConfigurationModel) getDataManager().clientConfiguration.getValue()).enableCreateFacemail;
    final ChatInteractionView chatInteractionView = this.chatInteractionView;
    final PublicUserModel chatInteractionUserModel = userModel;
    final ChatInteractionView.Listener chatInteractionListener = this.chatInteractionListener;
    // Being in the same room as the user disables the bar's call: disabled flag, disabled call
    // icon and the call layout at 20% opacity.
    final boolean isInSameRoom =
        chatInteractionUserModel != null
            && chatInteractionUserModel.isInSameRoom(getDataManager().currentRoom);

    if (chatInteractionUserModel == null) {
      ErrorReporter.report(
          "Cannot pass in a null userModel object when setting viewData.", ChatInteractionView.TAG);
    }
    chatInteractionView.listener = chatInteractionListener;
    chatInteractionView.disabled = isInSameRoom;
    chatInteractionView.callIcon.setImageResource(
        isInSameRoom ? R.drawable.vector_disabled_call : R.drawable.vector_call);
    chatInteractionView.callLayout.setAlpha(isInSameRoom ? 0.2F : 1.0F);
    chatInteractionView.hiIcon.setImageResource(R.drawable.vector_say_hi_icon);
    chatInteractionView.facemailLayout.setVisibility(showFacemail ? View.VISIBLE : View.GONE);
    chatInteractionView.callHelper.setUser(chatInteractionUserModel);
    chatInteractionView.hiHelper.setUser(chatInteractionUserModel);
    chatInteractionView.hiLayout.touchInterceptor = chatInteractionView.hiHelper;
  }

  @Override
  public void onChanged(Object value) {
    final PublicUserModel userModel = (PublicUserModel) value;
    if (userModel != null) {
      this.userModel = userModel;

      // Friends stay in this sheet and are rebound; for anyone else a SheetPresenter built from
      // the same arguments is shown.
      if (userModel.isFriend()) {
        refreshViewData();
      } else {
        final SheetPresenter.Builder builder = new SheetPresenter.Builder(getHostActivity(), this.userModel, getArguments());
        builder.restoreTag(getArguments());

        final SheetPresenter presenter = builder.build();
        presenter.show();
      }
    }
  }

  public final void dismissSheet() {
    final Fragment parent = getParentFragment();
    // From the activity navigation parent, dismissing shows the inbox.
    if (parent instanceof ActivityNavigationFragment) {
      ActivityNavigationFragment.Companion.show(getHostActivity(), ActivityNavigationFragment.NavigationType.INBOX);
    } else if (parent instanceof MessagesNavigationFragment) {
      ((MessagesNavigationFragment) parent).isActive();
    }
  }

  public final FacemailNoteCellView.OnNoteClickListener noteActionListener =
      (view, note) -> {
        // The clicked note is cast to NoteModel, and its id opens facemail playback for this user.
        final NoteModel noteModel = (NoteModel) note;
        FacemailPlaybackFragment.showForUser(
            getHostActivity(), view, userModel, noteModel.id, openedFrom);
      };
}
