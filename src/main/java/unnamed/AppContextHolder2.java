/*
 * Stores an Android Context, passed first through NullChecks.checkNotNullParameter.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder2 {
    public final Context context;

    public AppContextHolder2(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
