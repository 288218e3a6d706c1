/*
 * Builds and shows a non-cancelable survey prompt from a layout supplied by the caller, holding
 * the activity only weakly. Callers must set the layout, question, answer labels and callback
 * before calling show. show inflates the layout and colours the yes and no buttons and the
 * optional illustration for the light or dark theme. It then fills in the texts, wires the yes, no
 * and close buttons to listeners built around the callback, and applies white-label or branded
 * styling. If the activity has been collected, show does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.core.InstabugCore;
import com.instabug.survey.R;

import java.lang.ref.WeakReference;

public class SurveyDialog {
    /**
     * Weak, so a dialog waiting to be shown does not keep a finished activity alive.
     */
    public final WeakReference<Activity> activityRef;
    @NonNull
    public String noText;
    @NonNull
    public ConfirmCallback listener;
    @LayoutRes
    public int layoutRes;
    @NonNull
    public String question;
    @NonNull
    public String yesText;

    public SurveyDialog(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void show() {
        Activity activity = this.activityRef.get();
        if (activity != null) {
            // The fields are read once into locals. The layout must contain the question view and
            // both buttons, because they are used without null checks. The illustration and close
            // button are optional.
            int layout = this.layoutRes;
            String question = this.question;
            String yes = this.yesText;
            String no = this.noText;
            ConfirmCallback confirmCallback = this.listener;
            AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Translucent_NoTitleBar).create();
            View view = activity.getLayoutInflater().inflate(layout, (ViewGroup) null);
            dialog.setView(view);
            // Back presses and outside taps do not dismiss it, so it depends on the button
            // listeners.
            dialog.setCancelable(false);
            TextView textView = (TextView) view.findViewById(R.id.instabug_text_view_question);
            Button button = (Button) view.findViewById(R.id.ib_survey_btn_yes);
            Button button2 = (Button) view.findViewById(R.id.ib_survey_btn_no);
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.ib_survey_custom_dialog_illustration);
            ImageView survey_partial_close_btn = (ImageView) view.findViewById(R.id.survey_partial_close_btn);
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                // -1 is opaque white and MEASURED_STATE_MASK is opaque black, so the light theme
                // gets white text on a black yes button, and the dark theme gets the reverse.
                button.setTextColor(-1);
                button2.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                button.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
                button2.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative);
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.ib_ic_survey_apprating_light);
                }
            } else {
                button.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                button2.setTextColor(-1);
                button.setBackgroundColor(-1);
                button2.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative_dark);
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(R.drawable.ib_ic_survey_apprating_dark);
                }
            }
            textView.setText(question);
            button.setText(yes);
            button2.setText(no);

            ImageView closeButton = (ImageView) view.findViewById(R.id.survey_partial_close_btn);
            if (closeButton != null) {
                closeButton.setOnClickListener(new CloseClickListener(activity));
            }

            button.setOnClickListener(new DismissDialogListener(dialog, confirmCallback));
            button2.setOnClickListener(new DeclineClickListener(dialog, confirmCallback));
            if (survey_partial_close_btn != null) {
                survey_partial_close_btn.setOnClickListener(new CloseDialogListener(confirmCallback));
            }
            // When white labeling is enabled, it takes precedence over branding.
            if (InstabugCore.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                SurveyViewUtils.applyWhiteLabel(view);
            } else {
                SurveyViewUtils.applyBranding(activity, view);
            }
            dialog.show();
        }
    }
}
