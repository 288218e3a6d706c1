/*
 * Builds notification actions for sending or replying with a note, and supplies a comparator that
 * orders action types. On API level N and above, the action carries a remote input and a broadcast
 * intent aimed at the action receiver. Below that, it broadcasts a copy of a caller-supplied
 * fallback intent. Both paths wrap their intent with createBroadcast, which uses the application
 * context held by the factory.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.notifications_external.NotificationActionBroadcastReceiver;

import java.util.Comparator;
import java.util.UUID;

import party.stella.proto.api.NotificationAction;

public final class NotificationActionFactory {

    /**
     * Inline reply input needs API level 24 (N); this is evaluated once, when the class loads.
     */
    public static final boolean canUseRemoteInput = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    public static final Comparator<NotificationAction> ACTION_ORDER = new Comparator<NotificationAction>() {
        // used for ranking actions, by the action's ordinal
        private int rank(NotificationAction action) {
            // Ranks by ordinal, so sorted order is ordinal 4, 1, 5, 2, 3, with every other ordinal
            // last at rank Integer.MAX_VALUE.
            switch (action.ordinal()) {
                case 1:
                    return 1;
                case 2:
                    return 3;
                case 3:
                    return 4;
                case 4:
                    return 0;
                case 5:
                    return 2;
                default:
                    return Integer.MAX_VALUE;
            }
        }

        @Override
        public int compare(NotificationAction lhs, NotificationAction rhs) {
            // Positive when lhs ranks later; for example, ordinal 2 (rank 3) against ordinal 4
            // (rank 0) gives 3, so ordinal 4 sorts first.
            return rank(lhs) - rank(rhs);
        }
    };

    public final Context context;

    public NotificationActionFactory(Context context) {
        // Keeps the application context rather than the one passed in, so the factory does not
        // hold on to an activity or other shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public final PendingIntent createBroadcast(final Intent intent) {
        // A random request code keeps separate calls from matching an earlier PendingIntent built
        // for an equal intent, so each action gets its own.
        return PendingIntent.getBroadcast(context, UUID.randomUUID().hashCode(), intent, 0);
    }

    public final NotificationCompat.Action buildNoteAction(boolean isNoteReply,
                                   PublicUserModel targetUser,
                                   int notificationId,
                                   Intent fallbackIntent) {
        final int titleResId = isNoteReply
                ? R.string.notification_action_note_reply
                : R.string.notification_action_send_note;
        final String title = context.getString(titleResId);

        // On newer releases the note text is typed inline and delivered to the broadcast receiver;
        // the action type depends on whether this is a reply.
        if (canUseRemoteInput) {
            final Intent intent = isNoteReply
                    ? NotificationActionBroadcastReceiver.createActionIntent(context,
                    NotificationActionBroadcastReceiver.ActionType.NOTE_REPLY, notificationId)
                    : NotificationActionBroadcastReceiver.createActionIntent(context,
                    NotificationActionBroadcastReceiver.ActionType.PASS_NOTE, notificationId);
            // The target user travels with the intent under TARGET_USER_KEY.
            intent.putExtra("TARGET_USER_KEY", targetUser);
            final PendingIntent pendingIntent = createBroadcast(intent);
            final RemoteInput remoteInput = NotificationActionBroadcastReceiver.buildRemoteInput(context);
            return new NotificationCompat.Action.Builder(0, title, pendingIntent)
                    .addRemoteInput(remoteInput)
                    .build();
        } else {
            // Cloned so that the extra added below does not change the caller's fallback intent.
            final Intent intent = (Intent) (fallbackIntent.clone());
            intent.putExtra("NOTIFICATION_IS_NOTE_KEY", targetUser);
            final PendingIntent pendingIntent = createBroadcast(intent);
            return new NotificationCompat.Action(0, title, pendingIntent);
        }
    }
}
