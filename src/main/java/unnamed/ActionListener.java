/*
 * Contract for a callback that receives a context and the action data to act on.
 */
package unnamed;

import android.content.Context;

public interface ActionListener {
    void handle(Context context, ActionData action);
}
