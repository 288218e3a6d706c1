/*
 * Handles the server's answer to a submitted phone verification code. On success it clears the
 * loading state and reports whether the code was valid; a valid code also marks the user
 * phone_verified in analytics and sends a user update. On error it clears loading, shows the
 * error's user message in a long toast and logs it.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Handler for callbacks when code is submitted to server.
 */
public class CodeSubmitCallback implements SyncCallback3<Object> {
    public final PhoneVerificationCodeFragment owner;

    public CodeSubmitCallback(final PhoneVerificationCodeFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        // The result must be a Boolean; a null result makes the unboxing in the if below throw
        // NullPointerException.
        Boolean isValid = (Boolean) result;
        PhoneVerificationCodeFragment.setLoading(owner, false);

        if (isValid) {
            PhoneVerificationCodeFragment.onVerificationResult(owner, true);
            HPAnalytics analytics = (HPAnalytics) owner.session.getAnalytics();
            analytics.tracker.userTraits.put("phone_verified", Boolean.TRUE);
            analytics.sendUserUpdate(owner.getDataManager().account.getState(), null);
        } else {
            PhoneVerificationCodeFragment.onVerificationResult(owner, false);
        }
    }

    @Override
    public void onError(final SyncError syncError) {
        PhoneVerificationCodeFragment.setLoading(owner, false);
        android.widget.Toast.makeText(owner.getActivity(), syncError.getUserMessage(owner.getActivity()),
                android.widget.Toast.LENGTH_LONG).show();

        Logger3.error(PhoneVerificationCodeFragment.TAG, syncError
                .getUserMessage(owner.getActivity()));
    }
}
