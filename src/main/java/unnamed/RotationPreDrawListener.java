/*
 * Before each draw, copies the view's current rotation into RotatingViewState.cachedRotation,
 * writing it only when the value changed. Returning true lets every draw proceed.
 */
package unnamed;

import android.view.ViewTreeObserver;

public class RotationPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final RotatingViewState owner;
    public RotationPreDrawListener(RotatingViewState layer) {
        owner = layer;
    }

    @Override
    public boolean onPreDraw() {
        final RotatingViewState target = owner;
        final float rotation = target.view.getRotation();
        if(target.cachedRotation != rotation) {
            target.cachedRotation = rotation;
        }

        return true;
    }

}
