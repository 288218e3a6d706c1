/*
 * Keeps the Context passed to the constructor in a final public field.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context) {
        this.appContext = context;
    }
}
