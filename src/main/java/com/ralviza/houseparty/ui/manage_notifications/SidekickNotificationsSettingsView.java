/*
 * Builds two notification rows, send and receive, and exposes them through binding. A tap on
 * either switch reports the switch's new checked state to listener, then calls callback's
 * onViewDestroyed. Either step is skipped while its field is null.
 */
package com.ralviza.houseparty.ui.manage_notifications;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;

import unnamed.SidekickSettingsFragment;

/**
 * The Fortnite presence notifications: send (tell my friends when I play) and receive (tell me when
 * my friends play). The listener reads and writes the settings; callback hears of every change.
 */
public class SidekickNotificationsSettingsView extends LinearLayout {
    public interface Listener {
        boolean isSendChecked();

        boolean isReceiveChecked();

        void onSendChanged(boolean checked);

        void onReceiveChanged(boolean checked);
    }

    public static final class Binding {
        public final NotificationRecyclerViewHeaderCell fnSendNotification;
        public final NotificationRecyclerViewHeaderCell fnReceiveNotification;

        public Binding(NotificationRecyclerViewHeaderCell fnSendNotification, NotificationRecyclerViewHeaderCell fnReceiveNotification) {
            this.fnSendNotification = fnSendNotification;
            this.fnReceiveNotification = fnReceiveNotification;
        }
    }

    public final Binding binding;
    public Listener listener;
    public SidekickSettingsFragment.ViewDestroyListener callback;

    public SidekickNotificationsSettingsView(Context context) {
        this(context, null);
    }

    public SidekickNotificationsSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        NotificationRecyclerViewHeaderCell send = new NotificationRecyclerViewHeaderCell(context);
        // Both rows share the customized subtitle, which stays hidden until setCustomized shows it
        // under the ADVANCED style.
        send.setTitle(R.string.fortnite_mode_send_notifications_title, R.string.notifications_customized_subtitle);
        NotificationRecyclerViewHeaderCell receive = new NotificationRecyclerViewHeaderCell(context);
        receive.setTitle(R.string.fortnite_mode_receive_notifications_title, R.string.notifications_customized_subtitle);
        addView(send);
        addView(receive);
        // binding gives callers the rows, so they can set the switches and the rows' style.
        binding = new Binding(send, receive);
        // The switch keeps the state the tap gave it, and that new value is what the listener
        // hears, e.g. turning send on passes true.
        send.toggle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSendChanged(send.toggle.isChecked());
            }
            // The callback runs after the listener on each tap, even when no listener is set.
            if (callback != null) {
                callback.onViewDestroyed();
            }
        });
        receive.toggle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReceiveChanged(receive.toggle.isChecked());
            }
            if (callback != null) {
                callback.onViewDestroyed();
            }
        });
    }
}
