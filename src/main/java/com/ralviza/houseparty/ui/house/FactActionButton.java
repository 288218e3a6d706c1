/*
 * Builds a button from the share_fact_button layout with a label, a share icon and a loading
 * spinner. The constructor tints the spinner white and hides both the icon and the spinner.
 * showShareFact then shows the button with its uppercase share label and icon, and keeps the
 * spinner hidden.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

/**
 * A button for sharing a fact, with a label, a share icon and a loading spinner.
 */
@SuppressWarnings("WeakerAccess")
public class FactActionButton extends FrameLayout {

    //region Constants
    //============================================================================================

    public static final String TAG = FactActionButton.class.getSimpleName();

    //============================================================================================
    //endregion

    //region Properties
    //============================================================================================

    public TextView textView;
    public AppCompatImageView shareImage;
    public ProgressBar loadingSpinner;

    //============================================================================================
    //endregion

    //region Initialization
    //============================================================================================

    /**
     * Constructor for the View class
     */
    public FactActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing true for attachToRoot adds the inflated views to this frame, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.share_fact_button, this, true);

        this.textView = (TextView) findViewById(R.id.fact_action_button_text_view);
        this.shareImage = (AppCompatImageView) findViewById(R.id.fact_action_button_share_image);
        this.loadingSpinner = (ProgressBar) findViewById(R.id.fact_action_button_loading_spinner);

        // Both the icon and the spinner start hidden, and in this class only showShareFact brings
        // the icon back.
        this.shareImage.setVisibility(View.GONE);
        // mutate gives this spinner its own copy of the drawable state, so the white filter does
        // not tint other spinners that share the same drawable.
        this.loadingSpinner.getIndeterminateDrawable().mutate()
            .setColorFilter(ContextCompat.getColor(getContext(), R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        this.loadingSpinner.setVisibility(View.GONE);

    }

    //============================================================================================
    //endregion

    //region Methods
    //============================================================================================

    public void showShareFact() {
        // Shows the button itself as well as its children, so the method also works when a caller
        // has hidden the whole view.
        this.setVisibility(VISIBLE);
        this.textView.setVisibility(View.VISIBLE);
        // String.toUpperCase without arguments uses the device's default locale, so the casing of
        // the label follows the user's locale.
        this.textView.setText(getContext().getString(R.string.share_fact).toUpperCase());
        this.shareImage.setVisibility(View.VISIBLE);
        this.loadingSpinner.setVisibility(View.GONE);
    }

    //============================================================================================
    //endregion

}
