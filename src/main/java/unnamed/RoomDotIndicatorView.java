/*
 * Image view that draws the room dot drawable at a minimum size taken from dimension resources.
 * Its constructor resolves unselectedColor once from a translucent white color resource, and it
 * keeps a nullable selectedIndex field.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;

public final class RoomDotIndicatorView extends AppCompatImageView {
    public Integer selectedIndex;

    public final int unselectedColor;

    public RoomDotIndicatorView(Context context) {
        super(context, null, 0);
        int color = ContextCompat.getColor(context, R.color.transparentWhite30);
        this.unselectedColor = color;
        setMinimumWidth(getResources().getDimensionPixelSize(R.dimen.dot_indicator_view_min_width));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.dot_indicator_view_min_height));
        setImageResource(R.drawable.room_dot_indicator_circle);
    }

}
