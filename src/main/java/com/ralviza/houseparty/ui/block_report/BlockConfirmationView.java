/*
 * Inflates a vertical, centered confirmation card with an icon, title, description and block and
 * report buttons, and exposes those child views as public fields for the caller to fill in.
 * buildDescriptionWithLink produces description text with one clickable phrase, and the
 * constructor prepares the description view so that phrase can respond to taps.
 */
package com.ralviza.houseparty.ui.block_report;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.SelectionButton;

public class BlockConfirmationView extends LinearLayout {

    public ImageView iconView;
    public TextView titleTextView;
    public TextView descriptionTextView;
    public SelectionButton blockButton;
    public SelectionButton reportButton;

    public BlockConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaching to this view makes the layout's children direct children of this LinearLayout,
        // so the orientation, gravity and padding set below apply to them.
        LayoutInflater.from(getContext()).inflate(R.layout.block_confirmation_view, this, true);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        int padding = getResources().getDimensionPixelSize(R.dimen.block_confirmation_view_padding);
        setPadding(padding, padding, padding, padding);

        iconView = findViewById(R.id.block_confirmation_icon);
        titleTextView = findViewById(R.id.block_confirmation_title_text_view);
        descriptionTextView = findViewById(R.id.block_confirmation_description_text_view);
        blockButton = findViewById(R.id.block_confirmation_block_button);
        reportButton = findViewById(R.id.block_confirmation_report_button);

        // Without LinkMovementMethod, the ClickableSpan built by buildDescriptionWithLink would be
        // drawn but would not receive taps.
        descriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Formats the description template with the link phrase, then marks the first occurrence of
     * that phrase as clickable. For example, template "Tap %s to undo" with phrase "here" puts the
     * span over "here". The phrase must appear in the formatted text, because a missing phrase
     * makes start -1.
     */
    public final SpannableStringBuilder buildDescriptionWithLink(ClickableSpan clickableSpan) {
        final String find = getResources().getString(R.string.block_success_description_link);
        final String full = String.format(getResources().getString(R.string.block_success_description), find);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(full);
        int start = full.indexOf(find);
        spannableStringBuilder.setSpan(clickableSpan, start, start + find.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }
}
