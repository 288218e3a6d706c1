/*
 * Sheet header that inflates its own layout, binds the back row, title, settings label, action
 * pill and close button, and routes clicks to one HouseSheetListener. The back row and the close
 * button share one listener that calls onClose, and the action pill calls onAction. Both go
 * through debounced listeners and do nothing while listener is null. Callers set listener, then
 * adjust the header through setActionEnabled and setTitle.
 */
package com.ralviza.houseparty.ui.houses.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.layouts.TouchBroadcastLinearLayout;
import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.ui.views.TintImageButton;

import unnamed.DebouncedClickListener;
import unnamed.DrawableUtils;

public class HouseSheetHeader extends RelativeLayout {
    public TouchBroadcastLinearLayout backButtonLayout;
    public TextView titleTextView;
    public TextView settingsTextView;
    public PillButton actionButton;
    public TintImageButton closeButton;

    public interface HouseSheetListener {
        void onClose();

        void onAction();
    }

    /**
     * Base for listeners that only need onClose: onAction does nothing, so subclasses implement
     * just the close callback.
     */
    public static abstract class EmptyActionListener implements HouseSheetListener {
        @Override
        public void onAction() {}
    }

    public HouseSheetListener listener;

    /**
     * Shared by the back row and the close button, so both end in the same onClose call.
     */
    public final OnClickListener dismissClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (listener != null) {
                listener.onClose();
            }
        }
    };

    public final OnClickListener actionClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            if (listener != null) {
                listener.onAction();
            }
        }
    };

    public HouseSheetHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.house_sheet_header, this);
        backButtonLayout = ((TouchBroadcastLinearLayout) findViewById(R.id.house_sheet_header_back_button_linear_layout));
        titleTextView = ((TextView) findViewById(R.id.house_sheet_header_title_text_view));
        settingsTextView = ((TextView) findViewById(R.id.house_sheet_header_title_settings_text_view));
        actionButton = ((PillButton) findViewById(R.id.house_sheet_header_action_button));
        closeButton = ((TintImageButton) findViewById(R.id.house_sheet_close_button));

        // backButtonLayout is a TouchBroadcastLinearLayout, whose setOnClickListener stores the
        // listener in its TouchBroadcaster rather than on the view itself.
        backButtonLayout.setOnClickListener(dismissClickListener);
        actionButton.setOnClickListener(actionClickListener);

        actionButton.textView.setText(getResources().getString(R.string.done));
        actionButton.textView.setAllCaps(true);
        actionButton.setStyle(PillButton.PillButtonStyle.SMALL);

        closeButton.setOnClickListener(dismissClickListener);
    }

    /**
     * Enables or disables the pill and swaps its container background to match: green when
     * enabled, gray when disabled, both with radius-16 corners.
     */
    public void setActionEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);

        int drawableId = enabled ?
                R.drawable.round_corner_green_background_radius_16 :
                R.drawable.round_corner_gray_background_radius_16;

        Drawable drawable = DrawableUtils.getDrawable(getContext(), drawableId);
        actionButton.buttonContainer.setBackground(drawable);
    }

    /**
     * Sets the title text; the settings label is shown when settingsButtonEnabled is true and is
     * otherwise GONE, so it then takes no space in the layout.
     */
    public void setTitle(String title, boolean settingsButtonEnabled) {
        titleTextView.setText(title);

        if (settingsButtonEnabled) {
            settingsTextView.setVisibility(VISIBLE);
        } else {
            settingsTextView.setVisibility(GONE);
        }
    }
}
