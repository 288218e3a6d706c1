/*
 * Kotlin function object that turns an inflated onboarding layout root into a
 * SidekickNotificationsOnboardingFragmentBinding, and its shared INSTANCE is passed to the
 * fragment's view binding delegate. invoke looks up six required views in a fixed order and stops
 * at the first one that is missing, throwing a NullPointerException that names that view's
 * resource.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.ui.views.PillButton;
import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SidekickNotificationsOnboardingBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final SidekickNotificationsOnboardingBindingFactory INSTANCE = new SidekickNotificationsOnboardingBindingFactory();

    public SidekickNotificationsOnboardingBindingFactory() {
        // Describes the referenced function to Kotlin reflection: arity 1, the owner class, the
        // name bind and its JVM signature.
        super(1, SidekickNotificationsOnboardingFragmentBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/SidekickNotificationsOnboardingFragmentBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a View; any other type fails the cast.
        View view = (View) p1;
        // missingId is advanced before each lookup, so whichever findViewById returns null first,
        // missingId still holds that view's ID. For example, if the logo is found but the accept
        // button is not, the message names the accept button.
        int missingId = com.herzick.houseparty.R.id.onboarding_sidekick_fragment_logo;
        AppCompatImageView logo = (AppCompatImageView) view.findViewById(com.herzick.houseparty.R.id.onboarding_sidekick_fragment_logo);
        if (logo != null) {
            missingId = com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_accept_button;
            PillButton acceptButton = (PillButton) view.findViewById(com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_accept_button);
            if (acceptButton != null) {
                missingId = com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_description;
                AppCompatTextView description = (AppCompatTextView) view.findViewById(com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_description);
                if (description != null) {
                    missingId = com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_logo_frame;
                    RoundedCornersClipFrameLayout logoFrame = (RoundedCornersClipFrameLayout) view.findViewById(com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_logo_frame);
                    if (logoFrame != null) {
                        missingId = com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_terms_condition;
                        AppCompatTextView termsCondition = (AppCompatTextView) view.findViewById(com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_terms_condition);
                        if (termsCondition != null) {
                            missingId = com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_title;
                            AppCompatTextView title = (AppCompatTextView) view.findViewById(com.herzick.houseparty.R.id.onboarding_sidekick_notifications_fragment_title);
                            if (title != null) {
                                // The root is cast to ConstraintLayout, so the layout's root view
                                // must be one.
                                return new SidekickNotificationsOnboardingFragmentBinding((ConstraintLayout) view, logo,
                                        acceptButton, description, logoFrame, termsCondition, title);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
