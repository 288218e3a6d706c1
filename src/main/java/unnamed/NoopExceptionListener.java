/*
 * Play services task failure listener that ignores every exception; one shared INSTANCE serves all
 * callers.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoopExceptionListener implements OnFailureListener {
    public static final NoopExceptionListener INSTANCE = new NoopExceptionListener();

    @Override
    public void onFailure(Exception exc) {
    }
}
