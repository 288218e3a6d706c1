/*
 * RxJava consumer that stores a user-attributes TTL in preferences, converted from seconds to
 * milliseconds.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserAttrsTtlConsumer implements Consumer {
    public final RequestUploadTask cache;

    public UserAttrsTtlConsumer(RequestUploadTask cacheWrapper) {
        this.cache = cacheWrapper;
    }

    @Override
    public void accept(Object value) throws Exception {
        UserAttributesConfig config = (UserAttributesConfig) value;
        // A ttl of 3600 seconds is saved as 3,600,000 ms; a value that is not a
        // UserAttributesConfig fails the cast above with ClassCastException.
        long ttlMillis = TimeUnit.SECONDS.toMillis(config.ttl);
        this.cache.prefs.saveOrUpdateLong("key_user_attrs_ttl", ttlMillis);
    }
}
