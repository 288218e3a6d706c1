/*
 * Kotlin function reference that binds an already inflated view to a
 * SidekickLinkAccountDialogBinding. invoke looks up four child views by ID in a fixed order and
 * wraps the account-link content in its own binding. It then builds the dialog binding with the
 * root cast to FrameLayout; a view that is not found ends in an exception naming it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;

public final class BindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance, which the fragment hands to its view-binding delegate.
     */
    public static final BindingFunction INSTANCE = new BindingFunction();

    public BindingFunction() {
        // Arity 1 and the JVM signature describe the bind function this reference stands for.
        super(1, SidekickLinkAccountDialogBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/SidekickLinkAccountDialogBinding;", 0);
    }

    @Override
    public Object invoke(Object inflated) {
        View view = (View) inflated;
        Intrinsics.checkNotNullParameter(view, "p1");
        // i always holds the ID being looked up, so the failure message names the first view not
        // found; if close_button is missing, i is R.id.close_button when the nested checks fall
        // through.
        int i = R.id.account_link_content;
        View findViewById = view.findViewById(R.id.account_link_content);
        if (findViewById != null) {
            AccountLinkContentBinding accountLinkContent = AccountLinkContentBinding.bind(findViewById);
            i = R.id.close_button;
            AppCompatImageView closeButton = (AppCompatImageView) view.findViewById(R.id.close_button);
            if (closeButton != null) {
                i = R.id.modal_bounds;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.modal_bounds);
                if (constraintLayout != null) {
                    i = R.id.title_text_view;
                    TextView titleText = (TextView) view.findViewById(R.id.title_text_view);
                    if (titleText != null) {
                        // The root must be a FrameLayout; any other root type throws
                        // ClassCastException here.
                        return new SidekickLinkAccountDialogBinding((FrameLayout) view, accountLinkContent, closeButton, constraintLayout, titleText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
