/*
 * Row cell for the on-screen conversation controls picker, showing an icon with a label. The
 * constructor inflates the layout and binds the two child views, or throws naming the first one
 * missing. It then sets the row's orientation and gravity, and pads the label when the client
 * configuration's mergedControls flag is off. setIconAndLabel fills both views from resource IDs.
 */
package com.ralviza.houseparty.ui.house.on_screen_controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;

import unnamed.HPClientConfigurationRealmSync;
import unnamed.OnScreenConversationControlsPickerCellBinding;
import unnamed.ViewExtensions;

public final class OnScreenConversationControlsPickerCell extends LinearLayout {
    public final OnScreenConversationControlsPickerCellBinding binding;

    public final void setIconAndLabel(@DrawableRes int iconRes, @StringRes int labelRes) {
        this.binding.imageView.setImageResource(iconRes);
        this.binding.textView.setText(labelRes);
    }

    public OnScreenConversationControlsPickerCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.on_screen_conversation_controls_picker_cell, this);
        // missingId is updated before each lookup, so the exception names the view that was not
        // found.
        int missingId = R.id.image_view;
        AppCompatImageView imageView = (AppCompatImageView) findViewById(R.id.image_view);
        if (imageView != null) {
            missingId = R.id.text_view;
            AppCompatTextView textView = (AppCompatTextView) findViewById(R.id.text_view);
            if (textView != null) {
                OnScreenConversationControlsPickerCellBinding inflate = new OnScreenConversationControlsPickerCellBinding(this, imageView, textView);
                this.binding = inflate;
                setOrientation(0);
                setGravity(8388627);
                // The configuration is read once, at construction; a later change to
                // mergedControls does not re-pad existing cells.
                if (!HPClientConfigurationRealmSync.getConfiguration().mergedControls) {
                    // Padding on every side is half the difference between the merged and default
                    // icon widths. For example, widths of 48 and 32 pixels give (48 - 32) / 2 = 8
                    // pixels; integer division drops an odd pixel.
                    int padding = (ViewExtensions.dimenToPixels(this, R.dimen.on_screen_conversation_controls_merged_icon_width) - ViewExtensions.dimenToPixels(this, R.dimen.on_screen_conversation_controls_default_icon_width)) / 2;
                    AppCompatTextView appCompatTextView = inflate.textView;
                    appCompatTextView.setPadding(padding, padding, padding, padding);
                }
                return;
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
