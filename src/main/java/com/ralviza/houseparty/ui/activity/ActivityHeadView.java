/*
 * Vertical header that inflates its binding into itself, shows the settings and close buttons, and
 * routes clicks on the settings button, the close button and the whole view through ClickAction
 * instances bound to this view. The title is shown in its given case and sized from a dimension
 * resource.
 */
package com.ralviza.houseparty.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;

import unnamed.ClickAction;
import unnamed.ActivityHeadViewBinding;
import unnamed.ViewExtensions;

public final class ActivityHeadView extends LinearLayout {
    @NotNull
    public final ActivityHeadViewBinding binding;

    @Nullable
    public Listener listener;

    public ActivityHeadView(@NotNull Context argContext, @Nullable AttributeSet argAtts) {
        super(argContext, argAtts, 0);

        ActivityHeadViewBinding defaultBinding = ActivityHeadViewBinding.inflate(LayoutInflater.from(argContext), this);

        this.binding = defaultBinding;
        this.setOrientation(VERTICAL);

        SelectionAppCompatImageView openSettingsButton = defaultBinding.openSettingsView;


        this.binding.openSettingsView.setVisibility(VISIBLE);

        ViewExtensions.setOnDebouncedClickListener(openSettingsButton, 0L, new ClickAction(0, this), 1);

        SelectionAppCompatImageView closeButton = defaultBinding.closeView;


        this.binding.closeView.setVisibility(VISIBLE);

        ViewExtensions.setOnDebouncedClickListener(closeButton, 0L, new ClickAction(1, this), 1);

        // A tap elsewhere on the head is a click on the head, like the close button.
        ViewExtensions.setOnDebouncedClickListener(this, 0L, new ClickAction(1, this), 1);


        // setAllCaps(false) shows the title in the case it is given, overriding any all-caps
        // setting from the layout.
        defaultBinding.titleTextView.setAllCaps(false);

        // COMPLEX_UNIT_PX is needed because getDimension already returns pixels; passing the value
        // as sp would scale it a second time.
        this.binding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.activity_list_title_text_size_revamp));

    }

    /**
     * Callbacks for the settings button and for taps on the head.
     */
    public interface Listener {
        void onSettingsClicked();

        void onHeadClicked();
    }

}
