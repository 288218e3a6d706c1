/*
 * Builds a pill-shaped button by inflating a fixed child layout into this RelativeLayout: a text
 * label, an optional left icon and a progress spinner. The constructor reads XML attributes into
 * locals with defaults and recycles the attribute array. It then looks up the children and applies
 * the values in a set order: text and colors, icon visibility, background tint, icon tint,
 * background, icon size, and last the selectable background. setStyle later overrides padding and
 * text size per preset, and for two presets the background too. showProgress and hideProgress swap
 * the label for the spinner and toggle the enabled state. onLayout notifies the SelectionHelper
 * created at the end of the constructor.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralviza.houseparty.R;

import unnamed.DrawableUtils2;
import unnamed.SelectionHelper;

/**
 * A reusable custom button view with a 'pill' shaped background and several button styles.
 */

public class PillButton extends RelativeLayout
{
    /**
     * Presets read by setStyle; each selects one padding and text-size set, and the
     * QUICK_DRAW_AGAIN values also replace the background drawable.
     */
    public enum PillButtonStyle {
        BIG,
        SMALL,
        MEDIUM,
        HEADSUP_SUMMARY_BUTTON,
        APPLES_PLAY,
        QUICK_DRAW_AGAIN_ENABLED,
        QUICK_DRAW_AGAIN_DISABLED
    }

    /**
     * Created at the end of the constructor from the same attrs; onLayout calls it on every layout
     * pass.
     */
    public SelectionHelper layoutHelper;

    /**
     * These four child references are found by id after inflation and stay null until the
     * constructor reaches those lookups.
     */
    public LinearLayout buttonContainer;
    public AppCompatTextView textView;
    public AppCompatImageView drawableView;
    public ProgressBar progressBar;

    public PillButton(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);

        final Context inflaterContext = getContext();
        // Inflating with this as the root attaches the children directly to this view, which is
        // why findViewById below can find them.
        LayoutInflater.from(inflaterContext).inflate(R.layout.pill_button, this);

        // Attributes are resolved through the theme with no default style attribute or style
        // resource, so only values written in XML or inherited from the theme take effect.
        final TypedArray typedArray = inflaterContext.getTheme().obtainStyledAttributes(attrs, R.styleable.PillButton, 0, 0);

        String text = null;
        // Default background used when the attribute at index 0 is absent.
        Drawable background = DrawableUtils2.getDrawable(inflaterContext, R.drawable.round_corner_green_background_radius_22);

        // Stays null unless the attribute at index 1 is set, in which case the background is
        // tinted later.
        Integer backgroundColor = null;
        Integer textColor = ContextCompat.getColor(inflaterContext, R.color.white);
        Integer progressColor = ContextCompat.getColor(inflaterContext, R.color.white);

        Drawable drawable = null;
        // Stays null unless the attribute at index 5 is set; while null, the icon keeps the size
        // from the inflated layout.
        Integer drawableDimension = null;
        // null means no drawable tint was requested. The tint step below checks for exactly this
        // value.
        Integer drawableColor = null;

        boolean isSelectable = false;

        try {
            // May return null when the attribute is not set, which leaves the label empty.
            text = typedArray.getString(7);

            if (typedArray.hasValue(0))
                background = DrawableUtils2.getDrawable(inflaterContext, typedArray.getResourceId(0, R.drawable.round_corner_green_background_radius_22));

            // The attributes at indexes 1 and 4 are read as resource ids and resolved through
            // ContextCompat, while those at 6 and 8 are read directly as color values.
            if (typedArray.hasValue(1))
                backgroundColor = ContextCompat.getColor(inflaterContext, typedArray.getResourceId(1, R.color.toxic_green));

            if (typedArray.hasValue(8))
                textColor = typedArray.getColor(8, ContextCompat.getColor(inflaterContext, R.color.white));

            if (typedArray.hasValue(6))
                progressColor = typedArray.getColor(6, ContextCompat.getColor(inflaterContext, R.color.white));

            if (typedArray.hasValue(3))
                drawable = DrawableUtils2.getDrawable(inflaterContext, typedArray.getResourceId(3, 0));

            if (typedArray.hasValue(5))
                drawableDimension = typedArray.getDimensionPixelSize(5, 0);

            if (typedArray.hasValue(4))
                drawableColor = ContextCompat.getColor(inflaterContext, typedArray.getResourceId(4, -1));

            if (typedArray.hasValue(2))
                isSelectable = typedArray.getBoolean(2, false);
        }
        finally {
            // Recycling in finally returns the array even if a lookup throws, so nothing may read
            // typedArray after this point.
            typedArray.recycle();
        }

        drawableView = findViewById(R.id.left_drawable_image_view);
        buttonContainer = findViewById(R.id.pill_button_linear_layout);
        textView = findViewById(R.id.pill_button_button);
        progressBar = findViewById(R.id.pill_button_progress_bar);

