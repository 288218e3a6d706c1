package unnamed;

/** Re-checks the phone fragment's number shortly after it resumes. */
public final class ValidatePhoneRunnable implements Runnable {
    public final PhoneFragment fragment;

    public ValidatePhoneRunnable(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.validatePhoneNumber();
    }
}
