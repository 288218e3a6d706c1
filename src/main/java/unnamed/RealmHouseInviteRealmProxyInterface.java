/*
 * Declares getters for an invite's id and four timestamps, accepted, cleared, created and deleted,
 * plus its house, invitee and inviter, each given both as an object and as an id string. Every
 * getter except getId has a matching setter. injectObjects takes no arguments and returns nothing.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouse;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import java.util.Date;

/**
 * The accessors that RealmHouseInviteProxy implements.
 */
public interface RealmHouseInviteRealmProxyInterface {
    Date getAcceptedAt();
    Date getClearedAt();
    Date getCreatedAt();
    Date getDeletedAt();
    RealmHouse getHouse();
    String getHouseId();
    String getId();
    RealmPublicUser getInvitee();
    String getInviteeId();
    RealmPublicUser getInviter();
    String getInviterId();
    void injectObjects();
    void setAcceptedAt(Date date);
    void setClearedAt(Date date);
    void setCreatedAt(Date date);
    void setDeletedAt(Date date);
    void setHouse(RealmHouse RealmHouse);
    void setHouseId(String str);
    void setInvitee(RealmPublicUser RealmPublicUser);
    void setInviteeId(String str);
    void setInviter(RealmPublicUser RealmPublicUser);
    void setInviterId(String str);
}
