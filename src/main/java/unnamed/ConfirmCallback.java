package unnamed;

public interface ConfirmCallback {
    void onStart();
    void onReset();
    void onStop();
}
