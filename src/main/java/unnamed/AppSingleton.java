/*
 * Lazily creates one shared instance on the first getInstance call, then keeps returning the
 * stored one.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AppSingleton {
    public static AppSingleton instance;

    @NonNull
    public static AppSingleton getInstance() {
        if (instance == null) {
            instance = new AppSingleton();
        }
        return instance;
    }
}
