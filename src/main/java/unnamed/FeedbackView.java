/*
 * View contract for a feedback list screen: separate loading, empty and error states, refresh and
 * update, finishing, and opening attachments.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

import java.util.List;

public interface FeedbackView extends BaseContract.View<Fragment> {
    void showLoading();

    void hideLoading();

    void showEmptyState();

    void hideEmptyState();

    void showError();

    void hideError();

    void finish();

    void refresh();

    void update();

    void update(List<FeedbackItem> feedbackList);

    void openAttachment(Uri uri, String type);
}
