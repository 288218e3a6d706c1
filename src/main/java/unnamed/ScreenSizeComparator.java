package unnamed;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders background sizes by how far they are from the screen's size (the sum of the width and
 * height differences), so the minimum is the background that fits the screen best.
 */
public final class ScreenSizeComparator implements Comparator<Size> {
    public final int screenHeight;
    public final int screenWidth;

    public ScreenSizeComparator(int screenHeight, int screenWidth) {
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
    }

    @Override
    public int compare(Size first, Size second) {
        return Integer.compare(distance(first), distance(second));
    }

    private int distance(Size size) {
        return Math.abs(size.getWidth() - this.screenWidth) + Math.abs(size.getHeight() - this.screenHeight);
    }
}
