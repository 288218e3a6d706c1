package unnamed;

import com.ralviza.houseparty.ui.house.AppStatusView;

/**
 * The default actions of AppStatusView.Listener: a screen that shows only the update action
 * leaves the secondary and tertiary actions without effect.
 */
public final class AppStatusHelper {
    private AppStatusHelper() {
    }

    public static void onSecondaryAction(AppStatusView.Listener listener) {
    }

    public static void onTertiaryAction(AppStatusView.Listener listener) {
    }
}
