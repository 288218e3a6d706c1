package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.virtual_background.VirtualBackgroundPickerFragment;

/**
 * The carousel padding depends on the picker's laid-out size, so it is applied again whenever
 * that size changes.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final VirtualBackgroundPickerFragment fragment;

    public LayoutChangeListener(VirtualBackgroundPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            fragment.applyOrientation();
        }
    }
}
