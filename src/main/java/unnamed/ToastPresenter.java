/*
 * Shows a toast layout at the top of a parent view in step with the ToastManager singleton: the
 * manager calls managerCallback, which posts show or dismiss messages to a handler on the main
 * looper. A show message attaches the layout, installing swipe-to-dismiss when the parent is a
 * CoordinatorLayout, and slides it in from above once it has been laid out. A dismiss message
 * slides it back up unless the user is dragging it. hideView then clears the manager's current
 * toast under its lock, starts the next one and detaches the layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.customview.widget.ViewDragHelper;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings("RCN_REDUNDANT_NULLCHECK_OF_NONNULL_VALUE")
public final class ToastPresenter {

    /**
     * Inflated once in the constructor and reused; it is attached to parentView only while
     * showing.
     */
    public final SnackbarLayout snackbarLayout;
    public final Context context;
    public final ViewGroup parentView;
    public int dismissState;
    /**
     * Shared by the slide-in and slide-out animations.
     */
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * Static and bound to the main looper, so view work runs on the UI thread whatever thread sent
     * the message; message.obj carries the presenter, what 0 means show, and 1 means dismiss with
     * arg1 as the event.
     */
    public static final Handler handler =
            new Handler(
                    Looper.getMainLooper(),
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message message) {
                            switch (message.what) {
                                case 0: {
                                    ToastPresenter presenter = (ToastPresenter) message.obj;
                                    // Attaches the layout only once; a repeated show message for a
                                    // layout that already has a parent skips straight to the
                                    // listeners and animation.
                                    if (presenter.snackbarLayout.getParent() == null) {
                                        final ViewGroup.LayoutParams lp = presenter.snackbarLayout.getLayoutParams();
                                        // Only a CoordinatorLayout child carries a behavior, so
                                        // swipe-to-dismiss exists only when parentView is a
                                        // CoordinatorLayout.
                                        if (lp instanceof CoordinatorLayout.LayoutParams) {
                                            SwipeDismissBehavior behavior = new ToastSwipeBehavior(presenter.managerCallback);
                                            behavior.f = SwipeDismissBehavior.b(0.0f, 0.1f, 1.0f);
                                            behavior.g = SwipeDismissBehavior.b(0.0f, 0.6f, 1.0f);
                                            behavior.d = 0;
                                            behavior.b =
                                                    new ToastDismissListener(presenter);
                                            ((CoordinatorLayout.LayoutParams) lp).setBehavior(behavior);
                                        }
                                        presenter.parentView.addView(presenter.snackbarLayout);
                                    }

                                    presenter.snackbarLayout.j = new ToastAttachStateListener(presenter);

                                    // The slide-in starts from minus the layout's height, so it
                                    // must wait for a layout pass; if none has happened, a layout
                                    // listener starts it later.
                                    if (ViewCompat.isLaidOut(presenter.snackbarLayout)) {
                                        presenter.animateIn();
                                    } else {
                                        presenter.snackbarLayout.i = new ToastLayoutListener(presenter);
                                    }
                                    return true;
                                }
                                case 1: {
                                    ToastPresenter presenter = (ToastPresenter) message.obj;
                                    int event = message.arg1;
                                    // An invisible layout skips the animation and is hidden at
                                    // once.
                                    if (presenter.snackbarLayout.getVisibility() == View.VISIBLE) {
                                        boolean isBeingDragged = false;
                                        final ViewGroup.LayoutParams lp = presenter.snackbarLayout.getLayoutParams();
                                        if (lp instanceof CoordinatorLayout.LayoutParams) {
                                            CoordinatorLayout.Behavior behavior =
                                                    ((CoordinatorLayout.LayoutParams) lp).getBehavior();
                                            if (behavior instanceof SwipeDismissBehavior) {
                                                ViewDragHelper dragHelper = ((SwipeDismissBehavior) behavior).a;
                                                // A missing drag helper counts as idle.
                                                int dragState = dragHelper != null
                                                        ? dragHelper.getViewDragState()
                                                        : ViewDragHelper.STATE_IDLE;
                                                if (dragState != ViewDragHelper.STATE_IDLE) {
                                                    isBeingDragged = true;
                                                }
                                            }
                                        }
                                        // Animate out unless the user is currently swiping the toast
                                        if (!isBeingDragged) {
                                            // Slides up by its own height in 250 ms, so a 120 px
                                            // tall toast ends at translationY -120; the event is
                                            // passed on to ToastHideAnimationListener.
                                            ViewCompat.animate(presenter.snackbarLayout)
                                                    .translationY(-presenter.snackbarLayout.getHeight())
                                                    .setInterpolator(interpolator)
                                                    .setDuration(250L)
                                                    .setListener(new ToastHideAnimationListener(presenter, event))
                                                    .start();
                                            return true;
                                        }
                                    }
                                    // Reached when the toast is invisible or being dragged: it is
                                    // removed immediately without the slide-out.
                                    presenter.hideView(event);
                                    return true;
                                }
                            }
                            // Any other message code is left unhandled.
                            return false;
                        }
                    });

    /**
     * Bridges manager calls into handler messages, with the presenter itself carried in
     * message.obj.
     */
    public final ToastManager.Callback managerCallback = new ToastManager.Callback() {
        @Override
        public void show() {
            // Post the message so that it is executed on the main thread.
            handler.sendMessage(handler.obtainMessage(0, ToastPresenter.this));
        }

        @Override
        public void dismiss(int event) {
            // Post the message so that it is executed on the main thread.
            handler.sendMessage(handler.obtainMessage(1, event, 0, ToastPresenter.this));
        }
    };

    public ToastPresenter(ViewGroup parentView) {
        this.parentView = parentView;
        context = parentView.getContext();
        // Inflated against parentView but not attached, so its layout params match the parent
        // type, which the show handler checks for CoordinatorLayout.LayoutParams.
        snackbarLayout =
                (SnackbarLayout)
                        LayoutInflater.from(context).inflate(R.layout.ib_fr_insta_toast_layout, parentView, false);
    }

    /**
     * Only a BitmapDrawable whose intrinsic width or height differs from sizeInPx is rescaled into
     * a new square BitmapDrawable; other drawables are returned as is. Every result gets bounds
     * 0..sizeInPx in both directions, so a 48x48 bitmap with sizeInPx 24 becomes a 24x24 drawable.
     */
    public final Drawable scaleDrawable(Drawable drawable, int sizeInPx) {
        if (drawable.getIntrinsicWidth() != sizeInPx || drawable.getIntrinsicHeight() != sizeInPx) {
            if (drawable instanceof BitmapDrawable) {

                Resources resources = context.getResources();
                Bitmap bitmap;

                if (drawable instanceof BitmapDrawable) bitmap = ((BitmapDrawable) drawable).getBitmap();
                else if (drawable instanceof VectorDrawable) {
                    VectorDrawable vectorDrawable = (VectorDrawable) drawable;

                    bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                            vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    vectorDrawable.draw(canvas);
                } else {
                    throw new IllegalArgumentException("unsupported drawable type");
                }

                // Filtering smooths the scaled image; the output is always square, so a non-square
                // source is stretched.
                bitmap = Bitmap.createScaledBitmap(bitmap, sizeInPx, sizeInPx, true);
                drawable = new BitmapDrawable(resources, bitmap);
            }
        }
        drawable.setBounds(0, 0, sizeInPx, sizeInPx);
        return drawable;
    }

    /**
     * Cancels this toast if the manager holds it as the current or the next toast; otherwise
     * nothing happens.
     */
    public final void dismissWithReason(final int dismissEvent) {
        // Checks and cancels under the manager's lock so currentToast and nextToast cannot change
        // between the test and the cancel.
        ToastManager manager = ToastManager.getInstance();
        ToastManager.Callback callback = this.managerCallback;
        synchronized (manager.lock) {
            if (manager.currentToast != null || manager.nextToast != null) {
                if (manager.currentToast != null && manager.isCurrentToast(callback)) {
                    manager.cancelToastLocked(manager.currentToast, dismissEvent);
                } else if (manager.nextToast != null && manager.isNextToast(callback)) {
                    manager.cancelToastLocked(manager.nextToast, dismissEvent);
                }
            }
        }
    }

    public final void animateIn() {
        // Starts one full height above its resting place, so a 120 px tall toast slides from -120
        // to 0 over 250 ms.
        ViewCompat.setTranslationY(snackbarLayout, -snackbarLayout.getHeight());
        ViewCompat.animate(snackbarLayout)
                .translationY(0f)
                .setInterpolator(interpolator)
                .setDuration(250L)
                .setListener(
                        new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(View view) {
                                SnackbarLayout layout = snackbarLayout;
                                // layout.e fades from 0 to 1 over 180 ms after a 70 ms delay, and
                                // layout.f does the same only if it is visible.
                                ViewCompat.setAlpha(layout.e, 0.0f);
                                ViewCompat.animate(layout.e).alpha(1.0f).setDuration(180L).setStartDelay(70L).start();
                                if (layout.f.getVisibility() == View.VISIBLE) {
                                    ViewCompat.setAlpha(layout.f, 0.0f);
                                    ViewCompat.animate(layout.f).alpha(1.0f).setDuration(180L).setStartDelay(70L).start();
                                }
                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                // The manager is told the toast is shown only after the slide-in
                                // ends.
                                ToastManager.getInstance().onShown(managerCallback);
                            }
                        })
                .start();
    }

    public final void hideView(int event) {
        ToastManager manager = ToastManager.getInstance();
        ToastManager.Callback callback = this.managerCallback;
        synchronized (manager.lock) {
            // Only the current toast is cleared, and the next one is started only if one is
            // queued; both happen under the lock, before the view is removed.
            if (manager.isCurrentToast(callback)) {
                manager.currentToast = null;
                if (manager.nextToast != null) {
                    manager.showNextToastLocked();
                }
            }
        }

        // The layout is detached even if the manager no longer held this toast as current.
        ViewParent parent = snackbarLayout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(snackbarLayout);
        }
    }
}
