package com.ralviza.houseparty.ui.notifications_external;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import party.stella.proto.api.CallEvent;
import party.stella.proto.api.Notification;
import party.stella.proto.api.NotificationCallEvent;
import party.stella.proto.api.NotificationMessageBox;
import party.stella.proto.api.PublicUser;

import unnamed.HPAnalytics;
import unnamed.AppComponentHolder;
import unnamed.CallInfo;
import unnamed.BranchInviteSession;
import unnamed.HousePartyClient;
import unnamed.IncomingCallListener;
import unnamed.Logger3;
import unnamed.HpFeatureRegistry;
import unnamed.TaggedEvent;

/**
 * A BroadcastReceiver that handles the accept, decline and timeout actions of incoming call notifications.
 */

public class CallBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = CallBroadcastReceiver.class.getSimpleName();
    /**
     * Starts at 0.
     */
    private static final AtomicInteger uniqueId = new AtomicInteger(0);
    /**
     * Shared across all receiver instances and keyed by friend ID, so each friend has at most one
     * timeout held here; entries live only as long as the process.
     */
    public static final HashMap<String, PendingIntent> pendingAlarms = new HashMap<>();

    /**
     * Constructs an intent to accept an incoming call.
     *
     * @param context Context.
     * @param friendToCallId The friend that is calling.
     * @param houseId The friend's last reported houseId.
     * @param notificationId The ID of the call notification.
     * @param notificationBundle The Bundle of the notification from which to construct the Intent.
     * @param callStartTime The approximate time at which the call was started.
     *
     * @return Intent that can handle this action when broadcasted.
     */
    public static Intent createAcceptIntent(
        final Context context,
        final String friendToCallId,
        final String houseId,
        final int notificationId,
        final Bundle notificationBundle,
        final long callStartTime) {
        final Intent intent = new Intent(context, CallBroadcastReceiver.class);
        intent.setAction("com.ralviza.houseparty.CALL_BROADCAST");
        intent.putExtra("ACCEPT_CALL_KEY", true);
        intent.putExtra("NOTIFICATION_FRIEND_ID", friendToCallId);
        intent.putExtra("NOTIFICATION_HOUSE_ID_TO_JOIN", houseId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        intent.putExtra("DID_ENTER_FROM_NOTIFICATION", true);
        intent.putExtra("NOTIFICATION_BUNDLE", notificationBundle);
        intent.putExtra("START_CALL_TIME_KEY", callStartTime);
        return intent;
    }

    /**
     * Constructs an intent to decline an incoming call.
     *
     * @param context Context.
     * @param friendToCallId The friend that is calling.
     * @param notificationId The ID of the call notification.
     * @param notificationBundle The Bundle of the notification from which to construct the Intent.
     * @param callStartTime The approximate time at which the call was started.
     *
     * @return Intent that can handle this action when broadcasted.
     */
    public static Intent createDeclineIntent(
        final Context context,
        final String friendToCallId,
        final int notificationId,
        final Bundle notificationBundle,
        final long callStartTime) {
        final Intent declineIntent = new Intent(context, CallBroadcastReceiver.class);
        declineIntent.setAction("com.ralviza.houseparty.CALL_BROADCAST");
        declineIntent.putExtra("DECLINE_CALL_KEY", true);
        declineIntent.putExtra("NOTIFICATION_ID", notificationId);
        declineIntent.putExtra("NOTIFICATION_FRIEND_ID", friendToCallId);
        declineIntent.putExtra("START_CALL_TIME_KEY", callStartTime);
        declineIntent.putExtra("NOTIFICATION_BUNDLE", notificationBundle);

        return declineIntent;
    }

    /**
     * Cancels any active scheduling alert for a given friend.
     */
    public static void cancelTimeout(final Context context, final String friendId) {
        final AlarmManager alarmManager =
            (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            Logger3.warn(TAG, "alarm manager is null");
            return;
        }

        if (CallBroadcastReceiver.pendingAlarms.containsKey(friendId)) {
            alarmManager.cancel(CallBroadcastReceiver.pendingAlarms.get(friendId));
            CallBroadcastReceiver.pendingAlarms.remove(friendId);
        }
    }

    /**
     * Sets a broadcast for the future that will call this receiver with a special reject.
     */
    @SuppressWarnings("MagicNumber")
    public static void scheduleTimeout(
        final Context context,
        final String friendId,
        final String roomId) {
        // Cancelled first, so a newer timeout for the same friend replaces the older one instead
        // of both firing.
        CallBroadcastReceiver.cancelTimeout(context, friendId);

        final Intent intent = new Intent(context, CallBroadcastReceiver.class);
        intent.setAction("com.ralviza.houseparty.CALL_BROADCAST");
        intent.putExtra("TIMEOUT_KEY", true);
        intent.putExtra("NOTIFICATION_FRIEND_ID", friendId);
        intent.putExtra("NOTIFICATION_HOUSE_ID_TO_JOIN", roomId);

        // A random request code keeps each timeout a distinct PendingIntent, so it does not update
        // or replace one scheduled for another friend.
        final int id = UUID.randomUUID().hashCode();
        final PendingIntent pendingIntent = PendingIntent
            .getBroadcast(context, id, intent, 0);
        // Stored before the alarm service check, so the entry exists even if no alarm gets set.
        CallBroadcastReceiver.pendingAlarms.put(friendId, pendingIntent);

        final AlarmManager alarmManager =
            (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            Logger3.warn(TAG, "alarm manager is null");
            return;
        }

        // The timeout fires 30 seconds after scheduling, in wall clock time, and wakes the device.
        final long inThirtySeconds = System.currentTimeMillis() + 30_000;
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, inThirtySeconds, pendingIntent);

    }

    /**
     * Builds a CallInfo from the notification JSON in the NOTIFICATION_BUNDLE extra. Returns null
     * when the notification carries no call event in either the older payload or the notification
     * payload format.
     */
    public static CallInfo parseCallInfo(final Intent intent) {
        // Kept outside the try so the error report can include whatever JSON was read before the
        // failure.
        String notificationJson = "";
        final Notification.Builder notificationBuilder = Notification.newBuilder();

        try {
            final Bundle bundle = intent.getBundleExtra("NOTIFICATION_BUNDLE");

            notificationJson = bundle.getString("NOTIFICATION_JSON_KEY", "");
            JsonFormat.parser().ignoringUnknownFields()
                .merge(notificationJson, notificationBuilder);
            // A missing bundle surfaces as a NullPointerException, so it is caught as well.
        } catch (final InvalidProtocolBufferException | NullPointerException exception) {
            // After a parse failure the builder may be empty or partly filled; the code below
            // still checks which payload is present.
            final Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("notificationJson", notificationJson);
            Logger3.reportError(null, "Failed parsing FCM message", attributes, exception);
        }

        final Notification notification = notificationBuilder.build();
        final CallInfo result;
        if (notification.hasPayload()) {
            final CallEvent callEvent = notification.getPayload().getCallEvent();
            final List<String> userNamesInRoom = new ArrayList<>();
            final String callerId = callEvent.getCaller().getId();

            if (callEvent.hasRoom()) {
                // The caller is left out of the room names, so the list holds only the other
                // participants.
                for (final PublicUser user : callEvent.getRoom().getUsersList()) {
                    if (!callerId.equals(user.getId())) {
                        userNamesInRoom.add(user.getFullName());
                    }
                }
            }

            result = new CallInfo(
                callEvent.hasHouse() ? callEvent.getHouse().getId() : null,
                callEvent.hasHouse() ? callEvent.getHouse().getName() : null,
                callerId,
                callEvent.getCaller().getFullName(),
                callEvent.getRoom().getId(),
                userNamesInRoom
            );

        } else if (notification.hasNotificationPayload() &&
            notification.getNotificationPayload().hasData() &&
            notification.getNotificationPayload().getData()
                .getPayloadCase() == NotificationMessageBox.PayloadCase.CALL_EVENT) {
            final NotificationCallEvent callEvent = notification.getNotificationPayload()
                .getData().getCallEvent();

            result = new CallInfo(
                callEvent.hasHouseId() ? callEvent.getHouseId().getValue() : null,
                callEvent.hasHouseName() ? callEvent.getHouseName().getValue() : null,
                callEvent.getCallerId(),
                callEvent.getCallerName(),
                callEvent.getRoomId(),
                callEvent.getUserNamesInRoomList()
            );

        } else {
            final Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("notification", notificationJson);
            Logger3.report("Notification don't have call event", attributes);
            return null;
        }
        return result;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Timeouts are handled before parsing, because the timeout intent carries no notification
        // bundle.
        if (intent.getBooleanExtra("TIMEOUT_KEY", false)) {
            Logger3.info(TAG, "Rejecting call - reason: timeout");
            ((HousePartyClient) AppComponentHolder.getInstance()).callManager.cancelNotification();
            CallNotificationActivity.sendCloseBroadcast(context);

            final String friendId = intent.getStringExtra("NOTIFICATION_FRIEND_ID");
            ((HousePartyClient) AppComponentHolder.getInstance()).declineFriendCall(friendId, true, null, null);
            return;
        }

        // When the notification has no call event this returns null, and the field reads below
        // throw.
        final CallInfo callInfo = CallBroadcastReceiver.parseCallInfo(intent);

        final TaggedEvent taggedEvent = callInfo.toTaggedEvent();
        final String remoteUserId = callInfo.callerId;
        final String notificationRoomId = callInfo.roomId;
        final String notificationHouseId = callInfo.houseId;
        final List<String> userNamesInRoom = callInfo.userNamesInRoom;
        final int userNamesInRoomCount = userNamesInRoom != null ? userNamesInRoom.size() : 0;
        // Adds one for the caller.
        final int participantCount = userNamesInRoomCount + 1;
        final long callStartTime = intent
            .getLongExtra("START_CALL_TIME_KEY", System.currentTimeMillis());
        final long callDurationTMillis = System.currentTimeMillis() - callStartTime;

        if (intent.getBooleanExtra("ACCEPT_CALL_KEY", false)) {
            // The call was answered, so the pending 30 second timeout must not decline it later.
            CallBroadcastReceiver.cancelTimeout(context, remoteUserId);

            ((HousePartyClient) AppComponentHolder.getInstance()).callManager.cancelNotification();

            final Intent routingIntent = NotificationRoutingReceiver.createBroadcastIntent(context);
            routingIntent
                .putExtra("NOTIFICATION_FRIEND_ID",
                    intent.getStringExtra("NOTIFICATION_FRIEND_ID"));
            routingIntent.putExtra("NOTIFICATION_ROOM_ID",
                intent.getStringExtra("NOTIFICATION_ROOM_ID"));
            routingIntent
                .putExtra("NOTIFICATION_HOUSE_ID_TO_JOIN",
                    intent.getStringExtra("NOTIFICATION_HOUSE_ID_TO_JOIN"));
            routingIntent
                .putExtra("NOTIFICATION_ID",
                    intent.getIntExtra("NOTIFICATION_ID", 2));
            routingIntent.putExtra("DID_ENTER_FROM_NOTIFICATION", intent.getBooleanExtra("DID_ENTER_FROM_NOTIFICATION", false));
            routingIntent.putExtra("NOTIFICATION_BUNDLE", intent.getBundleExtra("NOTIFICATION_BUNDLE"));

            context.sendBroadcast(routingIntent);
            // Closes the notification shade so the app that handles the routing broadcast can be
            // seen.
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));

            // No house ID means a direct friend call; otherwise the house call is joined with the
            // caller as the remote user.
            if (TextUtils.isEmpty(notificationHouseId)) {
                ((HousePartyClient) AppComponentHolder.getInstance())
                    .joinFriendCall(intent.getStringExtra("NOTIFICATION_FRIEND_ID"), null, taggedEvent);
            } else {
                ((HousePartyClient) AppComponentHolder.getInstance())
                    .joinHouseCall(notificationHouseId, remoteUserId, null, taggedEvent);
            }

            logCallAction("accepted", remoteUserId, notificationRoomId, notificationHouseId,
                participantCount, callDurationTMillis);

        } else if (intent.getBooleanExtra("DECLINE_CALL_KEY", false)) {
            // Cancels the pending timeout so it does not send a second decline later.
            CallBroadcastReceiver.cancelTimeout(context, remoteUserId);

            ((HousePartyClient) AppComponentHolder.getInstance()).callManager.cancelNotification();

            if (TextUtils.isEmpty(notificationHouseId)) {
                ((HousePartyClient) AppComponentHolder.getInstance())
                    .declineFriendCall(intent.getStringExtra("NOTIFICATION_FRIEND_ID"),
                    false, null, taggedEvent);
            } else {
                ((HousePartyClient) AppComponentHolder.getInstance()).declineHouseCall(notificationHouseId, remoteUserId, false,
                    null, taggedEvent);
            }

            logCallAction("declined", remoteUserId, notificationRoomId, notificationHouseId,
                participantCount, callDurationTMillis);

        } else {
            Logger3.warn(TAG, "Unknown action received. Doing nothing.");
        }
    }

    /**
     * Sends analytics for a call action once the caller's friend data has loaded through
     * the registry's user profile view.
     */
    public final void logCallAction(
        final String action,
        final String remoteUserId,
        final String roomId,
        final String houseId,
        final int participantCount,
        final long callDurationTMillis) {

        final HousePartyClient housePartyClient = (HousePartyClient) AppComponentHolder.getInstance();
        final HPAnalytics analyticsImpl = housePartyClient.analyticsTracker;
        final HpFeatureRegistry syncFeatures = analyticsImpl.sessionState;
        final BranchInviteSession friendsSource = syncFeatures.createUserProfileViewWithFlag(
            PublicUserModel.forIdAndPresence(false, remoteUserId),
            true);
        friendsSource.addObserver(
            new IncomingCallListener(
                analyticsImpl,
                friendsSource,
                "home_screen",
                action,
                roomId,
                participantCount,
                callDurationTMillis,
                houseId),
            true);
    }
}
