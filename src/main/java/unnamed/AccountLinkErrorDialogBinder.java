/*
 * Builds the dialog's LayoutItemBinding from an inflated view by looking up five required child
 * views by id and wrapping them together with the root. The dialog's view binding delegate uses it
 * as a Function1 singleton. It throws a NullPointerException naming the first id it cannot find.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.ui.views.PillButton;

public final class AccountLinkErrorDialogBinder extends ReflectiveFieldException implements Function1 {

    public static final AccountLinkErrorDialogBinder INSTANCE = new AccountLinkErrorDialogBinder();

    public AccountLinkErrorDialogBinder() {
        // Arity 1 matches the single View parameter that invoke takes.
        super(1, LayoutItemBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/AccountLinkErrorDialogBinding;", 0);
    }

    public Object invoke(Object inflated) {
        View view = (View) inflated;
        Intrinsics.checkNotNullParameter(view, "p1");
        // id is updated before each lookup, so when a lookup returns null the message at the end
        // names exactly that view; the lookups stop at the first miss.
        int id = com.herzick.houseparty.R.id.content;
        TextView contentView = (TextView) view.findViewById(com.herzick.houseparty.R.id.content);
        if (contentView != null) {
            id = com.herzick.houseparty.R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(com.herzick.houseparty.R.id.content_layout);
            if (constraintLayout != null) {
                id = com.herzick.houseparty.R.id.dismiss_button;
                PillButton pillButton = (PillButton) view.findViewById(com.herzick.houseparty.R.id.dismiss_button);
                if (pillButton != null) {
                    id = com.herzick.houseparty.R.id.fortnite_icon;
                    AppCompatImageView fortniteIcon = (AppCompatImageView) view.findViewById(com.herzick.houseparty.R.id.fortnite_icon);
                    if (fortniteIcon != null) {
                        id = com.herzick.houseparty.R.id.title;
                        TextView titleView = (TextView) view.findViewById(com.herzick.houseparty.R.id.title);
                        if (titleView != null) {
                            // The root must itself be a FrameLayout, or this cast throws
                            // ClassCastException.
                            return new LayoutItemBinding((FrameLayout) view, contentView, constraintLayout, pillButton, fortniteIcon, titleView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
