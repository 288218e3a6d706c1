/*
 * Holds the views of one inflated goto settings cell, so callers reach the cell and its title and
 * subtitle text through fields instead of looking them up. The constructor only stores the views
 * it is given, and getRoot hands back the GotoSettingsView that contains them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.settings.GotoSettingsView;

/**
 * View binding for goto_settings_view: the cell and its title and subtitle.
 */
public final class GotoSettingsBinding implements ViewBinding {
    @NonNull
    public final GotoSettingsView root;
    @NonNull
    public final ConstraintLayout gotoSettingsCell;
    @NonNull
    public final TextView gotoSettingsCellSubtitle;
    @NonNull
    public final TextView gotoSettingsCellTitle;

    public GotoSettingsBinding(@NonNull GotoSettingsView root, @NonNull ConstraintLayout gotoSettingsCell,
                               @NonNull TextView gotoSettingsCellSubtitle, @NonNull TextView gotoSettingsCellTitle) {
        this.root = root;
        this.gotoSettingsCell = gotoSettingsCell;
        this.gotoSettingsCellSubtitle = gotoSettingsCellSubtitle;
        this.gotoSettingsCellTitle = gotoSettingsCellTitle;
    }

    /**
     * The root field keeps the concrete GotoSettingsView type for callers, while ViewBinding sees
     * a plain View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
