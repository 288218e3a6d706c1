/*
 * RxJava predicate that keeps views whose on-screen bounds contain a fixed screen point.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import android.view.View;

public final class ViewContainsPointPredicate implements Predicate<View> {

    public final float pointX;
    public final float pointY;

    public ViewContainsPointPredicate(final float pointX, final float pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public boolean test(final View candidate) throws Exception {
        final int[] location = new int[2];
        candidate.getLocationOnScreen(location);
        final int left = location[0];
        final int top = location[1];
        final int right = left + candidate.getWidth();
        final int bottom = top + candidate.getHeight();
        // Left and top edges are inclusive, right and bottom exclusive: a 100-pixel-wide view at
        // x=20 matches pointX from 20 up to, but not including, 120.
        return pointX >= left && pointX < right && pointY >= top && pointY < bottom;
    }
}
