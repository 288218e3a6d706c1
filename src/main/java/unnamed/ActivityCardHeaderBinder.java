/*
 * Exposes one static bind entry point whose body does nothing with the given model.
 */
package unnamed;

import com.ralviza.houseparty.ui.activity.ActivityCardHeaderView;

public final class ActivityCardHeaderBinder {
    public static void bind(ActivityCardHeaderView.Model activityCardHeaderViewModel) {
    }
}
