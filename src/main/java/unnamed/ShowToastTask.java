/*
 * A Runnable that builds a ToastPresenter over the comment view's root layout and styles it as the
 * feature-request toast with a close icon. It then queues the toast with the SnackbarManager
 * singleton and attaches a touch listener. The icon goes on the left in right-to-left locales and
 * on the right otherwise. It does nothing when the comment view has no context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.custom.SnackbarLayout;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.LocaleHelper;
import com.instabug.library.util.PlaceHolderUtils;

/**
 * Shows the "new feature request" toast on the comment view.
 */
public class ShowToastTask implements Runnable {
    public final CommentView commentView;

    public ShowToastTask(CommentView commentView) {
        this.commentView = commentView;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public void run() {
        //First check if activity is alive
        if (commentView.getContext() == null) {
            return;
        }

        RelativeLayout view = commentView.rootLayout;
        // The text comes from PlaceHolderUtils for the add-feature key, which is passed together
        // with the bundled feature_requests_new_toast_message string.
        String toastMessage = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST_ADD_FEATURE_TOAST, commentView.getString(R.string.feature_requests_new_toast_message));
        ToastPresenter customToast = new ToastPresenter(view);
        customToast.snackbarLayout.e.setText(toastMessage);
        // This duration of 0 is later copied into the manager's record.
        customToast.duration = 0;
        customToast.snackbarLayout.f.setTextColor(-1);

        // Compound drawables are ordered left, top, right, bottom. RTL replaces index 0 and other
        // locales replace index 2, keeping the other three.
        if (LocaleHelper.isRTL(commentView.getContext())) {
            TextView messageView = customToast.snackbarLayout.e;
            Drawable closeIcon = ContextCompat.getDrawable(customToast.context, R.drawable.ibg_core_ic_close);
            // A missing drawable throws here, so nothing is queued.
            if (closeIcon == null) {
                throw new IllegalArgumentException("resource_id is not a valid drawable!");
            }
            // Scale the icon to 24dp
            Drawable scaledIcon = customToast.fitDrawable(closeIcon,
                    (int) (customToast.context.getResources().getDisplayMetrics().densityDpi / 160.0F * 24.0F));
            Drawable[] compoundDrawables = messageView.getCompoundDrawables();
            messageView.setCompoundDrawables(scaledIcon, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        } else {
            TextView messageView = customToast.snackbarLayout.e;
            Drawable closeIcon = ContextCompat.getDrawable(customToast.context, R.drawable.ibg_core_ic_close);
            if (closeIcon == null) {
                throw new IllegalArgumentException("resource_id is not a valid drawable!");
            }
            // Scale the icon to 24dp
            Drawable scaledIcon = customToast.fitDrawable(closeIcon,
                    (int) (customToast.context.getResources().getDisplayMetrics().densityDpi / 160.0F * 24.0F));
            Drawable[] compoundDrawables = messageView.getCompoundDrawables();
            messageView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], scaledIcon, compoundDrawables[3]);
        }
        SnackbarLayout snackbarLayout = customToast.snackbarLayout;
        snackbarLayout.g = 3000;
        snackbarLayout.setBackgroundColor(commentView.getResources().getColor(R.color.ib_fr_new_feature_toast_bg));
        ((TextView) snackbarLayout.findViewById(R.id.snackbar_text)).setTextColor(-1);

        // Hand the toast over to the snackbar queue
        SnackbarManager manager = SnackbarManager.getInstance();
        int duration = customToast.duration;
        SnackbarManager.Callback callback = customToast.managerCallback;
        // Every record change below happens under manager.lock.
        synchronized (manager.lock) {
            // If this toast's record is already current, only its duration is updated. Its pending
            // messages are removed and its timeout is scheduled again.
            if (manager.isCurrentLocked(callback)) {
                SnackbarManager.SnackbarRecord current = manager.currentRecord;
                current.duration = duration;
                manager.handler.removeCallbacksAndMessages(current);
                manager.scheduleTimeoutLocked(manager.currentRecord);
            } else {
                // Otherwise this toast becomes the next record, reused when already queued,
                // and the current one is cancelled. With no current record, or when the cancel
                // does not go through, the current slot is cleared and the next shown at once.
                if (manager.isNextLocked(callback)) {
                    manager.nextRecord.duration = duration;
                } else {
                    manager.nextRecord = new SnackbarManager.SnackbarRecord(duration, callback);
                }
                SnackbarManager.SnackbarRecord current = manager.currentRecord;
                if (current == null || !manager.cancelLocked(current, 4)) {
                    manager.currentRecord = null;
                    manager.showNextLocked();
                }
            }
        }
        // The touch listener is attached after the toast has been handed to the manager.
        customToast.snackbarLayout.setOnTouchListener(new SnackbarTouchListener(customToast));
    }
}
