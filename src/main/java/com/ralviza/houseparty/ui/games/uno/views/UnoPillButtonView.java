/*
 * Pill-shaped button with a title line and an optional subtitle line, configurable from XML
 * attributes or from its setters. Each setter compares against the stored value first, so
 * repeating a value does nothing. The subtitle setter also shows or hides the subtitle line and
 * switches the vertical padding between a two-line dimension and a title-only dimension.
 */
package com.ralviza.houseparty.ui.games.uno.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnoPillButtonView extends FrameLayout {
    public Size size;
    public String subtitle;
    public TextView subtitleTextView;
    public String title;
    public TextView titleTextView;

    public UnoPillButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Size is set to SMALL before any attributes are read, so a view built without attributes
        // stays SMALL.
        this.size = Size.SMALL;
        LayoutInflater.from(context).inflate(R.layout.uno_pill_button_view_layout, this, true);
        setBackgroundResource(R.drawable.uno_pill_button_background);
        View foundTitleView = findViewById(R.id.uno_pill_button_title_text_view);
        Intrinsics.checkNotNullExpressionValue(foundTitleView, "findViewById(R.id.uno_pill_button_title_text_view)");
        this.titleTextView = (TextView) foundTitleView;
        View foundSubtitleView = findViewById(R.id.uno_pill_button_subtitle_text_view);
        Intrinsics.checkNotNullExpressionValue(foundSubtitleView, "findViewById(R.id.uno_pi…utton_subtitle_text_view)");
        this.subtitleTextView = (TextView) foundSubtitleView;
        // Attributes are read only when an AttributeSet is given. Index 2 of the UnoPillButtonView
        // styleable is read as the title, index 0 as the subtitle and index 1 as the size.
        if (attributeSet != null) {
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.UnoPillButtonView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr….UnoPillButtonView, 0, 0)");
            try {
                setTitle(attributes.getString(2));
                // Because subtitle starts out null, an absent subtitle attribute makes
                // setSubtitle(null) a no-op. The subtitle line and padding then stay as the layout
                // defines them.
                setSubtitle(attributes.getString(0));
                int sizeIndex = attributes.getInt(1, 0);
                Size[] sizes = Size.values();
                // Any size outside 0 and 1, the two Size values, falls back to SMALL; for example,
                // a value of 5 becomes 0.
                if (sizeIndex < 0 || 2 <= sizeIndex) {
                    sizeIndex = 0;
                }
                setSize(sizes[sizeIndex]);
            } finally {
                // Recycled in finally so the TypedArray is returned even if one of the setters
                // throws.
                attributes.recycle();
            }
        }
    }

    public enum Size {
        SMALL,
        LARGE
    }

    /**
     * Start and end padding are read first so only the vertical padding changes.
     */
    public final void setVerticalPadding(@DimenRes int paddingRes) {
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int dimensionPixelSize = getResources().getDimensionPixelSize(paddingRes);
        setPadding(paddingStart, dimensionPixelSize, paddingEnd, dimensionPixelSize);
    }

    /**
     * A null title is stored, but the text view keeps whatever text it already shows.
     */
    public final void setTitle(String title) {
        if (!Intrinsics.areEqual(title, this.title)) {
            this.title = title;
            if (title != null) {
                this.titleTextView.setText(title);
            }
        }
    }

    /**
     * A non-null subtitle is shown with the two-line padding. Null hides the line with GONE, so it
     * takes no space, and applies the title-only padding.
     */
    public final void setSubtitle(String subtitle) {
        if (!Intrinsics.areEqual(subtitle, this.subtitle)) {
            this.subtitle = subtitle;
            if (subtitle != null) {
                this.subtitleTextView.setText(subtitle);
                this.subtitleTextView.setVisibility(View.VISIBLE);
                setVerticalPadding(R.dimen.uno_pill_button_view_vertical_padding);
                return;
            }
            this.subtitleTextView.setVisibility(View.GONE);
            setVerticalPadding(R.dimen.uno_pill_button_view_title_only_vertical_padding);
        }
    }

    /**
     * Rejects null through the Kotlin check and stores the size only when it changes.
     */
    public final void setSize(Size size) {
        Intrinsics.checkNotNullParameter(size, "value");
        if (size != this.size) {
            this.size = size;
        }
    }
}
