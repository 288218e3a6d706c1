package unnamed;

/**
 * After a rotation the visible frame changes size without the keyboard moving, so the keyboard
 * check starts again from a fresh reading.
 */
public final class KeyboardOrientationCallback implements OrientationListener {
    public final KeyboardLayoutListener owner;
    public final BaseFragment fragment;
    public final BaseActivity activity;

    public KeyboardOrientationCallback(KeyboardLayoutListener owner, BaseFragment fragment, BaseActivity activity) {
        this.owner = owner;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(boolean isPortrait) {
        owner.lastKeyboardHeight = -1;
        owner.handler.removeCallbacks(owner.layoutRunnable);
        owner.handler.postDelayed(owner.layoutRunnable, 100L);
    }
}
