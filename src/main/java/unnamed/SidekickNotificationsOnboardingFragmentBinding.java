/*
 * Holds the views of the sidekick notifications onboarding screen as final fields, so code that
 * shows the screen can reach each view directly instead of looking it up. The constructor only
 * stores the references it is given and checks none of them, so the @NonNull marks are a contract
 * on the caller. getRoot returns the ConstraintLayout, which is the view the owner attaches to its
 * window.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout;

/**
 * The views of sidekick_notifications_onboarding_fragment; SidekickNotificationsOnboardingBindingFactory
 * builds it.
 */
public final class SidekickNotificationsOnboardingFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView onboardingSidekickFragmentLogo;
    @NonNull
    public final PillButton onboardingSidekickNotificationsFragmentAcceptButton;
    @NonNull
    public final AppCompatTextView onboardingSidekickNotificationsFragmentDescription;
    @NonNull
    public final RoundedCornersClipFrameLayout onboardingSidekickNotificationsFragmentLogoFrame;
    @NonNull
    public final AppCompatTextView onboardingSidekickNotificationsFragmentTermsCondition;
    @NonNull
    public final AppCompatTextView onboardingSidekickNotificationsFragmentTitle;

    /**
     * The parameter names are short forms, and each one is stored in the field with the matching
     * suffix. For example, logoFrame goes to onboardingSidekickNotificationsFragmentLogoFrame.
     */
    public SidekickNotificationsOnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo,
            @NonNull PillButton acceptButton, @NonNull AppCompatTextView description, @NonNull RoundedCornersClipFrameLayout logoFrame,
            @NonNull AppCompatTextView termsCondition, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.onboardingSidekickFragmentLogo = logo;
        this.onboardingSidekickNotificationsFragmentAcceptButton = acceptButton;
        this.onboardingSidekickNotificationsFragmentDescription = description;
        this.onboardingSidekickNotificationsFragmentLogoFrame = logoFrame;
        this.onboardingSidekickNotificationsFragmentTermsCondition = termsCondition;
        this.onboardingSidekickNotificationsFragmentTitle = title;
    }

    /**
     * ViewBinding requires getRoot. It returns the same object the constructor received, so any
     * change made through it shows on screen.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
