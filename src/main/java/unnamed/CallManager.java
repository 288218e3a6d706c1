/*
 * Keeps the application context, the notification manager and a main-looper handler, and builds
 * the ongoing, high-priority, call-category notification shown while a party is active. Its text
 * lists each participant's full name separated by commas. On Android O and later it is bound to
 * the active-party channel, whose importance is raised to high before the channel is replaced in
 * the manager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

public final class CallManager {

    public static final String TAG = "Ae1";


    public final Context context;
    public final NotificationManager notificationManager;
    public final Handler handler;

    public CallManager(Context context) {
        // Keeping the application context stops this object from holding on to an activity or
        // another short-lived context.
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());

    }

    public void cancelNotification() {
        // Cancels only a notification posted under id 2 with no tag.
        notificationManager.cancel(2);
    }

    public Notification buildPartyNotification(final RoomState room) {
        final Context context = this.context;
        final NotificationManager notificationManager = this.notificationManager;
        String tag = NotificationHelper.TAG;
        final int numMembers = room.participants.size();
        final StringBuilder nameBuilder = new StringBuilder();
        int counter = 0;
        for (RoomParticipant participant : room.participants) {
            counter++;
            nameBuilder.append(participant.publicUserModel.fullName);
            // The separator goes only between names: participants A, B and C give "A, B, C" with
            // no trailing comma, and an empty room gives an empty string.
            if (counter < numMembers) {
                nameBuilder.append(", ");
            }
        }
        NotificationCompat.Builder builder = NotificationHelper.createBuilder(
                context, null, context.getString(R.string.partying_with_user,
                        nameBuilder.toString()), false, null,
                NotificationRoutingReceiver.createBroadcastIntent(context));
        builder.setOngoing(true);
        builder.setSmallIcon(R.drawable.ic_notification_anim);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setVibrate(new long[0]);
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);

        final NotificationChannelType channelType = NotificationChannelType.ACTIVE_PARTY;
        NotificationChannel channel = NotificationHelper.createChannel(context, channelType);
        // createChannel may return null; the channel id and high importance are applied only when
        // a channel exists and the platform supports channels.
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelType.getChannelId());
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            NotificationHelper.replaceChannel(notificationManager, channel);
        }
        return builder.build();
    }
}
