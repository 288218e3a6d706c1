/*
 * Settings row for private mode. Its switch starts unchecked and is made non-clickable, so taps on
 * the whole row go to a click listener built with a 1500 ms interval. That listener forwards each
 * click to the optional Listener. Both constructors run the same setUp.
 */
package com.ralviza.houseparty.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionRelativeLayout;

import unnamed.DebouncedClickListener2;

public class PrivateModeView extends SelectionRelativeLayout {
    public SwitchCompat switchButton;
    public Listener listener;

    public interface Listener {
        void onPressed();
    }

    public final View.OnClickListener clickListener = new DebouncedClickListener2(1500L) {
        @Override
        public void onDebouncedClick(View v) {
            // With no listener set, the click is ignored.
            if (listener != null) listener.onPressed();
        }
    };

    public PrivateModeView(Context context) {
        super(context);
        setUp();
    }

    public PrivateModeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setUp();
    }

    public final void setUp() {
        // Attaches the inflated layout directly to this view; setUp must run before switchButton
        // is read.
        LayoutInflater.from(getContext()).inflate(R.layout.private_mode_view, this, true);

        switchButton = findViewById(R.id.private_mode_view_switch_button);
        // After this, the view never changes the switch's checked state itself.
        switchButton.setChecked(false);
        switchButton.setClickable(false); // Clicks handled by parent.

        setOnClickListener(clickListener);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }
}
