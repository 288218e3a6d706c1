/*
 * Holds one Context; the static instance field can hold a shared holder.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {

    public static ContextHolder instance;

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
