/*
 * Wraps an already inflated link-account content view: bind looks up the connect button and fails
 * at once if it is absent, and the view passed in becomes the root, cast to ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

/** The views of the account link content inside the sidekick link-account dialog. */
public final class AccountLinkContentBinding implements ViewBinding {
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final PillButton sidekickFragmentConnectButton;

    public AccountLinkContentBinding(@NonNull ViewGroup root, @NonNull PillButton sidekickFragmentConnectButton) {
        this.root = root;
        this.sidekickFragmentConnectButton = sidekickFragmentConnectButton;
    }

    @NonNull
    public static AccountLinkContentBinding bind(@NonNull View view) {
        PillButton connectButton = view.findViewById(R.id.sidekick_fragment_connect_button);
        if (connectButton == null) {
            // Throwing here stops a binding with a null button from being built; the message
            // carries the resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.sidekick_fragment_connect_button)));
        }
        // The cast throws ClassCastException if the bound view is not a ViewGroup.
        return new AccountLinkContentBinding((ViewGroup) view, connectButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
