/*
 * Provider whose get returns the profile of the FeatureFlags2 object from MoodFlagSupplier; a
 * single shared instance is exposed.
 */
package unnamed;

import java.util.List;

public final class ProfileDataSupplier implements Provider4 {
    public static final Provider4 instance = new ProfileDataSupplier();

    @Override
    public final Object get() {
        // reads ConfigHolder first, which loads that class
        List list = ConfigHolder.entries;
        Object obj = MoodFlagSupplier.instance.get();
        return ((FeatureFlags2) obj).getProfile();
    }
}
