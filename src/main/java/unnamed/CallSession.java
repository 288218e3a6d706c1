package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Whom a chat's call button calls: a user or a house; requestId names the outgoing call request once made. */
public final class CallSession {
    public final PublicUserModel user;
    public final HouseModel house;
    public String requestId;

    public CallSession(PublicUserModel user, HouseModel house) {
        this.user = user;
        this.house = house;
    }

    public static CallSession of(PublicUserModel user) {
        return new CallSession(user, null);
    }

    public static CallSession fromHouse(HouseModel house) {
        return new CallSession(null, house);
    }
}
