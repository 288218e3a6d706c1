package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;

/**
 * Frame layout that inflates its decoration layout into itself.
 */
public final class GameUserVideoDecorationView extends FrameLayout {

    public GameUserVideoDecorationView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bit 4 of the mask marks defStyleAttr as left at its default of 0
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.game_user_video_decoration_view, this, true);
    }
}
