/*
 * Settings cell built from a layout. The constructor finds the cell container, the subtitle and
 * the title, and wraps them in a GotoSettingsBinding. When XML attributes are given, it then
 * applies title and subtitle text and colors from the GotoSettingsView styleable. If any of the
 * three views is absent it throws a NullPointerException that names the missing resource. Click
 * listeners set on this view go to the inner cell.
 */
package com.ralviza.houseparty.ui.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.GotoSettingsBinding;
import unnamed.ViewExtensions;

public final class GotoSettingsView extends FrameLayout {
    public final GotoSettingsBinding binding;

    public GotoSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewExtensions.getLayoutInflater(this).inflate(R.layout.goto_settings_view, this);
        // Tracks the view being looked up so a missing one can be reported.
        int missingViewId = R.id.goto_settings_cell;
        // The lookups run in the order cell, subtitle, title, and missingViewId is updated before
        // each one, so the error names the first view that is absent. E.g. if only the title is
        // missing, the message names goto_settings_cell_title.
        ConstraintLayout gotoSettingsCell = findViewById(R.id.goto_settings_cell);
        if (gotoSettingsCell != null) {
            missingViewId = R.id.goto_settings_cell_subtitle;
            TextView gotoSettingsCellSubtitle = findViewById(R.id.goto_settings_cell_subtitle);
            if (gotoSettingsCellSubtitle != null) {
                missingViewId = R.id.goto_settings_cell_title;
                TextView gotoSettingsCellTitle = findViewById(R.id.goto_settings_cell_title);
                if (gotoSettingsCellTitle != null) {
                    GotoSettingsBinding gotoSettingsViewBinding = new GotoSettingsBinding(this, gotoSettingsCell,
                            gotoSettingsCellSubtitle, gotoSettingsCellTitle);

                    this.binding = gotoSettingsViewBinding;

                    TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GotoSettingsView, 0, 0);

                    // Without attributes, as when the view is built in code, the layout's own text
                    // and colors are kept.
                    if (attrs != null) {
                        // Styleable indices as used here: 0 subtitle, 1 subtitle color, 2 title, 3
                        // title color.
                        String cellTitle = styledAttributes.getString(2);
                        if (cellTitle != null) {
                            this.binding.gotoSettingsCellTitle.setText(cellTitle);
                        }

                        // The title color is always set when attributes exist and falls back to
                        // notification_advanced_color if the attribute is absent.
                        int cellTitleColor = styledAttributes.getColor(3, ContextCompat.getColor(getContext(), R.color.notification_advanced_color));
                        this.binding.gotoSettingsCellTitle.setTextColor(cellTitleColor);

                        String cellSubtitle = styledAttributes.getString(0);
                        if (cellSubtitle != null) {
                            this.binding.gotoSettingsCellSubtitle.setText(cellSubtitle);
                        }

                        // The subtitle color falls back to 40% transparent black.
                        int cellSubtitleColor = styledAttributes.getColor(1, ContextCompat.getColor(getContext(), R.color.transparentBlack40));
                        this.binding.gotoSettingsCellSubtitle.setTextColor(cellSubtitleColor);
                    }
                    // The TypedArray is recycled on the success path before returning. The return
                    // also skips the throw below.
                    styledAttributes.recycle();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingViewId)));
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Clicks are routed to the inner cell, so the listener fires for taps on the cell, not on
        // the frame.
        this.binding.gotoSettingsCell.setOnClickListener(onClickListener);
    }
}
