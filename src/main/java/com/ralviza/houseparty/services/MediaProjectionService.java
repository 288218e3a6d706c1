/*
 * Runs a foreground service that keeps a notification on screen while projection is requested,
 * coordinating start and stop requests through static state shared by every caller.
 * startProjection records STARTED and launches the service with an intent carrying the
 * notification; when that intent arrives, handleIntent promotes the service to the foreground and
 * resolves queued callbacks with true. stopProjection either marks a start still in flight as
 * STOPPED, stops a running service, or only fails pending callbacks with false. onBind and
 * onStartCommand stop the service when the requested state is STOPPED, and onDestroy starts it
 * again with a saved notification when the state is still STARTED.
 */
package com.ralviza.houseparty.services;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import unnamed.Binding;
import unnamed.HousePartyApi;
import unnamed.AppComponentHolder;
import unnamed.HousePartyClient;
import unnamed.Logger3;

public final class MediaProjectionService extends Service {
    public static final ServiceCompanion Companion = new ServiceCompanion();
    public static final String tag = MediaProjectionService.class.getSimpleName();

    /**
     * Last state asked for by start or stop calls, read on every service callback to decide
     * whether to keep running; it can differ from isForeground while a start is in flight.
     */
    public static ServiceState requestedState = ServiceState.STOPPED;
    /**
     * True only between startForeground in handleIntent and onDestroy.
     */
    public static boolean isForeground = false;
    /**
     * Callbacks waiting to learn whether the notification appeared; whenever they are invoked with
     * true or false the list is cleared right after.
     */
    public static List<Binding<Boolean>> pendingCallbacks = new ArrayList<>();

    /**
     * Notification kept for onDestroy to start the service again with; set when a start is
     * requested while the service is foreground but not in the STARTED state.
     */
    @Nullable
    public static Notification activeNotification;

    public final IBinder binder = new ServiceBinder(this);

    public enum ServiceState {
        STARTED,
        STOPPED,
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable final Intent argIntent) {
        if (argIntent != null) {
            handleIntent(argIntent);
        }

        // Binding while the state is STOPPED, for example after stopProjection ran before the
        // start intent was delivered, tears the service back down.
        if (requestedState == ServiceState.STOPPED) {
            Logger3.warn(tag, "Stop background video service since requested state is stopped. Clearing notification.");
            Companion.stopProjection(getApplicationContext());
        }

        return binder;
    }

    @Override
    public int onStartCommand(
            @Nullable final Intent argIntent,
            final int argFlags,
            final int argStartId
    ) {
        if (argIntent != null) {
            handleIntent(argIntent);
        }

        // Finishes a stop queued before start: stopProjection set STOPPED while not yet
        // foreground, handleIntent has just made the service foreground, so stopProjection now
        // takes its isForeground branch and calls stopService.
        if (requestedState == ServiceState.STOPPED) {
            Logger3.warn(tag, "Stop background video service since requested state is stopped. Clearing notification.");
            Companion.stopProjection(getApplicationContext());
        }

        // START_STICKY asks the system to recreate the service after it is killed; the null intent
        // it is then restarted with skips handleIntent.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        Logger3.info(tag, "onDestroy");
        // Removes the notification posted under id 1001, the same id handleIntent passes to
        // startForeground, before leaving the foreground.
        HousePartyApi syncManager = AppComponentHolder.getInstance();

        ((HousePartyClient) syncManager).callManager.notificationManager.cancel(1001);
        stopForeground(true);
        isForeground = false;

        super.onDestroy();

        // Covers a start that arrived after stopProjection stopped the service but before
        // onDestroy: startProjection saw isForeground still true, set STARTED and saved the
        // notification, so the service is started again with it and the saved copy is cleared.
        if (requestedState == ServiceState.STARTED) {
            if (activeNotification == null) {
                Logger3.error(tag, "Last notification was null, but requested state is started. This shouldn't happen");
            } else {
                Companion.startProjection(getApplicationContext(), activeNotification, null);
                activeNotification = null;
            }
        }
    }

