/*
 * Keeps only the application context of the given context, failing with NullPointerException when
 * that is null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class Listener {
    public final Context appContext;

    public Listener(Context context) {
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, "null reference");
        this.appContext = applicationContext;
    }
}
