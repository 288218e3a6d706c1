/*
 * Drives a draggable bottom sheet that shows either a user's profile or, when the arguments carry
 * no user, a phone contact with an invite button. onViewCreated reads the arguments, binds views
 * and click handlers, and for user sheets builds the pull-up list and starts the mutual-friend,
 * best-friend and last-together fetches. Each fetch ends in a ReloadCallback subclass that sets
 * its loaded flag, then refreshes list tracking and list state. onStart registers observers on the
 * current room, the user profile feature and the pull-up list, then calls updateSheetViews, which
 * picks the self, friend or stranger layout from the user's relationship or dismisses the sheet
 * for a denying one; onStop removes the observers and onDestroy releases the features. Click
 * handlers turn taps into relationship actions, dialogs, popups and share or photo flows, and the
 * note bubble fades in through Handler-posted runnables tied to drawer open and slide callbacks.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.Sets;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.features.HPUnreadNotesFromUser;
import com.ralviza.houseparty.core.sync.features.HPUserSheetPullUpList;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.activity.WrapContentLinearLayoutManager;
import com.ralviza.houseparty.ui.helpers.SelectionLinearLayout;
import com.ralviza.houseparty.ui.house.FriendsActionView;
import com.ralviza.houseparty.ui.layouts.DrawerNestedScrollRelativeLayout;
import com.ralviza.houseparty.ui.views.PopupContainer;
import com.ralviza.houseparty.ui.views.PresenceView;
import com.ralviza.houseparty.ui.views.SelectionButton;
import com.ralviza.houseparty.ui.views.SelectionImageButton;
import com.ralviza.houseparty.ui.views.StreakClockView;
import com.ralviza.houseparty.ui.views.StreakCountdownView;
import com.ralviza.houseparty.ui.views.TintImageButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ProfileSheetFragment extends BaseSheetFragment {
    public static final String TAG = ProfileSheetFragment.class.getSimpleName();
    /**
     * Sources that count as opening from inside another user sheet; isLimitedMode and isFullScreen
     * test openedFrom against this set, and a null openedFrom is never a member.
     */
    public static final Set<String> SHEET_SOURCES;
    public boolean openedFromActivityList;
    /**
     * Read from OPENED_FROM_KEY in onCreate if still null, again in onViewCreated unconditionally,
     * and lazily in isLimitedMode.
     */
    public String openedFrom = null;
    public String houseId = null;
    /**
     * Set from FORCE_COLLAPSED_KEY; when true, isLimitedMode returns false even for sources in
     * SHEET_SOURCES.
     */
    public boolean forceCollapsed = false;
    /**
     * Built in the constructor without a Looper argument, so it posts to the looper of the thread
     * that creates the fragment; it runs noteFadeRunnable.
     */
    public final Handler handler;
    /**
     * True exactly when the arguments carry no USER_KEY parcelable; then contactModel is used,
     * userModel stays null, and friendsSource, unreadNotes, pullUpList and pullUpAdapter are never
     * created.
     */
    public boolean isContactSheet;
    public ContactModel contactModel;
    public PublicUserModel userModel;
    public CurrentRoomFeature eventBus;
    /**
     * Created together with unreadNotes in onViewCreated for user sheets, which is why onDestroy
     * releases both under one null check on this field.
     */
    public BranchInviteSession friendsSource;
    public HPUnreadNotesFromUser unreadNotes;
    /**
     * Non-null only for user sheets between onViewCreated and onDestroy; updateListState,
     * trackUserSheetView and trackVisibleLists rely on its null check to skip contact sheets.
     */
    public HPUserSheetPullUpList pullUpList;
    public DrawerNestedScrollRelativeLayout nestedScrollLayout;
    public LinearLayout mainLayout;
    public SelectionImageButton closeButton;
    public RelativeLayout photoContainer;
    public AppCompatImageView profilePhoto;
    public TextView fullNameView;
    public TextView subtitleView;
    public LinearLayout shareProfileLayout;
    public SelectionImageButton shareProfileButton;
    public LinearLayout partyCodeLayout;
    public SelectionLinearLayout partyCodeButton;
    public LinearLayout extrasLayout;
    public SelectionButton relationshipButton;
    public SelectionImageButton settingButton;
    public LinearLayout streakContainer;
    public StreakClockView streakClock;
    public View listLoadingContainer;
    public View listEmptyContainer;
    public ProgressBar listProgressBar;
    public LottieAnimationView emptyAnimation;
    public TextView emptyText;
    public LinearLayout contactLayout;
    public TintImageButton contactCloseButton;
    public TintImageButton selfCloseButton;
    public TextView contactNameView;
    public LinearLayout contactButtonLayout;
    public RelativeLayout noteBubble;
    public AppCompatImageView noteBubbleImage;
    public TextView noteBubbleText;
    /**
     * The latest popup built by the relationship or setting click; each new click dismisses the
     * previous one first, and onStop dismisses it too.
     */
    public UserSheetPopup userMenu;
    public PermissionManager photoPicker;
    public PhotoPickerFragment photoPickerFragment;
    /**
     * Recomputed on each updateSheetViews from a non-empty avatarId; decides which blank
     * placeholder shows and whether the photo menu offers a remove item.
     */
    public boolean hasProfilePhoto;
    public AppCompatImageView blankOtherImage;
    public TextView blankSelfText;
    public FrameLayout photoProgressContainer;
    public ProgressBar photoProgressBar;
    public RecyclerView pullUpRecycler;
    public LinearLayout strangerLayout;
    public SelectionLinearLayout strangerActionLayout;
    public LinearLayout strangerPendingLayout;
    public FriendsActionView friendsActionView;
    public AppCompatImageView strangerActionImage;
    public TextView strangerActionText;
    public AppCompatImageView strangerPendingImage;
    public TextView strangerPendingText;
    public SelectionLinearLayout strangerIgnoreLayout;
    public UserSheetAdapter pullUpAdapter;
    public UserChatSheetFragment.UserSheetHost sheetListener;
    public StreakTutorialPopup actionPopup;
    /**
     * From LIST_POSITION_KEY, -1 when absent; sent as the index by sendRelationshipAction, while
     * pull-up cell actions send the cell's own row position instead.
     */
    public int listPosition;
    public StreakCountdownView streakCountdown;
    /**
     * Set by the share and contact-invite handlers and cleared again in onStop.
     */
    public boolean profileEdited;
    /**
     * Starting alpha that noteFadeRunnable applies before animating to 1: 0 when updateNoteBubble
     * first reveals the bubble, or the bubble's current alpha captured in onOpenChanged.
     */
    public float noteBubbleAlpha;
    public ObjectAnimator noteFadeAnimator;
    /**
     * Added to pullUpList in onStart and removed in onStop; each diff re-renders the sheet and
     * updates the adapter.
     */
    public final ObservableList.DiffResultListener pullUpListener = new PullUpListChangeListener(this);
    /**
     * Observer on the current room, registered in onStart and removed in onStop.
     */
    public final Observable.Observer2<RoomState> eventListener = new MutualFriendsListener(this);
    /**
     * Observes friendsSource for updates to the shown user's profile, only between onStart and
     * onStop.
     */
    public final Observable.Observer2<PublicUserModel> userUpdateListener = new UserUpdateListener(this);
    /**
     * Bound only on contact sheets, in updateSheetViews; opens the contact invite dialog for
     * contactModel with a FriendRemoveHandler bound to this sheet, and marks the profile as
     * edited.
     */
    public final View.OnClickListener contactButtonClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            ContactInviteDialog.show(ProfileSheetFragment.this.getActivity(),
                    ProfileSheetFragment.this.contactModel, new FriendRemoveHandler(ProfileSheetFragment.this));
            ProfileSheetFragment.this.profileEdited = true;
        }
    };
    public final PhotoPickerFragment.PhotoPickerCallback photoPickerListener = new PhotoPickerHandler(this);
    /**
     * Runs once photoClickListener's storage request is granted: offers "choose from library" and,
     * only when the user already has a photo, a remove item, so the list has one or two rows, and
     * ImagePickerClickListener handles the picked row. A denial does nothing.
     */
    public final PermissionManager.PermissionCallback photoPickerCallback = new PermissionManager.PermissionCallback() {
        @Override
        public void onGranted() {
            ProfileSheetFragment fragment = ProfileSheetFragment.this;
            ArrayList<MenuListAdapter.Item> items = new ArrayList<>();
            items.add(new MenuListAdapter.Item(fragment.getString(R.string.choose_from_library),
                    Integer.valueOf(R.drawable.vector_gallery_icon)));
            if (fragment.hasProfilePhoto) {
                items.add(new MenuListAdapter.Item(fragment.getString(R.string.remove),
                        Integer.valueOf(R.drawable.vector_delete_icon)));
            }
            MenuListAdapter adapter = new MenuListAdapter(fragment.getActivity(), items);
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(fragment.getActivity());
            ImagePickerClickListener selectionHandler = new ImagePickerClickListener(fragment);
            builder.adapter = adapter;
            builder.adapterListener = selectionHandler;
            builder.show();
        }

        @Override
        public void onDenied() {
        }
    };
    /**
     * Shared by the root view and the three close buttons; each tap dismisses only this sheet
     * through its drawer proxy.
     */
    public final View.OnClickListener dismissClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            ProfileSheetFragment.this.drawerCallbackProxy.dismiss();
        }
    };
    /**
     * Attached to the top margin view above the sheet. When the drawer is open it also closes the
     * run of user sheets directly beneath this one, then always dismisses this sheet itself.
     */
    public final View.OnClickListener backgroundClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            ProfileSheetFragment fragment = ProfileSheetFragment.this;
            String sheetName = ProfileSheetFragment.class.getName();
            if (fragment.drawerCallbackProxy.isOpen()) {
                // Also dismiss the user sheets stacked directly below this one
                FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                // Starts at count - 2, so the top entry is skipped, and walks down until a name is
                // null or does not start with this class name. Example: entries [home, <class>a,
                // <class>b, top] give count 4; indexes 2 and 1 match and are dismissed, and index
                // 0 ends the loop.
                for (int index = fragmentManager.getBackStackEntryCount() - 2; index >= 0; index--) {
                    String entryName = fragmentManager.getBackStackEntryAt(index).getName();
                    if (entryName == null || !entryName.startsWith(sheetName)) {
                        break;
                    }
                    // The back-stack entry name is used as the fragment tag here; a tag with no
                    // fragment is skipped without ending the loop.
                    BaseSheetFragment sheet = (BaseSheetFragment) fragmentManager.findFragmentByTag(entryName);
                    if (sheet != null) {
                        sheet.drawerCallbackProxy.dismiss();
                    }
                }
            }
            fragment.drawerCallbackProxy.dismiss();
        }
    };
    public final View.OnClickListener photoClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // Only the session's current user reacts to a photo tap; tapping another user's photo
            // does nothing. The photo container is hidden on contact sheets, where userModel is
            // null.
            if (ProfileSheetFragment.this.userModel.id.equals(ProfileSheetFragment.this.session.getCurrentUserId())) {
                ProfileSheetFragment.this.photoPicker.requestStorage(ProfileSheetFragment.this.photoPickerCallback);
            }
        }
    };
    public final View.OnClickListener shareClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // The profile is marked edited before the share sheet opens; the username is shared
            // with the sheet's openedFrom as the source.
            ProfileSheetFragment.this.profileEdited = true;
            InviteFriendsHelper.showInviteSheet(ProfileSheetFragment.this.getHostActivity(), ProfileSheetFragment.this.userModel.username,
                    ProfileSheetFragment.this.getString(R.string.share_your_profile), null, ProfileSheetFragment.this.openedFrom,
                    true, false, ShareSheetFragment.ShareSource.DEFAULT, null);
        }
    };
    public final View.OnClickListener partyCodeClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // Copies the session's party code with the "user_sheet" source, then confirms with a
            // short toast.
            ProfileSheetFragment.this.session.copyPartyCode("user_sheet");
            Toast.makeText(ProfileSheetFragment.this.getActivity(),
                    ProfileSheetFragment.this.getActivity().getString(R.string.partycode_copied), Toast.LENGTH_SHORT).show();
        }
    };
    public final View.OnClickListener strangerActionClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            RelationshipStatus2 relationship = ProfileSheetFragment.this.userModel.relationship;
            // A null relationship is logged as an error but still handled like a plain add,
            // sending ATTEMPT.
            if (relationship == null) {
                Logger3.logError(ProfileSheetFragment.TAG, ", Clicked stranger action button: user's relationship status is null");
                ProfileSheetFragment fragment = ProfileSheetFragment.this;
                fragment.sendRelationshipAction(fragment.userModel,
                        RelationshipAction.ATTEMPT, fragment.openedFrom, fragment.buildAnalyticsParams());
                return;
            }
            // Bound to the stranger action button and, in the pending state, to the pending layout
            // too, so the branch follows the relationship ordinal: 2 sends FRIEND, 3 asks to
            // cancel the sent request, 5 with blackout blocking asks to unblock, and any other
            // ordinal sends ATTEMPT.
            int ordinal = relationship.ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // With blackout blocking off, ordinal 5 goes to ATTEMPT like any other status,
                    // matching the add-friend state updateSheetViews draws for it in that case.
                    if (ordinal != 5 || !HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking) {
                        ProfileSheetFragment fragment = ProfileSheetFragment.this;
                        fragment.sendRelationshipAction(fragment.userModel,
                                RelationshipAction.ATTEMPT, fragment.openedFrom, fragment.buildAnalyticsParams());
                    } else {
                        RelationshipConfirmDialogs.unblockDialog(ProfileSheetFragment.this.getActivity(),
                                ProfileSheetFragment.this.userModel,
                                ProfileSheetFragment.this.openedFrom, new ProfileSheetHelper(ProfileSheetFragment.this)).show();
                    }
                } else {
                    PublicUserModel user = ProfileSheetFragment.this.userModel;
                    String source = ProfileSheetFragment.this.openedFrom;
                    RelationshipConfirmDialogs.cancelRequestDialog(ProfileSheetFragment.this.getActivity(),
                            new ContactActionDialog(ProfileSheetFragment.this, user, source)).show();
                }
            } else {
                ProfileSheetFragment fragment = ProfileSheetFragment.this;
                fragment.sendRelationshipAction(fragment.userModel,
                        RelationshipAction.FRIEND, fragment.openedFrom, fragment.buildAnalyticsParams());
            }
        }
    };
    public final View.OnClickListener strangerIgnoreClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // The ignore button maps only ordinal 2 to DENY; a null relationship or any other
            // ordinal is logged and sends ATTEMPT instead.
            if (ProfileSheetFragment.this.userModel.relationship == null) {
                Logger3.logError(ProfileSheetFragment.TAG, ", Clicked stranger ignore button: user's relationship status is null");
                ProfileSheetFragment fragment = ProfileSheetFragment.this;
                fragment.sendRelationshipAction(fragment.userModel,
                        RelationshipAction.ATTEMPT, fragment.openedFrom, fragment.buildAnalyticsParams());
            } else {
                int ordinal = ProfileSheetFragment.this.userModel.relationship.ordinal();
                if (ordinal == 2) {
                    ProfileSheetFragment fragment = ProfileSheetFragment.this;
                    fragment.sendRelationshipAction(fragment.userModel,
                            RelationshipAction.DENY, fragment.openedFrom, fragment.buildAnalyticsParams());
                } else {
                    Logger3.logError(ProfileSheetFragment.TAG, GeneralUtils.newStringBuilderWithString(", Clicked stranger ignore button: user's status is not THEY_REQUEST. It is ").append(ProfileSheetFragment.this.userModel.relationship.name()).toString());
                    ProfileSheetFragment fragment = ProfileSheetFragment.this;
                    fragment.sendRelationshipAction(fragment.userModel,
                            RelationshipAction.ATTEMPT, fragment.openedFrom, fragment.buildAnalyticsParams());
                }
            }
        }
    };
    public final FriendsActionView.Callback friendsActionListener = new ProfileSheetCallback(this);
    public final View.OnClickListener relationshipClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // A popup from an earlier tap is dismissed before a fresh UserSheetPopup replaces it,
            // so the field never holds a stale open popup.
            if (ProfileSheetFragment.this.userMenu != null) {
                ProfileSheetFragment.this.userMenu.dismissPopup();
            }
            ProfileSheetFragment fragment = ProfileSheetFragment.this;
            fragment.userMenu = new UserSheetPopup(fragment.getHostActivity(),
                    ProfileSheetFragment.this.session, ProfileSheetFragment.this.userModel, "user_sheet", true);
            // For friends the button reads FRIENDS and this shows a three-row dialog (unfriend
            // with the error-red color, report or block, nevermind) titled with the friend's name
            // and handled by UnfriendMenuHandler; for everyone else it reads REPORT and opens the
            // popup's actions menu.
            if (ProfileSheetFragment.this.userModel.relationship == RelationshipStatus2.IS_FRIENDS) {
                UserSheetPopup menu = ProfileSheetFragment.this.userMenu;
                ArrayList<MenuListAdapter.Item> items = new ArrayList<>();
                items.add(new MenuListAdapter.Item(menu.context.getString(R.string.unfriend), null,
                        Integer.valueOf(R.color.error_red)));
                items.add(new MenuListAdapter.Item(menu.context.getString(R.string.report_or_block)));
                items.add(new MenuListAdapter.Item(menu.context.getString(R.string.nevermind)));
                MenuListAdapter adapter = new MenuListAdapter(menu.context, items);
                String message = String.format(menu.context.getResources()
                        .getString(R.string.you_are_friends_with_x), menu.user.fullName);
                AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(menu.context);
                // A title, as an AlertDialog with a message leaves its list out.
                builder.title = message;
                UnfriendMenuHandler menuHandler = new UnfriendMenuHandler(menu);
                builder.adapter = adapter;
                builder.adapterListener = menuHandler;
                builder.show();
            } else {
                ProfileSheetFragment.this.userMenu.actionsMenu.open(null);
            }
        }
    };
    public final View.OnClickListener settingClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (ProfileSheetFragment.this.userMenu != null) {
                ProfileSheetFragment.this.userMenu.dismissPopup();
            }
            // The setting button is only made visible in the friends layout, and this handler also
            // does nothing unless the relationship is IS_FRIENDS; the popup's drop-down is
            // anchored to the tapped view.
            if (ProfileSheetFragment.this.userModel.relationship == RelationshipStatus2.IS_FRIENDS) {
                ProfileSheetFragment
                        .this
                        .userMenu = new UserSheetPopup(ProfileSheetFragment.this
                        .getHostActivity(), ProfileSheetFragment.this.session, ProfileSheetFragment.this.userModel, "user_sheet", true);
                UserSheetPopup menu = ProfileSheetFragment.this.userMenu;
                // The user subscription is re-registered (remove then add) so the menu is never
                // attached twice.
                menu.subscription.removeObserver(menu);
                menu.subscription.addObserver(menu, true);
                menu.popupWindow.setAnchorView(view);
                menu.popupWindow.setAdapter(menu.adapter);
                menu.popupWindow.setDropDownGravity(80);
                menu.popupWindow.show();
                menu.popupWindow.setOnDismissListener(menu);
            }
        }
    };
    public final View.OnClickListener streakClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            StreakClockView anchor = ProfileSheetFragment.this.streakClock;
            // The streak popup is reused across taps; only its user is refreshed each time.
            if (ProfileSheetFragment.this.actionPopup == null) {
                ProfileSheetFragment.this.actionPopup = new StreakTutorialPopup(ProfileSheetFragment.this.getActivity());
            }
            // Taps on the popup itself are handled by the popup.
            ProfileSheetFragment.this.actionPopup.bindUser(ProfileSheetFragment.this.userModel);
            PopupContainer.showPopupAtAnchor(ProfileSheetFragment.this.actionPopup, anchor, 81);
        }
    };
    public final View.OnClickListener noteBubbleClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            ProfileSheetFragment.showUserSheetAction(ProfileSheetFragment.this);
        }
    };
    /**
     * Posted by updateNoteBubble after 500 ms and by onOpenChanged at once. It sets the starting
     * alpha, shows the bubble, then animates alpha to 1 over 200 ms with deceleration; given a
     * single target value, ObjectAnimator starts from the property's current value, which is why
     * the alpha is set first.
     */
    public final Runnable noteFadeRunnable = new Runnable() {
        @Override
        public void run() {
            ProfileSheetFragment.this.noteBubble.setAlpha(ProfileSheetFragment.this.noteBubbleAlpha);
            ProfileSheetFragment.this.noteBubble.setVisibility(View.VISIBLE);
            ProfileSheetFragment.this.noteFadeAnimator = ObjectAnimator.ofFloat(ProfileSheetFragment.this.noteBubble, "alpha", new float[]{1}
            );
            ProfileSheetFragment.this.noteFadeAnimator.setInterpolator(new DecelerateInterpolator());
            ProfileSheetFragment.this.noteFadeAnimator.setDuration(200).start();
        }
    };
    public final StreakCountdownView.Callback countdownListener = new StreakCountdownView.Callback() {
    };
    /**
     * Handles taps inside pull-up list cells. Unlike the header buttons, relationship actions here
     * carry the cell section's analytics method and the row position instead of openedFrom and
     * listPosition.
     */
    public final UserSheetAdapter.UserSheetListener pullUpCellListener = new UserSheetAdapter.UserSheetListener() {
        @Override
        public void onFriendRequested(UserSheetAdapter.SectionType section, PublicUserModel user, RelationshipAction action, Date date, int position) {
            // UNATTEMPT and UNBLOCK are confirmed first through dialogs whose tasks carry the same
            // user, section and position; every other action is sent at once through
            // sendActionWithIndex.
            if (action == RelationshipAction.UNATTEMPT) {
                UnattemptTask unattemptTask = new UnattemptTask(ProfileSheetFragment.this, user,
                        section.getAnalyticsMethod(), position);
                RelationshipConfirmDialogs.cancelRequestDialog(ProfileSheetFragment.this.getActivity(), unattemptTask).show();
            } else if (action == RelationshipAction.UNBLOCK) {
                UnblockDialog unblockDialog = new UnblockDialog(ProfileSheetFragment.this, user, action, section, position);
                RelationshipConfirmDialogs.unblockDialog(ProfileSheetFragment.this.getActivity(), user,
                        ProfileSheetFragment.this.openedFrom, unblockDialog).show();
            } else {
                ProfileSheetFragment.this.sendActionWithIndex(user, action, section.getAnalyticsMethod(), position, null);
            }
        }

        @Override
        public void onEmojiTapped(CallHiHelper helper, UserSheetAdapter.SectionType section) {
            // A held say-hi rings the user.
            helper.startCall(ProfileSheetFragment.this.getActivity(), ProfileSheetFragment.this.session,
                    section.getAnalyticsMethod(), null, new SyncErrorListener<Void>(ProfileSheetFragment.this.getActivity(), ProfileSheetFragment.this.session));
        }

        @Override
        public void onMessageSent(CallHiHelper helper, UserSheetAdapter.SectionType section, String message, long timestamp) {
            helper.sendNote(ProfileSheetFragment.this.session, section.getAnalyticsMethod(), null, message, timestamp);
        }

        @Override
        public void onUserTapped(UserSheetAdapter.SectionType section, PublicUserModel user, Date date, int position) {
            BaseActivity activity = ProfileSheetFragment.this.getHostActivity();
            SheetPresenter.Builder builder = new SheetPresenter.Builder(activity, user, ProfileSheetFragment.TAG + ", userSheetPullUpCellClicked, type: " + section, section.getAnalyticsMethod());
            builder.listPosition = position;
            builder.build().show();
        }

        @Override
        public void onFollowToggled(UserSheetAdapter.SectionType section, PublicUserModel user, boolean enabled) {
            // Follow changes go through sendPullUpCellAction with the section's analytics method
            // and null params.
            ProfileSheetFragment.sendPullUpCellAction(ProfileSheetFragment.this, user, section.getAnalyticsMethod(), null);
        }
    };
    /**
     * Each loaded flag is reset to false in onViewCreated and set by its callback on success or
     * error; updateListState shows the spinner while any section the list has is still unloaded.
     */
    public boolean bestFriendsLoaded;
    public final SyncCallback3<Void> bestFriendsCallback = new BestFriendsLoadCallback(this);
    public boolean mutualFriendsLoaded;
    public final SyncCallback3<List<PublicUserModel>> mutualFriendsCallback = new MutualFriendsLoadCallback(this);
    public boolean lastTogetherLoaded;
    public final SyncCallback3<Void> lastTogetherCallback = new LastTogetherLoadCallback(this);

    static {
        new AtomicInteger(0);
        String[] sources = {"user_sheet", "user_sheet_best_friends", "user_sheet_mutual_friends", "user_sheet_last_together"};
        HashSet<String> sourceSet = Sets.newHashSetWithExpectedSize(4);
        Collections.addAll(sourceSet, sources);
        SHEET_SOURCES = sourceSet;
    }

    public ProfileSheetFragment() {
        SheetPresenter.SourceMethod sourceMethod = SheetPresenter.SourceMethod.OTHER;
        this.handler = new Handler();
        new DebouncedClickListener2(1500L) {
            @Override
            public void onDebouncedClick(View view) {
                ProfileSheetFragment.showUserSheetAction(ProfileSheetFragment.this);
            }
        };
    }

    /**
     * Refreshes the note bubble, then opens the user's chat sheet in the overlay container with
     * this sheet's openedFrom; it reads userModel, so it needs a user sheet.
     */
    public static void showUserSheetAction(ProfileSheetFragment sheet) {
        sheet.updateNoteBubble();
        // The user's notes are their chat sheet.
        sheet.getHostActivity().showFragmentInContainer(R.id.overlay_container,
                ChatSheetFragment.Companion.newInstance(sheet.userModel, true, sheet.openedFrom));
    }

    /**
     * Sends a follow update for the given user and source; failures are reported through a
     * SyncErrorListener bound to the sheet's activity and session.
     */
    public static void sendPullUpCellAction(ProfileSheetFragment sheet, PublicUserModel user, String source, Map<String, Object> params) {
        sheet.session.updateFollow(user, params, source, true, true, new SyncErrorListener<>(sheet.getActivity(), sheet.session));
    }

    /**
     * Static form of showPhotoProgress: true shows the container, false sets it to GONE so it
     * takes no layout space.
     */
    public static void setPhotoProgressVisibility(ProfileSheetFragment sheet, boolean isVisible) {
        FrameLayout container = sheet.photoProgressContainer;
        int visibility = View.GONE;
        if (isVisible) {
            visibility = View.VISIBLE;
        }

        container.setVisibility(visibility);
    }

    public final void showPhotoProgress(boolean show) {
        this.photoProgressContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The party code row and the share-profile button are toggled together; only the self layout
     * turns them on, and only when the enablePartycodes configuration flag is set.
     */
    public final void setPartyCodeVisible(boolean visible) {
        this.partyCodeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.shareProfileButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from onStart and on every pull-up list diff, so it can run many times for the same
     * user. It skips with a warning when the fragment is not added, since the rendering below
     * needs getString and getActivity.
     */
    public final void updateSheetViews() {
        String tag = ProfileSheetFragment.TAG;
        if (!this.isAdded()) {
            Logger3.logWarning(tag, "The fragment is not currently added to its activity");
        } else {
            // Contact sheets only fill in the contact's phone name and the invite button;
            // onViewCreated has already hidden the main and photo layouts for them.
            if (this.isContactSheet) {
                this.closeButton.setVisibility(View.GONE);
                this.selfCloseButton.setVisibility(View.VISIBLE);
                this.contactNameView.setText(this.contactModel.nameInPhone);
                this.contactButtonLayout.setOnClickListener(this.contactButtonClickListener);
            } else {
                this.closeButton.setVisibility(View.VISIBLE);
                this.selfCloseButton.setVisibility(View.GONE);
                // An empty or null avatarId means no photo, and the branches below then show
                // blankSelfText or blankOtherImage instead. With a photo, the progress container
                // is shown before the load starts and PhotoLoadCallback is the loader's listener.
                this.hasProfilePhoto = !TextUtils.isEmpty(this.userModel.avatarId);
                if (this.hasProfilePhoto) {
                    this.showPhotoProgress(true);
                    this.profilePhoto.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(this.userModel.avatarId)) {
                        ImageLoader2 loader = new ImageLoader2(this.profilePhoto);
                        loader.listener = new PhotoLoadCallback(this);
                        loader.loadCloudinaryThumbnail(this.userModel.avatarId);
                    } else {
                        this.profilePhoto.setVisibility(View.GONE);
                    }
                }

                this.fullNameView.setText(this.userModel.fullName);
                RelationshipStatus2 status = this.userModel.relationship;
                if (status != null) {
                    status.name();
                }

                // The own profile gets the self close button and either the party code row
                // (configuration flag on) or the share-profile row (flag off), never both;
                // relationship controls are hidden and the subtitle is the username.
                if (this.userModel.isSelf) {
                    this.closeButton.setVisibility(View.GONE);
                    this.selfCloseButton.setVisibility(View.VISIBLE);
                    boolean partyCodeEnabled = HPClientConfigurationRealmSync.getConfiguration().enablePartycodes;
                    this.setPartyCodeVisible(partyCodeEnabled);
                    this.shareProfileLayout.setVisibility(partyCodeEnabled ? View.GONE : View.VISIBLE);
                    this.strangerLayout.setVisibility(View.GONE);
                    this.friendsActionView.setVisibility(View.GONE);
                    this.extrasLayout.setVisibility(View.GONE);
                    this.blankSelfText.setVisibility(this.hasProfilePhoto ? View.GONE : View.VISIBLE);
                    this.blankOtherImage.setVisibility(View.GONE);
                    this.subtitleView.setText(this.userModel.username);
                } else if (this.userModel.relationship == RelationshipStatus2.IS_FRIENDS) {
                    this.setPartyCodeVisible(false);
                    this.shareProfileLayout.setVisibility(View.GONE);
                    this.friendsActionView.setVisibility(View.VISIBLE);
                    this.strangerLayout.setVisibility(View.GONE);
                    this.extrasLayout.setVisibility(View.VISIBLE);
                    this.relationshipButton.setVisibility(View.VISIBLE);
                    this.relationshipButton.setText(R.string.friends_uppercases);
                    this.settingButton.setVisibility(View.VISIBLE);
                    // The streak clock shows only while the streak is active; an existing streak
                    // popup is rebound so it reflects the refreshed user.
                    if (this.userModel.isStreakActive()) {
                        this.streakContainer.setVisibility(View.VISIBLE);
                        this.streakClock.bindUser(this.userModel, StreakClockView.Style.USER_SHEET);
                        if (this.actionPopup != null) {
                            this.actionPopup.bindUser(this.userModel);
                        }
                    } else {
                        this.streakContainer.setVisibility(View.GONE);
                    }

                    this.blankSelfText.setVisibility(View.GONE);
                    this.blankOtherImage.setVisibility(this.hasProfilePhoto ? View.GONE : View.VISIBLE);
                    // Friends without an avatar get the default profile icon in the photo view.
                    if (TextUtils.isEmpty(this.userModel.avatarId)) {
                        this.profilePhoto.setImageDrawable(DrawableUtils2.getDrawable(this.getActivity(),
                                R.drawable.ic_profile_default_icon));
                    }

                    FriendsActionView actionView = this.friendsActionView;
                    PublicUserModel user = this.userModel;
                    // The action view's presenter is reset only when the sheet now shows a
                    // different user id than the one last bound; repeated updates for the same
                    // user keep its state.
                    if (!user.id.equals(actionView.userId)) {
                        actionView.presenter.reset();
                    }
                    actionView.userId = user.id;
                    actionView.presenter.setUser(user);
                    // ONLINE and AROUND get their own subtitle strings; otherwise a known
                    // last-seen time is rendered as relative text, for example a time five minutes
                    // back gives "5 minutes ago", and with no time only the username shows.
                    PresenceModel presenceStatus = this.userModel.presenceModel.getState();
                    if (presenceStatus == PresenceModel.ONLINE) {
                        this.subtitleView.setText(this.getString(R.string.user_sheet_in_the_house, this.userModel.username));
                    } else if (presenceStatus == PresenceModel.AROUND) {
                        this.subtitleView.setText(this.getString(R.string.user_sheet_around, this.userModel.username));
                    } else {
                        Date lastSeen = this.userModel.presenceModel.time;
                        if (lastSeen != null) {
                            String lastSeenText = DateUtils.getRelativeTimeSpanString(lastSeen.getTime()).toString();
                            this.subtitleView.setText(this.getString(R.string.user_sheet_last_seen, this.userModel.username, lastSeenText));
                        } else {
                            this.subtitleView.setText(this.userModel.username);
                        }
                    }
                } else if (this.userModel.relationship == RelationshipStatus2.DENYING) {
                    // A denying relationship closes the sheet instead of rendering it; the note
                    // bubble and list state are still updated after the dismiss call.
                    this.drawerCallbackProxy.dismiss();
                } else {
                    this.setPartyCodeVisible(false);
                    this.shareProfileLayout.setVisibility(View.GONE);
                    this.friendsActionView.setVisibility(View.GONE);
                    this.strangerLayout.setVisibility(View.VISIBLE);
                    this.streakContainer.setVisibility(View.GONE);
                    this.blankSelfText.setVisibility(View.GONE);
                    this.blankOtherImage.setVisibility(this.hasProfilePhoto ? View.GONE : View.VISIBLE);
                    // The pull-up list's count wins when it is positive and differs from the
                    // model's. Example: model 3 and list 5 logs a warning and uses 5; model 3 and
                    // list 0 keeps 3.
                    int mutualCount = this.userModel.mutualFriendsCount;
                    int listCount = this.pullUpList != null ? this.pullUpList.mutualFriendsCount() : 0;
                    if ((listCount > 0) && (mutualCount != listCount)) {
                        Logger3.logWarning(tag, "User sheet mutual friend info in user model and pull up list are not match. user.getMutualFriendsCount(): " + mutualCount + ", pull up list count: " + listCount);
                        mutualCount = listCount;
                    }

                    // A count of 0 gives no suffix, 1 the singular string, and more the formatted
                    // plural, each after a dot separator; for example 4 yields the username, the
                    // dot, then the x_mutual_friends text filled with "4".
                    String mutualFriendsText = "";
                    if (mutualCount == 1) {
                        mutualFriendsText = " " + this.getActivity().getString(R.string.dot) + " " + this.getActivity().getString(R.string.one_mutual_friend);
                    } else if (mutualCount > 1) {
                        mutualFriendsText = " " + this.getActivity().getString(R.string.dot) + " " + String.format(this.getResources().getString(R.string.x_mutual_friends), String.valueOf(mutualCount));
                    }

                    this.subtitleView.setText(this.userModel.username + mutualFriendsText);
                    RelationshipStatus2 relationship = this.userModel.relationship;
                    // A null status shows only the action button, labelled Add Friend, with the
                    // ignore and pending layouts hidden.
                    if (relationship == null) {
                        this.strangerActionText.setText(this.getString(R.string.add_friend));
                        this.strangerActionLayout.setVisibility(View.VISIBLE);
                        this.strangerIgnoreLayout.setVisibility(View.GONE);
                        this.strangerPendingLayout.setVisibility(View.GONE);
                    } else {
                        // When blackout blocking is on and the status equals IS_BEING_BLOCKED, the
                        // extras row is hidden; otherwise it shows the relationship button as
                        // REPORT without the setting button.
                        if (HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking && relationship.equals(RelationshipStatus2.IS_BEING_BLOCKED)) {
                            this.extrasLayout.setVisibility(View.GONE);
                        } else {
                            this.extrasLayout.setVisibility(View.VISIBLE);
                            this.relationshipButton.setVisibility(View.VISIBLE);
                            this.relationshipButton.setText(R.string.report_uppercases);
                            this.settingButton.setVisibility(View.GONE);
                        }

                        // The pending layout's listener is cleared first, so only the ordinal 3
                        // branch leaves it clickable.
                        this.strangerPendingLayout.setOnClickListener(null);
                        // Ordinals 2 and 6 draw accept plus ignore, 3 a clock with pending text
                        // that opens the cancel-request flow, 8 a blocked-you notice with no
                        // actions, 5 an unblock button when blackout blocking is on, and every
                        // other ordinal an add-friend button.
                        switch (relationship.ordinal()) {
                            case 2:
                            case 6: {
                                // Incoming request: offer accept and ignore
                                this.strangerActionLayout.setVisibility(View.VISIBLE);
                                SelectionLinearLayout actionLayout = this.strangerActionLayout;
                                Drawable background = DrawableUtils2.getDrawable(this.getActivity(), R.color.vivid_green);
                                actionLayout.selectionHelper.setBackgroundDrawable(background);
                                this.strangerActionImage.setImageResource(R.drawable.vector_round_add_outlined);
                                this.strangerActionText.setText(this.getString(R.string.accept_friend));
                                this.strangerActionLayout.setVisibility(View.VISIBLE);
                                this.strangerIgnoreLayout.setVisibility(View.VISIBLE);
                                this.strangerPendingLayout.setVisibility(View.GONE);
                                break;
                            }
                            case 3: {
                                this.strangerActionLayout.setVisibility(View.GONE);
                                this.strangerIgnoreLayout.setVisibility(View.GONE);
                                this.strangerPendingLayout.setVisibility(View.VISIBLE);
                                this.strangerPendingImage.setVisibility(View.VISIBLE);
                                this.strangerPendingLayout.setOnClickListener(this.strangerActionClickListener);
                                this.strangerPendingImage.setImageResource(R.drawable.vector_clock);
                                this.strangerPendingText.setText(R.string.pending);
                                break;
                            }
                            case 8: {
                                this.strangerActionLayout.setVisibility(View.GONE);
                                this.strangerIgnoreLayout.setVisibility(View.GONE);
                                this.strangerPendingLayout.setVisibility(View.VISIBLE);
                                this.strangerPendingImage.setVisibility(View.GONE);
                                this.strangerPendingText.setText(R.string.this_person_has_blocked_you);
                                break;
                            }
                            case 5:
                                if (HPClientConfigurationRealmSync.getConfiguration().enableBlackoutBlocking) {
                                    this.strangerActionLayout.setVisibility(View.VISIBLE);
                                    SelectionLinearLayout actionLayout = this.strangerActionLayout;
                                    Drawable background = DrawableUtils2.getDrawable(this.getActivity(), R.color.block_red);
                                    actionLayout.selectionHelper.setBackgroundDrawable(background);
                                    this.strangerActionImage.setImageResource(R.drawable.vector_unblock);
                                    this.strangerActionText.setText(this.getString(R.string.unblock));
                                    this.strangerIgnoreLayout.setVisibility(View.GONE);
                                    this.strangerPendingLayout.setVisibility(View.GONE);
                                    break;
                                }
                                // falls through to the add friend state
                            default: {
                                this.strangerActionLayout.setVisibility(View.VISIBLE);
                                SelectionLinearLayout actionLayout = this.strangerActionLayout;
                                Drawable background = DrawableUtils2.getDrawable(this.getActivity(), R.color.vivid_green);
                                actionLayout.selectionHelper.setBackgroundDrawable(background);
                                this.strangerActionImage.setImageResource(R.drawable.vector_round_add_outlined);
                                this.strangerActionText.setText(this.getString(R.string.add_friend));
                                this.strangerIgnoreLayout.setVisibility(View.GONE);
                                this.strangerPendingLayout.setVisibility(View.GONE);
                                break;
                            }
                        }
                    }
                }

                this.updateNoteBubble();
            }

            this.updateListState();
        }
    }

    /**
     * Chooses among three list states. With a list that is present and empty: a spinner while any
     * section it has is still unloaded, else the empty animation with text chosen by sheet kind.
     * With no list or a non-empty one, all three containers are hidden.
     */
    public final void updateListState() {
        boolean showLoadingContainer = true;
        boolean showEmpty;
        boolean showProgress;
        if ((this.pullUpList != null) && (this.pullUpList.size() == 0)) {
            // Example: the list has best friends and mutual friends, bestFriendsLoaded is true and
            // mutualFriendsLoaded false, so the spinner shows; once the mutual callback finishes,
            // the empty state shows instead.
            if (this.pullUpList.hasBestFriends() && !this.bestFriendsLoaded
                    || this.pullUpList.hasMutualFriends() && !this.mutualFriendsLoaded
                    || this.pullUpList.hasLastTogether() && !this.lastTogetherLoaded) {
                showEmpty = false;
                showProgress = true;
            } else {
                // The animation starts only while its progress is still at or below 0, so later
                // calls do not restart it mid-play.
                if (this.emptyAnimation.getProgress() <= 0f) {
                    this.emptyAnimation.playAnimation();
                }

                // Own and other-user sheets each get their own empty message.
                if (this.userModel.isSelf) {
                    this.emptyText.setText(R.string.user_sheet_list_empty_state_message_self);
                } else if (!this.isContactSheet) {
                    this.emptyText.setText(R.string.user_sheet_list_empty_state_message_other_user);
                } else {
                    this.emptyText.setText(null);
                }

                showEmpty = true;
                showProgress = false;
            }
        } else {
            showEmpty = false;
            showLoadingContainer = false;
            showProgress = false;
        }

        this.listLoadingContainer.setVisibility(showLoadingContainer ? View.VISIBLE : View.GONE);
        View emptyContainer = this.listEmptyContainer;
        int emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
        emptyContainer.setVisibility(emptyVisibility);
        ProgressBar progressBar = this.listProgressBar;
        int progressVisibility = showProgress ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(progressVisibility);
    }

    /**
     * In landscape, returns the landscape top margin minus the normal top margin, negative if the
     * landscape one is smaller; in any other orientation, 0.
     */
    public int getLandscapeTopInset() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? this.getResources().getDimensionPixelSize(R.dimen.drawer_frame_landscape_top_margin) - this.getResources().getDimensionPixelSize(R.dimen.drawer_frame_top_margin) : 0;
    }

    /**
     * Does nothing while the notes configuration flag is off. A user who is neither verified nor
     * hidden has the bubble hidden; otherwise the first unread note fills it, and a bubble not yet
     * visible fades in 500 ms later from alpha 0.
     */
    public final void updateNoteBubble() {
        if (HPClientConfigurationRealmSync.getConfiguration().enableNotes) {
            if (!this.userModel.isVerified && !this.userModel.isHidden) {
                this.noteBubble.setVisibility(View.GONE);
            } else {
                // With no unread notes it logs and returns, leaving the bubble's visibility as it
                // was.
                if (this.unreadNotes.size() == 0) {
                    Logger3.logWarning(ProfileSheetFragment.TAG, "HpUnreadNotesFromUser count 0");
                    return;
                }

                NoteModel note = this.unreadNotes.get(0);
                // A note with a facemail shows the fixed facemail text on a notes_blue tinted
                // background; a plain note shows its content on the default background.
                int isFacemail = note.facemail == null ? 0 : 1;
                String bubbleText = isFacemail == 0 ? note.content : this.getString(R.string.left_you_a_facemail);
                this.noteBubbleText.setText(bubbleText);
                Drawable background = DrawableUtils2.getDrawable(this.getActivity(), R.drawable.notes_bubble_background);
                if (isFacemail != 0) {
                    // mutate() gives this drawable its own state, so the color filter does not
                    // carry over to other drawables loaded from the same resource.
                    background.mutate();
                    this.noteBubbleImage.setBackgroundDrawable(DrawableUtils2.applyColorFilter(background, ContextCompat.getColor(this.getActivity(), R.color.notes_blue)));
                    this.noteBubbleText.setTextColor(-1);
                } else {
                    this.noteBubbleImage.setBackgroundDrawable(background);
                }

                // Only a bubble that is not visible gets the delayed fade-in; a visible one just
                // has its text and background replaced.
                if (this.noteBubble.getVisibility() != View.VISIBLE) {
                    this.noteBubbleAlpha = 0f;
                    this.handler.postDelayed(this.noteFadeRunnable, 500L);
                }
            }
        }
    }

    /**
     * Runs the local UI handling for the action first, then asks the session to change the
     * relationship with this sheet's listPosition as the index; errors go to a SyncErrorListener.
     */
    public final void sendRelationshipAction(PublicUserModel user, RelationshipAction action, String source, Map<String, Object> params) {
        ViewExtensions.handleRelationshipAction(action, this.getActivity());
        this.session.changeRelationshipWithFriendCount(user, action, source, this.listPosition, params, new SyncErrorListener<>(this.getActivity(), this.session));
    }

    /**
     * Same flow as sendRelationshipAction but with an explicit index, used for pull-up cell rows.
     */
    public final void sendActionWithIndex(PublicUserModel user, RelationshipAction action, String source, int index, Map<String, Object> params) {
        ViewExtensions.handleRelationshipAction(action, this.getActivity());
        this.session.changeRelationshipWithFriendCount(user, action, source, index, params, new SyncErrorListener<>(this.getActivity(), this.session));
    }

    /** A "hi" went from this sheet to its user: tracked with the sheet's analytics params. */
    public static void trackSayHiSentEvent(ProfileSheetFragment sheet, PublicUserModel user, String source, Map<String, Object> params) {
        // Copies params so the receiver_id entry does not change the caller's map; null params
        // start from an empty map.
        Map<String, Object> properties = params != null ? new HashMap<>(params) : new HashMap<>();
        properties.put("receiver_id", user.id);
        ((HPAnalytics) sheet.session.getAnalytics()).trackTap("say_hi", source, "sent", properties);
    }

    /**
     * Returns a new map on each call, so callers may add to it freely; it holds only is_user_sheet
     * = true.
     */
    public final Map<String, Object> buildAnalyticsParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_user_sheet", true);
        return params;
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        // Contact sheets cannot be swiped; user sheets can.
        return !this.isContactSheet;
    }

    @Override
    public boolean isFullScreen() {
        // Full screen for contact sheets and for user sheets whose openedFrom is not in
        // SHEET_SOURCES, a null openedFrom included. Example: "user_sheet_best_friends" gives a
        // sheet that is not full screen.
        return this.isContactSheet || !SHEET_SOURCES.contains(this.openedFrom);
    }

    public void onDrawerSettled() {
        // Restores the full opacity that onSlideProgress may have lowered during a drag.
        this.noteBubble.setAlpha(1.0F);
    }

    public boolean isLimitedMode() {
        // Limited only for user sheets that are not forced collapsed and were opened from a
        // SHEET_SOURCES entry; openedFrom is filled from the arguments if it has not been read
        // yet.
        if (!this.isContactSheet && !this.forceCollapsed) {
            if (this.openedFrom == null) {
                this.openedFrom = this.getArguments().getString("OPENED_FROM_KEY");
            }

            return SHEET_SOURCES.contains(this.openedFrom);
        }

        return false;
    }

    public boolean isPeekEnabled() {
        return true;
    }

    public boolean isStackable() {
        return true;
    }

    public boolean supportsDrawerDismiss() {
        return true;
    }

    @Override
    public View createLayout(LayoutInflater layoutInflater, Bundle savedState) {
        return layoutInflater.inflate(R.layout.user_sheet_fragment, null, false);
    }

    @Override
    public int getTopOffset() {
        // Landscape and all other orientations use separate top-margin dimens.
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? this.getResources().getDimensionPixelOffset(R.dimen.drawer_frame_landscape_top_margin) : this.getResources().getDimensionPixelOffset(R.dimen.drawer_frame_top_margin);
    }

    public int getPeekHeight() {
        // The collapsed sheet shows the top margin plus the info and action rows:
        // drawer_frame_top_margin + user_sheet_info_height + user_sheet_action_height, all in
        // pixels.
        return this.getResources().getDimensionPixelSize(R.dimen.drawer_frame_top_margin) + (this.getResources().getDimensionPixelSize(R.dimen.user_sheet_info_height) + this.getResources().getDimensionPixelSize(R.dimen.user_sheet_action_height));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the photo picker request. The overlay is shown only if the host
        // activity is still active; otherwise photoPickerFragment stays set until shown.
        if ((requestCode == 101) && (resultCode == Activity.RESULT_OK)) {
            Uri imageUri = data.getData();
            this.photoPickerFragment = PhotoPickerFragment.newInstance(this.openedFromActivityList);
            this.photoPickerFragment.callback = this.photoPickerListener;
            this.photoPickerFragment.imageUri = imageUri;
            if ((this.getHostActivity() != null) && (this.getHostActivity().isActive)) {
                this.showPhotoPickerOverlay();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills openedFrom from the arguments only when it is still null; onViewCreated reads it
        // from the arguments again regardless.
        if (this.openedFrom == null) {
            this.openedFrom = this.getArguments().getString("OPENED_FROM_KEY");
        }
    }

    @Override
    public void onDestroy() {
        // References are cleared after release, so the null checks in onStart, updateListState and
        // trackUserSheetView no longer reach released features.
        if (this.friendsSource != null) {
            this.friendsSource.release();
            this.unreadNotes.release();
            this.friendsSource = null;
            this.unreadNotes = null;
        }

        if (this.pullUpList != null) {
            this.pullUpList.release();
            this.pullUpList = null;
        }

        this.sheetListener = null;
        super.onDestroy();
    }

    @Override
    public void onOpenChanged(boolean isExpanded) {
        // Captures the current bubble alpha as the fade's starting point and tracks visible lists;
        // when the drawer expands with a visible but partly faded bubble, the fade back to 1 is
        // posted to the handler.
        this.noteBubbleAlpha = this.noteBubble.getAlpha();
        this.trackVisibleLists();
        if ((isExpanded) && (this.noteBubbleAlpha < 1f) && (this.noteBubble.getVisibility() == View.VISIBLE)) {
            this.handler.post(this.noteFadeRunnable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every observer added here is removed in onStop; the adapter, profile and list observers
        // exist only on user sheets, so their registration is guarded. updateSheetViews runs last,
        // after all listeners are attached.
        this.eventBus.addObserver(this.eventListener, true);
        if (this.pullUpAdapter != null) {
            this.eventBus.addObserver(this.pullUpAdapter, true);
        }

        if (this.friendsSource != null) {
            this.friendsSource.addObserver(this.userUpdateListener, true);
        }

        if (this.pullUpList != null) {
            this.pullUpList.addListener(this.pullUpListener, true);
        }

        // Contact sheets skip the note bubble and the seen marking because they have no userModel.
        if (!this.isContactSheet) {
            this.updateNoteBubble();
            this.session.markUserSeen(this.userModel.id);
        }

        this.updateSheetViews();
    }

    @Override
    public void onStop() {
        // Mirrors onStart's registrations, then dismisses any open user popup, drops the photo
        // permission callback and resets profileEdited.
        this.eventBus.removeObserver(this.eventListener);
        if (this.pullUpAdapter != null) {
            this.eventBus.removeObserver(this.pullUpAdapter);
        }

        if (this.friendsSource != null) {
            this.friendsSource.removeObserver(this.userUpdateListener);
        }

        if (this.pullUpList != null) {
            this.pullUpList.removeListener(this.pullUpListener);
        }

        if (this.userMenu != null) {
            this.userMenu.dismissPopup();
        }

        this.photoPicker.removeListener(this.photoPickerCallback);
        if (this.profileEdited) {
            this.profileEdited = false;
        }

        super.onStop();
    }

    @Override
    public void onSlideProgress(float slideOffset) {
        super.onSlideProgress(slideOffset);
        // Fades the bubble as the sheet slides: offset 0 gives alpha 1, 0.25 gives 0.75 and 1
        // hides it fully.
        this.noteBubble.setAlpha(1f - slideOffset);
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Arguments are read first because everything below branches on them; openedFrom is read
        // again here even if onCreate already set it.
        this.openedFrom = this.getArguments().getString("OPENED_FROM_KEY");
        this.listPosition = this.getArguments().getInt("LIST_POSITION_KEY", -1);
        this.houseId = this.getArguments().getString("HOUSE_ID_KEY");
        this.openedFromActivityList = this.getArguments().getBoolean("OPENED_FROM_ACTIVITY_LIST_KEY");
        this.forceCollapsed = this.getArguments().getBoolean("FORCE_COLLAPSED_KEY");
        this.userModel = this.getArguments().getParcelable("USER_KEY");
        // The absence of USER_KEY is what makes this a contact sheet.
        this.isContactSheet = this.userModel == null;
        if (this.isContactSheet) {
            this.contactModel = this.getArguments().getParcelable("CONTACT_KEY");
        } else {
            this.friendsSource = this.getDataManager().createUserProfileViewWithFlag(this.userModel, true);
            this.unreadNotes = this.getDataManager().createUnreadNotes(this.userModel.id);
            // Enum valueOf throws NullPointerException when SOURCE_METHOD_KEY is missing and
            // IllegalArgumentException for a name that is not a SourceMethod, so user sheets need
            // a valid one.
            SheetPresenter.SourceMethod.valueOf(this.getArguments().getString("SOURCE_METHOD_KEY"));
        }

        this.eventBus = this.getDataManager().currentRoom;
        this.mainLayout = ((LinearLayout) view.findViewById(R.id.user_sheet_fragment_main_linear_layout));
        this.profilePhoto = ((AppCompatImageView) view.findViewById(R.id.user_sheet_profile_photo_image_view));
        this.closeButton = ((SelectionImageButton) view.findViewById(R.id.user_sheet_close_button));
        this.selfCloseButton = ((TintImageButton) view.findViewById(R.id.user_sheet_self_close_button));
        this.fullNameView = ((TextView) view.findViewById(R.id.user_sheet_full_name_text_view));
        this.subtitleView = ((TextView) view.findViewById(R.id.user_sheet_subtitle_text_view));
        this.extrasLayout = ((LinearLayout) view.findViewById(R.id.user_sheet_extras_linear_layout));
        this.relationshipButton = ((SelectionButton) view.findViewById(R.id.user_sheet_relationship_text_view));
        this.settingButton = ((SelectionImageButton) view.findViewById(R.id.user_sheet_setting_image_view));
        this.streakContainer = ((LinearLayout) view.findViewById(R.id.user_sheet_streak_view_container_linear_layout));
        this.streakClock = ((StreakClockView) view.findViewById(R.id.user_sheet_streak_clock_view));
        this.streakCountdown = ((StreakCountdownView) view.findViewById(R.id.user_sheet_streak_countdown_view));
        this.streakCountdown.style = this.countdownListener;
        this.photoContainer = ((RelativeLayout) view.findViewById(R.id.user_sheet_profile_photo_container));
        this.profilePhoto = ((AppCompatImageView) view.findViewById(R.id.user_sheet_profile_photo_image_view));
        this.blankOtherImage = ((AppCompatImageView) view.findViewById(R.id.user_sheet_profile_blank_other_image_view));
        this.blankSelfText = ((TextView) view.findViewById(R.id.user_sheet_profile_blank_self_text_view));
        this.photoProgressContainer = ((FrameLayout) view.findViewById(R.id.user_sheet_profile_photo_progress_bar_container));
        this.photoProgressBar = ((ProgressBar) view.findViewById(R.id.user_sheet_profile_photo_progress_bar));
        ProgressBar progressBar = this.photoProgressBar;
        progressBar.setIndeterminateDrawable(DrawableUtils2.tintDrawable(this.getActivity(), progressBar.getIndeterminateDrawable(), R.color.medium_dark_gray));
        PresenceView presenceView = view.findViewById(R.id.user_sheet_profile_photo_presence_view);
        this.shareProfileLayout = (view.findViewById(R.id.user_sheet_share_profile_linear_layout));
        this.shareProfileButton = (view.findViewById(R.id.share_your_profile_button));
        this.partyCodeLayout = view.findViewById(R.id.partycode_linear_layout);
        this.partyCodeButton = view.findViewById(R.id.partycode_button);
        this.strangerLayout = view.findViewById(R.id.user_sheet_stranger_linear_layout);
        this.strangerActionLayout = view.findViewById(R.id.user_sheet_stranger_action_linear_layout);
        this.strangerActionImage = view.findViewById(R.id.user_sheet_stranger_action_image_view);
        this.strangerActionText = view.findViewById(R.id.user_sheet_stranger_action_text_view);
        this.strangerPendingLayout = view.findViewById(R.id.user_sheet_stranger_pending_linear_layout);
        this.strangerPendingImage = view.findViewById(R.id.user_sheet_stranger_pending_image_view);
        this.strangerPendingText = view.findViewById(R.id.user_sheet_stranger_pending_text_view);
        this.strangerIgnoreLayout = view.findViewById(R.id.user_sheet_stranger_ignore_linear_layout);
        this.friendsActionView = view.findViewById(R.id.user_sheet_friends_action_view);
        this.pullUpRecycler = view.findViewById(R.id.user_sheet_fragment_pull_up_recycler_view);
        this.listLoadingContainer = view.findViewById(R.id.user_sheet_list_loading_container);
        this.listEmptyContainer = view.findViewById(R.id.user_sheet_list_empty_container);
        this.listProgressBar = view.findViewById(R.id.user_sheet_list_progress_bar);
        this.emptyAnimation = view.findViewById(R.id.user_sheet_list_empty_animation_view);
        this.emptyText = view.findViewById(R.id.user_sheet_list_empty_text_view);
        ViewCompat.setNestedScrollingEnabled(view.findViewById(R.id.top_content_nested_scroll_layout), true);
        // The drawer's nested scroll parent is given the pull-up recycler as its scrolling view
        // and the inherited transformListener for scroll callbacks.
        this.nestedScrollLayout = (DrawerNestedScrollRelativeLayout) view.findViewById(R.id.nested_scroll_parent);
        this.nestedScrollLayout.scrollingView = this.pullUpRecycler;
        this.nestedScrollLayout.scrollListener = this.transformListener;

        // Taps on the top margin view close this sheet and the user sheets stacked directly under
        // it.
        view.findViewById(R.id.top_margin_view).setOnClickListener(this.backgroundClickListener);
        if (!this.isContactSheet) {
            HpFeatureRegistry dataManager = this.getDataManager();
            this.pullUpList = this.getDataManager().newUserProfilePullUpList(this.userModel);
            // Flags are cleared before any fetch starts and then set to true at once for sections
            // that will not be fetched, so updateListState never waits on a fetch that was not
            // started.
            this.bestFriendsLoaded = this.mutualFriendsLoaded = this.lastTogetherLoaded = false;
            // Mutual friends are fetched only for other users whose list has that section.
            if (!this.userModel.isSelf && (this.pullUpList.hasMutualFriends())) {
                this.session.fetchMutualFriends(this.userModel.id, this.userModel.relationship, this.mutualFriendsCallback);
            } else {
                this.mutualFriendsLoaded = true;
            }

            // No else here: without a best-friends section the flag stays false, which
            // updateListState ignores because it checks the flag only together with
            // hasBestFriends.
            if (this.pullUpList.hasBestFriends()) {
                this.session.fetchBestFriends(this.userModel.id, this.bestFriendsCallback);
            }

            // Last together is fetched only for friends whose list has that section.
            if ((this.userModel.isFriend()) && (this.pullUpList.hasLastTogether())) {
                this.session.fetchLastTogether(this.userModel.id, this.lastTogetherCallback);
            } else {
                this.lastTogetherLoaded = true;
            }

            // The adapter reads the pull-up list directly and forwards cell taps to
            // pullUpCellListener; it is also a current-room observer, registered in onStart.
            this.pullUpAdapter = new UserSheetAdapter();
            this.pullUpAdapter.listener = this.pullUpCellListener;
            this.pullUpAdapter.userSheet = this.pullUpList;
            this.pullUpAdapter.notifyDataSetChanged();
            this.pullUpRecycler.setAdapter(this.pullUpAdapter);
            this.pullUpRecycler.setHasFixedSize(true);
            this.pullUpRecycler.setLayoutManager(new WrapContentLinearLayoutManager(this.getActivity(), ProfileSheetFragment.TAG));
            this.pullUpRecycler.setNestedScrollingEnabled(true);
        }

        this.contactLayout = (view.findViewById(R.id.user_sheet_fragment_contact_linear_layout));
        this.contactCloseButton = (view.findViewById(R.id.user_sheet_contact_close_button));
        this.contactNameView = view.findViewById(R.id.user_sheet_contact_full_name_text_view);
        this.contactButtonLayout = view.findViewById(R.id.user_sheet_fragment_contact_button_linear_layout);
        // Contact sheets hide the main and photo layouts and show the contact layout; user sheets
        // do the reverse.
        this.mainLayout.setVisibility(this.isContactSheet ? View.GONE : View.VISIBLE);
        this.photoContainer.setVisibility(this.isContactSheet ? View.GONE : View.VISIBLE);
        this.contactLayout.setVisibility(this.isContactSheet ? View.VISIBLE : View.GONE);
        this.noteBubble = (view.findViewById(R.id.user_sheet_note_bubble_relative_layout));
        this.noteBubbleImage = (view.findViewById(R.id.user_sheet_note_bubble_relative_layout_image_view));
        this.noteBubbleText = (view.findViewById(R.id.user_sheet_note_bubble_text_view));
        // Taps on the root view that no child control consumes dismiss the sheet.
        view.setOnClickListener(this.dismissClickListener);
        this.closeButton.setOnClickListener(this.dismissClickListener);
        this.contactCloseButton.setOnClickListener(this.dismissClickListener);
        this.selfCloseButton.setOnClickListener(this.dismissClickListener);
        this.photoContainer.setOnClickListener(this.photoClickListener);
        this.shareProfileLayout.setOnClickListener(this.shareClickListener);
        this.shareProfileButton.setOnClickListener(this.shareClickListener);
        this.partyCodeButton.setOnClickListener(this.partyCodeClickListener);
        this.strangerActionLayout.setOnClickListener(this.strangerActionClickListener);
        this.strangerIgnoreLayout.setOnClickListener(this.strangerIgnoreClickListener);
        this.friendsActionView.callback = this.friendsActionListener;
        this.relationshipButton.setOnClickListener(this.relationshipClickListener);
        this.settingButton.setOnClickListener(this.settingClickListener);
        this.streakContainer.setOnClickListener(this.streakClickListener);
        this.noteBubble.setOnClickListener(this.noteBubbleClickListener);
        // onStop calls removeListener on this manager, so it has to exist before the first onStop.
        this.photoPicker = new PermissionManager(this.getHostActivity());
        // The sheet view is tracked only on the initial launch, with openedFrom as the source and
        // no sub-source.
        if (this.isInitialLaunch) {
            this.trackUserSheetView(this.openedFrom, null);
        }
    }

    public final void trackUserSheetView(String source, String subSource) {
        // Does nothing unless userModel, session and pullUpList are all set, so contact sheets are
        // never tracked. Counts for sections the list lacks are sent as null rather than 0, and
        // suggestionType is sent only when isNotFriendOrBlocked() is true.
        if ((this.userModel != null) && (this.session != null) && (this.pullUpList != null)) {
            AnalyticsTracker2 analytics = this.session.getAnalytics();
            PublicUserModel user = this.userModel;
            ObservableList notes = this.unreadNotes;
            boolean hasUnreadNotes = false;

            if (notes.size() != 0) {
                hasUnreadNotes = true;
            }

            SuggestionType suggestionType = this.userModel.isNotFriendOrBlocked() ? this.userModel.suggestionType : null;
            ((HPAnalytics) analytics).trackUserSheet(source, user, hasUnreadNotes, suggestionType, subSource, this.pullUpList.hasMutualFriends() ? this.pullUpList.mutualFriendsCount() : null, this.pullUpList.hasBestFriends() ? this.pullUpList.bestFriendsCount() : null, this.pullUpList.hasLastTogether() ? this.pullUpList.lastTogetherCount() : null, this.houseId, null, this.userModel.isInSameRoom(this.getDataManager().currentRoom), false);
        }
    }

    public final void trackVisibleLists() {
        // Runs only while the drawer is open. A section is tracked as a "user_sheet" sub-source
        // when it has entries or its loaded flag is set; since flags are set up front for sections
        // that are not fetched, such as mutual friends on one's own sheet, those sub-sources are
        // tracked too.
        if ((this.drawerCallbackProxy.isOpen()) && (this.pullUpList != null)) {
            if (((this.pullUpList.hasMutualFriends()) && (this.pullUpList.mutualFriendsCount() != 0)) || (this.mutualFriendsLoaded)) {
                this.trackUserSheetView("user_sheet", "mutual_friends");
            }

            if (((this.pullUpList.hasBestFriends()) && (this.pullUpList.bestFriendsCount() != 0)) || (this.bestFriendsLoaded)) {
                this.trackUserSheetView("user_sheet", "best_friends");
            }

            if (((this.pullUpList.hasLastTogether()) && (this.pullUpList.lastTogetherCount() != 0)) || (this.lastTogetherLoaded)) {
                this.trackUserSheetView("user_sheet", "last_together");
            }
        }
    }

    public final void showPhotoPickerOverlay() {
        // Adds the pending picker to the overlay container with its class name as both tag and
        // back-stack name, then clears the pending reference.
        String fragmentName = PhotoPickerFragment.class.getName();
        this.getFragmentManager().beginTransaction().add(R.id.overlay_container, this.photoPickerFragment, fragmentName).addToBackStack(fragmentName).commit();
        this.photoPickerFragment = null;
    }

    /**
     * Base for the three fetch callbacks: success and error are handled the same way, so a failed
     * fetch still ends the spinner. onLoaded runs first so updateListState sees the new flag, with
     * trackVisibleLists in between. As an inner class, each subclass constructs it through
     * fragment.super(null), binding it to that sheet.
     */
    public abstract class ReloadCallback<T> implements SyncCallback3<T> {
        public ReloadCallback(PullUpListChangeListener listener) {
        }

        public abstract void onLoaded();

        @Override
        public void onError(SyncError syncError) {
            onLoaded();
            ProfileSheetFragment.this.trackVisibleLists();
            ProfileSheetFragment.this.updateListState();
        }

        @Override
        public void onSuccess(T response) {
            onLoaded();
            ProfileSheetFragment.this.trackVisibleLists();
            ProfileSheetFragment.this.updateListState();
        }
    }
}
