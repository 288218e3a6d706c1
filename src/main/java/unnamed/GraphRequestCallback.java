/*
 * Callback that receives a Graph API request once it has completed.
 */
package unnamed;

import com.facebook.GraphRequest;

public interface GraphRequestCallback {
    void onCompleted(GraphRequest graphRequest);
}
