package unnamed;

public interface ConfirmCallback {
    /** The dialog's confirming button was tapped (after the dialog closed). */
    void onConfirm();

    void onStart();
    void onReset();
    void onStop();
}
