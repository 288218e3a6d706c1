/*
 * Feedback screen for suggesting an improvement: it reuses BaseFeedbackFragment and adds its own
 * presenter plus the Instabug hint and header strings.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.bug.R;

public class SuggestImprovementFragment extends BaseFeedbackFragment {
    @Nullable
    public static final String TAG = SuggestImprovementFragment.class.getCanonicalName();

    @Override
    public FeedbackPresenter createPresenter() {
        return new SuggestImprovementPresenter(this);
    }

    @Override
    public String getHint() {
        return getString(R.string.IBGSuggestImprovementHint);
    }

    @Override
    public String getHeader() {
        return getString(R.string.instabug_str_feedback_header);
    }
}
