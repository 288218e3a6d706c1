/*
 * Holds the six views of the sidekick notifications opt-in card as final fields, with a CardView
 * as root. The constructor stores the references in parameter order and checks none of them. The
 * accept and settings PillButtons are separate fields, so the owner can give each one its own
 * click handler.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;

/**
 * The views of sidekick_notifications_opt_in_fragment; BindingFactory builds it.
 */
public final class SidekickNotificationsOptInFragmentBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final PillButton acceptButton;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final PillButton settingsButton;
    @NonNull
    public final AppCompatTextView title;

    public SidekickNotificationsOptInFragmentBinding(@NonNull CardView rootView, @NonNull PillButton acceptButton, @NonNull AppCompatTextView description,
            @NonNull AppCompatImageView logo, @NonNull PillButton settingsButton, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.description = description;
        this.logo = logo;
        this.settingsButton = settingsButton;
        this.title = title;
    }

    /**
     * Returns the CardView as a plain View, as ViewBinding asks.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
