/*
 * Factory for VideoGridLayout's lazily created HUD layout: each invoke builds a new
 * UserCellBadgeView from the stored context and gives it a freshly generated view id.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VideoGridLayout$CreateHudLayout extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        ConstraintLayout layout = new UserCellBadgeView(context, null, 0, 6);
        layout.setId(ViewGroup.generateViewId());
        return layout;
    }

    public VideoGridLayout$CreateHudLayout(Context context) {
        super(0);
        this.context = context;
    }
}
