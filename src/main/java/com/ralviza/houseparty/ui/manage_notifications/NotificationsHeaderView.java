package com.ralviza.houseparty.ui.manage_notifications;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;

/**
 * The two default notification settings: tell my friends when I join (send) and tell me when my
 * friends join (receive). A tap asks the listener; the switches show what the account says.
 */
public class NotificationsHeaderView extends LinearLayout {
    public interface HeaderListener {
        void onSendClicked();

        void onReceiveClicked();
    }

    public final NotificationRecyclerViewHeaderCell sendCell;
    public final NotificationRecyclerViewHeaderCell receiveCell;
    public HeaderListener listener;

    public NotificationsHeaderView(Context context) {
        this(context, null);
    }

    public NotificationsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        sendCell = new NotificationRecyclerViewHeaderCell(context);
        sendCell.setTitle(R.string.notifications_notify_friends_title, R.string.notifications_customized_subtitle);
        receiveCell = new NotificationRecyclerViewHeaderCell(context);
        receiveCell.setTitle(R.string.notifications_notify_me_title, R.string.notifications_customized_subtitle);
        addView(sendCell);
        addView(receiveCell);
        // The switch goes back to the account's value at once; updateToggles shows the outcome.
        sendCell.toggle.setOnClickListener(v -> {
            sendCell.toggle.setChecked(!sendCell.toggle.isChecked());
            if (listener != null) {
                listener.onSendClicked();
            }
        });
        receiveCell.toggle.setOnClickListener(v -> {
            receiveCell.toggle.setChecked(!receiveCell.toggle.isChecked());
            if (listener != null) {
                listener.onReceiveClicked();
            }
        });
    }

    /** Shows each row only where the configuration offers the setting. */
    public void setup(boolean sendAvailable, boolean receiveAvailable, NotificationRecyclerViewHeaderCell.Style style) {
        sendCell.style = style;
        receiveCell.style = style;
        sendCell.setVisibility(sendAvailable ? VISIBLE : GONE);
        receiveCell.setVisibility(receiveAvailable ? VISIBLE : GONE);
    }

    public void updateToggles(boolean sending, boolean sendCustomized, boolean receiving, boolean receiveCustomized) {
        sendCell.toggle.setChecked(sending);
        sendCell.setCustomized(sendCustomized);
        receiveCell.toggle.setChecked(receiving);
        receiveCell.setCustomized(receiveCustomized);
    }
}
