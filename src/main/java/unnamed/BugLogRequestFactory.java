/*
 * Builds the POST request that uploads a bug report's logs through Instabug's NetworkManager,
 * behind a lazily created shared instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.model.State;
import com.instabug.library.network.NetworkManager;
import com.instabug.library.network.Request;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class BugLogRequestFactory {
    public static BugLogRequestFactory instance;
    @VisibleForTesting
    public Request request;
    public NetworkManager networkManager = new NetworkManager();

    /**
     * Creates the instance on first call inside a block synchronized on the class name string,
     * clearing the network manager's request listener once at creation; later calls return the
     * same instance.
     */
    public static BugLogRequestFactory getInstance() {
        BugLogRequestFactory bugLogRequestFactory;
        synchronized (BugLogRequestFactory.class.getName()) {
            if (instance == null) {
                instance = new BugLogRequestFactory();
                instance.networkManager.setOnDoRequestListener(null);
            }
            bugLogRequestFactory = instance;
        }
        return bugLogRequestFactory;
    }

    @VisibleForTesting
    public Request buildBugLogRequest(Context context, BugReport bugReport) throws JSONException {
        ArrayList<State.StateItem> arrayList;
        Request buildRequest = this.networkManager.buildRequest(context, Request.Endpoint.BUG_LOGS, Request.RequestMethod.Post);
        String endpoint = buildRequest.getEndpoint();
        if (endpoint != null) {
            String str = bugReport.bugToken;
            if (str != null) {
                endpoint = endpoint.replaceAll(":bug_token", str);
            }
            buildRequest.setEndpoint(endpoint);
        }
        if (bugReport.getState() != null) {
            arrayList = bugReport.getState().getLogsItems();
        } else {
            arrayList = null;
        }
        // Each log item becomes a body parameter only when both key and value are non-null; a
        // report without state adds none.
        if (arrayList != null) {
            Iterator<State.StateItem> it = arrayList.iterator();
            while (it.hasNext()) {
                State.StateItem next = it.next();
                if (!(next.getKey() == null || next.getValue() == null)) {
                    buildRequest.addRequestBodyParameter(next.getKey(), next.getValue());
                }
            }
        }
        String str2 = bugReport.viewHierarchy;
        // The view hierarchy is sent under "view_hierarchy" only when present.
        if (str2 != null) {
            buildRequest.addRequestBodyParameter("view_hierarchy", str2);
        }
        return buildRequest;
    }
}
