/*
 * Turns one Notification proto message into an Android notification. The constructor reads the
 * title, text, sound, sender, room and house id once and packs the routing data into a shared
 * extras bundle. buildNotification picks a channel and routing extras by the message type's
 * ordinal. It then calls createBuilderWithActions, which starts from createBuilder and adds the
 * buttons, and recreates the channel with the chosen sound through configureChannelSound and
 * replaceChannel. createCallIntent reuses the same extras for the call screen, and the static
 * helpers also build the screen-recording notice; channel work runs only on API 26 and later.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.util.JsonFormat;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.ScreenSharingController;
import com.ralviza.houseparty.ui.notifications_external.CallNotificationActivity;
import com.ralviza.houseparty.ui.notifications_external.NotificationActionBroadcastReceiver;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import party.stella.proto.api.DeprecatedRoom;
import party.stella.proto.api.Notification;
import party.stella.proto.api.NotificationAction;

public final class NotificationHelper {

  public static final String TAG = "Be1";
  /**
   * replaceChannel deletes every id in this list before it creates a new channel.
   */
  public static final String[] CHANNEL_IDS = {"SAY_HI", "NOTES", "IN_THE_HOUSE", "FRIEND_REQUEST", "FRIEND_REQUEST_ACCEPTED", "MISCELLANEOUS", "ACTIVE_PARTY", "CALLS"};
  /**
   * Sent with the call intent as its vibration pattern and filled by the static block below,
   * giving six pairs and 9000 ms in total.
   */
  public static final long[] DEFAULT_VIBRATION = new long[12]; // alternating 750 ms pauses and 750 ms vibrations

  static {
    // Steps by two and writes both slots of a pair: i=0 fills slots 0 and 1, and i=10 fills slots
    // 10 and 11. The even array length keeps i+1 in range.
    for (int i = 0; i < DEFAULT_VIBRATION.length; i += 2) {
      DEFAULT_VIBRATION[i] = 750;
      DEFAULT_VIBRATION[i+1] = 750;
    }

    final Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
  }

  public final Context               context;
  public final NotificationManager   notificationManager;
  public final Notification          notification;
  /**
   * Built once in the constructor and put on the routing intent as is, so a caller that adds keys
   * must clone it first, as createCallIntent does.
   */
  public final Bundle extras;
  public final NotificationActionFactory actionFactory;
  public final String                message;
  public final String sound;
  public final String                title;
  public final String friendId;
  /**
   * Used as the notification id that the call intent and every action broadcast carry.
   */
  public final int                   collapseHash;
  public final PublicUserModel fromUser;
  public final DeprecatedRoom room;
  public final String houseId;

  public NotificationHelper(Context context, NotificationManager notificationManager, Notification notification, String currentUserId) {
    this.context = context;
    this.notificationManager = notificationManager;
    this.notification = notification;
    this.actionFactory = new NotificationActionFactory(context);

    this.message = notification.getMessage();
    this.sound = notification.getSound().getValue();
    this.title = notification.getTitle().getValue();
    // Messages that share a collapse id hash to the same value, so their actions point at the same
    // notification. A message without one gets the hash of a random UUID, so it never collides on
    // purpose.
    if (notification.hasCollapseId()) {
      this.collapseHash = notification.getCollapseId().getValue().hashCode();
    } else {
      final String uuid = UUID.randomUUID().toString();
      this.collapseHash = uuid.hashCode();
    }

    this.fromUser = PublicUserModel.fromProto(notification.getFromUser(), currentUserId);
    // Read from the room-invite payload whatever the type. On other payloads protobuf returns a
    // default room, so only the types that need it read its id.
    this.room = notification.getPayload().getRoomInvite().getRoom();
    this.houseId = notification.getHouseId().getValue();

    final Bundle bundle = new Bundle();
    bundle.putString("NOTIFICATION_ID", notification.getNotificationId().getValue());
    bundle.putString("NOTIFICATION_SOUND", sound);
    bundle.putString("NOTIFICATION_HOUSE_ID", houseId);
    // The type is stored by ordinal, so whoever reads it must map it back with the same enum
    // order.
    bundle.putInt("NOTIFICATION_TYPE", notification.getNotificationType().ordinal());
    // Only whole seconds are kept, so 12 s plus 500000000 ns becomes 12000 ms.
    bundle.putLong("NOTIFICATION_SENT_MS", notification.getNotificationSentAt().getSeconds() * 1000);
    if (notification.hasNotificationPayload()) {
      bundle.putString("NOTIFICATION_GENERIC_NAME", notification.getNotificationPayload().getName());
    }

    // Without a sender, friendId stays null and the bundle gets no friend key, so readers must
    // allow for its absence.
    if (notification.hasFromUser()) {
      this.friendId = notification.getFromUser().getId();
      bundle.putString("NOTIFICATION_FRIEND_ID", this.friendId);
    } else {
      this.friendId = null;
    }

    this.extras = bundle;
  }

  /**
   * Builds the intent for the incoming-call activity. It carries the full message as JSON plus the
   * ids, sound and vibration needed to ring and to join.
   */
  public Intent createCallIntent() {
    final Intent callAcceptIntent = new Intent(context, CallNotificationActivity.class);
    // The flags start the activity in its own task, keep it out of history and recents, and mark
    // the launch as not user-initiated.
    callAcceptIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_USER_ACTION);

    // Use a copy so that the shared notification bundle isn't mutated.

    final Bundle callIntentExtras = (Bundle) extras.clone();
    // If the message can't be printed as JSON, the error is only logged, and the intent is still
    // returned without the JSON key.
    try {
      final String notificationJson = JsonFormat.printer().print(notification);
      callIntentExtras.putString("NOTIFICATION_JSON_KEY", notificationJson);
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
    }
    final String houseIdToJoin = notification.getHouseId().getValue();

    callAcceptIntent.putExtra("NOTIFICATION_FRIEND_ID", friendId);
    callAcceptIntent.putExtra("NOTIFICATION_HOUSE_ID_TO_JOIN", houseIdToJoin);

    // This extra holds the int collapse hash, while the bundle's key of the same name holds the
    // message's string id.
    callAcceptIntent.putExtra("NOTIFICATION_ID", collapseHash);
    callAcceptIntent.putExtra("DID_ENTER_FROM_NOTIFICATION", true);
    callAcceptIntent.putExtra("NOTIFICATION_BUNDLE", callIntentExtras);

    callAcceptIntent.putExtra("NOTIFICATION_SOUND", sound);
    callAcceptIntent.putExtra("NOTIFICATION_VIBRATION", DEFAULT_VIBRATION);

    return callAcceptIntent;
  }

  /**
   * Starts from createBuilder with this message's title, text and sound. When withActions is set,
   * it turns each action in the message into a button. routingIntent is both the tap target and
   * the base for the sneak-in, note and fallback reply buttons.
   */
  public final NotificationCompat.Builder createBuilderWithActions(Intent routingIntent, boolean withActions) {
    NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, title, message, notification.getPlaySound(), sound, routingIntent);

    if (withActions) {
      final List<NotificationAction> notificationActions = notification.getNotificationActionsList();
      final List<NotificationCompat.Action> actions = new ArrayList<>();
      if (notificationActions != null && !notificationActions.isEmpty()) {
        // The proto list can't be sorted in place, so a copy is sorted by ACTION_ORDER, and the
        // buttons appear in that order.
        final List<NotificationAction> sortedActions = new ArrayList<>(notificationActions);
        Collections.sort(sortedActions, NotificationActionFactory.ACTION_ORDER);
        for (NotificationAction notificationAction : sortedActions) {
          NotificationCompat.Action action = null;
          // Kinds are chosen by enum ordinal, and ordinals without a case, such as 0, add no
          // button. A case leaves action null when the data it needs is missing, and null actions
          // are skipped below.
          switch (notificationAction.ordinal()) {
            case 1: {
              final String actionTitle = actionFactory.context.getString(R.string.notification_action_mute);
              // The broadcast receiver handles the mute and gets the collapse hash so it knows
              // which notification it came from.
              final PendingIntent muteIntent = actionFactory.createBroadcast(NotificationActionBroadcastReceiver.createActionIntent(actionFactory.context,
                  NotificationActionBroadcastReceiver.ActionType.MUTE, collapseHash));
              action = new NotificationCompat.Action(0, actionTitle, muteIntent);
              break;
            }
            case 2:
              if (routingIntent != null) {
                final String actionTitle = actionFactory.context.getString(R.string.notification_action_sneak_in);
                // The routing intent is cloned so that the sneak-in flag doesn't also land on the
                // plain tap intent.
                final Intent sneakInIntent = (Intent) routingIntent.clone();
                sneakInIntent.putExtra("SNEAK_IN_KEY", true);
                final PendingIntent sneakInPendingIntent = actionFactory.createBroadcast(sneakInIntent);
                action = new NotificationCompat.Action(0, actionTitle, sneakInPendingIntent);
              }
              break;
            case 3:
              if (fromUser != null && routingIntent != null) {
                // The boolean flag is the only difference from the next case.
                action = actionFactory.buildNoteAction(true, fromUser, collapseHash, routingIntent);
              }
              break;
            case 4:
              if (fromUser != null && routingIntent != null) {
                action = actionFactory.buildNoteAction(false, fromUser, collapseHash, routingIntent);
              }
              break;
            case 5:
              if (fromUser != null) {
                final String actionTitle = actionFactory.context.getString(R.string.notification_action_mute_target);
                final Intent muteUserIntent = NotificationActionBroadcastReceiver.createActionIntent(actionFactory.context,
                    NotificationActionBroadcastReceiver.ActionType.MUTE_USER, collapseHash);
                // The sender model is attached so the receiver knows whom to mute.
                muteUserIntent.putExtra("TARGET_USER_KEY", fromUser);
                final PendingIntent muteUserPendingIntent = actionFactory.createBroadcast(muteUserIntent);
                action = new NotificationCompat.Action(0, actionTitle, muteUserPendingIntent);
              }
              break;
            case 9: {
              final String actionTitle = actionFactory.context.getString(R.string.notification_action_note_reply);
              // With remote input, the reply is typed inside the notification and sent to the
              // receiver together with the house id copied from the routing intent. Without it,
              // the button only sends the routing broadcast, the same as a tap.
              if (NotificationActionFactory.canUseRemoteInput) {
                // Inline reply handled by the broadcast receiver
                final String targetHouseId = routingIntent.getStringExtra("NOTIFICATION_HOUSE_ID");
                final Intent replyIntent = NotificationActionBroadcastReceiver.createActionIntent(actionFactory.context,
                    NotificationActionBroadcastReceiver.ActionType.HOUSEMESSAGE_REPLY, collapseHash);
                replyIntent.putExtra("TARGET_HOUSE_ID_KEY", targetHouseId);
                final PendingIntent replyPendingIntent = actionFactory.createBroadcast(replyIntent);
                final RemoteInput remoteInput = NotificationActionBroadcastReceiver.buildRemoteInput(actionFactory.context);
                action = new NotificationCompat.Action.Builder(0, actionTitle, replyPendingIntent)
                    .addRemoteInput(remoteInput).build();
              } else {
                final PendingIntent replyPendingIntent = actionFactory.createBroadcast(routingIntent);
                action = new NotificationCompat.Action(0, actionTitle, replyPendingIntent);
              }
              break;
            }
            default:
              break;
          }
          if (action != null) {
            actions.add(action);
          }
        }
      }
      // Buttons are added only after all of them are built, in sorted order.
      for (NotificationCompat.Action nextAction : actions) {
        builder.addAction(nextAction);
      }
    }

    return builder;
  }

  /**
   * Returns null for type ordinal 30, and for ordinal 11 when the text is empty, so callers must
   * check before posting. Otherwise the routing intent carries the shared extras plus keys for its
   * type, and the channel stays MISCELLANEOUS when a case picks none.
   */
  public android.app.Notification buildNotification() {
    final Intent routingIntent = NotificationRoutingReceiver.createBroadcastIntent(context);
    routingIntent.putExtra("DID_ENTER_FROM_NOTIFICATION", true);
    routingIntent.putExtra("NOTIFICATION_BUNDLE", extras);
    NotificationChannelType channelType = NotificationChannelType.MISCELLANEOUS;

    // Routing extras and channel depend on the notification type's ordinal
    switch (notification.getNotificationType().ordinal()) {
      case 5:
        channelType = NotificationChannelType.SAY_HI;
        routingIntent.putExtra("NOTIFICATION_FRIEND_ID", friendId);
        break;
      case 6:
        channelType = NotificationChannelType.FRIEND_REQUEST_ACCEPTED;
        routingIntent.putExtra("NOTIFICATION_SHOW_USER_KEY", fromUser);
        break;
      case 7:
        channelType = NotificationChannelType.FRIEND_REQUEST;
        routingIntent.putExtra("NOTIFICATION_SHOW_USER_KEY", fromUser);
        break;
      case 8:
      case 26:
        channelType = NotificationChannelType.FRIEND_REQUEST;
        routingIntent.putExtra("NOTIFICATION_CONTACT_JOINED_KEY", fromUser);
        break;
      case 9:
        routingIntent.putExtra("NOTIFICATION_FRIEND_ID", friendId);
        routingIntent.putExtra("NOTIFICATION_IS_NOTE_KEY", fromUser);
        channelType = NotificationChannelType.NOTES;
        break;
      case 11:
        // A message of this type with no text produces no notification at all.
        if (message == null || message.isEmpty()) return null;
        routingIntent.putExtra("NOTIFICATION_HOUSE_ID", houseId);
        break;
      case 12:
        channelType = NotificationChannelType.SAY_HI;
        routingIntent.putExtra("NOTIFICATION_FRIEND_ID", friendId);
        // room comes from the room-invite payload read in the constructor.
        routingIntent.putExtra("NOTIFICATION_ROOM_ID", room.getId());
        break;
      case 16:
        channelType = NotificationChannelType.NOTES;
        routingIntent.putExtra("NOTIFICATION_HOUSE_ID", houseId);
        break;
      case 20:
      case 21:
        channelType = NotificationChannelType.IN_THE_HOUSE;
        routingIntent.putExtra("NOTIFICATION_HOUSE_ID", houseId);
        break;
      case 24:
      case 25:
        channelType = NotificationChannelType.SAY_HI;
        routingIntent.putExtra("NOTIFICATION_FRIEND_ID", friendId);
        routingIntent.putExtra("NOTIFICATION_HOUSE_ID_TO_JOIN", houseId);
        break;
      case 28:
        // The sender ids go in as an Object array built from the payload list.
        routingIntent.putExtra("NOTIFICATION_MISSED_FRIENDS_KEY", notification.getNotificationPayload().getFromUserIdsList().toArray());
        break;
      case 30:
        return null;
      case 32:
        // A house id selects the house-item route. Without one, the payload is treated as a note,
        // and its media id is passed on.
        if (!TextUtils.isEmpty(houseId)) {
          channelType = NotificationChannelType.NOTES;
          routingIntent.putExtra("NOTIFICATION_HOUSE_ID", houseId);
          routingIntent.putExtra("NOTIFICATION_HOUSE_ITEM_ID", notification.getPayload().getHouseItem().getId());
        } else {
          channelType = NotificationChannelType.NOTES;
          routingIntent.putExtra("NOTIFICATION_FRIEND_ID", friendId);
          routingIntent.putExtra("NOTIFICATION_IS_NOTE_KEY", fromUser);
          routingIntent.putExtra("NOTIFICATION_MEDIA_ID_KEY", notification.getPayload().getNote().getFacemail().getMediaId());
        }
        break;
      case 39:
        routingIntent.putExtra("SIDEKICK_NOTIFICATION", true);
        break;
      // Any other type routes to the house, even when houseId is empty.
      default:
        routingIntent.putExtra("NOTIFICATION_HOUSE_ID", houseId);
    }

    // The channel id goes on the builder before the channel is recreated below. Below API 26,
    // createChannel returns null, so only the builder's own sound and vibration apply.
    android.app.Notification      androidNotification = createBuilderWithActions(routingIntent, true).setChannelId(channelType.getChannelId()).build();
    NotificationChannel channel             = configureChannelSound(context, channelType);

    // The channel is recreated because its sound can't be changed once it exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
      replaceChannel(notificationManager, channel);
    }
    return androidNotification;
  }

  /**
   * Returns null below API 26. The sound changes only when the message has a non-empty sound name
   * and playSound is true; otherwise the channel keeps its default sound.
   */
  public final NotificationChannel configureChannelSound(Context context, NotificationChannelType channelType) {
    NotificationChannel channel = createChannel(context, channelType);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
      final String soundUrl = notification.getSound().getValue();
      final boolean playSound = notification.getPlaySound();

      if (!TextUtils.isEmpty(sound) && playSound) {
        // Vibrate-only means no delay, 200 ms on, 100 ms off and 200 ms on, with the sound
        // removed.
        if (NotificationSound.fromName(sound) == NotificationSound.VIBRATE_ONLY) {
          channel.setVibrationPattern(new long[]{0, 200, 100, 200});
          channel.setSound(null, null);
          return channel;
        }

        final Uri uri = NotificationSound.uriFromName(context, soundUrl);
        // Notification usage makes the system play and set the volume of the sound as a
        // notification.
        final AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        channel.setSound(uri, audioAttributes);
      }
    }

    return channel;
  }

  /**
   * Deletes every listed channel and then creates the given one, so only the newest channel
   * remains. It carries its fresh settings, which can't be applied to an existing channel.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  public static void replaceChannel(NotificationManager manager, NotificationChannel channel) {
    for (String channelId : CHANNEL_IDS) {
      manager.deleteNotificationChannel(channelId);
    }

    manager.createNotificationChannel(channel);
  }

  /**
   * Builds a channel of default importance with red lights and vibration for the given type. It is
   * not registered here; callers pass it to replaceChannel.
   */
  public static NotificationChannel createChannel(Context context, NotificationChannelType channelType) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;

    final NotificationChannel channel = new NotificationChannel(channelType.getChannelId(), channelType.getChannelTitle(context), NotificationManager.IMPORTANCE_DEFAULT);
    channel.enableLights(true);
    channel.setLightColor(Color.RED);
    channel.enableVibration(true);

    return channel;
  }


  /**
   * Builds the ongoing screen-recording notice. When success is false, it raises importance and
   * priority to high and adds a stop-sharing button that sends the screen-sharing broadcast. When
   * it is true, the notice stays at the default level with no button.
   */
  public static android.app.Notification screenRecordingNotification(Context context, NotificationManager manager, boolean success) {
    int importance = success ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_HIGH;
    NotificationChannelType channelType = NotificationChannelType.SCREEN_RECORDING;


    NotificationCompat.Builder builder = createBuilder(context, null, context.getString(R.string.screen_recording_in_progress_notification_message), false, null,
                                                        NotificationRoutingReceiver.createBroadcastIntent(context));
    builder.setOngoing(true);
    builder.setSmallIcon(R.drawable.ic_notification_anim);
    builder.setPriority(!success ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_DEFAULT);
    // An empty pattern means no vibration.
    builder.setVibrate(new long[0]);
    builder.setCategory(android.app.Notification.CATEGORY_STATUS);
    builder.setVisibility(android.app.Notification.VISIBILITY_PUBLIC);

    NotificationChannel channel = createChannel(context, channelType);

    if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      builder.setChannelId(channelType.getChannelId());
      // Importance is set before the channel is created, because the app can't raise it once the
      // channel exists.
      channel.setImportance(importance);
      replaceChannel(manager, channel);
    }

    if (!success) {
      NotificationActionFactory actionFactory = new NotificationActionFactory(context);
      String actionTitle = actionFactory.context.getString(R.string.stopSharing);
      Intent stopSharingIntent = new Intent("com.ralviza.houseparty.SCREEN_SHARING_BROADCAST_ACTION");
      stopSharingIntent.putExtra("COLLAPSE_KEY", 1001);
      stopSharingIntent.putExtra("ACTION_TYPE_KEY", ScreenSharingController.ActionType.STOP_SCREEN_SHARING);
      PendingIntent actionIntent = actionFactory.createBroadcast(stopSharingIntent);
      NotificationCompat.Action stopScreenSharingAction = new NotificationCompat.Action.Builder(0, actionTitle, actionIntent).build();
      builder.addAction(stopScreenSharingAction);
    }

    return builder.build();
  }
  /**
   * Shared base for every notification here. An empty title falls back to the app name, and a null
   * intent falls back to a fresh routing broadcast. A random request code keeps each pending
   * intent distinct, so FLAG_CANCEL_CURRENT never cancels another notification's tap.
   */
  public static NotificationCompat.Builder createBuilder(Context context, String title, String message, boolean playSound, String soundUrl, @Nullable Intent intent) {
    final String localTitle = TextUtils.isEmpty(title) ? context.getResources().getString(R.string.app_name) : title;
    Intent localIntent = Objects.isNull(intent) ? NotificationRoutingReceiver.createBroadcastIntent(context) : intent;
    final int id = UUID.randomUUID().hashCode();
    final PendingIntent pending = PendingIntent.getBroadcast(context, id, localIntent, PendingIntent.FLAG_CANCEL_CURRENT);

    // The lights blink red, 500 ms on and 3000 ms off, and auto-cancel removes the notice once it
    // is tapped.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
        .setContentTitle(localTitle)
        .setContentIntent(pending)
        .setColor(0xFFFF044D)
        .setLights(Color.RED, 500, 3000)
        .setAutoCancel(true)
        .setSmallIcon(R.mipmap.small_notification_icon);

    // Big text style lets a long message expand beyond one line.
    if (!TextUtils.isEmpty(message)) {
      builder.setContentText(message);
      builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
    }

    // These settings matter where there are no channels. On API 26 and later, the channel built by
    // configureChannelSound decides the sound.
    if (!TextUtils.isEmpty(soundUrl) && playSound) {
      if (NotificationSound.fromName(soundUrl) == NotificationSound.VIBRATE_ONLY) {
        builder.setVibrate(new long[]{0, 200, 100, 200});
      } else {
        builder.setSound(NotificationSound.uriFromName(context, soundUrl));
      }
    }

    return builder;
  }


}
