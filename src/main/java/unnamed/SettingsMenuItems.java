/*
 * Builds the ordered list of settings-menu rows once, in the constructor, using the static
 * showExperiments flag and the client configuration. List order is display order, with
 * GROUP_DIVIDER entries separating the groups. Both conditions are read only at construction, so
 * changing either later affects only menus built afterwards.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class SettingsMenuItems {

    /**
     * Process-wide switch; when set, EXPERIMENTS becomes the first row of each menu built
     * afterwards.
     */
    public static boolean showExperiments;
    public static final SettingsMenuItems.Companion Companion = new SettingsMenuItems.Companion(null);
    public final ArrayList<SettingsItemType> items;

    public SettingsMenuItems() {
        this.items = new ArrayList<>();
        if (showExperiments) {
            this.items.add(SettingsMenuItems.SettingsItemType.EXPERIMENTS);
        }

        this.items.add(SettingsMenuItems.SettingsItemType.EDIT_PROFILE);
        this.items.add(SettingsMenuItems.SettingsItemType.PERMISSIONS);
        this.items.add(SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS);
        this.items.add(SettingsMenuItems.SettingsItemType.PRIVATE_MODE);
        this.items.add(SettingsMenuItems.SettingsItemType.GROUP_DIVIDER);
        // The sidekick row brings its own trailing divider, so disabling it removes both and adds
        // no extra divider between the private-mode and rate-us groups.
        if (HPClientConfigurationRealmSync.getConfiguration().enableSidekick) {
            this.items.add(SettingsMenuItems.SettingsItemType.SIDEKICK);
            this.items.add(SettingsMenuItems.SettingsItemType.GROUP_DIVIDER);
        }

        this.items.add(SettingsMenuItems.SettingsItemType.RATE_US);
        this.items.add(SettingsMenuItems.SettingsItemType.GROUP_DIVIDER);
        this.items.add(SettingsMenuItems.SettingsItemType.HOUSE_RULES);
        this.items.add(SettingsMenuItems.SettingsItemType.PRIVACY);
        this.items.add(SettingsMenuItems.SettingsItemType.LOGOUT);
        // Two dividers in a row come before the account, version and licenses rows at the end of
        // the list.
        this.items.add(SettingsMenuItems.SettingsItemType.GROUP_DIVIDER);
        this.items.add(SettingsMenuItems.SettingsItemType.GROUP_DIVIDER);
        this.items.add(SettingsMenuItems.SettingsItemType.LOGIN_USER_INFO);
        this.items.add(SettingsMenuItems.SettingsItemType.VERSION_TEXT);
        this.items.add(SettingsMenuItems.SettingsItemType.LICENSES_TEXT);
    }

    public enum SettingsItemType {
        GROUP_DIVIDER,
        EXPERIMENTS,
        EDIT_PROFILE,
        PERMISSIONS,
        MANAGE_NOTIFICATIONS,
        PRIVATE_MODE,
        RATE_US,
        HOUSE_RULES,
        PRIVACY,
        LOGOUT,
        LOGIN_USER_INFO,
        VERSION_TEXT,
        ENVIRONMENT_TEXT,
        ELECTRA_VERSION_TEXT,
        MADNESS_VERSION_TEXT,
        LICENSES_TEXT,
        SIDEKICK;

        public static final SettingsMenuItems.SettingsItemType.Companion Companion = new SettingsMenuItems.SettingsItemType.Companion(null);

        public static final class Companion {

            public Companion(DefaultConstructorMarker $constructor_marker) {
            }
        }
    }

    /**
     * Holds no members; the static Companion field is its only reference here.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}
