/*
 * Stacks in-app notification banners in an inner FrameLayout and animates the front-most one in
 * from above the screen and back out. enqueueNotification is the entry point: it links the
 * notification to this controller and drops existing notifications with the same id. It then
 * inserts the new one at the end with a timed removal, or at a position chosen by duration. Every
 * insert and removal ends in updateChildFlags, which keeps the last child active.
 */
package com.ralviza.houseparty.ui.in_app_notifications;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.facemail.views.FacemailRecordingNotificationView;

import unnamed.AnimatorEndListener;
import unnamed.InAppNotificationView;
import unnamed.NotificationBannerView;

public class NotificationViewController extends LinearLayout {
    public static final String TAG = NotificationViewController.class.getSimpleName();

    /**
     * Bound to the main looper, so the timed removals posted by enqueueNotification run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Child order is the stacking order; the last child is drawn on top and is the active one.
     */
    public FrameLayout contentLayout;

    public interface DismissListener {
        void onDismiss();
    }

    public FacemailRecordingNotificationView facemailRecordingView;

    /**
     * Only an insert at the end (position equal to the current count) gets the slide-in animation,
     * because that notification becomes the active one.
     */
    public final void insertNotificationView(final NotificationBannerView notificationView, int position) {
        if (position == getNotificationCount()) {
            // Registered before addView so it fires on the first layout after insertion, when
            // height and screen position are known; it removes itself so the animation runs once.
            notificationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    notificationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int[] location = new int[2];
                    notificationView.getLocationOnScreen(location);

                    // Starts fully above the screen top: with height 120 and an on-screen y of 60,
                    // translationY goes from -180 to 0 while alpha goes from 0 to 1.
                    PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -notificationView.getHeight() - location[1], 0f);
                    PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f);
                    ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(notificationView, pvhY, pvhX);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(250);
                    anim.start();
                }
            });
        }

        contentLayout.addView(notificationView, position);
        updateChildFlags();
    }

    /**
     * Called after each insert and each actual removal, so only the last child is active whenever
     * children exist.
     */
    public final void updateChildFlags() {
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            InAppNotificationView notification2 = ((InAppNotificationView) contentLayout.getChildAt(i));
            notification2.setActive(i == contentLayout.getChildCount() - 1);
        }
    }

    public final View getNotificationView(int index) {
        return contentLayout.getChildAt(index);
    }

    public final int getNotificationCount() {
        return contentLayout.getChildCount();
    }

    /**
     * Only the last child that is not visible gets an exit animation; any other notification is
     * removed at once.
     */
    public void removeNotification(final NotificationBannerView notification) {
        if (notification == getNotificationView(getNotificationCount() - 1) && !notification.visible) {
            // The notification below is made active before the exit starts, so the stack has an
            // active notification while the old one slides away.
            if (contentLayout.getChildCount() > 1) {
                ((InAppNotificationView) contentLayout.getChildAt(contentLayout.getChildCount() - 2)).setActive(true);
            }

            int[] location = new int[2];
            notification.getLocationOnScreen(location);

            PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -location[1] - notification.getHeight());
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f);
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(notification, pvhY, pvhX);
            anim.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view stays in contentLayout until the animation ends; the flags are
                    // refreshed after the actual removal.
                    contentLayout.removeView(notification);
                    updateChildFlags();
                }
            });
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setDuration(250);
            anim.start();
        } else {
            contentLayout.removeView(notification);
            updateChildFlags();
        }
    }

    /**
     * Walks from the last index down, so removals that happen at once do not shift indices still
     * to be visited; children with a null id never match.
     */
    public void removeNotificationsWithTag(String id) {
        for (int i = getNotificationCount() - 1; i >= 0; i--) {
            NotificationBannerView nextNotification = ((NotificationBannerView) getNotificationView(i));
            if (nextNotification != null && nextNotification.id != null && nextNotification.id.equals(id)) {
                removeNotification(nextNotification);
            }
        }
    }

    public void hideFacemailRecording() {
        facemailRecordingView.setVisibility(GONE);
    }

    public void setContentPadding(boolean isFullscreen) {
        if (isFullscreen) {
            contentLayout.setPadding(0, 0, 0, 0);
        } else {
            int padding = getResources().getDimensionPixelSize(R.dimen.notification_view_controller_portrait_padding);
            contentLayout.setPadding(padding, 0, padding, 0);
        }
    }

    public void enqueueNotification(final InAppNotificationView notification) {
        notification.notificationController = this;

        removeNotificationsWithTag(notification.id);

        // A positive duration always goes to the end and becomes active, then is removed after
        // duration through the main-thread handler.
        if (notification.duration > 0) {
            insertNotificationView(notification, getNotificationCount());
            handler.postDelayed(() -> removeNotification(notification), notification.duration);
        } else {
            if (getNotificationCount() > 0) {
                // Insert after the last notification whose duration is not shorter than this one's
                for (int i = getNotificationCount() - 1; i >= 0; i--) {
                    // Example: existing durations [5000, -1] and a new duration of 0. At i = 1, 0
                    // <= -1 fails; at i = 0, 0 <= 5000 holds. The notification is inserted at 1,
                    // between them, without animation.
                    if (notification.duration <= Long.valueOf(((NotificationBannerView) getNotificationView(i)).duration)) {
                        insertNotificationView(notification, i + 1);
                        return;
                    }
                }

                // Reached only when every existing duration is smaller than the new one, so the
                // notification goes to the bottom of the stack.
                insertNotificationView(notification, 0);
            } else {
                insertNotificationView(notification, getNotificationCount());
            }
        }
    }

    public NotificationViewController(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.notification_view, this);
        setOrientation(VERTICAL);

        contentLayout = (FrameLayout) findViewById(R.id.notification_view_content);
        facemailRecordingView = (FacemailRecordingNotificationView) findViewById(R.id.notification_view_facemail_recording);
    }

    /**
     * Callers must go through enqueueNotification and removeNotification, which work on
     * contentLayout; these overloads on the controller itself throw.
     */
    @Override
    public void addView(View child) {
        throw new IllegalArgumentException("Unsupported method.");
    }

    @Override
    public void addView(View child, int index) {
        throw new IllegalArgumentException("Unsupported method.");
    }

    @Override
    public void removeView(View view) {
        throw new IllegalArgumentException("Unsupported method.");
    }

    @Override
    public void removeViewAt(int index) {
        throw new IllegalArgumentException("Unsupported method.");
    }
}
