/*
 * Wraps a stored house-creation record in an immutable model. It copies the house and creator ids
 * and, when a creator user is present, turns it into a user model through the factory. The id
 * reported by getId is the house id. Equality and the cached hash both cover the house id, creator
 * id and creation time, but not the creator user model.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseCreate;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;
import java.util.Date;

public class HouseCreateModel extends IdentifiedBase {
    public final String houseId;
    public final String creatorId;
    public final PublicUserModel creatorUser;
    public final Date createdAt;

    public HouseCreateModel(ModelFactory factory, RealmHouseCreate realmHouse, Date createdAt) {
        this.createdAt = createdAt;
        this.houseId = realmHouse.getHouseId();
        this.creatorId = realmHouse.getCreatorId();

        RealmPublicUser creator = realmHouse.getCreatorUser();
        // A record without a creator user leaves creatorUser null, so the factory is never called
        // with null.
        if (creator != null) {
            creatorUser = factory.buildUserModel(creator);
        } else {
            creatorUser = null;
        }
    }

    @Override
    public String getId() {
        return houseId;
    }

    @Override
    public int hashCode() {
        // -1 marks the inherited hashCodeValue as not yet computed; a real hash that happens to be
        // -1 is recomputed on each call but stays correct.
        if (hashCodeValue == -1) {
            hashCodeValue = Arrays.hashCode(new Object[]{houseId, creatorId, createdAt});
        }
        return hashCodeValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HouseCreateModel)) {
            return false;
        }

        HouseCreateModel model = (HouseCreateModel) obj;

        // Optimization
        if (this.hashCode() != model.hashCode()) {
            return false;
        }

        if (houseId != null ? !houseId.equals(model.houseId) : model.houseId != null) {
            return false;
        }

        if (creatorId != null ? !creatorId.equals(model.creatorId) : model.creatorId != null) {
            return false;
        }

        return createdAt != null ? createdAt.equals(model.createdAt) : model.createdAt == null;
    }
}
