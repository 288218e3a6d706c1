/*
 * Callback for the uploader's URL request. On success it stores the returned string as the
 * uploader's media URL. Both success and failure then send the pending notes, so notes still go
 * out without a URL.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

public class StringResultCallback implements ResultCallback2 {
    public final FacemailUploader uploader;

    public StringResultCallback(FacemailUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onFailure(SyncError error) {
        this.uploader.sendPendingNotes();
    }

    @Override
    public void onSuccess(Object result) {
        String uploadUrl = (String) result;
        FacemailUploader facemailUploader = this.uploader;
        facemailUploader.mediaUrl = uploadUrl;
        facemailUploader.sendPendingNotes();
    }
}
