package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Listens to layout changes and tries to infer whether the keyboard is open or not.
 */
public abstract class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String TAG = KeyboardLayoutListener.class.getSimpleName();

    public OrientationListener attachedListener;

    /**
     * Extending classes must override this method to be informed
     * when the keyboard state change.
     *
     * @param isKeyboardOpen
     */
    public abstract void onKeyboardStateChanged(boolean isKeyboardOpen);


    /**
     * The observed view.
     */
    public View view;

    /**
     * A handler that runs the keyboard visibility check runnable.
     */
    public Handler handler = new Handler();

    /**
     * -1 means no height has been measured yet.
     */
    public int lastKeyboardHeight = -1;

    public int keyboardHeight = -1;

    public boolean isKeyboardOpen = false;

    public boolean isEnabled = true;

    /**
     * A runnable to check the status of keyboard and to properly check for
     * keyboard state change.
     */
    public final Runnable layoutRunnable = new KeyboardVisibilityChecker(this);


    /**
     * While isEnabled is false, changes are dropped and not queued.
     */
    public final void dispatchKeyboardChange(boolean isKeyboardOpen) {
        if (isEnabled) {
            onKeyboardStateChanged(isKeyboardOpen);
        }
    }

    /**
     * Must be invoked so the checker is correctly set.
     *
     */
    public final void attach(final View view, BaseActivity parentActivity, final BaseFragment fragment) {
        // A null view fails at once with IllegalStateException; the fragment may be null, so
        // orientation tracking is then skipped.
        if (view == null) {
            throw new IllegalStateException("The view provided is null. KeyboardLayoutListener requires a non-null view to be provided.");
        }

        this.view = view;

        attachedListener = new KeyboardOrientationCallback(this, fragment, null);

        if (fragment != null) {
            // Only a weak reference is given to the fragment, so attachedListener keeps the
            // callback reachable.
            fragment.orientationListeners.add(new WeakReference(attachedListener));
        }


        // When the view is already attached, the listener is registered now; otherwise it waits
        // for the attach callback.
        if (view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                KeyboardLayoutListener.this.handler.removeCallbacks(KeyboardLayoutListener.this.layoutRunnable);
                view.getViewTreeObserver().addOnGlobalLayoutListener(KeyboardLayoutListener.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching removes the listener and drops any pending check, so no check runs
                // against a detached view.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(KeyboardLayoutListener.this);
                KeyboardLayoutListener.this.handler.removeCallbacks(KeyboardLayoutListener.this.layoutRunnable);
            }
        });
    }

    @Override
    public void onGlobalLayout() {
        // run the keyboard check after 100ms from when the layout change occured
        handler.removeCallbacks(layoutRunnable);
        handler.postDelayed(layoutRunnable, 100L);
    }


}
