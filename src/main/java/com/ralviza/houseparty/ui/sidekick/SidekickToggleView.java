/*
 * Inflates a fixed layout into this constraint layout, looks up six child views by id, and bundles
 * them into a SidekickToggleViewBinding that is kept for the view's lifetime. Check changes on the
 * switch go to a SidekickCheckChangeListener built from this view and the context. Taps on the FAQ
 * icon go to a FaqClickListener built from this view. setChecked pushes a state into the switch
 * only when it differs from the cached checked flag.
 */
package com.ralviza.houseparty.ui.sidekick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.FaqClickListener;
import unnamed.SidekickCheckChangeListener;
import unnamed.SidekickToggleViewBinding;
import unnamed.ViewExtensions;

public final class SidekickToggleView extends ConstraintLayout {
    /**
     * Assigned once in the constructor; setChecked and all later access reach the child views
     * through it.
     */
    public final SidekickToggleViewBinding binding;
    /**
     * Cached state that setChecked compares against; within this class only setChecked writes it.
     */
    public boolean checked;
    public ToggleListener listener;

    public interface ToggleListener {
        void onFaqClicked();

        void onToggled(boolean isChecked);
    }

    public SidekickToggleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.sidekick_toggle_view, this);
        // missingId always holds the id of the lookup in progress, so when a lookup returns null
        // it already names the absent view.
        int missingId = R.id.background;

        AppCompatImageView background = findViewById(missingId);

        if (background != null) {
            missingId = R.id.description_text;

            AppCompatTextView descriptionText = findViewById(missingId);

            if (descriptionText != null) {
                missingId = R.id.faq_icon;

                AppCompatImageView faqIcon = findViewById(missingId);

                if (faqIcon != null) {
                    missingId = R.id.fortnite_icon;

                    AppCompatImageView fortniteIcon = findViewById(missingId);

                    if (fortniteIcon != null) {
                        missingId = R.id.sidekick_switch;

                        SwitchCompat sidekickSwitch = findViewById(missingId);

                        if (sidekickSwitch != null) {
                            missingId = R.id.status_text;

                            AppCompatTextView statusText = findViewById(missingId);

                            if (statusText != null) {
                                SidekickToggleViewBinding sidekickToggleViewBinding = new SidekickToggleViewBinding(this, background, descriptionText, faqIcon, fortniteIcon, sidekickSwitch, statusText);
                                this.binding = sidekickToggleViewBinding;
                                // The listener is attached only after the binding is stored,
                                // because it is built from this view.
                                this.binding.sidekickSwitch.setOnCheckedChangeListener(new SidekickCheckChangeListener(this, context));
                                AppCompatImageView faqIconView = this.binding.faqIcon;
                                ViewExtensions.setOnSingleClickListener(faqIconView, 0L, new FaqClickListener(this), 1);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the FAQ icon is absent,
        // missingId is still R.id.faq_icon, and its resource name goes into the exception message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setChecked(boolean isChecked) {
        // Equal values return without touching the switch, so calling setChecked(true) twice
        // updates the switch only once.
        if (this.checked != isChecked) {
            this.checked = isChecked;
            this.binding.sidekickSwitch.setChecked(isChecked);
        }
    }
}
