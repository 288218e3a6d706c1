/*
 * Upload task over lists of product info that keeps an upload manager, preferences, and a
 * TaskDebouncer built with a 2000 ms interval.
 */
package unnamed;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.network.Request;
import com.instabug.library.util.TaskDebouncer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RequestUploadTask extends UploadTask<List<ProductInfo>, Request> {

    public final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));
    public final PreferencesUtils prefs;
    public final UploadManager manager;

    public RequestUploadTask(UploadManager manager, PreferencesUtils preferencesUtils) {
        prefs = preferencesUtils;
        this.manager = manager;
    }
}
