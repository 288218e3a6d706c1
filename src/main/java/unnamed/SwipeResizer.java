/*
 * Resizes a container view by vertical drag, keeping gesture state in static fields that all
 * callers share. dispatchTouch picks the view to resize and records its height as collapsedHeight.
 * handleTouch then grows or shrinks the height with the finger. At ratios against collapsedHeight
 * it calls onTap or onCollapse, or animates the height back. A collapsedHeight of -1 means there
 * is no baseline, so the next dispatchTouch takes the current height.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeResizer {

    @Nullable public static ResizeListener listener;

    public static void dispatchTouch(final View view, MotionEvent event, boolean topDrag, boolean isChat, @NonNull ResizeListener listener) {
        // Only the first listener is kept in the field; handleTouch uses the one passed in.
        if (SwipeResizer.listener == null) SwipeResizer.listener = listener;
        View resizeView;
        // topDrag resizes the direct parent; otherwise the view four parents up is resized, so the
        // view must sit at least that deep.
        if (topDrag) resizeView = (View) view.getParent();
        else resizeView = (View) view.getParent().getParent().getParent().getParent();
        ViewGroup.LayoutParams lp = resizeView.getLayoutParams();
        if (collapsedHeight == -1) collapsedHeight = lp.height;
        SwipeResizer.handleTouch(event, topDrag, isChat, listener, resizeView, lp);
    }

    public static float lastRawY = -1;
    public static int collapsedHeight = -1;
    public static float downX;
    public static float downY;
    /**
     * isDragging is not cleared on ACTION_DOWN, so a value left from the last gesture holds until
     * a move event resets it.
     */
    public static boolean isDragging = false;


    public static void handleTouch(MotionEvent event, boolean topDrag, boolean isChat, @NonNull ResizeListener listener, View resizeView, ViewGroup.LayoutParams lp) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // These view-local coordinates are used only on ACTION_UP, to tell a tap from a
                // drag.
                downX = event.getX();
                downY = event.getY();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isChat) {
                    if (lastRawY < event.getRawY()) { //scroll down
                        // The compound assignment truncates the float result, so a height of 500
                        // minus a 10.6 px move gives 489.
                        lp.height -= event.getRawY() - lastRawY;
                        resizeView.setLayoutParams(lp);
                        lastRawY = event.getRawY();
                    } else if (lastRawY > event.getRawY() && lp.height < collapsedHeight) { //scroll up
                        lp.height += (lastRawY - event.getRawY());
                        resizeView.setLayoutParams(lp);
                        lastRawY = event.getRawY();
                    }
                } else if (topDrag) {
                    if (lastRawY < event.getRawY()) { //scroll down
                        lp.height -= event.getRawY() - lastRawY;
                        resizeView.setLayoutParams(lp);
                        lastRawY = event.getRawY();
                    } else if (lastRawY > event.getRawY()) { //scroll up
                        lp.height += (lastRawY - event.getRawY());
                        resizeView.setLayoutParams(lp);
                        lastRawY = event.getRawY();
                    }
                } else {
                    if (lastRawY < event.getRawY()) {
                        lp.height -= (event.getRawY() - lastRawY);
                        resizeView.setLayoutParams(lp);
                        lastRawY = event.getRawY();
                    } else if (lastRawY > event.getRawY() && lp.height < collapsedHeight) {
                        lp.height += (lastRawY - event.getRawY());
                        resizeView.setLayoutParams(lp);
                    }
                    // Unlike the chat branch, lastRawY follows the finger even when growth is
                    // blocked, so a later downward move shrinks the view at once.
                    lastRawY = event.getRawY();
                }

                if (topDrag) {
                    // Example: collapsedHeight 400 and height 810 give 2.03, so a non-chat view
                    // calls onTap, while chat only returns.
                    if (((float) lp.height) / collapsedHeight > 2f) {
                        if (!isChat) {
                            listener.onTap();
                            isDragging = false;
                        }
                        return;
                    }
                } else {
                    // Example: collapsedHeight 400 and height 270 give 0.675, which is below 0.7,
                    // so onCollapse fires and the baseline is dropped.
                    if (((float) lp.height) / collapsedHeight < 0.7f) {
                        isDragging = true;
                        listener.onCollapse();
                        collapsedHeight = -1;
                        return;
                    }
                }
                isDragging = false;
                break;
            case MotionEvent.ACTION_UP:
                float diffX = event.getX();
                float diffY = event.getY();
                // A tap means both coordinates moved at most 5 px since ACTION_DOWN.
                boolean isTap = Math.abs(downX - diffX) <= 5 && Math.abs(downY - diffY) <= 5;
                boolean userInterupted = false;
                // This sets isDragging, so the snap-back logic below is skipped for this event.
                if (isTap && topDrag && !isDragging && !isChat) {
                    listener.onTap();
                    userInterupted = true;
                    isDragging = true;
                    collapsedHeight = -1;
                }

                // the stored height is reset after any snap-back or expansion
                boolean clearMeasurements = true;

                if (!isDragging) {
                    if (topDrag) {
                        if (collapsedHeight != lp.height) {
                            if (collapsedHeight > lp.height) {
                                // Below the 0.7 ratio the view collapses, and the break skips the
                                // reset below, which the -1 assignment already did. Otherwise the
                                // height animates back to collapsedHeight.
                                if (((float) lp.height) / collapsedHeight < 0.7f) {
                                    isDragging = true;
                                    listener.onCollapse();
                                    collapsedHeight = -1;
                                    clearMeasurements = true;
                                    break;
                                }
                                animateHeight(resizeView, lp.height, collapsedHeight);
                            } else if (collapsedHeight < lp.height) {
                                // Example with collapsedHeight 400: 520 gives 1.3 and animates
                                // back, while 600 gives 1.5 and calls onTap unless in chat.
                                if (((float) lp.height) / collapsedHeight <= 1.4f) {
                                    animateHeight(resizeView, lp.height, collapsedHeight);
                                } else if (!isChat) {
                                    listener.onTap();
                                    clearMeasurements = true;
                                }
                            }

                        } else {
                            // An unchanged height keeps the baseline, since userInterupted is
                            // always false when isDragging was false.
                            clearMeasurements = userInterupted;
                        }
                    } else {
                        // A bottom drag only snaps back from a shrunk height; a grown height keeps
                        // its size and its baseline.
                        if (collapsedHeight != lp.height && collapsedHeight > lp.height) {
                            animateHeight(resizeView, lp.height, collapsedHeight);
                        } else {
                            clearMeasurements = userInterupted;
                        }
                    }
                } else {
                    clearMeasurements = userInterupted;
                }
                if (clearMeasurements) {
                    collapsedHeight = -1;
                }
                break;
        }
    }

    public static void animateHeight(View resizeView, int fromHeight, int toHeight) {
        // Runs on its own for 300 ms after return, rereading the layout params on each frame, and
        // leaves collapsedHeight untouched.
        ValueAnimator heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams lp = resizeView.getLayoutParams();
                lp.height = val;
                resizeView.setLayoutParams(lp);
            }
        });
        heightAnimator.setDuration(300);
        heightAnimator.start();
    }


    public interface ResizeListener {
        void onTap();

        void onCollapse();
    }

}
