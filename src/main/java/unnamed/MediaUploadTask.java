/*
 * Requests a media upload slot from the API by sending the media type and the file's size. It
 * completes with the server's upload response or fails with the wrapped network error. The async
 * handle is kept so cancel can stop the request. Only the length of the file is read here; its
 * bytes are not sent by this task.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.network.NetworkError;

import java.io.File;

import party.stella.proto.api.MediaType;
import party.stella.proto.api.MediaUploadResponse;

public class MediaUploadTask extends TaskBase<MediaUploadResponse, SyncError> {
    public final MediaType mediaType;
    public final String filePath;
    /**
     * Null until execute runs; cancel checks for that.
     */
    public AsyncRequest<MediaUploadResponse> uploadCall;

    public MediaUploadTask(MediaType mediaType, String filePath) {
        super(null);
        this.mediaType = mediaType;
        this.filePath = filePath;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (uploadCall != null) {
            uploadCall.cancel();
        }
    }

    @Override
    public void execute() {
        File file = new File(this.filePath);
        // File.length returns 0 for a missing file, so such a path requests an upload of length 0;
        // the long length is narrowed to int.
        int contentLength = (int) file.length();

        MediaUploadTask2 params = new MediaUploadTask2(mediaType, contentLength);

        uploadCall = executor.apiClient.execute(params, new AsyncRequest.Callback<MediaUploadResponse>() {
            @Override
            public void onError(NetworkError error) {
                // Every network error fails the task the same way, with no retry.
                fail(new SyncError(error));
            }

            @Override
            public void onSuccess(MediaUploadResponse response) {
                succeed(response);
            }
        });
    }
}
