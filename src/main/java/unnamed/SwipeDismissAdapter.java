/*
 * Holds the ToastPresenter given at construction as a SwipeDismissBehavior.b implementation, and
 * declares no methods of its own.
 */
package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissAdapter implements SwipeDismissBehavior.b {
    public final ToastPresenter listener;

    public SwipeDismissAdapter(ToastPresenter listener){
        this.listener= listener;
    }
}
