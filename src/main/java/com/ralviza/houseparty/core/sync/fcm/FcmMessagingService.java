/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. onMessageReceived parses the
 * message's JSON "body" into a Notification proto and applies side effects such as the badge count
 * and a pending friend request. It then switches on the notification type. An incoming call either
 * starts the call activity directly or posts an ongoing full-screen call notification. A cancelled
 * or missed call tears down the call screen and its timeout, and other types build a standard
 * notification. Notifications are posted through the CallManager's handler, and the app component
 * taken in onCreate is released after each parsed message or new token.
 */
package com.ralviza.houseparty.core.sync.fcm;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Display;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.notifications_external.CallBroadcastReceiver;
import com.ralviza.houseparty.ui.notifications_external.CallNotificationActivity;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import party.stella.proto.api.PublicRelationshipStatus;
import party.stella.proto.api.RelationshipInfo;

import unnamed.AppComponentHolder;
import unnamed.CallManager;
import unnamed.Enabler;
import unnamed.HousePartyApi;
import unnamed.HousePartyClient;
import unnamed.ActivationRunnable;
import unnamed.Logger3;
import unnamed.NotificationActionFactory;
import unnamed.NotificationChannelType;
import unnamed.NotificationHelper;
import unnamed.NotificationSound;
import unnamed.GeneralUtils;
import unnamed.ShowNotificationRunnable;
import unnamed.ViewExtensions;

/**
 * Turns FCM data messages into relationship updates, call screens and notifications.
 */
public class FcmMessagingService extends FirebaseMessagingService {
    public static final String TAG = FcmMessagingService.class.getSimpleName();

    public HousePartyApi appComponent;
    public CallManager notificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component and its CallManager are fetched once per service instance and reused by
        // every message that instance handles.
        this.appComponent = AppComponentHolder.getInstance();
        this.notificationHelper = ((HousePartyClient) this.appComponent).callManager;
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        party.stella.proto.api.Notification proto = null;
        String body = data.get("body");
        if (body != null) {
            try {
                party.stella.proto.api.Notification.Builder builder = party.stella.proto.api.Notification.newBuilder();
                // Unknown fields are ignored, so a body containing fields this proto lacks still
                // parses. A malformed body is logged and leaves proto null, which ends handling
                // below.
                JsonFormat.parser().ignoringUnknownFields().merge(body, builder);
                proto = builder.build();
            } catch (InvalidProtocolBufferException e) {
                Logger3.error(null, "Failed parsing FCM message: 2", data, e);
            }
        } else {
            Logger3.reportIssue("Missing JSON from FCM message", data);
        }

        if (proto == null) {
            return;
        } else {
            if (proto.hasBadge()) {
                // The badge is applied for any notification type that carries one, before the
                // type-specific handling runs.
                this.appComponent.setBadgeCount(proto.getBadge().getValue());
            }

            // Friend request received
            if (proto.getNotificationType().ordinal() == 7) {
                // Records locally that the sender has requested this user, using the sender's id
                // both as the key and inside the relationship.
                RelationshipInfo relationshipInfo = RelationshipInfo
                        .newBuilder()
                        .setUserId(proto.getFromUser().getId())
                        .setStatus(PublicRelationshipStatus.TheyRequested)
                        .build();
                this.appComponent.updateRelationship(proto.getFromUser().getId(), relationshipInfo, null);
            }

            CallManager notificationHelper = this.notificationHelper;
            String currentUserId = this.appComponent.getCurrentUserId();

            CallManager callManager = notificationHelper;
            Objects.requireNonNull(callManager);

            int id = -1;
            Notification notification = null;

            boolean isPieOrLower;
            // True below API level Q. Only then may an incoming call start the call activity
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                isPieOrLower = true;
            } else {
                isPieOrLower = false;
            }
            // Built from the proto and the current user id. It supplies the intents, channel,
            // actions and collapse hash used by the branches below.
            NotificationHelper incomingCallHelper = new NotificationHelper(callManager.context, callManager.notificationManager, proto, currentUserId);

