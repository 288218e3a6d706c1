/*
 * Drives the snackbar's hide transition. When the exit animation starts it fades the snackbar's
 * inner views out, and when it ends it asks the host ToastPresenter to hide the view at the stored
 * index.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.instabug.featuresrequest.ui.custom.SnackbarLayout;

/** Snackbar hide / exit transition animation listener */
public class SnackbarHideListener extends ViewPropertyAnimatorListenerAdapter {
    public final ToastPresenter host;
    public final int index;

    public SnackbarHideListener(ToastPresenter host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(View view) {
        host.hideView(index);
    }

    @Override
    public void onAnimationStart(View view) {
        SnackbarLayout snackbar = host.snackbarLayout;
        ViewCompat.setAlpha(snackbar.e, 1.0f);
        ViewCompat.animate(snackbar.e).alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        // The second view fades only while visible. Both fades run for 180 ms, from full opacity
        // down to zero.
        if (snackbar.f.getVisibility() == View.VISIBLE) {
            ViewCompat.setAlpha(snackbar.f, 1.0f);
            ViewCompat.animate(snackbar.f).alpha(0.0f).setDuration(180L).setStartDelay(0L).start();
        }
    }
}
