/*
 * Shows a panel's view and slides it up until its bottom edge meets the bottom of the screen,
 * marking the panel shown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.instabug.library.util.ScreenUtility;

public class SlideUpRunnable implements Runnable {
    public final CommentPanel panel;
    public final Activity activity;

    public SlideUpRunnable(CommentPanel commentPanel, Activity activity) {
        panel = commentPanel;
        this.activity = activity;
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void run() {
        panel.view.setVisibility(View.VISIBLE);
        panel.view
                .animate()
                .y(ScreenUtility.getScreenHeight(activity) - panel.view.getHeight())
                .setListener(null)
                .start();
        // Set as soon as the slide starts, not when it ends.
        panel.shown = true;
    }
}
