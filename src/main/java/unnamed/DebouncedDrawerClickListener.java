/*
 * On a click that DebouncedClickListener lets through, calls onStateChanged on each
 * DrawerStateListener of the given DrawerFrame; the value 1500 goes to the DebouncedClickListener
 * constructor.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.house.DrawerFrame;

public class DebouncedDrawerClickListener extends DebouncedClickListener {
    public final DrawerFrame drawerFrame;

    public DebouncedDrawerClickListener(DrawerFrame frame) {
        super(1500L);
        this.drawerFrame = frame;
    }

    @Override // unnamed.DebouncedClickListener
    public void onDebouncedClick(View view) {
        for (DrawerFrame.DrawerStateListener drawerStateListener : this.drawerFrame.listeners) {
            drawerStateListener.onStateChanged();
        }
    }
}
