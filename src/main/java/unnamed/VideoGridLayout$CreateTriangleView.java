/*
 * Factory for VideoGridLayout's lazily created popover indicator: invoke builds a TriangleView,
 * gives it a generated id, sizes it from two dimension resources and paints it white.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.ui.games.quickdraw.TriangleView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VideoGridLayout$CreateTriangleView extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        TriangleView view = new TriangleView(context, null, 0, 6);
        view.setId(ViewGroup.generateViewId());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewExtensions.dimenPx(context,
                com.herzick.houseparty.R.dimen.video_cell_options_popover_indicator_width),
                ViewExtensions.dimenPx(context, com.herzick.houseparty.R.dimen.video_cell_options_popover_indicator_height)));
        // The color is written to the view's field and to its paint, and invalidate then makes the
        // view redraw with it.
        int color = view.color = ContextCompat.getColor(context, com.herzick.houseparty.R.color.white);
        view.paint.setColor(color);
        view.invalidate();
        return view;
    }

    public VideoGridLayout$CreateTriangleView(Context context) {
        super(0);
        this.context = context;
    }
}