            // The id defaults to the collapse hash, so notifications with the same collapse key
            // replace each other. Only the incoming-call case overrides it.
            id = incomingCallHelper.collapseHash;

            switch (proto.getNotificationType().ordinal()) {
                case 10: // incoming call
                    String calleeId;
                    boolean launchCallActivity;

                    // The callee id comes from payload first, then from notificationPayload. A
                    // call event with neither is reported and dropped.
                    if (proto.hasPayload()) {
                        calleeId = proto.getPayload().getCallEvent().getCallee().getId();
                    } else if (proto.hasNotificationPayload()) {
                        calleeId = proto.getNotificationPayload().getData().getCallEvent().getCalleeId();
                    } else {
                        LinkedHashMap notificationMap = new LinkedHashMap();
                        notificationMap.put("notification", proto);
                        Logger3.reportIssue("IncomingCall notification has neither payload, nor notificationPayload", notificationMap);
                        this.appComponent.release();
                        return;
                    }

                    // A call addressed to a user other than the signed-in one is only logged.
                    if (!calleeId.equals(currentUserId)) {
                        String logTag = CallManager.TAG;
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("calleeId", calleeId);
                        linkedHashMap.put("currentUserId", currentUserId);
                        Logger3.debug(logTag, "Ignoring call event because the callee id does not match the current user id", linkedHashMap);
                        this.appComponent.release();
                        return;
                    }

                    PowerManager powerManager = (PowerManager) callManager.context.getSystemService(Context.POWER_SERVICE);
                    // If a service is unavailable, its check counts as the screen being off or the
                    // device not being locked.
                    boolean isDeviceScreenOn = powerManager != null && powerManager.isInteractive();

                    boolean isDisplayOn = false;
                    DisplayManager displayManager = (DisplayManager) callManager.context.getSystemService(Context.DISPLAY_SERVICE);
                    if (displayManager != null && displayManager.getDisplay(0).getState() == Display.STATE_ON) {
                        isDisplayOn = true;
                    }

                    KeyguardManager keyguardManager = (KeyguardManager) callManager.context.getSystemService(Context.KEYGUARD_SERVICE);
                    boolean isDeviceInKeyguardMode = keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();

                    HousePartyApi appComponent = null;
                    // The component is fetched again inside a try because the holder may throw
                    // IllegalStateException. A null result is then treated like an app that is not
                    // in the background.
                    try {
                        appComponent = AppComponentHolder.getInstance();
                    } catch (IllegalStateException e) {
                        ViewExtensions.logException(CallManager.TAG, e);
                    }

                    // A direct launch needs the app not known to be in the background, an API
                    // level below Q, and either a fully dark screen or a keyguard. For example, on
                    // API 28 with the screen and display off, launchCallActivity is true; on API
                    // 29 or later it is always false and the notification path runs.
                    if (appComponent == null || !((HousePartyClient) appComponent).enabler.isInBackground()) {
                        launchCallActivity = isPieOrLower && (!isDeviceScreenOn && !isDisplayOn || isDeviceInKeyguardMode);
                    } else {
                        launchCallActivity = false;
                    }

                    if (launchCallActivity) {
                        if (appComponent != null) {
                            Enabler enabler = ((HousePartyClient) appComponent).enabler;
                            // The enabler adds CallNotificationActivity to its guarded classes and
                            // sets guardActive before updating its state. updateState(true) runs
                            // on the main looper: it is posted through mainHandler when this code
                            // runs on another thread.
                            if (enabler.isInBackground()) {
                                GeneralUtils.reportUnexpected("Should not be setting forceBackgroundState to true when the app isn't in the foreground.", Enabler.TAG);
                            } else {
                                Logger3.verbose(Enabler.TAG, "Force background state.");
                                if (!enabler.guardedActivityClasses.add(CallNotificationActivity.class)) {
                                    Logger3.warn(Enabler.TAG, "ForceBackground state already called for this class <" + ((Object) CallNotificationActivity.class) + "> ignoring.");
                                }
                                enabler.guardActive = true;
                                if (Looper.myLooper() != Looper.getMainLooper()) {
                                    Logger3.verbose(Enabler.TAG, "Looper isn't main looper, switching to main looper to computeState change.");
                                    enabler.mainHandler.post(new ActivationRunnable(enabler));
                                } else {
                                    enabler.updateState(true);
                                }
                            }
                        }
                        Intent startCallIntent = incomingCallHelper.createCallIntent();
                        // The activity is started directly, with no notification posted, and a
                        // timeout is scheduled for the caller's id and house id.
                        callManager.context.startActivity(startCallIntent);
                        CallBroadcastReceiver.scheduleTimeout(callManager.context, proto.getFromUser().getId(), proto.getHouseId().getValue());
                        this.appComponent.release();
                        return;
                    }

                    // Otherwise, show the Call Notification normally
                    Intent intentNew = NotificationRoutingReceiver.createBroadcastIntent(incomingCallHelper.context);
                    // These flags and the friend id travel on the routing broadcast intent that is
                    // handed to createBuilderWithActions.
                    intentNew.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                    intentNew.putExtra("NOTIFICATION_FRIEND_ID", incomingCallHelper.friendId);

                    androidx.core.app.NotificationCompat.Builder notificationBuilder = incomingCallHelper.createBuilderWithActions(intentNew, false);
                    // Ongoing state, maximum priority, ring-stream sound and the call category
                    // make the notification behave like a ringing call where no channels exist. On
                    // O and later, the channel settings below take over that role.
                    notificationBuilder.setOngoing(true);
                    notificationBuilder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_MAX);
                    notificationBuilder.setVibrate(NotificationHelper.DEFAULT_VIBRATION);
                    notificationBuilder.setSound(NotificationSound.uriFromName(
                            incomingCallHelper.context, incomingCallHelper.sound), AudioManager.STREAM_RING);
                    notificationBuilder.setCategory(androidx.core.app.NotificationCompat.CATEGORY_CALL);
                    notificationBuilder.setVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC); // Show on lock-screen.

                    NotificationChannel notificationChannel = incomingCallHelper.configureChannelSound(
                            incomingCallHelper.context, NotificationChannelType.CALLS);
                    // The CALLS channel is changed only on O and later, and only when
                    // configureChannelSound returned one. It is set to high importance and public
                    // lock-screen visibility, then swapped in through replaceChannel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel != null) {
                        notificationBuilder.setChannelId(NotificationChannelType.CALLS.getChannelId());
                        notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
                        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // Show on lock-screen.
                        NotificationHelper.replaceChannel(incomingCallHelper.notificationManager, notificationChannel);
                    }

                    // The helper's extras are cloned, so adding the proto JSON for the accept and
                    // decline actions leaves the original bundle unchanged. If printing fails, the
                    // error is logged and the actions are sent without the JSON.
                    Bundle cloneExtras = (Bundle) incomingCallHelper.extras.clone();
                    try {
                        cloneExtras.putString("NOTIFICATION_JSON_KEY", JsonFormat.printer().print(incomingCallHelper.notification));
                    } catch (InvalidProtocolBufferException e2) {
                        Logger3.log(6, NotificationHelper.TAG, (Throwable) e2);
                    }

                    Intent openActivityIntent = incomingCallHelper.createCallIntent();
                    // A random request code gives each call its own PendingIntent, and
                    // FLAG_CANCEL_CURRENT drops any matching older one, so the full-screen intent
                    // always carries this call.
                    PendingIntent openActivityPendingIntent = PendingIntent.getActivity(incomingCallHelper.context, UUID.randomUUID().hashCode(), openActivityIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                    notificationBuilder.setFullScreenIntent(openActivityPendingIntent, true);

                    NotificationActionFactory notificationActionFactory = incomingCallHelper.actionFactory;
                    Context context = incomingCallHelper.context;
                    String actionName = context.getString(R.string.notification_incoming_call_decline);
                    // Decline and accept both send broadcasts carrying the friend id, the collapse
                    // hash, the cloned extras and the current time. Accept also carries the house
                    // id.
                    android.app.PendingIntent declineIntent = notificationActionFactory.createBroadcast(CallBroadcastReceiver.createDeclineIntent(context, incomingCallHelper.friendId, incomingCallHelper.collapseHash, cloneExtras, System.currentTimeMillis()));
                    notificationBuilder.addAction(new NotificationCompat.Action(0, actionName, declineIntent));

                    notificationActionFactory = incomingCallHelper.actionFactory;
                    context = incomingCallHelper.context;
                    actionName = context.getString(R.string.notification_incoming_call_answer);
                    android.app.PendingIntent acceptIntent = notificationActionFactory.createBroadcast(CallBroadcastReceiver.createAcceptIntent(context, incomingCallHelper.friendId, incomingCallHelper.houseId, incomingCallHelper.collapseHash, cloneExtras, System.currentTimeMillis()));
                    notificationBuilder.addAction(new NotificationCompat.Action(0, actionName, acceptIntent));

                    notification = notificationBuilder.build();
                    // FLAG_INSISTENT keeps repeating the sound until the notification is cancelled
                    // or opened.
                    notification.flags = Notification.FLAG_INSISTENT | notification.flags;

                    // This is the same timeout the direct-launch path schedules. The cancelled and
                    // missed-call cases cancel it using the caller's id.
                    CallBroadcastReceiver.scheduleTimeout(callManager.context, proto.getFromUser().getId(), proto.getHouseId().getValue());
                    // Call notifications always use the fixed id 2, so cancelNotification and
                    // a later call replace the same slot.
                    id = 2;
                    break;

                case 34: // incoming call cancelled
                    // A cancelled call clears the call notification, closes any open call screen
                    // and drops its timeout, then returns without showing anything.
                    callManager.cancelNotification();
                    CallNotificationActivity.sendCloseBroadcast(callManager.context);
                    CallBroadcastReceiver.cancelTimeout(callManager.context, proto.getFromUser().getId());
                    this.appComponent.release();
                    return;

                case 11: // missed call
                    // A missed call does the same teardown, then goes on to build a normal
                    // notification.
                    callManager.cancelNotification();
                    CallNotificationActivity.sendCloseBroadcast(callManager.context);
                    CallBroadcastReceiver.cancelTimeout(callManager.context, proto.getFromUser().getId());

                    // Say "Missed call" instead of "Missed buzz"
                    String text = proto.getMessage();
                    if (!TextUtils.isEmpty(text)) {
                        // Only the message text changes. The helper is rebuilt from a copy of the
                        // proto with the new text, but the posted id stays the collapse hash taken
                        // from the first helper.
                        text = text.replace("Missed buzz", "Missed call");
                        party.stella.proto.api.Notification rehydrated = party.stella.proto.api.Notification.newBuilder(proto)
                                .setMessage(text).build();
                        incomingCallHelper = new NotificationHelper(callManager.context, callManager.notificationManager, rehydrated, currentUserId);
                    }

                    notification = incomingCallHelper.buildNotification();
                    break;

                case 30: // no notification is shown for this type
                    break;

                default:
                    // Every other type gets the helper's standard notification, posted under its
                    // collapse hash id.
                    notification = incomingCallHelper.buildNotification();
            }

            // Type 30, like any path that leaves notification null, posts nothing.
            if (notification != null) {
                callManager.handler.post(new ShowNotificationRunnable(callManager, id, notification));
            }
        }

        // Every path that gets this far releases the component, and each early return in the
        // switch releases it itself; the early return for a missing proto does not.
        this.appComponent.release();
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Logger3.info(TAG, "Fcm current token: " + token);

        // The new token is passed to the app component for registration, and the component is then
        // released, as in onMessageReceived.
        this.appComponent.registerFcmToken(token);
        this.appComponent.release();
    }
}
