/*
 * Kotlin-style function object that binds an inflated opt-in fragment view to
 * SidekickNotificationsOptInFragmentBinding. invoke looks up five required child views by id in a
 * fixed order: accept button, description, logo, settings button, title. Only once all five are
 * found does it build the binding, with the root view cast to CardView. The shared INSTANCE is
 * what the dialog fragment passes to its view-binding delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.ralviza.houseparty.ui.views.PillButton;

public final class BindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final BindingFactory INSTANCE = new BindingFactory();

    public BindingFactory() {
        // Arity 1 and the bind signature describe this object as a reference to the binding
        // class's bind method, taking one View.
        super(1, SidekickNotificationsOptInFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/SidekickNotificationsOptInFragmentBinding;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "p1");
        // remembers the id of the view being looked up, for the error message
        int id = com.herzick.houseparty.R.id.sidekick_opt_in_fragment_accept_button;
        PillButton acceptButton = (PillButton) view.findViewById(com.herzick.houseparty.R.id.sidekick_opt_in_fragment_accept_button);
        if (acceptButton != null) {
            id = com.herzick.houseparty.R.id.sidekick_opt_in_fragment_description;
            AppCompatTextView description = (AppCompatTextView) view.findViewById(com.herzick.houseparty.R.id.sidekick_opt_in_fragment_description);
            if (description != null) {
                id = com.herzick.houseparty.R.id.sidekick_opt_in_fragment_logo;
                AppCompatImageView logo = (AppCompatImageView) view.findViewById(com.herzick.houseparty.R.id.sidekick_opt_in_fragment_logo);
                if (logo != null) {
                    id = com.herzick.houseparty.R.id.sidekick_opt_in_fragment_settings_button;
                    PillButton settingsButton = (PillButton) view.findViewById(com.herzick.houseparty.R.id.sidekick_opt_in_fragment_settings_button);
                    if (settingsButton != null) {
                        id = com.herzick.houseparty.R.id.sidekick_opt_in_fragment_title;
                        AppCompatTextView title = (AppCompatTextView) view.findViewById(com.herzick.houseparty.R.id.sidekick_opt_in_fragment_title);
                        if (title != null) {
                            // The root passed in must itself be a CardView; any other root fails
                            // this cast with ClassCastException.
                            return new SidekickNotificationsOptInFragmentBinding((CardView) view, acceptButton, description, logo, settingsButton, title);
                        }
                    }
                }
            }
        }
        // Reached on the first missing view, while id still holds that view's id. For example, if
        // the logo lookup returns null, the message names the logo resource, and the settings and
        // title lookups never run.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
