/*
 * Builds the GET request for the app settings endpoint. A cached features ETag, when present,
 * becomes an If-Match header, and the app token header is added in every case.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.network.NetworkManager;
import com.instabug.library.network.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.TaskDebouncer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Builds network requests for app settings
 */
public class SettingsRequestBuilder {
    /**
     * Shared instance field, volatile so that a write from one thread is seen by others.
     */
    public static volatile SettingsRequestBuilder INSTANCE;

    /**
     * Debouncer with a two-second window, 2000 ms after TimeUnit conversion.
     */
    public final TaskDebouncer debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));
    public NetworkManager networkManager = new NetworkManager();

    @VisibleForTesting
    public Request buildSettingsRequest(Context context, NetworkManager networkManager) throws JSONException {
        Request request = networkManager.buildRequest(context, Request.Endpoint.APP_SETTINGS, Request.RequestMethod.Get);
        FeaturesCacheEntry entry = SettingsManager.getInstance().getFeaturesCache();
        // With no cached features entry, or no ETag in it, the request is sent without If-Match.
        if (entry != null) {
            String eTag = entry.eTag;
            if (eTag != null && eTag != null) {
                request.addHeader(new Request.RequestParameter("If-Match", eTag));
            }
        }
        request.addHeader(new Request.RequestParameter("IBG-APP-TOKEN", SettingsManager.getInstance().getAppToken()));
        return request;
    }
}
