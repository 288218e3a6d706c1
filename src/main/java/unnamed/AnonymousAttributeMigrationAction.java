/*
 * Moves user attributes saved while anonymous onto the given user id. When the anonymous list is
 * non-empty, it merges those entries over all cached attributes, rewrites every merged pair as a
 * ProductInfo owned by that user, inserts them, and only then deletes the anonymous rows. With no
 * anonymous attributes it changes nothing.
 */
package unnamed;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AnonymousAttributeMigrationAction implements Action {

    public final String userId;

    public AnonymousAttributeMigrationAction(String userId) {
        this.userId = userId;
    }

    /**
     * Anonymous attribute management migration here
     */
    @Override
    public void run() throws Exception {
        if (UserAttributeDataSource.instance == null) {
            UserAttributeDataSource.instance = new UserAttributeDataSource();
        }
        UserAttributeDataSource userAttributeDataSource = UserAttributeDataSource.instance;
        String userId = this.userId;
        Objects.requireNonNull(userAttributeDataSource);
        List<ProductInfo> anonymousUserAttributes = UserAttributeCacheManager.retrieveAnonymousUserAttributes();
        if (!anonymousUserAttributes.isEmpty()) {
            HashMap<String, String> userAttributes = UserAttributeCacheManager.retrieveAll();
            // Anonymous values are put last, so they win on equal keys. Example: retrieveAll gives
            // {plan: free} and the anonymous list holds {plan: pro, lang: en}; the merged map is
            // {plan: pro, lang: en}.
            for (ProductInfo anonymousUserAttribute : anonymousUserAttributes) {
                userAttributes.put(anonymousUserAttribute.key, anonymousUserAttribute.value);
            }
            ArrayList<ProductInfo> productInfos = new ArrayList<>();
            for (Map.Entry<String, String> entry : userAttributes.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                productInfos.add(new ProductInfo(key, value, userId, false, 0, null));
            }
            // Insert runs before delete, so if insertAll throws, run passes the exception on and
            // the anonymous rows are still there.
            UserAttributeCacheManager.insertAll(productInfos);
            UserAttributeCacheManager.deleteAnonymousUserAttribute();
        }
    }
}
