/*
 * Broadcast receiver that logs a debug line and asks the reporting fragment's presenter to reload
 * its attachments on any broadcast it receives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.instabug.library.core.ui.BaseContract;
import com.instabug.library.util.InstabugSDKLogger;

public class AttachmentRefreshReceiver extends BroadcastReceiver {

    public final ReportingFragment fragment;

    public AttachmentRefreshReceiver(ReportingFragment reportingFragment) {
        this.fragment = reportingFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        InstabugSDKLogger.d("BaseReportingFragment", "Refreshing Attachments");
        // Nothing is refreshed while the fragment has no activity or no presenter; the presenter
        // is cast to AttachmentPresenter, so another presenter type throws ClassCastException.
        if (this.fragment.getActivity() != null) {
            BaseContract.Presenter presenter = this.fragment.presenter;
            if (presenter != null) {
                ((AttachmentPresenter) presenter).refreshAttachments();
            }
        }
    }
}
