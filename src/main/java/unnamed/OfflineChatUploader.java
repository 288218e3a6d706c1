/*
 * Checks the chat cache for chats saved while offline and, when there are any and the device is
 * online, queues the message uploader service as background work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.InstabugBackgroundService;

import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.chat.network.InstabugMessageUploaderService;
import com.instabug.library.network.NetworkManager;

import java.util.List;

public final class OfflineChatUploader implements Runnable {
    public final Context context;

    public OfflineChatUploader(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        List<ChatItem> offlineChats = ChatsCacheManager.getOfflineChats();
        // A null or empty cache does nothing, and so does being offline; this run schedules
        // nothing for later, so it must be run again to upload.
        if (offlineChats != null && !offlineChats.isEmpty()) {
            if (NetworkManager.isOnline(this.context)) {
                Context context = this.context;
                // 2577 is the job id of the message uploader work
                InstabugBackgroundService.enqueueInstabugWork(context, InstabugMessageUploaderService.class, 2577, new Intent(this.context, InstabugMessageUploaderService.class));
            }
        }
    }
}
