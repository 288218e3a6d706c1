/*
 * Immutable view model built from a RealmHouseGreet: it copies the greet and house ids, takes the
 * creation date from the caller and turns the greeting user into a PublicUserModel through
 * ModelFactory. Equality and hashing both use greetId, houseId and createdAt, so two greets that
 * differ only in sender compare equal.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseGreet;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Arrays;
import java.util.Date;

public class HouseGreetModel extends IdentifiedBase {
    public final Date createdAt;
    public final String greetId;
    public final String houseId;
    public final PublicUserModel sender;

    public HouseGreetModel(ModelFactory modelFactory, RealmHouseGreet realmHouseGreet, Date date) {
        this.createdAt = date;
        this.greetId = realmHouseGreet.getId();
        this.houseId = realmHouseGreet.getHouseId();
        RealmPublicUser greetingUser = realmHouseGreet.getGreetingUser();
        // A greet with no greeting user gets a null sender instead of a built model.
        this.sender = greetingUser != null ? modelFactory.buildUserModel(greetingUser) : null;
    }

    @Override
    public String getId() {
        return this.greetId;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in hashCodeValue, and -1 is treated as not yet
        // computed, so a real hash of -1 is recomputed on every call.
        if (this.hashCodeValue == -1) {
            this.hashCodeValue = Arrays.hashCode(new Object[]{this.greetId, this.houseId, this.createdAt});
        }
        return this.hashCodeValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HouseGreetModel)) {
            return false;
        }
        HouseGreetModel houseGreetModel = (HouseGreetModel) obj;
        // Comparing cached hashes first rejects most unequal greets before the null-safe field
        // checks below.
        if (hashCode() != obj.hashCode()) {
            return false;
        }
        String str = this.greetId;
        if (str != null ? !str.equals(houseGreetModel.greetId) : houseGreetModel.greetId != null) {
            return false;
        }
        String str2 = this.houseId;
        if (str2 != null ? !str2.equals(houseGreetModel.houseId) : houseGreetModel.houseId != null) {
            return false;
        }
        Date date = this.createdAt;
        if (date != null) {
            return date.equals(houseGreetModel.createdAt);
        }
        return houseGreetModel.createdAt == null;
    }
}
