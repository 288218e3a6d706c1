/*
 * Records the current time as the last user-attributes sync time in the upload task's preferences,
 * ignoring the consumed value.
 */
package unnamed;

import com.instabug.library.util.TimeUtils;

public class UserAttributesSyncConsumer implements Consumer2 {
    public final RequestUploadTask cache;

    public UserAttributesSyncConsumer(RequestUploadTask cache) {
        this.cache = cache;
    }
    @Override
    public void accept(Object o) throws Exception {
        long currentTimeMillis = TimeUtils.currentTimeMillis();
        cache.preferences.saveOrUpdateLong("key_user_attrs_last_sync", currentTimeMillis);
    }
}
