/*
 * Runnable that writes the in-memory chat cache and then the read-queue cache to disk.
 */
package unnamed;

import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.chat.cache.ReadQueueCacheManager;

public final class ChatCacheSaver implements Runnable {
    @Override
    public void run() {
        ChatsCacheManager.saveCacheToDisk();
        ReadQueueCacheManager.saveCacheToDisk();
    }
}
