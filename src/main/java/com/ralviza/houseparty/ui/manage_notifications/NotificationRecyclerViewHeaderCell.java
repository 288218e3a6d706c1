package com.ralviza.houseparty.ui.manage_notifications;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * One row of the notification settings: a title, a subtitle and the switch of the setting. With the
 * ADVANCED style the subtitle says when some friends have their own setting.
 */
public class NotificationRecyclerViewHeaderCell extends LinearLayout {
    public enum Style {
        SIMPLE,
        ADVANCED
    }

    public final TextView titleView;
    public final TextView subtitleView;
    public final SwitchCompat toggle;
    public Style style = Style.SIMPLE;

    public NotificationRecyclerViewHeaderCell(Context context) {
        this(context, null);
    }

    public NotificationRecyclerViewHeaderCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        subtitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        toggle = new SwitchCompat(context);
        addView(toggle);
    }

    public void setTitle(int titleResId, int subtitleResId) {
        titleView.setText(titleResId);
        subtitleView.setText(subtitleResId);
    }

    /** Shows the subtitle only in the ADVANCED style and only while some friends differ. */
    public void setCustomized(boolean customized) {
        subtitleView.setVisibility(style == Style.ADVANCED && customized ? VISIBLE : GONE);
    }
}
