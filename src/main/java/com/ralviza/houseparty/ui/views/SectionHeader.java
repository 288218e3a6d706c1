/*
 * Section header that inflates its own layout into itself and shows one title TextView. The
 * title's text and all-caps flag come from XML in init, or later from setTitle.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;

/**
* Section header showing a title.
*/
public class SectionHeader extends RelativeLayout {

    public TextView titleView;

    public SectionHeader(Context context) {
        super(context);
        init(null, 0);
    }

    public SectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    /**
     * Both constructors call this, and it must run before titleView is used. With attrs null the
     * title is empty and all caps is off, while the typed array is still obtained and recycled.
     */
    public final void init(AttributeSet attrs, int defStyle) {
        // Get View
        LayoutInflater.from(getContext()).inflate(R.layout.section_header, this);
        titleView = findViewById(R.id.section_header_title_text_view);

        // Get XML styleable
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SectionHeader,
                defStyle, 0);

        // Index 1: title text
        String title;
        // getString returns null when the attribute is absent, so a missing attrs set and a
        // missing title both fall back to an empty string.
        if (attrs == null || (title = typedArray.getString(1)) == null) {
            title = "";
        }

        // Index 0: all caps flag
        boolean allCaps = attrs != null && typedArray.getBoolean(0, false);
        typedArray.recycle();

        titleView.setText(title);
        titleView.setAllCaps(allCaps);
    }

    /**
     * Replaces both the text and the all-caps flag that were set from XML.
     */
    public void setTitle(String title, boolean allCaps) {
        titleView.setText(title);
        titleView.setAllCaps(allCaps);
    }
}
