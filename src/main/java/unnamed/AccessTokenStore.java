/*
 * Opens the app's token preferences file from the shared application context in mode 0
 * (Context.MODE_PRIVATE). The constructor calls Logger2.ensureInitialized before it reads that
 * context.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AccessTokenStore {
    public final SharedPreferences sharedPreferences;

    public AccessTokenStore() {
        Logger2.ensureInitialized();
        this.sharedPreferences = BillingClientHolder.applicationContext.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
    }
}
