/*
 * Turns a Realm public user into its view model using the mapper held by the client's data layer.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class PublicUserConverter3 implements DataStore.ResultConverter {
    public final HousePartyClient client;

    public PublicUserConverter3(HousePartyClient housePartyClient) {
        this.client = housePartyClient;
    }

    @Override
    public final Object convert(Object obj) {
        HousePartyClient client = this.client;
        RealmPublicUser user = (RealmPublicUser) obj;
        // A null user gives null without touching the mapper.
        return user != null ? (PublicUserModel) client.dataLayer.models.publicUserModels.mapper.map(user) : null;
    }
}
