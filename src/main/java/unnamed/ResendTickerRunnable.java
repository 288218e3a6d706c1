package unnamed;

/**
 * Runs shortly after the code screen resumes: the code field takes the focus and the keyboard
 * comes up for typing the code (onPause removes it and hides the keyboard again).
 */
public final class ResendTickerRunnable implements Runnable {
    public final PhoneVerificationCodeFragment fragment;

    public ResendTickerRunnable(PhoneVerificationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null || fragment.codeView == null) {
            return;
        }
        fragment.codeView.requestFocus();
        UiUtils.setKeyboardVisible(true, fragment.getActivity());
    }
}
