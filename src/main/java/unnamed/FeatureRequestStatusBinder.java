/*
 * Sets a feature request status label's text and colour. bindStatus maps each status to a string
 * resource and a default colour resource. applyStatusColor uses a supplied colour string instead
 * of that default whenever the string is non-null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.d.b;
import com.instabug.library.util.DrawableUtils;

public class FeatureRequestStatusBinder {

    /**
     * Bind the status of the feature
     */
    public static void bindStatus(b.a status, String color, TextView textView, Context context) {
        // Open reuses the planned colour; a status not listed here leaves the TextView untouched.
        switch (status) {
            case Planned:
                textView.setText(R.string.ib_feature_rq_status_planned);
                applyStatusColor(color, textView, context, R.color.ib_fr_color_planned);
                return;
            case InProgress:
                textView.setText(R.string.ib_feature_rq_status_inprogress);
                applyStatusColor(color, textView, context, R.color.ib_fr_color_in_progress);
                return;
            case Completed:
                textView.setText(R.string.ib_feature_rq_status_completed);
                applyStatusColor(color, textView, context, R.color.ib_fr_color_completed);
                return;
            case MaybeLater:
                textView.setText(R.string.ib_feature_rq_status_maybe_later);
                applyStatusColor(color, textView, context, R.color.ib_fr_color_maybe_later);
                return;
            case Open:
                textView.setText(R.string.ib_feature_rq_status_open);
                applyStatusColor(color, textView, context, R.color.ib_fr_color_planned);
                return;
        }

    }

    public static void applyStatusColor(String color, TextView textView, Context context, @ColorRes int defaultColor) {
        // The colour string goes through Color.parseColor, which throws IllegalArgumentException
        // for an unrecognised format; only a null string falls back to the resource colour.
        if (color != null) {
            DrawableUtils.setColor(textView, Color.parseColor(color));
        } else {
            DrawableUtils.setColor(textView, ContextCompat.getColor(context, defaultColor));
        }
    }
}