        textView.setText(text);
        textView.setTextColor(textColor);
        // The SRC_ATOP filter keeps the spinner's shape and alpha but paints its pixels in
        // progressColor.
        progressBar.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP);

        if (drawable != null) {
            drawableView.setImageDrawable(drawable);
            drawableView.setVisibility(VISIBLE);
        }
        else {
            // GONE rather than INVISIBLE, so a button with no icon reserves no space for it.
            drawableView.setVisibility(GONE);
        }

        if (background != null && backgroundColor != null) {
            // The tint is applied before setBackground at the next step, so the drawable is
            // already tinted when it is attached.
            DrawableCompat.setTint(background, backgroundColor);
        }

        if (drawable != null && drawableColor != null) {
            // wrap may return a different drawable object, so the wrapped one is set on the image
            // view again after tinting.
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP);
            DrawableCompat.setTint(drawable, drawableColor);
            drawableView.setImageDrawable(drawable);
        }

        setBackground(background);

        // For example, a dimension attribute resolving to 48px makes the icon a 48×48 square.
        if (drawableDimension != null) {
            final ViewGroup.LayoutParams lp = drawableView.getLayoutParams();
            lp.width = drawableDimension;
            lp.height = drawableDimension;
            drawableView.setLayoutParams(lp);
        }

        layoutHelper = new SelectionHelper(this, attrs);

        // setBackgroundResource replaces the pill background and any tint applied above with the
        // theme's selectableItemBackground.
        if (isSelectable)
        {
            setClickable(true);

            final TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            setBackgroundResource(outValue.resourceId);
        }
    }

    /**
     * All three values start at the SMALL set, and every case in the switch then overwrites them.
     * Padding goes on the inner container rather than on this view, so the background still spans
     * the full button. getDimension returns pixels, so the text size is set in px. The int cast
     * truncates, for example 14.6 becomes 14.
     */
    public void setStyle(final @NonNull PillButtonStyle pillButtonStyle)
    {
        int topBottomPadding = (int)getResources().getDimension(R.dimen.pill_button_style_small_top_bottom_padding);
        int leftRightPadding = (int)getResources().getDimension(R.dimen.pill_button_style_small_left_right_padding);
        int textSize = (int)getResources().getDimension(R.dimen.pill_button_style_small_text_size);

        switch (pillButtonStyle) {

            case BIG:
                topBottomPadding = (int) getResources().getDimension(R.dimen.pill_button_style_big_top_bottom_padding);
                leftRightPadding = (int) getResources().getDimension(R.dimen.pill_button_style_big_left_right_padding);
                textSize = (int) getResources().getDimension(R.dimen.pill_button_style_big_text_size);
                break;

            case SMALL:
                topBottomPadding = (int)getResources().getDimension(R.dimen.pill_button_style_small_top_bottom_padding);
                leftRightPadding = (int)getResources().getDimension(R.dimen.pill_button_style_small_left_right_padding);
                textSize = (int)getResources().getDimension(R.dimen.pill_button_style_small_text_size);
                break;

            case MEDIUM:
                topBottomPadding = (int) getResources().getDimension(R.dimen.pill_button_style_medium_top_bottom_padding);
                leftRightPadding = (int) getResources().getDimension(R.dimen.pill_button_style_medium_left_right_padding);
                textSize = (int) getResources().getDimension(R.dimen.pill_button_style_medium_text_size);
                break;

            case HEADSUP_SUMMARY_BUTTON:
                topBottomPadding = (int) getResources().getDimension(R.dimen.pill_button_style_headsupsummarybutton_top_bottom_padding);
                leftRightPadding = (int) getResources().getDimension(R.dimen.pill_button_style_headsupsummarybutton_left_right_padding);
                textSize = (int) getResources().getDimension(R.dimen.pill_button_style_headsupsummarybutton_text_size);
                // This style alone limits the label to one line; switching to another style later
                // does not reset the line limit.
                textView.setMaxLines(1);
                break;

            case APPLES_PLAY:
                topBottomPadding = (int) getResources().getDimension(R.dimen.pill_button_style_applesplaybutton_top_bottom_padding);
                leftRightPadding = (int) getResources().getDimension(R.dimen.pill_button_style_applesplaybutton_left_right_padding);
                textSize = (int) getResources().getDimension(R.dimen.pill_button_style_applesplaybutton_text_size);
                break;

            case QUICK_DRAW_AGAIN_ENABLED:
                topBottomPadding = (int) getResources().getDimension(R.dimen.pill_button_style_big_top_bottom_padding);
                leftRightPadding = (int) getResources().getDimension(R.dimen.pill_button_style_big_left_right_padding);
                textSize = (int) getResources().getDimension(R.dimen.pill_button_style_big_text_size);
                // The new drawable replaces the whole background, so a tint applied in the
                // constructor does not carry over to it.
                setBackground(DrawableUtils2.getDrawable(getContext(), R.drawable.round_white_corner_green_background));
                break;

            case QUICK_DRAW_AGAIN_DISABLED:
                topBottomPadding = (int) getResources().getDimension(R.dimen.pill_button_style_big_top_bottom_padding);
                leftRightPadding = (int) getResources().getDimension(R.dimen.pill_button_style_big_left_right_padding);
                textSize = (int) getResources().getDimension(R.dimen.pill_button_style_big_text_size);
                setBackground(DrawableUtils2.getDrawable(getContext(), R.drawable.round_white_corner_grey_background));
                break;
        }

        buttonContainer.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // The helper is notified before the children are laid out by super.
        layoutHelper.onLayoutChanged();
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Resolves the string resource through the view's context before setting it on the label.
     */
    public void setText(final @StringRes int stringResId)
    {
        final String stringValue = getContext().getString(stringResId);
        textView.setText(stringValue);
    }

    /**
     * The label goes INVISIBLE rather than GONE, so it keeps its space and the button's size does
     * not change while the spinner shows. The button is disabled for the duration.
     */
    public void showProgress()
    {
        progressBar.setVisibility(VISIBLE);
        textView.setVisibility(INVISIBLE);
        setEnabled(false);
    }

    /**
     * Re-enables the button unconditionally, whatever its enabled state was before showProgress.
     */
    public void hideProgress()
    {
        progressBar.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
        setEnabled(true);
    }
}
