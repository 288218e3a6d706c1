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
        instance = new HousePartyClient(previous.context, previous.enabler);
    }

    public static HousePartyApi getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("createInstance() should be called first");
    }
}
