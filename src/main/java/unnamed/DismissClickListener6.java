/*
 * Dialog click handler for the reporting screen. When the back stack is empty, it cancels the
 * current bug report: it records CANCEL, drops the cached video path, fires the dismiss callback,
 * deletes attachment files, clears the bug and finishes the activity. On every click it then
 * resets a chat-capture state while the annotation fragment is shown, and calls e1.
 */
package unnamed;

import android.content.DialogInterface;

import com.instabug.bug.OnSdkDismissedCallback;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.cache.Cache;
import com.instabug.library.internal.storage.cache.CacheManager;
import com.instabug.library.model.Attachment;
import com.instabug.library.util.InstabugSDKLogger;

public class DismissClickListener6 implements DialogInterface.OnClickListener {

    public final ReportingContainerActivity activity;

    public DismissClickListener6(ReportingContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ReportingContainerActivity reportingContainerActivity = activity;
        // With one or more back stack entries, only the state reset and the e1 call below run.
        if (reportingContainerActivity.getSupportFragmentManager().getBackStackEntryCount() < 1) {
            // Set before the callback check, so a callback that fires receives CANCEL.
            CurrentBugHolder.getInstance().dismissType = OnSdkDismissedCallback.DismissType.CANCEL;
            InstabugSDKLogger.d(reportingContainerActivity, "Reporting bug canceled. Deleting attachments");
            Cache cacheManager = CacheManager.getInstance().getCache("DEFAULT_IN_MEMORY_CACHE_KEY");
            if (cacheManager != null) {
                cacheManager.delete("video.path");
            }
            InstabugSDKLogger.d(SdkDismissHandler.class, "SDK dismissed Handle sdk dismissing");
            // The callback fires only when the callback, the current bug and the dismiss type are
            // all non-null.
            if (!(ConfigAccessor.getInstance().getDismissCallback() == null || CurrentBugHolder.getInstance().currentBug == null || CurrentBugHolder.getInstance().dismissType == null)) {
                ConfigAccessor.getInstance().getDismissCallback().call(DismissCallbackMapper.toDismissType(CurrentBugHolder.getInstance().dismissType), DismissCallbackMapper.toReportType(CurrentBugHolder.getInstance().currentBug.type));
            }
            CurrentBugHolder holder = CurrentBugHolder.getInstance();
            // Only attachments with a local path are deleted from disk.
            if (!(holder.currentBug == null || holder.currentBug.getAttachments() == null)) {
                for (Attachment next : holder.currentBug.getAttachments()) {
                    if (next.getLocalPath() != null) {
                        DiskUtils.deleteFile(next.getLocalPath());
                    }
                }
            }
            // Cleared last, because the callback and the deletion loop both read currentBug.
            holder.currentBug = null;
            reportingContainerActivity.finish();
        }
        // These steps run whether or not the report was cancelled.
        if (Instabug.getState() == InstabugState.TAKING_SCREENSHOT_FOR_CHAT || Instabug.getState() == InstabugState.IMPORTING_IMAGE_FROM_GALLERY_FOR_CHAT) {
            if (reportingContainerActivity.getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container) instanceof AnnotationFragment) {
                Instabug.setState(InstabugState.ENABLED);
            }
        }
        reportingContainerActivity.e1(false, R.id.instabug_fragment_container);
    }
}
