/*
 * Shows a disclaimer's text on a details screen. The layout comes from a fixed resource, then
 * initViews reads the serialized "disclaimer" argument and writes its value into the details
 * TextView. Nothing is shown when the arguments, the disclaimer or the view are absent.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.instabug.library.R;
import com.instabug.library.core.ui.InstabugBaseFragment;

public class DisclaimerDetailsFragment extends InstabugBaseFragment {
    public static final int defaultValue = 0;
    @Nullable
    public TextView detailsTextView;

    @Override
    public int getLayout() {
        return R.layout.instabug_lyt_disclaimer_details;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        detailsTextView = (TextView) findViewById(R.id.instabug_disclaimer_details);
        if (getArguments() != null) {
            BugReportField disclaimer = (BugReportField) getArguments().getSerializable("disclaimer");
            if (disclaimer != null) {
                if (detailsTextView != null) {
                    // String.valueOf turns a null value into the text "null" instead of throwing.
                    detailsTextView.setText(String.valueOf(disclaimer.value));
                }
            }
        }
    }
}
