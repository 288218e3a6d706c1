/*
 * Shared function object that turns the prompt's inflated root view into a PillButtonsBinding; it
 * is the binding factory for LegalPromptFragment. It looks up six child views by ID, one after
 * another. Only when every lookup succeeds does it wrap them together with the root; the first
 * missing view ends the chain with an exception naming that ID.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

public final class PermissionDialogBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final PermissionDialogBindingFactory INSTANCE = new PermissionDialogBindingFactory();

    public PermissionDialogBindingFactory() {
        // Reference metadata describing a one-argument bind function on PillButtonsBinding.
        super(1, PillButtonsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/SidekickPermissionDialogBinding;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p1");
        // i always holds the ID being looked up, so the exception names the first missing view: if
        // description_text is absent, i still holds that ID when the throw runs.
        int i = R.id.agree_button;
        PillButton pillButton = (PillButton) view2.findViewById(R.id.agree_button);
        if (pillButton != null) {
            i = R.id.description_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) view2.findViewById(R.id.description_text);
            if (appCompatTextView != null) {
                i = R.id.disagree_button;
                PillButton pillButton2 = (PillButton) view2.findViewById(R.id.disagree_button);
                if (pillButton2 != null) {
                    i = R.id.header_image;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) view2.findViewById(R.id.header_image);
                    if (appCompatImageView != null) {
                        i = R.id.legal_desc_text;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view2.findViewById(R.id.legal_desc_text);
                        if (appCompatTextView2 != null) {
                            i = R.id.title_text;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) view2.findViewById(R.id.title_text);
                            if (appCompatTextView3 != null) {
                                // The root must be a FrameLayout or the cast throws; the child
                                // arguments follow the lookup order, after the root.
                                return new PillButtonsBinding((FrameLayout) view2, pillButton, appCompatTextView, pillButton2, appCompatImageView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }
}
