/*
 * Treats the inserted value as a user id, passes every cached announcement with that id to the
 * user-interaction cache, and then resets the interaction state held on those announcements.
 */
package unnamed;

import com.instabug.library.internal.storage.cache.db.InstabugDBInsertionListener;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;
import com.instabug.survey.common.userInteractions.UserInteractionCacheManager;

import java.util.List;

public class AnnouncementInsertionListener implements InstabugDBInsertionListener {

    @Override
    public void onDataInserted(Object data) {
        // The cast throws ClassCastException if the listener is fired with anything other than a
        // String.
        String userId = (String) data;
        List allAnnouncements= AnnouncementCacheManager.getAllAnnouncement();
        if (allAnnouncements!=null && !allAnnouncements.isEmpty()) {
            UserInteractionCacheManager.insertUserInteractions(allAnnouncements, userId);
            AnnouncementCacheManager.resetAnnouncementUserInteraction(allAnnouncements);
        }
    }


}
