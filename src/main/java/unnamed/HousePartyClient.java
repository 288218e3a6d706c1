package unnamed;

import android.content.Context;

/**
 * The HousePartyApi of the process, created once at start (AppComponentHolder.createInstance).
 * This part holds what the start reads; the network and feature parts add their methods.
 */
public class HousePartyClient implements HousePartyApi {
    public final Context context;
    /** The app's shared state that the screens read through getStateManager(). */
    public SyncFeatures syncFeatures;
    /** App-wide analytics; IntentRouter records launches through it. */
    public HPAnalytics analyticsTracker;

    public HousePartyClient(Context context) {
        this.context = context;
    }
}
