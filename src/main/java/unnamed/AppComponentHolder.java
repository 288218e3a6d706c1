package unnamed;

import android.content.Context;

public class AppComponentHolder {
    public static HousePartyClient instance;

    /** Creates the process's HousePartyApi; HousepartyApplication calls it once in onCreate. */
    public static synchronized void createInstance(Context context) {
        instance = new HousePartyClient(context.getApplicationContext());
    }

    /** A new client for the account that just signed in; the app's foreground tracker carries over. */
    public static synchronized void renewInstance() {
        HousePartyClient previous = instance;
        previous.pauseSync();
        previous.enabler.listeners.remove(previous.syncFollower);
        previous.authLoader.stopListening();
        // Its configuration loader and metrics go on, but its REST client no longer sends the token that the loader last
        // heard: a rotation retires that token, and a request refused for it signs the user out.
        previous.apiClient.authToken = null;
        instance = new HousePartyClient(previous.context, previous.enabler);
    }

    public static HousePartyApi getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("createInstance() should be called first");
    }
}
