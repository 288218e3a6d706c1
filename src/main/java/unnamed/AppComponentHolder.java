package unnamed;

import android.content.Context;

public class AppComponentHolder {
    public static HousePartyClient instance;

    /** Creates the process's HousePartyApi; HousepartyApplication calls it once in onCreate. */
    public static synchronized void createInstance(Context context) {
        instance = new HousePartyClient(context.getApplicationContext());
    }

    public static HousePartyApi getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("createInstance() should be called first");
    }
}
