package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Whom a chat's call button calls: a user or a house; requestId names the outgoing call request once made. */
public final class CallState {
    public final PublicUserModel user;
    public final HouseModel house;
    public String requestId;

    public CallState(PublicUserModel user, HouseModel house) {
        this.user = user;
        this.house = house;
    }

    public static CallState of(PublicUserModel user) {
        return new CallState(user, null);
    }

    public static CallState fromHouse(HouseModel house) {
        return new CallState(null, house);
    }
}
