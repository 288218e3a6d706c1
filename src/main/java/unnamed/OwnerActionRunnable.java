/*
 * Runnable that focuses the verification code input of its PhoneVerificationCodeFragment and then
 * shows the soft keyboard for that fragment's activity.
 */
package unnamed;

public final class OwnerActionRunnable implements Runnable {
    public final PhoneVerificationCodeFragment owner;

    public final void run() {
        PhoneVerificationCodeFragment phoneVerificationCodeFragment = this.owner;
        phoneVerificationCodeFragment.codeView.focusInput();
        UiUtils.setKeyboardVisible(true, phoneVerificationCodeFragment.getActivity());
    }

    public OwnerActionRunnable(PhoneVerificationCodeFragment phoneVerificationCodeFragment) {
        this.owner = phoneVerificationCodeFragment;
    }
}
