package unnamed;

/**
 * The accessors that RealmSessionUserInfo implements.
 */
public interface SessionUserInfoModel {
    String getUserToken();
}
