/*
 * Runnable that checks the announcement cache for announcements ready to send and, when it finds
 * at least one and the SyncManager's context reports the device online, passes that context and an
 * Intent for InstabugAnnouncementSubmitterService to that service's static a method.
 */
package unnamed;

import android.content.Intent;

import com.instabug.library.network.NetworkManager;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.instabug.survey.announcements.network.InstabugAnnouncementSubmitterService;

import java.util.List;

/**
 * Starts the announcement submitter service when there are announcements ready to be sent and the device is online
 */
public class AnnouncementSubmitter implements Runnable {

    public final SyncManager submitter;

    public AnnouncementSubmitter(SyncManager submitter) {
        this.submitter = submitter;
    }

    @Override
    public void run() {
        List<AnnouncementItem> list = AnnouncementCacheManager.getReadyToBeSend();
        // A null or empty list means there is nothing to send, so the network is not checked.
        if (list != null && !list.isEmpty()) {
            if (NetworkManager.isOnline(submitter.context)) {
                InstabugAnnouncementSubmitterService.a(submitter.context, new Intent(submitter.context, InstabugAnnouncementSubmitterService.class));
            }
        }
    }
}
