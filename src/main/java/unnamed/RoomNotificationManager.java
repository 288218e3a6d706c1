/*
 * Turns room-state changes and app events into in-app banners, queues them on a
 * NotificationViewController, and passes the user's banner actions on to a Listener. roomListener
 * keeps the current room. It clears banners that no longer apply, announces when the room has just
 * been locked, and shows or hides the strip naming others who are recording a facemail.
 * notificationListener builds a banner for each incoming event. Where a banner may need to be
 * removed later, it gets a tag from notificationKey, and listener objects built with this manager
 * are attached to it. The greet and room-invite command paths need roomListener to have delivered
 * a room first. The incoming-call path posts a 30-second timeout on a main-thread handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;
import com.instabug.library.Instabug;
import com.ralviza.houseparty.core.sync.features.HPActiveRooms;
import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.houseparty.ui.facemail.views.FacemailRecordingNotificationView;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController;
import com.ralviza.houseparty.ui.views.SelectionButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class RoomNotificationManager {
    /**
     * Log tag passed to Logger3 for every message this class logs.
     */
    public static final String TAG = "B81";

    /**
     * Host activity that supplies the component (current user id, in-room state), the state
     * manager used for invite analytics, and leaveRoom for the exit button.
     */
    public final HouseActivity houseActivity;

    /**
     * Single sink for every banner built here; it also owns the facemail recording strip that
     * roomListener shows and hides.
     */
    public final NotificationViewController notificationViewController;

    /**
     * Bound to the main looper, so the incoming-call timeout posted on it runs on the UI thread
     * with the banner views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Taken from the controller in the constructor, so banners inflate with the same context as
     * the view that displays them.
     */
    public final Context context;

    /**
     * May be null; every use below checks for null before forwarding.
     */
    public final Listener listener;

    /**
     * Null until roomListener gets its first state. The greet and room-invite command cases check
     * it and skip their banner while it is null.
     */
    public RoomState currentRoom;

    /**
     * Runs on every room-state change. It must update currentRoom before anything else, because
     * the lock check compares the saved previous state with the new one.
     */
    public final Observable.Observer2<RoomState> roomListener = new Observable.Observer2<RoomState>() {
        @Override
        public void onChanged(final RoomState roomState) {
            // Captured before the field is overwritten; it is null on the first call, which keeps
            // the lock banner from showing for the first room seen.
            final RoomState previousRoom = currentRoom;
            currentRoom = roomState;

            /* Dismiss "invite to room" banners for the current room. */
            notificationViewController.removeNotificationsWithTag(notificationKey(NotificationBannerView.NotificationType2.INVITE_TO_LOCKED_ROOM, roomState.roomId));

            /* Dismiss "incoming call" banners for users already present in the room. */
            for (final RoomParticipant roomParticipant : roomState.participants) {
                // Same tag shape the incoming-call banner uses (INCOMING_CALL plus caller id), so
                // a caller who has already joined no longer has a pending call banner.
                final String key = notificationKey(NotificationBannerView.NotificationType2.INCOMING_CALL, roomParticipant.publicUserModel.id);
                notificationViewController.removeNotificationsWithTag(key);
            }

            /* Show the "room locked" message when the room has just been locked. */
            if (previousRoom != null && currentRoom.locked && previousRoom.locked != currentRoom.locked
                    && previousRoom.roomId.equals(currentRoom.roomId)) {

                {
                    // The return below exits onChanged entirely, so on this change the facemail
                    // recording strip further down is neither shown nor hidden.
                    if (currentRoom.room.lockingUser == null) {
                        final List<String> roomUserIds = new ArrayList<>();
                        // Collected only for the log context. If the room's user list throws a
                        // NullPointerException partway through, the ids gathered so far are still
                        // logged.
                        try {
                            for (final PublicUserModel userModel : currentRoom.room.getUsersUnmodifiable()) {
                                roomUserIds.add(userModel.id);
                            }
                        } catch (final NullPointerException exception) {
                            Logger3.logWithLevel(6, "Unable to save users in room to list.", exception);
                        }

                        final Map<String, Object> logContext = new LinkedHashMap<>();
                        // Current user, room and member ids go into an ordered map so the log
                        // entry keeps them in insertion order.
                        logContext.put("currentUserId", houseActivity.component.getCurrentUserId());
                        logContext.put("roomId", currentRoom.roomId);
                        logContext.put("usersInRoom", roomUserIds);
                        Logger3.logWithContext(TAG, "Unable to show in-app notification for locking room change. Locking user is null.",
                                logContext);
                        return;
                    }

                    // Half the default banner duration; a lock confirmation is brief.
                    final InAppNotificationView banner = new InAppNotificationView(context, NotificationBannerView.DEFAULT_DURATION / 2L);
                    // Read from roomState, which is the same object as currentRoom after the
                    // assignment above.
                    final PublicUserModel lockingUser = roomState.room.lockingUser;
                    banner.setIcon(R.drawable.ic_lock_notification);
                    if (lockingUser.isSelf) {
                        banner.setTitleAndMessage(null, banner.getResources().getString(R.string.room_locked_self_success_notification_message));
                    } else {
                        // Formats with Locale.US, unlike the incoming-call message further down,
                        // which uses the default locale.
                        banner.setTitleAndMessage(null, String.format(Locale.US, banner.getResources()
                                .getString(R.string.room_locked_other_success_notification_message_formatted), lockingUser.fullName));
                    }

                    notificationViewController.enqueueNotification(banner);
                }
            }

            // noParticipants is tested first, so hasLiveUser() is only called when the room has
            // participants; otherwise the strip is hidden.
            if (!currentRoom.noParticipants && currentRoom.room.hasLiveUser()) {
                /* Tell who else in the room is recording a facemail. */
                final List<PublicUserModel> recordingUsers = new ArrayList<>();
                for (final PublicUserModel user : currentRoom.room.users) {
                    // The local user is excluded, so the strip only names other people.
                    if (user.isRecordingFacemail() && !user.isSelf) {
                        recordingUsers.add(user);
                    }
                }

                final String message;
                // Only the first two recording users are named. With three or more, the message
                // still reads as two names, e.g. users A, B and C give the two-name string for A
                // and B.
                if (recordingUsers.isEmpty()) {
                    message = null;
                } else if (recordingUsers.size() == 1) {
                    message = context.getResources().getString(R.string.is_recording_a_facemail, recordingUsers.get(0).fullName);
                } else {
                    message = context.getResources().getString(R.string.x_and_x_are_recording_a_facemail,
                            recordingUsers.get(0).fullName, recordingUsers.get(1).fullName);
                }

                // When nobody else is recording the message is null and the strip is hidden.
                if (!TextUtils.isEmpty(message)) {
                    // Outside a room the click listener is null, which clears any exit handler set
                    // on an earlier update while the button is also hidden.
                    final View.OnClickListener clickListener = houseActivity.component.isInRoom() ? exitClickListener : null;
                    final boolean exitAllowed = houseActivity.component.isInRoom();
                    final FacemailRecordingNotificationView facemailView = notificationViewController.facemailRecordingView;
                    facemailView.textView.setText(message);
                    facemailView.actionButton.setOnClickListener(clickListener);
                    facemailView.actionButton.setVisibility(exitAllowed ? View.VISIBLE : View.GONE);
                    // The strip's text, button state and visibility are set directly on the
                    // controller's view rather than being queued like a banner.
                    facemailView.setVisibility(View.VISIBLE);
                } else {
                    notificationViewController.hideFacemailRecording();
                }
            } else {
                notificationViewController.hideFacemailRecording();
            }
        }
    };

    /**
     * One handler per kind of app event; each builds an InAppNotificationView, configures it and
     * hands it to enqueueNotification. Listeners attached to a banner receive this manager so they
     * can reach the host activity and Listener.
     */
    public final MainThreadDispatcher.Listener notificationListener = new MainThreadDispatcher.Listener() {
        @Override
        public void onRoomUpdated(final StrangerNotificationText strangerNotificationText) {
            // Built with a null tag and null duration, like several banners below; what duration
            // that yields is decided by InAppNotificationView.
            final InAppNotificationView banner = new InAppNotificationView(context, null, null);

            final String message = strangerNotificationText.buildMessage(houseActivity);
            banner.setIcon(R.drawable.notification_icon_friend_accepted);
            banner.setTitleAndMessage(null, message);
            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onDisconnected() {
            // Shown for 10 seconds; tapping the content area is wired to ToolbarClickListener.
            final InAppNotificationView banner = new InAppNotificationView(context, 10000L);
            banner.setIcon(R.drawable.ic_fortnite_mode);
            banner.setTitleAndMessage(banner.getResources().getString(R.string.fortnite_mode_successfully_connected),
                    banner.getResources().getString(R.string.fortnite_mode_if_fortnite_is_running));
            banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onConnected() {
            // The id part is a fixed string, so every banner from this path gets the same tag and
            // can be removed together by it.
            final InAppNotificationView
                    banner = new InAppNotificationView(context, notificationKey(NotificationBannerView.NotificationType2.UNO_YOUR_TURN_REMINDER, "UnoMyTurnReminder"), NotificationBannerView.LONG_DURATION);
            banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));
            banner.setIcon(R.drawable.vector_uno_time_is_running_out_icon);
            banner.setTitleAndMessage(null, banner.getResources().getString(R.string.uno_my_turn_reminder_title));
            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onPayloadReceived(final CallEventModel payload) {
            // Cases are enum ordinals. Ordinal 1 builds the incoming-call banner, ordinals 2 and 3
            // remove it by caller tag, ordinal 4 is ignored, and any other value is logged.
            switch (payload.callType.ordinal()) {
                case 1: {
                    // Analytics properties for the call: caller id always, plus room id and size
                    // and house id when those are present.
                    final ArrayMap<String, Object> properties = new ArrayMap<>();
                    properties.put("caller_id", payload.caller.id);
                    if (payload.room != null) {
                        addRoomToMap(properties, payload.room);
                    }

                    final HouseModel house = payload.house;
                    if (house != null) {
                        properties.put("house_id", house.id);
                    }

                    // Built once and shared by the timeout and the banner listener so both report
                    // the same event and properties.
                    final TaggedEvent buzzNotificationEvent = new TaggedEvent("incoming-call", "in_app_notification", null, properties);

                    final PublicUserModel caller = payload.caller;

                    final HouseModel inviteHouse = payload.house;
                    final String inviteHouseID = inviteHouse != null ? inviteHouse.id : null;
                    final String inviteHouseName = inviteHouse != null ? inviteHouse.getDisplayName() : null;

                    final String callerName = caller.fullName;
                    // A house call uses the house template and sets the house name as the banner
                    // title; a direct call has a null title.
                    final int template = inviteHouse != null ? R.string.notification_incoming_house_call_message_formatted
                            : R.string.notification_incoming_call_message_formatted;
                    final String notificationMsg = String.format(context.getString(template), callerName);

                    final String inviterId = caller.id;
                    // UNSET_DURATION leaves dismissal to the timeout and the listener rather than
                    // to a display time.
                    final InAppNotificationView banner = new InAppNotificationView(context,
                            notificationKey(NotificationBannerView.NotificationType2.INCOMING_CALL, inviterId), NotificationBannerView.UNSET_DURATION);

                    // The boolean passed is whether a house id is present; the same flag and id
                    // also go to the banner listener.
                    final IncomingCallTimeout incomingCallTimeout = new IncomingCallTimeout(RoomNotificationManager.this, banner, !TextUtils.isEmpty(inviteHouseID),
                            inviteHouseID, caller, buzzNotificationEvent);
                    final IncomingCallBannerListener bannerListener = new IncomingCallBannerListener(RoomNotificationManager.this,
                            !TextUtils.isEmpty(inviteHouseID), inviteHouseID,
                            caller, buzzNotificationEvent, incomingCallTimeout, payload, System.currentTimeMillis());
                    banner.listener = bannerListener;

                    banner.setIcon(R.drawable.ic_buzz);
                    banner.setTitleAndMessage(inviteHouseName, notificationMsg);
                    banner.setButtonTexts(R.string.incoming_call_accept_and_join, R.string.not_now);
                    notificationViewController.enqueueNotification(banner);
                    // After 30000 ms the timeout runnable runs on the main thread; it was built
                    // with the banner, the caller and the event.
                    handler.postDelayed(incomingCallTimeout, 30000L);
                    break;
                }
                case 2:
                case 3: {
                    // Clears the banner posted by case 1 for the same caller, using the shared tag
                    // format.
                    notificationViewController.removeNotificationsWithTag(notificationKey(NotificationBannerView.NotificationType2.INCOMING_CALL, payload.caller.id));
                    break;
                }
                case 4:
                    break;
                default:
                    Logger3.logMessage(TAG, "Unhandled call event: " + payload);
            }
        }

        @Override
        public void onTextReceived(final String text) {
            // The whole banner is skipped when the remote configuration flag for watch streaming
            // is off.
            if (!HPClientConfigurationRealmSync.getConfiguration().enableWatchSidekickStreaming) {
                return;
            }

            final InAppNotificationView banner = new InAppNotificationView(context, 10000L);
            // The stream listener handles the watch and not-now buttons; the content area is also
            // tappable below.
            banner.listener = new StreamBannerListener(RoomNotificationManager.this);

            final String message = String.format(banner.getResources().getString(R.string.game_stream_notification_subtitle), text);

            banner.setIcon(R.drawable.fn);
            banner.setTitleAndMessage(null, message);
            banner.setButtonTexts(R.string.watch_stream, R.string.not_now);
            banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onVisibilityChanged(final boolean visible) {
            // The boolean picks a MicAvailabilityStyle, which supplies the icon, title and
            // subtitle resources shown.
            final MicAvailabilityStyle micSettings = MicAvailabilityStyle.getStyleFromMicAvailability(visible);
            final int icon = micSettings.getIconResource();
            final String title = context.getString(micSettings.getTitleStringResource());
            final String message = context.getString(micSettings.getSubtitleStringResource());

            final InAppNotificationView banner = new InAppNotificationView(context, NotificationBannerView.LONG_DURATION);
            banner.setIcon(icon);
            banner.setTitleAndMessage(title, message);

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onErrorWithCode(final int iconResource, final String title, final String message) {
            // Generic error banner whose icon and texts come straight from the caller, shown for
            // the default duration.
            final InAppNotificationView banner = new InAppNotificationView(context, NotificationBannerView.DEFAULT_DURATION);
            banner.setIcon(iconResource);
            banner.setTitleAndMessage(title, message);

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onErrorMessage(final String message) {
            final InAppNotificationView banner = new InAppNotificationView(context, null, null);
            banner.setIcon(R.drawable.ic_error_notification);
            banner.setTitleAndMessage(null, message);

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onGameUpdated(final GameUpdate gameUpdate) {
            // Indefinite duration, so the banner stays until the user acts on it or something
            // removes it.
            final InAppNotificationView banner = new InAppNotificationView(context, NotificationBannerView.INDEFINITE_DURATION);
            banner.listener = new GameInviteBannerListener(RoomNotificationManager.this, gameUpdate);

            banner.setIcon(R.drawable.vector_wavey);
            banner.setTitleAndMessage(gameUpdate.title, gameUpdate.message);
            // Buttons are only offered when there is positive text and an action to run. Otherwise
            // the text moves to a tappable bottom line and the content area gets the notification
            // background.
            if (!TextUtils.isEmpty(gameUpdate.positiveText) && gameUpdate.action != null) {
                banner.buttonLayout.setVisibility(View.VISIBLE);
                banner.positiveButton.setText(gameUpdate.positiveText);
                // In the button layout the negative button shows gameUpdate.text, the same text
                // used for the bottom line in the other layout.
                banner.negativeButton.setText(gameUpdate.text);
            } else {
                banner.buttonLayout.setVisibility(View.GONE);
                banner.bottomTextView.setText(gameUpdate.text);
                banner.bottomTextView.setVisibility(View.VISIBLE);
                banner.bottomTextView.setOnClickListener(new ButtonClickListener2(banner));
                banner.contentLayout.setBackgroundResource(R.drawable.notification_background);
            }

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onAlertReceived(final ConversationKey key) {
            final InAppNotificationView
                    banner = new InAppNotificationView(context, notificationKey(NotificationBannerView.NotificationType2.FACEMAIL_PROMPT, key.id), NotificationBannerView.LONG_DURATION);
            banner.listener = new MissedFacemailListener(RoomNotificationManager.this, key);
            banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));
            banner.setIcon(R.drawable.vector_notification_icon_facemail);
            // The conversation's display name fills the "did not answer" template.
            banner.setTitleAndMessage(null, String.format(banner.getContext().getString(R.string.x_did_not_answer), key.displayName));
            banner.setButtonTexts(R.string.leave_a_facemail, R.string.not_now);

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onRetryRequested() {
            final InAppNotificationView banner = new InAppNotificationView(context, null, null);
            // Marked visible before it is queued; the flag is set nowhere else in this class.
            banner.visible = true;
            banner.listener = new InstabugBannerListener(RoomNotificationManager.this);
            banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));

            banner.setIcon(R.drawable.vector_red_wavey);
            banner.setTitleAndMessage(null, banner.getContext().getString(R.string.notifications_instabug));

            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onLiveEventDismissed(final LiveEvent liveEvent) {
            // Tagged per live event, keeping reminders for different events apart.
            final String key = notificationKey(NotificationBannerView.NotificationType2.LIVE_EVENT_REMINDER, liveEvent.id);
            final InAppNotificationView banner = new InAppNotificationView(context, key, NotificationBannerView.INDEFINITE_DURATION);
            final String title = liveEvent.getTitleText();
            // Accepting the reminder selects the live event through the outer Listener.
            banner.listener = new NotificationBannerView.BannerListener() {
                @Override
                public void onShow() {
                    if (listener != null) {
                        listener.onLiveEventSelected(liveEvent);
                    }
                }
            };
            banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));
            banner.setIcon(R.drawable.vector_tv_colorful);
            banner.setTitleAndMessage(null, banner.getResources().getString(R.string.live_event_reminder_notification_text, title));
            banner.setButtonTexts(R.string.live_event_reminder_notification_cta, R.string.not_now);
            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onLiveEventReceived(final LiveEvent liveEvent) {
            // Uses a different tag type from the reminder above, so both banners can exist for the
            // same event.
            final String key = notificationKey(NotificationBannerView.NotificationType2.SUBSCRIBE_LIVE_EVENT_REMINDER, liveEvent.id);
            final InAppNotificationView banner = new InAppNotificationView(context, key, NotificationBannerView.LONG_DURATION);
            final String title = liveEvent.getTitleText();
            final String message = banner.getResources().getString(R.string.live_event_remind_me, title);
            banner.setIcon(R.drawable.vector_tv_colorful);
            banner.setTitleAndMessage(null, message);
            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onNotificationReceived(final LockedRoomInvite invite) {
            final InAppNotificationView banner = new InAppNotificationView(context, null, null);
            // The icon reflects whether the invited room is locked.
            banner.setIcon(invite.room.isLocked ? R.drawable.vector_notification_icon_lock : R.drawable.vector_balloon_icon);
            final String template = banner.getResources().getString(R.string.x_invited_y);
            final ArrayList<String> inviteeNames = new ArrayList<>();
            // Names are collected in order and joined by NameListFormatter before filling the
            // inviter/invitees template.
            for (final PublicUserModel invitee : invite.invitees) {
                inviteeNames.add(invitee.fullName);
            }
            final String message = String.format(template,
                    invite.inviter.fullName, NameListFormatter.join(banner.getContext(), inviteeNames));
            banner.setTitleAndMessage(null, message);
            notificationViewController.enqueueNotification(banner);
        }

        @Override
        public void onCommandReceived(final NotificationPayload payload) {
            // Cases are NotificationPayload.Type ordinals. Ordinals 10, 11, 13, 17, 18, 21, 22, 28
            // and anything above 29 fall to default and show nothing.
            switch (payload.type.ordinal()) {
                case 1:
                case 2: {
                    // Both paired cases share the same icon and differ only in payload content
                    // filled by showNotification.
                    final InAppNotificationView banner = new InAppNotificationView(context, null, null);
                    banner.setIcon(R.drawable.vector_in_the_house_icon);
                    banner.showNotification(payload);
                    notificationViewController.enqueueNotification(banner);
                    break;
                }
                case 3:
                case 4: {
                    final InAppNotificationView banner = new InAppNotificationView(context, null, null);
                    banner.setIcon(R.drawable.notification_icon_live_first);
                    banner.showNotification(payload);
                    notificationViewController.enqueueNotification(banner);
                    break;
                }
                case 5: {
                    // This banner's duration and buttons depend on the current room's lock state,
                    // so it is skipped and logged until a room has been delivered.
                    if (currentRoom == null) {
                        Logger3.logMessage(TAG, "handleGreetNotification - currentRoom is null");
                        break;
                    }

                    // Analytics for the greet, including whether the invited room is still among
                    // the active rooms.
                    final TaggedEvent inviteRoomEvent = buildInviteEvent(payload.invite, houseActivity.getStateManager().activeRooms);

                    // In a locked room the banner stays indefinitely and offers an invite button.
                    // In an open room it times out and the content tap acts as the action.
                    final long duration = currentRoom.locked ? NotificationBannerView.INDEFINITE_DURATION : NotificationBannerView.DEFAULT_DURATION;
                    final InAppNotificationView strangerBanner = new InAppNotificationView(context, duration);
                    final boolean lockedRoom = currentRoom.locked;
                    strangerBanner.listener = new GreetBannerListener(RoomNotificationManager.this, payload.user, inviteRoomEvent);
                    strangerBanner.setIcon(R.drawable.vector_wavey);
                    strangerBanner.showNotification(payload);
                    if (lockedRoom) {
                        strangerBanner.setButtonTexts(R.string.invite_here, R.string.not_now);
                    } else {
                        strangerBanner.contentLayout.setOnClickListener(new ToolbarClickListener(strangerBanner));
                    }
                    notificationViewController.enqueueNotification(strangerBanner);
                    break;
                }
                case 6: {
                    final InAppNotificationView bannerNotification = new InAppNotificationView(context, null, null);
                    bannerNotification.setIcon(R.drawable.notification_icon_friend_accepted);
                    bannerNotification.showNotification(payload);
                    notificationViewController.enqueueNotification(bannerNotification);
                    break;
                }
                case 7: {
                    final PublicUserModel user = payload.user;
                    final InAppNotificationView
                            banner = new InAppNotificationView(context, notificationKey(NotificationBannerView.NotificationType2.FRIEND_REQUEST, user.id), NotificationBannerView.INDEFINITE_DURATION);

                    // The state manager provides both the dispatcher and the feature host that the
                    // invite session needs.
                    final HpFeatureRegistry featureRegistry = houseActivity.getStateManager();
                    final FeatureDispatcher dispatcher = featureRegistry.dispatcher;
                    final FeatureHost dataSource = featureRegistry.featureHost;

                    final BranchInviteSession branchInviteSession = new BranchInviteSession(dispatcher, dataSource, user, false);
                    // The session is wrapped in one AtomicReference handed to both the observer
                    // and the banner listener, so they always reach the same session object.
                    final AtomicReference<BranchInviteSession> reference = new AtomicReference<>(branchInviteSession);

                    final FriendRequestListener
                            friendRequestListener = new FriendRequestListener(RoomNotificationManager.this, banner, reference);
                    // Registers the banner's observer on the session before the banner is queued.
                    reference.get().addObserver(friendRequestListener, true);
                    banner.listener = new FriendRequestBannerListener(RoomNotificationManager.this, user, reference);

                    // setupBanner wires the content tap, icon and payload text; the accept and
                    // not-now buttons are added after it.
                    setupBanner(banner, banner.contentLayout, R.drawable.notification_icon_friend_request, payload);

                    banner.setButtonTexts(R.string.hp_accept, R.string.not_now);

                    notificationViewController.enqueueNotification(banner);
                    break;
                }
                case 8: {
                    final PublicUserModel contactJoinedUser = payload.user;
                    final InAppNotificationView contactJoinedBanner = new InAppNotificationView(context, notificationKey(NotificationBannerView.NotificationType2.CONTACT_JOINED,
                            contactJoinedUser.id), NotificationBannerView.INDEFINITE_DURATION);
                    // Tagged by the new contact's user id; the listener handles the add-friend
                    // action for that user.
                    contactJoinedBanner.listener = new ContactJoinedListener(RoomNotificationManager.this, contactJoinedUser);
                    setupBanner(contactJoinedBanner, contactJoinedBanner.contentLayout, R.drawable.notification_icon_contact_joined, payload);

                    contactJoinedBanner.setButtonTexts(R.string.add_friend, R.string.not_now);

                    notificationViewController.enqueueNotification(contactJoinedBanner);
                    break;
                }
                case 9: {
                    final PublicUserModel user = payload.user;

                    // No banner when the sender's user key is in the shared suppression set; the
                    // case still breaks normally.
                    if (!MessageFilter.suppressedKeys.contains(MessageFilter.userKey(user.id))) {
                        // A null duration, while the tag still keys the note by sender.
                        final InAppNotificationView noteBanner = new InAppNotificationView(context, notificationKey(NotificationBannerView.NotificationType2.INCOMING_NOTE, user.id), null);
                        noteBanner.listener = new IncomingNoteListener(RoomNotificationManager.this, user);
                        noteBanner.setIcon(R.drawable.vector_send_note);
                        noteBanner.showNotification(payload);
                        noteBanner.setButtonTexts(R.string.incoming_note_reply, R.string.not_now);
                        final SelectionButton positiveButton = noteBanner.positiveButton;
                        final Drawable background = DrawableUtils2.getDrawable(noteBanner.getContext(),
                                R.drawable.notification_incoming_note_bottom_left_background);
                        // Replaces the reply button's background with the incoming-note style
                        // after setButtonTexts has set up the buttons.
                        positiveButton.selectionHelper.setBackgroundDrawable(background);
                        notificationViewController.enqueueNotification(noteBanner);
                    }
                    break;
                }
                case 12: {
                    // Requires a delivered room even though the room itself isn't read below.
                    if (currentRoom == null) {
                        Logger3.logMessage(TAG, "handleIncomingRoomInvite - currentRoom is null");
                        break;
                    }

                    final LockedRoomInvite invite = payload.invite;

                    // Tagged with the invited room's id; roomListener removes this tag once that
                    // room becomes the current room.
                    final InAppNotificationView banner = new InAppNotificationView(context,
                            notificationKey(NotificationBannerView.NotificationType2.INVITE_TO_LOCKED_ROOM, invite.room.id), NotificationBannerView.INDEFINITE_DURATION);
                    banner.listener = new ConversationTransitionCallbacks(RoomNotificationManager.this, invite);

                    banner.setIcon(payload.invite.room.isLocked ? R.drawable.vector_notification_icon_lock : R.drawable.vector_balloon_icon);
                    banner.showNotification(payload);

                    banner.setButtonTexts(R.string.join, R.string.no_thanks);

                    notificationViewController.enqueueNotification(banner);
                    break;
                }
                case 14:
                case 15:
                case 16:
                    // The three event types go through the shared event path, which applies
                    // suppression and per-type styling.
                    showEventNotification(payload);
                    break;
                case 19:
                case 20:
                case 23:
                case 24:
                    // Skipped when the payload's user is already in the current room. With no
                    // current room the banner is always shown.
                    if (currentRoom != null && currentRoom.room.containsUser(payload.user.id)) {
                        break;
                    }

                    showEventNotification(payload);
                    break;
                case 25: {
                    final InAppNotificationView textMessageAvatarBanner = new InAppNotificationView(context, null, null);
                    textMessageAvatarBanner.setIcon(R.drawable.vector_balloon_icon);
                    textMessageAvatarBanner.showNotification(payload);
                    notificationViewController.enqueueNotification(textMessageAvatarBanner);
                    break;
                }
                case 26: {
                    // Both facemail cases are gated by the remote facemail flag.
                    if (!HPClientConfigurationRealmSync.getConfiguration().enableFacemail) {
                        break;
                    }

                    final PublicUserModel facemailInviteUser = payload.user;
                    final String facemailInviteHouseID = payload.key;
                    // With no house id in payload.key the banner is tagged per sending user; with
                    // one it is tagged per house, e.g. a house id "h1" gives the
                    // INCOMING_HOUSE_FACEMAIL tag for "h1".
                    final String facemailInviteKey = facemailInviteHouseID == null ? notificationKey(NotificationBannerView.NotificationType2.INCOMING_NOTE_FACEMAIL,
                            facemailInviteUser.id) :
                            notificationKey(NotificationBannerView.NotificationType2.INCOMING_HOUSE_FACEMAIL,
                                    facemailInviteHouseID);

                    final InAppNotificationView facemailInviteBanner = new InAppNotificationView(context, facemailInviteKey, NotificationBannerView.LONG_DURATION);
                    // The listener gets the house id, which may be null, along with the user.
                    facemailInviteBanner.listener = new FacemailInviteListener(RoomNotificationManager.this, facemailInviteHouseID, facemailInviteUser);
                    setupBanner(facemailInviteBanner, facemailInviteBanner.contentLayout, R.drawable.vector_notification_icon_facemail, payload);

                    facemailInviteBanner.setButtonTexts(R.string.watch_now, R.string.not_now);

                    notificationViewController.enqueueNotification(facemailInviteBanner);
                    break;
                }
                case 27: {
                    if (!HPClientConfigurationRealmSync.getConfiguration().enableFacemail) {
                        break;
                    }

                    final PublicUserModel watchingFacemailUser = payload.user;
                    // Tagged per watching user; the say-hi action is handled by
                    // ProfileRequestAction.
                    final InAppNotificationView watchFacemailBanner = new InAppNotificationView(context, notificationKey(NotificationBannerView.NotificationType2.WATCHING_FACEMAIL,
                            watchingFacemailUser.id),
                            NotificationBannerView.LONG_DURATION);
                    watchFacemailBanner.listener = new ProfileRequestAction(RoomNotificationManager.this, watchingFacemailUser);
                    setupBanner(watchFacemailBanner, watchFacemailBanner.contentLayout, R.drawable.vector_notification_icon_facemail, payload);

                    watchFacemailBanner.setButtonTexts(R.string.say_hi, R.string.not_now);

                    notificationViewController.enqueueNotification(watchFacemailBanner);
                    break;
                }
                case 29: {
                    // No explicit buttons; setupBanner makes the content tap the action.
                    final InAppNotificationView fnBanner = new InAppNotificationView(context, NotificationBannerView.LONG_DURATION);
                    fnBanner.listener = new FortniteBannerListener(RoomNotificationManager.this);
                    setupBanner(fnBanner, fnBanner.contentLayout, R.drawable.vector_fortnite_logo_squircle, payload);
                    notificationViewController.enqueueNotification(fnBanner);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onDismissed() {
            // Forwards to the outer Listener only when one was supplied.
            if (listener != null) {
                listener.onDismissed();
            }
        }
    };

    /**
     * Clicks within 1500 ms of a handled click are ignored, so rapid taps trigger leaveRoom once.
     */
    public final View.OnClickListener exitClickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(final View v) {
            // Leaves the room from the recording strip's exit button with fixed source labels.
            houseActivity.leaveRoom("exit_icon", "fm_in_app_noti", false);
        }
    };

    /**
     * Joins the enum constant name and the id without a separator, e.g. INCOMING_CALL and "u1"
     * give "INCOMING_CALLu1". A null id becomes the text "null". Used both for tagging banners and
     * for removing them by tag.
     */
    public final String notificationKey(final NotificationBannerView.NotificationType2 type, final String id) {
        return type.name() + id;
    }

    /**
     * Adds room id and room size, taken as the size of the room's unmodifiable user list, to an
     * analytics map the caller owns.
     */
    public static void addRoomToMap(final Map<String, Object> properties, final RoomModel room) {
        properties.put("room_id", room.id);
        properties.put("room_size", room.getUsersUnmodifiable().size());
    }

    /** The analytics event a room invite banner reports with: the room, the inviter and whether the room is still active. */
    public static TaggedEvent buildInviteEvent(final LockedRoomInvite invite, final HPActiveRooms activeRooms) {
        // With a null invite or a null room the event is still returned, but with no properties.
        final Map<String, Object> properties = new ArrayMap<>();
        if (invite != null && invite.room != null) {
            addRoomToMap(properties, invite.room);
            properties.put("inviter_id", invite.inviter.id);
            // room_active is true only when the active-rooms collection holds a room with that id.
            properties.put("room_active", activeRooms.getById(invite.room.id) != null);
        }
        return new TaggedEvent("room_invite", "in_app_notification", null, properties);
    }

    /** Tapping the banner's content acts as its positive button; icon and texts come from the payload. */
    public final void setupBanner(final InAppNotificationView banner, final LinearLayout contentLayout, final int icon, final NotificationPayload payload) {
        // The click listener is set before the payload is shown; the icon is set before
        // showNotification, which fills the banner's text.
        contentLayout.setOnClickListener(new ToolbarClickListener(banner));
        banner.setIcon(icon);
        banner.showNotification(payload);
    }

    /**
     * Shared path for event-type payloads. It filters suppressed conversations, builds the invite
     * event and a join/open listener, then styles the banner by type.
     */
    public final void showEventNotification(final NotificationPayload payload) {
        final String key = payload.key;

        // Skip conversations whose notifications are currently suppressed.
        if (MessageFilter.suppressedKeys.contains(MessageFilter.conversationKey(key))) {
            return;
        }

        final HpFeatureRegistry stateManager = houseActivity.getStateManager();

        // The event is built before the banner so the onShow callback can pass the same instance
        // to onJoin.
        final TaggedEvent event = buildInviteEvent(payload.invite, stateManager.activeRooms);

        final InAppNotificationView banner = new InAppNotificationView(context, null, null);
        // A house message opens the conversation by payload key. Every other type joins the
        // payload's user with a null screen-share token.
        banner.listener = new NotificationBannerView.BannerListener() {
            @Override
            public void onShow() {
                if (payload.type == NotificationPayload.Type.HOUSE_INCOMING_MESSAGE) {
                    if (listener != null) {
                        listener.onMessageOpened(payload.key);
                    }
                } else {
                    if (listener != null) {
                        listener.onJoin(payload.user.id, null, event);
                    }
                }
            }
        };

        // The per-type changes below run after showNotification, so the icon and hidden title they
        // set are the last ones applied.
        banner.showNotification(payload);
        switch (payload.type.ordinal()) {
            // Ordinals 14 and 16 hide the title and get the plus icon, without a content tap
            // handler.
            case 14:
            case 16:
                banner.titleText.setVisibility(View.GONE);
                banner.setIcon(R.drawable.vector_plus);
                break;
            case 15:
                // Ordinal 15 makes the content tappable with the send-note icon.
                banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));
                banner.setIcon(R.drawable.vector_send_note);
                break;
            case 19:
            case 20:
                // Ordinals 19 and 20 make the content tappable with the sneak-in icon.
                banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));
                banner.setIcon(R.drawable.vector_sneak_in_house);
                break;
            case 23:
            case 24:
                // Ordinals 23 and 24 make the content tappable with the say-hi icon.
                banner.contentLayout.setOnClickListener(new ToolbarClickListener(banner));
                banner.setIcon(R.drawable.vector_say_hi_icon);
                break;
            default:
                break;
        }

        notificationViewController.enqueueNotification(banner);
    }

    /**
     * The listener may be null; the constructor registers no observers itself, so roomListener and
     * notificationListener must be attached by the code that creates this manager.
     */
    public RoomNotificationManager(final HouseActivity houseActivity, final NotificationViewController notificationViewController, final Listener listener) {
        this.houseActivity = houseActivity;
        // Reads the controller's context, so the controller must be non-null.
        this.context = notificationViewController.getContext();
        this.notificationViewController = notificationViewController;
        this.listener = listener;
    }

    /**
     * Callbacks into the host for actions chosen on banners. The methods onUserSelected,
     * onSettingsOpened and onMicStateChanged are not called in this class.
     */
    public interface Listener {
        void onUserSelected(PublicUserModel user);

        void onLiveEventSelected(LiveEvent liveEvent);

        /**
         * userId is the person to join, screenShareActionToken may be null (it is null from this
         * class), and event is the analytics event to report.
         */
        void onJoin(String userId, String screenShareActionToken, TaggedEvent event);

        /**
         * key is the payload key of the house message to open.
         */
        void onMessageOpened(String key);

        void onSettingsOpened();

        /**
         * Called when notificationListener receives its own dismissal event.
         */
        void onDismissed();

        void onMicStateChanged(final boolean enabled);
    }

}
