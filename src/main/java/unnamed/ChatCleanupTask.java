/*
 * Runnable that calls ChatsCacheManager.cleanupChats when run, so the cleanup can go to an
 * executor.
 */
package unnamed;

import com.instabug.chat.cache.ChatsCacheManager;

public final class ChatCleanupTask implements Runnable {

    @Override
    public void run() {
        ChatsCacheManager.cleanupChats();
    }
}
