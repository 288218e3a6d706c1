/*
 * Function2 adapter that ignores its second argument and turns a Request into a result stream.
 * apply decides from two stored preferences, the last sync time and the TTL, whether to send the
 * request through the task's manager or to use ot1.g(). It then passes the debounced result
 * through a fixed chain of stages that check, save and map the response. Each f stage receives the
 * shared StreamDefaults error consumer and actions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.instabug.library.network.Request;
import com.instabug.library.util.TimeUtils;

public class UserAttrsSyncMapper implements Function2 {

    public final Repository repository;

    public UserAttrsSyncMapper(Repository repository) {
        this.repository = repository;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        try {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped, because
            // invoke cannot declare them.
            return apply(p1);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object apply(Object o) throws Exception {
        Request request = (Request) o;
        // Example: with the last sync at 1000 ms and a TTL of 500 ms, a call at 1600 ms (600 >
        // 500) sends the request, but one at 1500 ms (exactly 500) does not because the test is
        // strict.
        RequestUploadTask task = repository.task;

        // Send the request only once the time since the last sync exceeds the TTL
        ot1 result = task.debouncer.debounce(TimeUtils.currentTimeMillis() - task.prefs.getLong("key_user_attrs_last_sync")
                > task.prefs.getLong("key_user_attrs_ttl") ? task.manager.doRequest(request) : ot1.g());

        return result.i(new ResponseCheck())
                .f(new UserAttributesSyncConsumer(task), StreamDefaults.errorConsumer, StreamDefaults.action, StreamDefaults.action)
                .i(new ResponseFlatMapper())
                .f(new EtagSaver(task), StreamDefaults.errorConsumer, StreamDefaults.action, StreamDefaults.action)
                .o(new ResponseBodyExtractor())
                .o(new AttributesMapper())
                .f(new AttributesSaver(task), StreamDefaults.errorConsumer, StreamDefaults.action, StreamDefaults.action)
                .o(new AttributesTransformer())
                .o(new SyncResultMapper());
    }
}
