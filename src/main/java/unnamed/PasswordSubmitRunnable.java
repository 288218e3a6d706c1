/*
 * Submits the password typed into the given field. It shows the fragment's progress overlay and
 * passes the text to the session's delegate, along with a request callback holding the fragment
 * and the password.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class PasswordSubmitRunnable implements Runnable {
    public final PrivacyPolicyFragment owner;
    public final EditText passwordField;

    @Override
    public final void run() {
        PrivacyPolicyFragment privacyPolicyFragment = this.owner;
        EditText editText = this.passwordField;
        // Checked before reading the text, so a null field fails with a message naming
        // passwordEditText.
        Intrinsics.checkNotNullExpressionValue(editText, "passwordEditText");
        String password = editText.getText().toString();
        FrameLayout progressLayout = privacyPolicyFragment.progressLayout;
        if (progressLayout != null) {
            progressLayout.setVisibility(View.VISIBLE);
            SyncManager trackingClient = privacyPolicyFragment.session;
            // Submission is skipped while the session is null.
            if (trackingClient != null) {
                trackingClient.delegate.submitPassword(password, new PrivacyPolicyFragmentSyncRequest3(privacyPolicyFragment, password));
            }
        } else {
            // An unset progressLayout throws before anything is submitted; the throw null line is
            // reached only if that helper returns.
            Intrinsics.throwUninitializedPropertyAccessException("progressLayout");
            throw null;
        }
    }

    public PasswordSubmitRunnable(PrivacyPolicyFragment privacyPolicyFragment, EditText editText) {
        this.owner = privacyPolicyFragment;
        this.passwordField = editText;
    }
}
