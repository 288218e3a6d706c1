/*
 * Handles the result of one media upload for the range startOffset to endOffset. On failure it
 * reports a failed note to the uploader and records UPLOAD_FAILED. On success it stores the
 * returned media id, tells each listener the sync is complete, sends pending notes and records
 * UPLOAD_COMPLETE. Both paths then delete the local file named by uploadId.
 */
package unnamed;

import android.text.TextUtils;

import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.io.File;
import java.util.Iterator;

/**
 * Callback that follows a media upload of a {@link FacemailUploader}.
 */
public class MediaUploadCallback implements SyncCallback3 {
    public final FacemailUploader uploader;
    public final long startOffset;
    public final long endOffset;

    public MediaUploadCallback(final FacemailUploader uploader, final long startOffset, final long endOffset) {
        this.uploader = uploader;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override public void onError(SyncError error) {
        FacemailUploader.notifyNoteFailed(uploader, null, error);
        FacemailUploader.trackFacemailUploadProgress(uploader, FacemailData.FacemailUploadAction.UPLOAD_FAILED, startOffset, endOffset);
        FacemailUploader uploader = this.uploader;
        // uploadId is used as a file path; TextUtils.isEmpty skips deletion for null or empty ids.
        if (!TextUtils.isEmpty(uploader.uploadId)) {
            File file = new File(uploader.uploadId);
            file.delete();
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The success payload must be the media id string; any other type throws
        // ClassCastException.
        String mediaId = (String) o;
        Logger3.log(FacemailUploader.TAG, "uploadMedia onSuccess");
        FacemailUploader uploader = this.uploader;
        uploader.mediaId = mediaId;
        Iterator<FacemailUploader.Listener> iterator = uploader.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSyncComplete();
        }
        // Runs after mediaId is stored, so notes sent here see the new id.
        uploader.sendPendingNotes();
        FacemailUploader.trackFacemailUploadProgress(uploader, FacemailData.FacemailUploadAction.UPLOAD_COMPLETE, startOffset, endOffset);
        FacemailUploader uploader2 = this.uploader;
        if (!TextUtils.isEmpty(uploader2.uploadId)) {
            File file = new File(uploader2.uploadId);
            file.delete();
        }
    }
}
