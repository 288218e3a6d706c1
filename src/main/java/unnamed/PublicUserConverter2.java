/*
 * Converter that turns a RealmPublicUser into a PublicUserModel through the presenter's
 * publicUserMapper, giving null for a null row.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Objects;

public final class PublicUserConverter2 implements DataStore.ResultConverter {
    public final ScreenshotModel presenter;

    @Override
    public final Object convert(Object obj) {
        ScreenshotModel screenshotModel = this.presenter;
        RealmPublicUser realmPublicUser = (RealmPublicUser) obj;
        // The presenter is checked first, so a null presenter throws even when the row is null and
        // no mapping would happen.
        Objects.requireNonNull(screenshotModel);
        if (realmPublicUser == null) {
            return null;
        }
        return (PublicUserModel) screenshotModel.mappers.publicUserMapper.map(realmPublicUser);
    }

    public PublicUserConverter2(ScreenshotModel screenshotModel) {
        this.presenter = screenshotModel;
    }
}