    public final void handleIntent(@NotNull final Intent argIntent) {
        // Only the show action promotes the service to the foreground; every other action maps to
        // NONE and is ignored.
        if (IntentAction.Companion.shouldShowNotification(argIntent)) {
            //noinspection ConstantConditions
            startForeground(1001, argIntent.getParcelableExtra(Companion.BUNDLE_ACTIVE_NOTIFICATION));
            isForeground = true;
            for (final Binding<Boolean> callback : pendingCallbacks) {
                callback.invokeIfAlive(true);
            }
            pendingCallbacks.clear();
        }
    }

    public enum IntentAction {
        SHOW_MEDIA_PROJECTION_NOTIFICATION,
        NONE;

        public static final IntentActionCompanion Companion = new IntentActionCompanion();

        /**
         * The constant's name becomes the intent action, which from() maps back by exact name
         * match.
         */
        public final void setIntent(@NotNull final Intent argIntent) {
            argIntent.setAction(name());
        }

        public static final class IntentActionCompanion {
            boolean shouldShowNotification(@NotNull final Intent argIntent) {
                return Companion.from(argIntent) == IntentAction.SHOW_MEDIA_PROJECTION_NOTIFICATION;
            }

            @NotNull
            private IntentAction from(@NotNull final Intent argIntent) {
                @Nullable final String action = argIntent.getAction();

                // Null or empty actions, and names that match no constant, fall back to NONE.
                if (!TextUtils.isEmpty(action)) {
                    for (final IntentAction actionState : IntentAction.values()) {
                        if (actionState.name().equals(action)) {
                            return actionState;
                        }
                    }
                }

                return IntentAction.NONE;
            }
        }
    }

    public static final class ServiceBinder extends Binder {
        public ServiceBinder(@NotNull final MediaProjectionService argService) {
        }
    }

    public static final class ServiceCompanion {
        private static final String BUNDLE_ACTIVE_NOTIFICATION = "ACTIVE_NOTIFICATION";

        public final void stopProjection(@NotNull final Context argContext) {
            // Stop before the start intent arrived: only the state is flipped, and onStartCommand
            // or onBind stops the service once it starts.
            if (!isForeground && requestedState == ServiceState.STARTED) {
                requestedState = ServiceState.STOPPED;
                Logger3.warn(tag, "Stop called before service was started. Queuing service to be stopped when it starts.");
                for (final Binding<Boolean> callback : pendingCallbacks) {
                    callback.invokeIfAlive(false);
                }
                pendingCallbacks.clear();
            } else if (isForeground) {
                Logger3.info(tag, "Stop service and clear active party notification");
                argContext.stopService(new Intent(argContext, MediaProjectionService.class));
                requestedState = ServiceState.STOPPED;
                for (final Binding<Boolean> callback : pendingCallbacks) {
                    callback.invokeIfAlive(false);
                }
                pendingCallbacks.clear();
            } else {
                // Neither foreground nor STARTED, so nothing is running and only the pending
                // callbacks are failed.
                for (final Binding<Boolean> callback : pendingCallbacks) {
                    callback.invokeIfAlive(false);
                }
                pendingCallbacks.clear();
            }
        }

        public final void startProjection(@NotNull final Context argContext, @NotNull final Notification argNotification, @Nullable Binding<Boolean> argDidShowCallback) {
            if (argDidShowCallback != null) {
                pendingCallbacks.add(argDidShowCallback);
            }

            if (isForeground) {
                Logger3.info(tag, "Service already running, no need to show.");
                // The service is running but a stop was requested; the notification is saved so
                // onDestroy starts the service again, and the new callback stays pending until
                // then.
                if (requestedState != ServiceState.STARTED) {
                    Logger3.warn(tag, "Requested state wasn't started, updating to started with queued notification");
                    requestedState = ServiceState.STARTED;
                    activeNotification = argNotification;
                } else {
                    for (final Binding<Boolean> callback : pendingCallbacks) {
                        callback.invokeIfAlive(true);
                    }
                    pendingCallbacks.clear();
                }
            } else {
                Logger3.info(tag, "Start service to keep alive and show active party notification");
                final Intent intent = new Intent(argContext, MediaProjectionService.class);
                IntentAction.SHOW_MEDIA_PROJECTION_NOTIFICATION.setIntent(intent);
                intent.putExtra(BUNDLE_ACTIVE_NOTIFICATION, argNotification);
                requestedState = ServiceState.STARTED;
                ContextCompat.startForegroundService(argContext, intent);
            }
        }
    }
}
