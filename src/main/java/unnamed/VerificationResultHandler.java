package unnamed;

/** Once the number is verified, the verify-number card closes (it was shown under its class name). */
public final class VerificationResultHandler implements PhoneVerificationCodeFragment.ResultCallback {
    public final VerifyNumberFragment fragment;

    public VerificationResultHandler(VerifyNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVerified() {
        BaseActivity host = fragment.getHostActivity();
        if (host != null) {
            host.removeFragments(VerifyNumberFragment.class.getName());
        }
    }
}
