/*
 * Handles the result of syncing a user presence update from the websocket; errors are only logged
 * and a null result does nothing. When the lifecycle reports the app is in the background, it
 * builds a notification from the result's message, routed through NotificationRoutingReceiver, and
 * posts a ShowNotificationTask to the call manager's handler. In the foreground it dispatches a
 * ShakeConfirmTask wrapping a SessionBinder for the result on the main dispatcher.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

public class PresenceCallback implements DataStore.Callback {

    public final Dispatcher2 dispatcher;

    public PresenceCallback(Dispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onError(Exception exc) {
        String tag = Dispatcher2.TAG;
        Logger3.log(6, "Unable to sync user presence update from websocket.", exc);
    }

    @Override
    public void onSuccess(Object obj) {
        StrangerNotificationText text = (StrangerNotificationText) obj;
        if (text != null) {
            if (((Enabler) this.dispatcher.lifecycle).isInBackground()) {
                CallManager callManager = (CallManager) this.dispatcher.notifier;
                Context context = callManager.context;
                NotificationManager notificationManager = callManager.notificationManager;
                String tag = NotificationHelper.TAG;
                Intent createBroadcastIntent = NotificationRoutingReceiver.createBroadcastIntent(context);
                NotificationCompat.Builder builder = NotificationHelper.createBuilder(context, null, text.buildMessage(context), false, null, createBroadcastIntent);
                builder.setPriority(1);
                builder.setVibrate(new long[0]);
                builder.setCategory("status");
                builder.setVisibility(1);
                NotificationChannelType channelType = NotificationChannelType.ACTIVE_PARTY;
                NotificationChannel createChannel = NotificationHelper.createChannel(context, channelType);
                // Channel settings are applied only on API level 26 and above, and only when
                // createChannel returned a channel; otherwise the builder's own settings are used.
                if (!(createChannel == null || Build.VERSION.SDK_INT < 26)) {
                    builder.setChannelId(channelType.getChannelId());
                    createChannel.setImportance(4);
                    NotificationHelper.replaceChannel(notificationManager, createChannel);
                }
                Notification build = builder.build();
                // A null build result posts nothing.
                if (build != null) {
                    // Posting to the handler runs the display on that handler's thread rather than
                    // the callback's thread.
                    callManager.handler.post(new ShowNotificationTask(callManager, build));
                    return;
                }
                return;
            }
            MainThreadDispatcher mainDispatcher = this.dispatcher.mainDispatcher;
            SessionBinder binder = new SessionBinder(text);
            mainDispatcher.dispatch(new ShakeConfirmTask(mainDispatcher, binder));
        }
    }
}
