/*
 * Binds an inflated sidekick settings view into a SidekickSettingsFragmentBinding by looking up
 * its seven required child views by id, in a fixed order. The shared instance is a Function1, so a
 * caller passes a View to invoke and gets the binding back as an Object. The lookups are nested,
 * so each runs only after the previous one found its view. The first missing view ends the chain
 * with a NullPointerException that names that view's resource id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ScrollView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.manage_notifications.SidekickNotificationsSettingsView;
import com.ralviza.houseparty.ui.settings.SettingCell;

public final class BindingFactory extends ReflectiveFieldException implements Function1 {
    public static final BindingFactory instance = new BindingFactory();

    public BindingFactory() {
        super(1, SidekickSettingsFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ralviza/houseparty/databinding/SidekickSettingsFragmentBinding;", 0);
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p1");
        // i always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing view. For example, if the auto start cell is found but enable_fortnite_statuses
        // is not, i is R.id.enable_fortnite_statuses when control reaches the throw.
        int i = R.id.auto_start_setting_cell;
        SettingCell settingCell = (SettingCell) view.findViewById(R.id.auto_start_setting_cell);
        if (settingCell != null) {
            i = R.id.enable_fortnite_statuses;
            SettingCell settingCell2 = (SettingCell) view.findViewById(R.id.enable_fortnite_statuses);
            if (settingCell2 != null) {
                i = R.id.enable_video_setting_cell;
                SettingCell settingCell3 = (SettingCell) view.findViewById(R.id.enable_video_setting_cell);
                if (settingCell3 != null) {
                    i = R.id.fn_microphone_setting_cell;
                    SettingCell settingCell4 = (SettingCell) view.findViewById(R.id.fn_microphone_setting_cell);
                    if (settingCell4 != null) {
                        i = R.id.fortnite_connection_setting_cell;
                        SettingCell settingCell5 = (SettingCell) view.findViewById(R.id.fortnite_connection_setting_cell);
                        if (settingCell5 != null) {
                            i = R.id.sidekick_notification_settings_view;
                            SidekickNotificationsSettingsView sidekickNotificationsSettingsView = (SidekickNotificationsSettingsView) view.findViewById(R.id.sidekick_notification_settings_view);
                            if (sidekickNotificationsSettingsView != null) {
                                i = R.id.sidekick_settings_scrollview;
                                ScrollView scrollView = (ScrollView) view.findViewById(R.id.sidekick_settings_scrollview);
                                if (scrollView != null) {
                                    // Reached only when all seven lookups succeeded; the root view
                                    // goes first, then the found views in lookup order.
                                    return new SidekickSettingsFragmentBinding(view, settingCell, settingCell2, settingCell3, settingCell4, settingCell5, sidekickNotificationsSettingsView, scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
