/*
 * Gives a view a rounded-rectangle outline that covers its full width and height. The corner
 * radius is read from the held layout's cornerRadius on every call, so a changed radius applies
 * the next time the outline is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ralviza.houseparty.ui.views.RoundedFrameLayout;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final RoundedFrameLayout layout;



    public RoundedOutlineProvider(RoundedFrameLayout layout) {
        this.layout = layout;
    }


    @Override
    public void getOutline(View view, Outline outline) {
        if (view != null) {
            int width = view.getWidth();
            int height = view.getHeight();

            if (outline != null) {
                outline.setRoundRect(0, 0, width, height, layout.cornerRadius);
            }

        }
    }

}
